// Replacement for the SimpleCropView library's CropImageView (not served by Maven): shows a bitmap
// fitted in the view with a crop frame over it (ratio set by CropMode; drag inside to move it, drag
// a corner to resize it) and cuts out the framed part of the image (a circle in CIRCLE mode).
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import listeners.BitmapLoadListener;
import listeners.CropResultListener;

public class CropImageView extends AppCompatImageView {

    public enum CropMode {
        ORIGINAL(0, 0), FREE(0, 0), SQUARE(1, 1), CIRCLE(1, 1), PORTRAIT(2, 3), POST(4, 5), STORY(9, 16),
        COVER(820, 312), RATIO_3_4(3, 4), RATIO_4_3(4, 3), RATIO_9_16(9, 16), RATIO_16_9(16, 9),
        TRANSFORMS(0, 0), TRANSFORMS_X(0, 0), TRANSFORMS_Y(0, 0);

        final int w, h;

        CropMode(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    private static final float HANDLE_DP = 24f;

    private Bitmap bitmap;
    private CropMode mode = CropMode.FREE;
    /** The crop frame in image pixels. */
    private final RectF frame = new RectF();
    private final Paint overlay = new Paint();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dragCorner = -1; // 0..3 = corner, 4 = move, -1 = none
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        overlay.setColor(0xAA000000);
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public LoadRequest load(Bitmap source) {
        return new LoadRequest(source);
    }

    /**
     * The Uri is ignored and the crop always comes from the bitmap handed to load, where the
     * library can use a source Uri to decode the full-size image it crops.
     */
    public CropRequest crop(Uri unused) {
        return new CropRequest();
    }

    public void setCropMode(CropMode cropMode) {
        mode = cropMode;
        resetFrame();
        invalidate();
    }

    public CropMode getCropMode() {
        return mode;
    }

    /** Shows [source] and puts the frame back to the largest one of the mode's ratio. */
    public class LoadRequest {
        private final Bitmap source;

        LoadRequest(Bitmap source) {
            this.source = source;
        }

        public void execute(BitmapLoadListener listener) {
            if (source == null) {
                if (listener != null) listener.onError(new IllegalArgumentException("no bitmap"));
                return;
            }
            bitmap = source;
            setImageBitmap(source);
            resetFrame();
            if (listener != null) listener.onSuccess();
        }
    }

    /** Cuts the framed part out of the shown image. */
    public class CropRequest {
        /**
         * The crop runs on the caller's thread and the listener is called before execute returns,
         * where the library crops on a background thread.
         */
        public void execute(CropResultListener listener) {
            if (bitmap == null) {
                listener.onError(new IllegalStateException("no image"));
                return;
            }
            try {
                listener.onSuccess(cropBitmap());
            } catch (OutOfMemoryError | RuntimeException e) {
                listener.onError(e);
            }
        }
    }

    private Bitmap cropBitmap() {
        Rect r = new Rect(Math.round(frame.left), Math.round(frame.top), Math.round(frame.right), Math.round(frame.bottom));
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(bitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
        if (mode != CropMode.CIRCLE) return out;
        Bitmap circle = Bitmap.createBitmap(out.getWidth(), out.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(0, 0, out.getWidth(), out.getHeight(), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(out, 0, 0, paint);
        return circle;
    }

    private void resetFrame() {
        if (bitmap == null) return;
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        if (mode.w == 0) {
            frame.set(0, 0, bw, bh);
            return;
        }
        float ratio = (float) mode.w / mode.h;
        float w = bw, h = bw / ratio;
        if (h > bh) {
            h = bh;
            w = bh * ratio;
        }
        frame.set((bw - w) / 2, (bh - h) / 2, (bw + w) / 2, (bh + h) / 2);
    }

    /** Image-to-view scale and offsets of the fitted image. */
    private float[] fit() {
        float s = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        return new float[]{s, (getWidth() - bitmap.getWidth() * s) / 2, (getHeight() - bitmap.getHeight() * s) / 2};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0) return;
        float[] f = fit();
        RectF v = new RectF(f[1] + frame.left * f[0], f[2] + frame.top * f[0], f[1] + frame.right * f[0], f[2] + frame.bottom * f[0]);
        Path shade = new Path();
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mode == CropMode.CIRCLE) shade.addOval(v, Path.Direction.CCW);
        else shade.addRect(v, Path.Direction.CCW);
        canvas.drawPath(shade, overlay);
        // The outline is always drawn as a rectangle, even when CIRCLE shades an oval.
        canvas.drawRect(v, line);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null || getWidth() == 0) return false;
        float[] f = fit();
        float x = (e.getX() - f[1]) / f[0], y = (e.getY() - f[2]) / f[0];
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = HANDLE_DP * getResources().getDisplayMetrics().density / f[0];
                float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.right, frame.bottom}, {frame.left, frame.bottom}};
                dragCorner = frame.contains(x, y) ? 4 : -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(corners[i][0] - x) < slop && Math.abs(corners[i][1] - y) < slop) dragCorner = i;
                }
                lastX = x;
                lastY = y;
                return dragCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner == 4) moveFrame(x - lastX, y - lastY);
                else if (dragCorner >= 0) resizeFrame(dragCorner, x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragCorner = -1;
                return true;
        }
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(-frame.left, Math.min(dx, bitmap.getWidth() - frame.right));
        dy = Math.max(-frame.top, Math.min(dy, bitmap.getHeight() - frame.bottom));
        frame.offset(dx, dy);
    }

    /** Moves one corner, the opposite corner staying put; a fixed ratio follows the new width. */
    private void resizeFrame(int corner, float x, float y) {
        float ax = corner == 0 || corner == 3 ? frame.right : frame.left;
        float ay = corner == 0 || corner == 1 ? frame.bottom : frame.top;
        x = Math.max(0, Math.min(x, bitmap.getWidth()));
        y = Math.max(0, Math.min(y, bitmap.getHeight()));
        float min = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        float w = Math.max(min, Math.abs(x - ax)), h = Math.max(min, Math.abs(y - ay));
        if (mode.w != 0) {
            h = w * mode.h / mode.w;
            float maxH = y < ay ? ay : bitmap.getHeight() - ay;
            if (h > maxH) {
                h = maxH;
                w = h * mode.w / mode.h;
            }
        }
        float l = x < ax ? ax - w : ax, t = y < ay ? ay - h : ay;
        frame.set(l, t, l + w, t + h);
    }
}
