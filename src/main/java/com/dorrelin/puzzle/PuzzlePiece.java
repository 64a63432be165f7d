package com.dorrelin.puzzle;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A photo in one piece of the layout: it fills the piece (centre crop), may be panned within it,
 * and is clipped to the piece's rounded outline.
 */
public class PuzzlePiece {
    private Drawable drawable;
    private final puzzle.piece.PuzzlePiece area;
    private float panX;
    private float panY;

    PuzzlePiece(Drawable drawable, puzzle.piece.PuzzlePiece area) {
        this.drawable = drawable;
        this.area = area;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public puzzle.piece.PuzzlePiece getArea() {
        return area;
    }

    void pan(float dx, float dy) {
        panX += dx;
        panY += dy;
    }

    /** Where the photo lies: the piece covered, shifted by the pan as far as it still covers it. */
    RectF imageBounds() {
        RectF bounds = area.getBounds();
        float w = Math.max(1, drawable.getIntrinsicWidth());
        float h = Math.max(1, drawable.getIntrinsicHeight());
        float scale = Math.max(bounds.width() / w, bounds.height() / h);
        float dw = w * scale;
        float dh = h * scale;
        float slackX = (dw - bounds.width()) / 2;
        float slackY = (dh - bounds.height()) / 2;
        panX = Math.max(-slackX, Math.min(slackX, panX));
        panY = Math.max(-slackY, Math.min(slackY, panY));
        float left = bounds.centerX() - dw / 2 + panX;
        float top = bounds.centerY() - dh / 2 + panY;
        return new RectF(left, top, left + dw, top + dh);
    }

    void draw(Canvas canvas) {
        if (drawable == null) return;
        canvas.save();
        canvas.clipPath(area.getPath());
        RectF r = imageBounds();
        drawable.setBounds(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
        drawable.draw(canvas);
        canvas.restore();
    }
}
