package sticker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.dorrelin.StickerItems;

/** A sticker showing a drawable (image, emoji, neon) at its intrinsic size. */
public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private final Rect realBounds;
    private StickerItems items;
    private boolean auth;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    /** The template entry this sticker was loaded from; null for one added while editing. */
    public DrawableSticker setItems(StickerItems items) {
        this.items = items;
        return this;
    }

    public StickerItems getItems() {
        return items;
    }

    /** True when the sticker's path is a remote file fetched with authorization. */
    public DrawableSticker setAuth(boolean auth) {
        this.auth = auth;
        return this;
    }

    public boolean isMirrored() {
        return isFlippedHorizontally();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(realBounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public DrawableSticker setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }

    @Override
    public void release() {
        super.release();
        drawable = null;
    }
}
