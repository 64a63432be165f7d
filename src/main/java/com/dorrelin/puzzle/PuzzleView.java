/*
 * Keeps a list of photo holders matched by index to a PuzzleLayout's pieces, and draws photo i
 * into layout piece i, then the inner lines, the outer lines and the selection outline. Photos
 * come from a CollageList through setCollageList, which bakes crop, filter, flips, rotation and
 * colour filter into one BitmapDrawable per index, or one at a time through addPiece and
 * addBitmap. The layout is laid out for this view's padded bounds on a size change, and again in
 * onDraw whenever its outer bounds differ from them. A touch goes first to an inner line within
 * reach, then to the piece under it. Moves drag the line or pan the photo, and a release with no
 * real move counts as a tap.
 */
package com.dorrelin.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import effects.FilterEffect;
import image.filter.BitmapFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import puzzle.line.PuzzleLine;

/**
 * Draws a PuzzleLayout with one photo per piece: the pieces inset by the padding (the border) and
 * rounded by the radian, the lines over them. A tap selects or deselects a piece, dragging a line
 * resizes the pieces beside it, dragging a photo pans it inside its piece.
 */
public class PuzzleView extends View {
    /**
     * onTap calls onPieceSelected with the holder placed in its current area and its index, and
     * calls onPieceDeselected only when an existing selection is cleared.
     */
    public interface OnPieceSelectedListener {
        void onPieceSwapped(int prev, int curr);

        void onPieceSelected(PuzzlePiece piece, int position);

        void onPieceDeselected();
    }

    private static final int SELECTED_COLOR = 0xFF99BBFB;

    private PuzzleLayout puzzleLayout;
    /**
     * Holders by index, matched to the layout's pieces by position. Only the smaller of this
     * list's size and the layout's piece count is drawn or hit-tested, so extra photos or extra
     * pieces are left out.
     */
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    /**
     * The view's size minus its padding, set in onSizeChanged. While it is still empty,
     * setPuzzleLayout and onDraw leave the layout untouched.
     */
    private final RectF bounds = new RectF();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke width of the lines and the selection outline; also the hit reach of a line when it is
     * wider than 20 px.
     */
    private int lineSize = 4;
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    private float piecePadding;
    private float pieceRadian;
    private int animateDuration;
    /**
     * While true, setCollageList drops all holders and the selection before filling the pieces.
     */
    private boolean firstTime = true;
    /**
     * Index of the outlined piece, or -1 for none.
     */
    private int selected = -1;
    private CollageFragment.CollageList collageList;
    private BitmapFilter collageMergerListener;
    private OnPieceSelectedListener onPieceSelectedListener;

    /**
     * Per-gesture state: ACTION_DOWN sets either handlingLine or handlingPiece, never both.
     * downX/downY measure the touch slop and lastX/lastY give the pan deltas.
     */
    private PuzzleLine handlingLine;
    private int handlingPiece = -1;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xFFFFFFFF);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setColor(SELECTED_COLOR);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        selected = -1;
        // Lays the new layout out only if the view already has a size; otherwise onSizeChanged
        // does it later.
        if (!bounds.isEmpty()) puzzleLayout.setOuterBounds(bounds);
        applyPieceStyle();
        invalidate();
    }

    /** The next empty piece shows this drawable. */
    public void addPiece(Drawable drawable) {
        // The holder has no area yet; piece(index) pairs it with the layout's piece at the same
        // index on the first draw.
        pieces.add(new PuzzlePiece(drawable, null));
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setPiecePadding(float padding) {
        this.piecePadding = padding;
        applyPieceStyle();
        invalidate();
    }

    public void setPieceRadian(float radian) {
        this.pieceRadian = radian;
        applyPieceStyle();
        invalidate();
    }

    public void setAnimateDuration(int duration) {
        this.animateDuration = duration;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public OnPieceSelectedListener getOnPieceSelectedListener() {
        return onPieceSelectedListener;
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    public BitmapFilter getCollageMergerListener() {
        return collageMergerListener;
    }

    public void setCollageMergerListener(BitmapFilter collageMergerListener) {
        this.collageMergerListener = collageMergerListener;
    }

    public CollageFragment.CollageList getCollageList() {
        return collageList;
    }

    /**
     * Shows the photos of the list, each with its crop, filter, colour filter, flips and rotation.
     * The first time the pieces start afresh (no selection, no pan); later the pans are kept.
     */
    public void setCollageList(CollageFragment.CollageList collageList) {
        this.collageList = collageList;
        // Later calls keep the existing holders and the selection, so only the drawables change.
        if (firstTime) {
            pieces.clear();
            selected = -1;
        }
        // Holders already in place get the new drawable, and extra bitmaps get new holders.
        // Rotation falls back to 0 when the rotate list is shorter or its entry is null.
        for (int i = 0; i < collageList.getBitmaps().size(); i++) {
            Drawable drawable = pieceDrawable(i, at(collageList.getRotateList(), i, 0));
            if (i < pieces.size()) pieces.get(i).setDrawable(drawable);
            else pieces.add(new PuzzlePiece(drawable, null));
        }
        while (pieces.size() > collageList.getBitmaps().size()) pieces.remove(pieces.size() - 1);
        invalidate();
    }

    /**
     * Returns list[index] when it exists and is non-null, else fallback, so each side list may be
     * shorter than the bitmaps or hold nulls. For example, a crop list of size 1 leaves bitmap 2
     * uncropped.
     */
    private static <T> T at(List<T> list, int index, T fallback) {
        return index < list.size() && list.get(index) != null ? list.get(index) : fallback;
    }

    private Drawable pieceDrawable(int i, int rotation) {
        CollageFragment.CollageList list = collageList;
        // A crop, when present, takes the place of the original bitmap as the source.
        Bitmap bitmap = at(list.getCropList(), i, list.getBitmaps().get(i));
        Object filter = at(list.getFilterList(), i, null);
        if (filter instanceof filters.ImageFilter) {
            // The filter runs on a mutable ARGB_8888 copy, so the bitmap held in the list is not
            // handed to it.
            bitmap = ((filters.ImageFilter) filter).apply(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        } else if (filter instanceof FilterEffect && ((FilterEffect) filter).isAdjustable()) {
            GPUImage gpuImage = new GPUImage(getContext());
            gpuImage.setFilter((FilterEffect) filter);
            bitmap = gpuImage.getBitmapWithFilterApplied(bitmap);
        }
        boolean hFlip = at(list.getHFlipList(), i, false);
        boolean vFlip = at(list.getVFlipList(), i, false);
        // One matrix mirrors first and then rotates. createBitmap sizes the result to the
        // transformed bounds, so a 400x300 bitmap rotated by 90 becomes 300x400. With no flip and
        // no rotation the bitmap is used as it is.
        if (hFlip || vFlip || rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(hFlip ? -1 : 1, vFlip ? -1 : 1);
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        ColorFilter colorFilter = at(list.getColorFilterList(), i, null);
        // The colour filter applies when the drawable is drawn; a null entry leaves none.
        drawable.setColorFilter(colorFilter);
        return drawable;
    }

    /** Turns the selected photo to the given angle (0, 90, 180 or 270). */
    public void setRotation(int degrees) {
        // pieceDrawable reads the list's bitmaps by index, so the selection must lie inside both
        // the holders and the list.
        if (collageList == null || selected < 0 || selected >= pieces.size()
                || selected >= collageList.getBitmaps().size()) return;
        // The drawable is rebuilt from the list's source with this angle instead of the stored
        // one, so two calls with 90 still give 90, not 180.
        pieces.get(selected).setDrawable(pieceDrawable(selected, degrees));
        invalidate();
    }

    /** Shows the bitmap in the selected piece at once. */
    public void addBitmap(Bitmap bitmap, String path) {
        // Without a valid selection the bitmap is ignored.
        if (bitmap == null || selected < 0 || selected >= pieces.size()) return;
        pieces.get(selected).setDrawable(new BitmapDrawable(getResources(), bitmap));
        invalidate();
    }

    public void swapPieces(int first, int second) {
        // Only the drawables trade places; each holder keeps its area and pan, so each photo moves
        // into the other's piece.
        if (first < 0 || second < 0 || first >= pieces.size() || second >= pieces.size()) return;
        Drawable drawable = pieces.get(first).getDrawable();
        pieces.get(first).setDrawable(pieces.get(second).getDrawable());
        pieces.get(second).setDrawable(drawable);
        invalidate();
    }

    public void setSelected(int position) {
        // Not range-checked; onDraw outlines only an index below the drawn count.
        selected = position;
        invalidate();
    }

    public void clearSelection() {
        selected = -1;
        invalidate();
    }

    /**
     * setOuterBounds reapplies the layout's own stored padding and radius. Calling this afterwards
     * makes the view's values take effect.
     */
    private void applyPieceStyle() {
        if (puzzleLayout == null) return;
        puzzleLayout.setPadding(piecePadding);
        puzzleLayout.setRadius(pieceRadian);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (puzzleLayout != null) {
            puzzleLayout.setOuterBounds(bounds);
            applyPieceStyle();
        }
    }

    /** The piece the photo at index lies in: its area in the layout as it is now. */
    private PuzzlePiece piece(int index) {
        // Holders are matched to areas by identity. After setOuterBounds rebuilds the layout's
        // pieces, or when a holder came from addPiece with no area, the stored area differs. A new
        // holder then wraps the same drawable with the current area and takes its place in the
        // list.
        PuzzlePiece piece = pieces.get(index);
        puzzle.piece.PuzzlePiece area = puzzleLayout.getPiece(index);
        if (piece.getArea() != area) {
            PuzzlePiece placed = new PuzzlePiece(piece.getDrawable(), area);
            pieces.set(index, placed);
            return placed;
        }
        return piece;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a layout or a size there is nothing to draw.
        if (puzzleLayout == null || bounds.isEmpty()) return;
        // One layout may serve several views (a preview and the collage): lay it out for this one.
        if (!puzzleLayout.getOuterBounds().equals(bounds)) {
            puzzleLayout.setOuterBounds(bounds);
            applyPieceStyle();
        }
        // The pieces are drawn first, then the lines over them, then the selection outline on top.
        int count = Math.min(pieces.size(), puzzleLayout.getPieceCount());
        for (int i = 0; i < count; i++) piece(i).draw(canvas);
        linePaint.setStrokeWidth(lineSize);
        if (needDrawLine) {
            for (PuzzleLine line : puzzleLayout.getLines()) drawLine(canvas, line, linePaint);
        }
        if (needDrawOuterLine) {
            for (PuzzleLine line : puzzleLayout.getOuterLines()) drawLine(canvas, line, linePaint);
        }
        if (selected >= 0 && selected < count) {
            selectedPaint.setStrokeWidth(lineSize);
            canvas.drawPath(puzzleLayout.getPiece(selected).getPath(), selectedPaint);
        }
    }

    private static void drawLine(Canvas canvas, PuzzleLine line, Paint paint) {
        if (line.direction() == Line.Direction.HORIZONTAL) {
            canvas.drawLine(line.start(), line.position(), line.end(), line.position(), paint);
        } else {
            canvas.drawLine(line.position(), line.start(), line.position(), line.end(), paint);
        }
    }

    /** The inner line within reach of the point, or null. */
    private PuzzleLine lineAt(float x, float y) {
        // A point is on a line when it lies within max(lineSize, 20) px across the line and within
        // its start..end span along it; the first such line in list order wins. For example, a
        // horizontal line at y=300 from x=0 to 500 catches (250, 315).
        float reach = Math.max(lineSize, 20);
        for (PuzzleLine line : puzzleLayout.getLines()) {
            boolean horizontal = line.direction() == Line.Direction.HORIZONTAL;
            float across = horizontal ? y : x;
            float along = horizontal ? x : y;
            if (Math.abs(across - line.position()) <= reach && along >= line.start() && along <= line.end()) {
                return line;
            }
        }
        return null;
    }

    /**
     * Returns the first drawn piece that contains the point, or -1, for instance in a padding gap
     * between pieces.
     */
    private int pieceAt(float x, float y) {
        int count = Math.min(pieces.size(), puzzleLayout.getPieceCount());
        for (int i = 0; i < count; i++) {
            if (puzzleLayout.getPiece(i).containsPoint(x, y)) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled touch or no layout falls back to plain View handling.
        if (!touchEnable || puzzleLayout == null) return super.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                handlingLine = lineAt(x, y);
                // A line within reach takes the gesture ahead of the piece under it, so a press on
                // a line never pans a photo.
                handlingPiece = handlingLine == null ? pieceAt(x, y) : -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has gone farther than the touch slop from the down point, moved
                // stays true for the rest of the gesture.
                if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (handlingLine != null) {
                    // The line jumps to the finger's absolute coordinate from the first move, with
                    // no slop. moveLine clamps it so that the pieces beside it stay at least
                    // MIN_PIECE in size.
                    puzzleLayout.moveLine(handlingLine,
                            handlingLine.direction() == Line.Direction.HORIZONTAL ? y : x);
                } else if (handlingPiece >= 0 && moved) {
                    // The pan starts only after the slop is passed. Because lastX/lastY are
                    // updated on every move, the distance covered inside the slop is not added as
                    // a jump.
                    piece(handlingPiece).pan(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // An up with no move beyond the slop is a tap on the piece under the release
                // point.
                if (!moved) onTap(pieceAt(x, y));
                handlingLine = null;
                handlingPiece = -1;
                return true;
            // A cancelled gesture ends without a tap.
            case MotionEvent.ACTION_CANCEL:
                handlingLine = null;
                handlingPiece = -1;
                return true;
            default:
                return true;
        }
    }

    /** A tap on another piece selects it; on the selected piece or outside every piece, deselects. */
    private void onTap(int index) {
        // A tap on the selected piece, or outside every piece, clears the selection. The listener
        // hears about it only if something was selected.
        if (index < 0 || index == selected) {
            boolean had = selected >= 0;
            selected = -1;
            if (had && onPieceSelectedListener != null) onPieceSelectedListener.onPieceDeselected();
        } else {
            selected = index;
            // The listener gets the holder paired with the piece's current area.
            if (onPieceSelectedListener != null) onPieceSelectedListener.onPieceSelected(piece(index), index);
        }
        invalidate();
    }
}
