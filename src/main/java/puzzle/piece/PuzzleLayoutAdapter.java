/*
 * Shows each puzzle layout as a square, non-interactive preview filled from a shared bitmap list,
 * and reports the tapped layout with its type to a listener. Taps go through onItemClicked, which
 * ignores repeats for a delay, shows the shared loading dialog and records the selected position.
 * The highlight appears only where selectedPosition matches and showSelection is on. setData swaps
 * both lists, then refreshes one second later on the main thread; on the first call with a count
 * of at least 10, it also auto-selects the first layout.
 */
package puzzle.piece;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.puzzle.PuzzleLayout;
import com.dorrelin.puzzle.SquarePuzzleView;

import app.resources3.ColorResources;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import puzzle.basic.TypedBasicLayout;

import puzzle.line.PuzzleLayout2;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.PuzzleViewHolder> {
    public List<PuzzleLayout> layouts = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Holds the position most recently bound with its highlight visible.
     */
    public int lastBoundPosition = 0;
    public boolean ready = false;
    /**
     * Limits the auto-selection in setData to one time per adapter.
     */
    public boolean firstRun = true;
    LayoutSelectedListener listener;
    /**
     * Click lock in milliseconds: starts at 500 and becomes 2000 after the first tap that triggers
     * a selection.
     */
    private int clickDelay = 500;
    boolean clickLocked;
    /**
     * A value of -1 means no position is selected.
     */
    private int selectedPosition = -1;
    private int selectedType;
    private boolean showSelection = false;

    private void onItemClicked(PuzzleLayout puzzleLayout, PuzzleViewHolder holder, View v) {
        if (!this.clickLocked) {
            // The unlock delay is read before it is raised below, so the first selecting tap
            // unlocks after 500 ms and later taps lock for 2000 ms.
            this.clickLocked = true;
            // Ignore further clicks until the delay has passed
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickLocked = false;
                }
            }, (long) this.clickDelay);
            if (this.listener != null) {
                int line;
                // The type comes from TypedBasicLayout or PuzzleLayout2 and is 0 for any other
                // layout.
                if (puzzleLayout instanceof TypedBasicLayout)
                    line = ((TypedBasicLayout) puzzleLayout).getType();
                else {
                    line = 0;
                    if (puzzleLayout instanceof PuzzleLayout2)
                        line = ((PuzzleLayout2) puzzleLayout).getType();
                }
                this.selectedType = line;
                // Tapping the highlighted item again does nothing beyond the lock. With
                // showSelection off, any tap selects again, even on the same position.
                if (this.selectedPosition != holder.getAdapterPosition() || !showSelection) {
                    PuzzleDialogs.showLoadingDialog(holder.itemView.getContext());
                    this.selectedPosition = holder.getAdapterPosition();
                    this.listener.onLayoutSelected(puzzleLayout, line);
                    this.clickDelay = 2000;
                }
            }
        }
    }

    public void selectFirstLayout() {
        // The position and highlight flags are set even without a listener or layouts. The rebind
        // is left to the caller, as in setData.
        this.showSelection = true;
        this.selectedPosition = 0;
        this.ready = true;
        if (listener != null && layouts != null && !layouts.isEmpty()) {
            PuzzleLayout puzzleLayout = layouts.get(0);
            int i;
            if (puzzleLayout instanceof TypedBasicLayout) i = ((TypedBasicLayout) puzzleLayout).getType();
            else if (puzzleLayout instanceof PuzzleLayout2) i = ((PuzzleLayout2) puzzleLayout).getType();
            else i = 0;
            selectedType = i;
            listener.onLayoutSelected(puzzleLayout, selectedType);
        }
    }

    public void setSelectionVisible(boolean visible) {
        showSelection = visible;
        // A full rebind refreshes the highlight on every visible holder.
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.layouts == null ? 0 : this.layouts.size();
    }

    public void onBindViewHolder(PuzzleViewHolder holder, int position) {
        PuzzleLayout puzzleLayout = this.layouts.get(position);
        holder.puzzleView.setPuzzleLayout(puzzleLayout);
        if (this.selectedPosition != position || !this.showSelection) {
            holder.selectedView.setVisibility(View.GONE);
        } else {
            this.lastBoundPosition = position;
            holder.selectedView.setVisibility(View.VISIBLE);
        }

        // The listener is reattached on each bind, and the position is read from the holder at tap
        // time, so it stays current after rebinding.
        holder.itemView.setOnClickListener(v -> onItemClicked(puzzleLayout, holder, v));

        // With no bitmap list the preview keeps its layout but gets no pieces.
        if (this.bitmaps == null) {
            return;
        }
        int bmpAmount = this.bitmaps.size();
        // When the layout has more pieces than bitmaps, every piece gets a grey placeholder,
        // otherwise each piece shows the bitmap at its index. For example, 4 pieces with 2
        // bitmaps give 4 placeholders.
        if (puzzleLayout.getPieceCount() > bmpAmount) {
            for (int i = 0; i < puzzleLayout.getPieceCount(); i++) {
                holder.puzzleView.addPiece(ContextCompat.getDrawable(holder.itemView.getContext(), ColorResources.lightGray));
            }
        } else {
            for (int i = 0; i < puzzleLayout.getPieceCount(); i++) {
                // This branch runs only when the piece count is no greater than bmpAmount, so
                // index i always has a bitmap.
                holder.puzzleView.addPiece(new BitmapDrawable(holder.itemView.getResources(), this.bitmaps.get(i)));
            }
        }
    }

    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PuzzleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_puzzle, parent, false));
    }

    /**
     * The lists take effect at once, but RecyclerView is notified only after the one-second delay.
     */
    public void setData(List<PuzzleLayout> layouts, List<Bitmap> bitmaps, final int count, final Context context) {
        this.layouts = layouts;
        this.bitmaps = bitmaps;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            public void run() {
                // For example, a count of 12 on the first call shows the dialog and selects layout
                // 0, while 9 only refreshes and leaves firstRun true for a later call.
                if (count >= 10 && firstRun) {
                    PuzzleDialogs.showLoadingDialog(context);
                    firstRun = false;
                    selectFirstLayout();
                }
                notifyDataSetChanged();
            }
        }, 1000);
    }

    public void setSelectedPosition(int position) {
        // This leaves showSelection unchanged, so the highlight appears only if it is already
        // enabled.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnLayoutSelectedListener(LayoutSelectedListener listener) {
        this.listener = listener;
    }

    public interface LayoutSelectedListener {
        void onLayoutSelected(PuzzleLayout layout, int selectedType);
    }

    /**
     * Each preview draws black outer and inner lines of size 2, with its own touch handling turned
     * off.
     */
    public static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        SquarePuzzleView puzzleView;
        private View selectedView;

        public PuzzleViewHolder(View itemView) {
            super(itemView);
            puzzleView = itemView.findViewById(ViewIds.puzzle);
            selectedView = itemView.findViewById(ViewIds.selectedView);
            puzzleView.setNeedDrawLine(true);
            puzzleView.setNeedDrawOuterLine(true);
            puzzleView.setLineColor(0xff000000);
            puzzleView.setLineSize(2);
            puzzleView.setTouchEnable(false);
        }
    }
}
