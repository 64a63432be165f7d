// Replacement for the RoundKornerLayout library (not served by Maven): a FrameLayout that clips its
// content to a rounded rectangle, each corner with its own radius (px).
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundKornerFrameLayout extends FrameLayout {

    private final float[] radii = new float[8];
    private final Path clip = new Path();

    public RoundKornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundKornerFrameLayout(Context context, AttributeSet attrs) {
        // Corner radius attributes in the layout XML are not read, so each radius stays 0 until
        // setCornerRadius is called, unlike the library.
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, CornerType.ALL);
    }

    public void setCornerRadius(float radius, CornerType cornerType) {
        if (cornerType == CornerType.ALL) {
            java.util.Arrays.fill(radii, radius);
        } else {
            int i = cornerType.ordinal() - 1;
            radii[i * 2] = radius;
            radii[i * 2 + 1] = radius;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
