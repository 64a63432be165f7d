// Replacement for the AndroidSlidingUpPanel library (not served by Maven; the served 3.4.0 needs the
// old support library): a layout whose first child is the main content and second child the panel,
// shown at panelHeight (COLLAPSED), full height (EXPANDED) or not at all (HIDDEN).
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private PanelState state = PanelState.COLLAPSED;
    private int panelHeight;
    private final List<PanelSlideListener> listeners = new ArrayList<>();

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout attributes such as the panel height are not read, so the height stays 68dp until
        // setPanelHeight is called, where the library reads it from XML.
        panelHeight = Math.round(68 * context.getResources().getDisplayMetrics().density);
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // The state changes at once, with no slide animation, and onPanelSlide is never called,
        // where the library animates and reports slide offsets.
        if (newState == null || newState == PanelState.DRAGGING || newState == state) return;
        PanelState previous = state;
        state = newState;
        requestLayout();
        View panel = getChildCount() > 1 ? getChildAt(1) : null;
        for (PanelSlideListener l : new ArrayList<>(listeners)) l.onPanelStateChanged(panel, previous, newState);
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setPanelHeight(int height) {
        panelHeight = height;
        requestLayout();
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    private int shownHeight(int height) {
        switch (state) {
            case HIDDEN: return 0;
            case EXPANDED: return height;
            case ANCHORED: return height / 2;
            default: return Math.min(panelHeight, height);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        for (int i = 0; i < getChildCount(); i++) {
            int ch = i == 1 ? shownHeight(h) : h;
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (i == 1) {
                int shown = shownHeight(h);
                c.setVisibility(shown == 0 ? INVISIBLE : VISIBLE);
                c.layout(0, h - shown, r - l, h);
            } else {
                c.layout(0, 0, r - l, h);
            }
        }
    }
}
