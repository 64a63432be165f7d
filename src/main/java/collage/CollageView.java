package collage;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.rateus.TemplateSlot;

/**
 * A template collage: one piece per slot, laid out in rows on the canvas with the spacing between
 * and around them and rounded corners. A tap selects or deselects a piece; while swapping is on,
 * a tap on another piece swaps the two photos; a long press asks to edit the photo.
 */
public class CollageView extends FrameLayout {

    public interface QuickActionListener {
        void onPieceSelected(CollagePiece piece, int index, int slotIndex);

        void onPieceDeselected(CollagePiece piece);

        void onImagesSwapped(CollagePiece draggedPiece, String draggedUri, String targetUri);

        void onPieceClicked(int index);

        void onEditRequested();
    }

    private final List<TemplateSlot> slots;
    private final List<CollagePiece> pieces = new ArrayList<>();
    private QuickActionListener listener;
    private int selectedIndex = -1;
    private boolean swapEnable;
    private int canvasWidth, canvasHeight;
    private float scale = 1f, spacing, radius;

    public CollageView(Context context, List<TemplateSlot> slots) {
        super(context);
        this.slots = slots;
    }

    public void setQuickActionClickListener(QuickActionListener listener) {
        this.listener = listener;
    }

    /** Sizes the canvas and lays the pieces out again; spacing and radius are in design units. */
    public void setup(int width, int height, float scale, float spacing, float radius) {
        canvasWidth = width;
        canvasHeight = height;
        this.scale = scale;
        this.spacing = spacing;
        this.radius = radius;
        layoutPieces();
    }

    public void setSpacingAndRadius(float spacing, float radius) {
        this.spacing = spacing;
        this.radius = radius;
        layoutPieces();
    }

    /**
     * Columns are the rounded-up square root of the count; a short last row shares the full
     * width, so 5 photos give rows of 3 and 2.
     */
    private void layoutPieces() {
        removeAllViews();
        pieces.clear();
        int n = slots.size();
        if (n == 0 || canvasWidth <= 0 || canvasHeight <= 0) return;
        int cols = (int) Math.ceil(Math.sqrt(n));
        int rows = (n + cols - 1) / cols;
        float gap = spacing * scale;
        float cellH = (canvasHeight - gap * (rows + 1)) / rows;
        for (int i = 0; i < n; i++) {
            int row = i / cols;
            int inRow = Math.min(cols, n - row * cols);
            float cellW = (canvasWidth - gap * (inRow + 1)) / inRow;
            CollagePiece piece = new CollagePiece(getContext(), slots.get(i));
            piece.setRadius(radius * scale);
            piece.setItemSelected(i == selectedIndex);
            LayoutParams lp = new LayoutParams(Math.max(1, Math.round(cellW)), Math.max(1, Math.round(cellH)));
            lp.leftMargin = Math.round(gap + (i % cols) * (cellW + gap));
            lp.topMargin = Math.round(gap + row * (cellH + gap));
            final int index = i;
            piece.setOnClickListener(v -> onPieceTapped(index));
            piece.setOnLongClickListener(v -> {
                if (listener != null) listener.onEditRequested();
                return true;
            });
            pieces.add(piece);
            addView(piece, lp);
        }
    }

    private void onPieceTapped(int index) {
        if (listener != null) listener.onPieceClicked(index);
        CollagePiece piece = pieces.get(index);
        if (swapEnable && selectedIndex != -1 && selectedIndex != index) {
            swapEnable = false;
            CollagePiece dragged = pieces.get(selectedIndex);
            TemplateSlot from = slots.get(selectedIndex);
            TemplateSlot to = slots.get(index);
            String draggedUri = from.imagePath;
            String targetUri = to.imagePath;
            from.imagePath = targetUri;
            to.imagePath = draggedUri;
            dragged.refresh();
            piece.refresh();
            if (listener != null) listener.onImagesSwapped(dragged, draggedUri, targetUri);
        } else if (index == selectedIndex) {
            selectedIndex = -1;
            piece.setItemSelected(false);
            if (listener != null) listener.onPieceDeselected(piece);
        } else {
            if (selectedIndex != -1) pieces.get(selectedIndex).setItemSelected(false);
            if (listener != null) listener.onPieceSelected(piece, index, slots.size());
            selectedIndex = index;
            piece.setItemSelected(true);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public CollagePiece getPieceAt(int index) {
        return index >= 0 && index < pieces.size() ? pieces.get(index) : null;
    }

    public void setSwapEnable(boolean swapEnable) {
        this.swapEnable = swapEnable;
    }

    /** Ends a pending swap. */
    public void resetTouchState() {
        swapEnable = false;
    }

    /** Removes every highlight and forgets the selected piece. */
    public void clearSelection() {
        selectedIndex = -1;
        resetPieces();
    }

    public void resetPieces() {
        for (CollagePiece piece : pieces) piece.resetState();
    }

    public void restoreState(Bundle state) {
        selectedIndex = state.getInt("selectedIndex", -1);
        layoutPieces();
    }

    /** Drops the pieces and their photos. */
    public void release() {
        for (CollagePiece piece : pieces) piece.setImageDrawable(null);
        pieces.clear();
        removeAllViews();
    }
}
