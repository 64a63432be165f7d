// Stand-in for the Android-CutOut library's DrawView (no Maven repository serves it): shows a bitmap
// fitted in the view and edits its pixels by touch. MANUAL_CLEAR erases along the finger, REPAIR
// paints the first bitmap back, AUTO_CLEAR clears every pixel near the colour tapped, CUTOUT keeps
// only what lies inside a freehand outline. The brush works `offset` px above the finger. Each
// change can be undone and redone.
package com.github.gabrielbb.cutout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

public class DrawView extends View {

    public enum DrawViewAction { NONE, AUTO_CLEAR, MANUAL_CLEAR, REPAIR, CUTOUT }

    private static final int COLOR_TOLERANCE = 20;
    private static final int MAX_HISTORY = 10;

    private final Stack<Bitmap> undoStack = new Stack<>();
    private final Stack<Bitmap> redoStack = new Stack<>();
    private final Matrix toView = new Matrix();
    private final Matrix toBitmap = new Matrix();
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path livePath = new Path();
    private Bitmap original;
    private Bitmap image;
    private DrawViewAction action = DrawViewAction.NONE;
    private int strokeWidth = 40;
    private int offset;
    private float lastX, lastY, cursorX, cursorY;
    private boolean cursorShown;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Sets up the paints and forgets the history and any unfinished outline. */
    public void init() {
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.WHITE);
        undoStack.clear();
        redoStack.clear();
        clearLivePath();
    }

    public void setBitmap(Bitmap bitmap) {
        original = bitmap;
        image = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        undoStack.clear();
        redoStack.clear();
        invalidate();
    }

    /** Replaces the picture with one made elsewhere (scaled to the picture's size); undoable. */
    public void setBitmapAi(Bitmap bitmap) {
        if (image == null || bitmap == null) return;
        pushUndo();
        image = Bitmap.createScaledBitmap(bitmap, image.getWidth(), image.getHeight(), true)
                .copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }

    public void setAction(DrawViewAction action) {
        this.action = action == null ? DrawViewAction.NONE : action;
        clearLivePath();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void undo() {
        if (image == null || undoStack.isEmpty()) return;
        redoStack.push(image);
        image = undoStack.pop();
        invalidate();
    }

    public void redo() {
        if (image == null || redoStack.isEmpty()) return;
        undoStack.push(image);
        image = redoStack.pop();
        invalidate();
    }

    /** Drops an outline or stroke that is still being drawn. */
    public void clearLivePath() {
        livePath.reset();
        invalidate();
    }

    /** Takes the brush marker off the picture. */
    public void hideCursor() {
        cursorShown = false;
        invalidate();
    }

    private void pushUndo() {
        undoStack.push(image.copy(Bitmap.Config.ARGB_8888, true));
        if (undoStack.size() > MAX_HISTORY) undoStack.remove(0);
        redoStack.clear();
    }

    private float scale() {
        float[] v = new float[9];
        toView.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void fit() {
        toView.reset();
        if (image == null || getWidth() == 0 || getHeight() == 0) return;
        float s = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
        toView.setScale(s, s);
        toView.postTranslate((getWidth() - image.getWidth() * s) / 2f, (getHeight() - image.getHeight() * s) / 2f);
        toView.invert(toBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) return;
        fit();
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(image, 0, 0, null);
        if (!livePath.isEmpty()) {
            outlinePaint.setStrokeWidth(2 / scale());
            canvas.drawPath(livePath, outlinePaint);
        }
        canvas.restore();
        if (cursorShown && (action == DrawViewAction.MANUAL_CLEAR || action == DrawViewAction.REPAIR)) {
            outlinePaint.setStrokeWidth(2);
            canvas.drawCircle(cursorX, cursorY, strokeWidth / 2f, outlinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null || action == DrawViewAction.NONE) return super.onTouchEvent(event);
        fit();
        cursorX = event.getX();
        cursorY = event.getY() - offset;
        float[] p = {cursorX, cursorY};
        toBitmap.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cursorShown = true;
                if (action == DrawViewAction.AUTO_CLEAR) {
                    clearColorAt((int) p[0], (int) p[1]);
                } else if (action == DrawViewAction.CUTOUT) {
                    livePath.reset();
                    livePath.moveTo(p[0], p[1]);
                } else {
                    pushUndo();
                    stroke(p[0], p[1], p[0], p[1]);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (action == DrawViewAction.CUTOUT) livePath.lineTo(p[0], p[1]);
                else if (action != DrawViewAction.AUTO_CLEAR) stroke(lastX, lastY, p[0], p[1]);
                break;
            case MotionEvent.ACTION_UP:
                if (action == DrawViewAction.CUTOUT && !livePath.isEmpty()) cutOutside();
                break;
        }
        lastX = p[0];
        lastY = p[1];
        invalidate();
        return true;
    }

    /** Erases (MANUAL_CLEAR) or paints the first bitmap back (REPAIR) along one segment. */
    private void stroke(float x0, float y0, float x1, float y1) {
        brushPaint.setStrokeWidth(strokeWidth / scale());
        if (action == DrawViewAction.REPAIR) {
            brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            brushPaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        } else {
            brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            brushPaint.setShader(null);
        }
        Path segment = new Path();
        segment.moveTo(x0, y0);
        segment.lineTo(x1 == x0 && y1 == y0 ? x1 + 0.1f : x1, y1);
        new Canvas(image).drawPath(segment, brushPaint);
    }

    private void clearColorAt(int x, int y) {
        if (x < 0 || y < 0 || x >= image.getWidth() || y >= image.getHeight()) return;
        pushUndo();
        int target = image.getPixel(x, y);
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            if (Math.abs(Color.alpha(c) - Color.alpha(target)) < COLOR_TOLERANCE
                    && Math.abs(Color.red(c) - Color.red(target)) < COLOR_TOLERANCE
                    && Math.abs(Color.green(c) - Color.green(target)) < COLOR_TOLERANCE
                    && Math.abs(Color.blue(c) - Color.blue(target)) < COLOR_TOLERANCE) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        image.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** Keeps only the part of the picture inside the outline just drawn. */
    private void cutOutside() {
        pushUndo();
        livePath.close();
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.clipPath(livePath);
        canvas.drawBitmap(image, 0, 0, null);
        image = result;
        livePath.reset();
    }
}
