package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A layer item on a StickerView: its own content drawn through a transform matrix. */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;
    private boolean flippedVertically;
    private boolean customSticker;
    private String stickerPath;

    public abstract void onDraw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public abstract Sticker setAlpha(int alpha);

    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix m) {
        matrix.set(m);
        return this;
    }

    /** True for a sticker the user made from an own image. */
    public Sticker setCustomSticker(boolean custom) {
        customSticker = custom;
        return this;
    }

    public boolean isCustomSticker() {
        return customSticker;
    }

    public Sticker setStickerPath(String path) {
        stickerPath = path;
        return this;
    }

    /** Where the sticker came from: a file, url, bundled index or the emoji text. */
    public String getPath() {
        return stickerPath;
    }

    public float[] getMatrixValues() {
        float[] v = new float[9];
        matrix.getValues(v);
        return v;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    /** Mirrors the sticker about its own centre (horizontal or vertical axis). */
    public void flip(boolean horizontally) {
        PointF c = getMappedCenterPoint();
        if (horizontally) {
            matrix.postScale(-1f, 1f, c.x, c.y);
            flippedHorizontally = !flippedHorizontally;
        } else {
            matrix.postScale(1f, -1f, c.x, c.y);
            flippedVertically = !flippedVertically;
        }
    }

    /** The four corners (x0,y0 .. x3,y3: top-left, top-right, bottom-left, bottom-right) on the view. */
    public float[] getMappedBoundPoints() {
        float[] pts = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    public RectF getMappedBound() {
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(r);
        return r;
    }

    public PointF getMappedCenterPoint() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    /** Whether the view point (x, y) falls on the sticker, its rotation included. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }

    public float getCurrentScale() {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    public void release() {
    }
}
