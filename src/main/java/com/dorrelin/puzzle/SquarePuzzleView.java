/*
 * Makes a PuzzleView square unless the parent gives both sides exactly, in which case those sizes
 * are kept as they are.
 */
package com.dorrelin.puzzle;

import android.content.Context;
import android.util.AttributeSet;

/** A PuzzleView as high as it is wide, unless both its sides are given exactly. */
public class SquarePuzzleView extends PuzzleView {
    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(width, height);
            return;
        }
        // An unspecified height takes the width; otherwise the smaller side wins. A width of 1080
        // with an AT_MOST height of 900 gives 900x900.
        int length = heightMode == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(length, length);
    }
}
