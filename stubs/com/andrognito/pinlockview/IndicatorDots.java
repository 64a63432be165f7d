// Replacement for the PinLockView library (not served by Maven): a row of dots, one filled per typed
// digit (type 0 fixed dots; other types show only the typed ones).
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorDots extends View {

    private int pinLength = 4;
    private int filled;
    private int indicatorType;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF9E9E9E);
    }

    public void setIndicatorType(int type) {
        indicatorType = type;
        invalidate();
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        invalidate();
    }

    void updateDot(int length) {
        filled = length;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = indicatorType == 0 ? pinLength : filled;
        if (count == 0) return;
        float r = getHeight() / 3f, step = r * 3;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i < filled ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + i * step, getHeight() / 2f, r, paint);
        }
    }
}
