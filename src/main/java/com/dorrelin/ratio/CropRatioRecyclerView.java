/*
 * Builds a RecyclerView that lays out a horizontal strip of ratio labels from a fixed table. A tap
 * stores the label's position as the selection, rebinds every item so that only that label is
 * highlighted, and reports the table's width and height to the listener. The label colours follow
 * a light or dark theme flag read once at construction.
 */
package com.dorrelin.ratio;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.themelibrary.RemotConfigUtils;

/** A horizontal strip of canvas ratios (1:1, 4:5, 9:16 ...); a tap reports the chosen width:height. */
public class CropRatioRecyclerView extends RecyclerView {

    public interface IChangeRatioListener {
        void onChangeRatio(int widthRatio, int heightRatio);
    }

    /**
     * Each entry is {width, height}; its index is both its position in the strip and the stored
     * selection.
     */
    private static final int[][] RATIOS = {{1, 1}, {4, 5}, {3, 4}, {4, 3}, {2, 3}, {3, 2}, {9, 16}, {16, 9}};

    private IChangeRatioListener listener;
    /**
     * -1 until the first tap; no method shown puts it back to -1.
     */
    private int selected = -1;
    // The strip lies on the editor's tool panel, light or dark as the theme model says.
    private final boolean lightStrip;

    public CropRatioRecyclerView(Context context) {
        this(context, null);
    }

    public CropRatioRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lightStrip = RemotConfigUtils.getThemeModel(context).isLightTheme();
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setAdapter(new RatioAdapter());
    }

    /** True while no ratio has been picked: the photo keeps its own proportions. */
    public boolean isOriginalRatio() {
        return selected == -1;
    }

    public void setIChangeRatioListener(IChangeRatioListener listener) {
        this.listener = listener;
    }

    private class RatioAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView label = new TextView(parent.getContext());
            // 12 dp of padding, converted to pixels with the screen density.
            int pad = Math.round(12 * parent.getResources().getDisplayMetrics().density);
            label.setPadding(pad, pad, pad, pad);
            label.setGravity(Gravity.CENTER);
            return new ViewHolder(label) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int[] ratio = RATIOS[position];
            TextView label = (TextView) holder.itemView;
            label.setText(ratio[0] + ":" + ratio[1]);
            // The selected label is dark blue on a light strip and yellow on a dark one; the
            // others are black or white.
            label.setTextColor(position == selected ? (lightStrip ? Color.rgb(13, 71, 161) : Color.YELLOW) : (lightStrip ? Color.BLACK : Color.WHITE));
            label.setOnClickListener(v -> {
                // The position is read at click time, not bind time, because a bound holder can
                // move. NO_POSITION means the item is being removed or rebound, so the tap is
                // dropped.
                int clickedPosition = holder.getBindingAdapterPosition();
                if (clickedPosition == NO_POSITION) return;
                selected = clickedPosition;
                // Rebinding every item clears the old highlight and sets the new one.
                notifyDataSetChanged();
                if (listener != null) listener.onChangeRatio(RATIOS[clickedPosition][0], RATIOS[clickedPosition][1]);
            });
        }

        @Override
        public int getItemCount() {
            return RATIOS.length;
        }
    }
}
