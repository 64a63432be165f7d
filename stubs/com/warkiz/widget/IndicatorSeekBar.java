// Replacement for the IndicatorSeekBar library (not served by Maven): a SeekBar with tick stops. The
// layout's app:isb_ticks_count and app:isb_tick_texts_array (a string array) give the stops and their
// texts; onSeeking reports the progress, the stop reached and its text.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private String[] tickTexts = new String[0];
    private int ticks;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            ticks = attrs.getAttributeIntValue(NS, "isb_ticks_count", 0);
            int textsId = attrs.getAttributeResourceValue(NS, "isb_tick_texts_array", 0);
            if (textsId != 0) tickTexts = context.getResources().getStringArray(textsId);
            // Of the range attributes only max and progress are read, so isb_min, which the
            // library supports, is ignored and the range starts at 0.
            setMax(attrs.getAttributeIntValue(NS, "isb_max", 100));
            setProgress(attrs.getAttributeIntValue(NS, "isb_progress", 0));
        }
        // No ticks or tick texts are drawn, where the library draws them.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                if (listener == null) return;
                SeekParams p = new SeekParams(IndicatorSeekBar.this);
                p.progress = progress;
                p.progressFloat = progress;
                p.fromUser = fromUser;
                if (ticks > 1 && getMax() > 0) {
                    p.thumbPosition = Math.round(progress * (ticks - 1f) / getMax());
                    if (p.thumbPosition < tickTexts.length) p.tickText = tickTexts[p.thumbPosition];
                }
                listener.onSeeking(p);
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
