/*
 * Draws a sticker made of a background drawable, an optional overlay drawable and a block of
 * wrapped text, all under the sticker's matrix. The box size is textWidth and textHeight when
 * positive, otherwise the background drawable's intrinsic size, and realBounds and realBoundsTemp
 * are rebuilt from it whenever a size-changing setter runs. Callers set text, size and style, then
 * call updateLayout, which shrinks the text to fit, ellipsizes it if needed and builds the
 * StaticLayout that onDraw paints. A background loaded from a URL arrives later through a callback
 * that swaps the drawable, resizes the bounds and notifies the listener.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dorrelin.TextItems;
import com.ixrovel.themelibrary.extensions.ImageViewsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.resources3.DrawableIds;

public class TextSticker extends Sticker {

    /**
     * Our ellipsis string.
     */
    private static final String ELLIPSIS = "\u2026";
    /**
     * Used for sp-to-px conversion, the fallback drawable, font assets and remote drawable
     * loading.
     */
    private final Context context;
    private Drawable drawable;
    public int rotation = 0;
    public int flipDirection = 0;
    /**
     * Box that the background and overlay drawables are stretched to, anchored at 0,0 and sized by
     * getWidth and getHeight.
     */
    private Rect realBounds;
    /**
     * Box the text is laid out in: its width is the wrap width, its height is the limit
     * updateLayout shrinks against, and onDraw compares its width to getWidth to pick the text
     * placement.
     */
    private Rect realBoundsTemp;

    private TextPaint textPaint;
    public String fontPath;

    /**
     * Smallest size in px that updateLayout will shrink to before it starts ellipsizing.
     */
    private float minTextSize;
    //for Shrink
    private boolean autoShrink = false;

    /**
     * Size in px that updateLayout starts shrinking from.
     */
    private float maxTextSize;
    private Layout.Alignment alignment;
    /**
     * Built only by updateLayout; while it is null, onDraw draws the drawables and skips the text.
     */
    private StaticLayout staticLayout;
    private int alpha;
    private Typeface typeface;
    /**
     * Percent offsets are fractions of the sticker width or height, e.g. 10 on a width of 300
     * gives 30 px.
     */
    public float drawableXPercent=0f;
    public float drawableYPercent=0f;
    public float textXPercent=0f;
    public float textYPercent=0f;

    private String text;
    private TextItems textItems;
    private boolean flipped = false;

    private Drawable overlayDrawable;

    private float lineSpacingMultiplier = 1;
    private float lineSpacingExtra = 0;

    /**
     * Base size in sp that computeShrinkOffset scales from; it is changed only by setTextSizeSp.
     */
    private float textSizeSp = 80f;
    /**
     * A positive value overrides the drawable's intrinsic width in getWidth, and textHeight does
     * the same for getHeight.
     */
    private int textWidth;
    private int textHeight;
    private boolean emoji;
    private boolean auth;

    /**
     * scaledDensity includes the user's font scale, so 80 sp at a scaledDensity of 2.0 gives 160
     * px.
     */
    private float spToPx(float sp){
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }


    public interface OnDrawableUpdateListener{
        void onDrawableUpdated(long id);
    }

    private OnDrawableUpdateListener listener;

    public TextSticker(@NonNull Context context) {
        this(context, null);
    }

    public TextSticker(@NonNull Context context, @Nullable Drawable drawable) {
        this.context = context;
        this.drawable = drawable;

        // getWidth and getHeight read the drawable's intrinsic size, so a transparent fallback
        // keeps them working when no drawable is given.
        if(drawable == null){
            this.drawable = ContextCompat.getDrawable(context, DrawableIds.sticker_transparent_background);
        }
        //Text
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

           // Runs after the drawable is assigned because getWidth and getHeight depend on it.
           realBounds = new Rect(0, 0, getWidth(), getHeight());
        realBoundsTemp = new Rect(0, 0, getWidth(), getHeight());
        //Default text size
        minTextSize = spToPx(6);
        maxTextSize = spToPx(80);

        //Default gravity
        alignment = Layout.Alignment.ALIGN_CENTER;

        textPaint.setTextSize(maxTextSize);


    }

    /**
     * Callback target for setDrawableFromUrl; it swaps the drawable, builds fresh bounds from the
     * new size and tells the listener, passing 0 as the id.
     */
    private Unit onDrawableLoaded(Drawable drawable) {

        this.drawable = drawable;

        realBounds = new Rect(0, 0, getWidth(), getHeight());
        realBoundsTemp = new Rect(0, 0, getWidth(), getHeight());

        if(listener != null){
            listener.onDrawableUpdated(0);
        }

        return null;
    }

    @NonNull
    public TextSticker setTextColor(@ColorInt int color) {
        this.textPaint.setColor(color);
        return this;
    }

    /**
     * A null TextItems is only stored; otherwise its alignment is applied, and line or letter
     * spacing only when present, so missing values keep what was set before.
     */
    public TextSticker setTextItems(TextItems textItems) {
        this.textItems = textItems;

        if(textItems != null) {
            setAlignment(textItems.getTextAlignment());
            if (textItems.getTextLineSpacing()!= null)
                setLineSpacing(textItems.getTextLineSpacing());
            if (textItems.getTextLetterSpacing() != null)
                setLetterSpacing(textItems.getTextLetterSpacing());
        }

        return this;
    }

    @Override
    public void release() {
        super.release();

        if(drawable != null){
            drawable = null;
        }
        if(overlayDrawable != null){
            overlayDrawable = null;
        }
    }

    /**
     * Like the two-argument constructor, but it also keeps an overlay, which gets no fallback when
     * null.
     */
    public TextSticker(@NonNull Context context, @Nullable Drawable drawable, @Nullable Drawable overlayDrawable) {
        this.context = context;
        this.drawable = drawable;
        this.overlayDrawable = overlayDrawable;

        if(drawable == null){
            this.drawable = ContextCompat.getDrawable(context, DrawableIds.sticker_transparent_background);
        }
        //Text
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        realBounds = new Rect(0, 0, getWidth(), getHeight());
        realBoundsTemp = new Rect(0, 0, getWidth(), getHeight());
        //Default text size
        minTextSize = spToPx(6);
        maxTextSize = spToPx(80);

        //Default gravity
        alignment = Layout.Alignment.ALIGN_CENTER;

        textPaint.setTextSize(maxTextSize);


    }
    public TextSticker setDrawableXPercent(float drawableXPercent) {
        this.drawableXPercent = drawableXPercent;
        return this;
    }
    public TextSticker setDrawableYPercent(float drawableYPercent) {
        this.drawableYPercent = drawableYPercent;
        return this;
    }
    @NonNull
    public TextSticker setFontFromPath(Context context,String fontPath) {
        // A file on disk is tried first, then an asset only when the path contains "font";
        // otherwise, or for an empty path, the typeface stays as it was.
        if(!TextUtils.isEmpty(fontPath)) {

            Typeface frommFile=null;

            File toSet=new File(fontPath);
            if(toSet.exists()){
                frommFile =  Typeface.createFromFile(toSet);
            }else if(fontPath.contains("font")){
                Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), fontPath);
                frommFile=createFromAsset;
            }

            if (frommFile != null) {
                setTypeface(frommFile);
            }
        }
        return this;
    }

    @NonNull
    public TextSticker setTypeface(@Nullable Typeface typeface) {
        this.typeface=typeface;
        // A null typeface is stored but the paint keeps its previous one.
        if (typeface != null) textPaint.setTypeface(typeface);
        return this;
    }

    /**
     * Replaces both bounds with new Rects sized from the current width and height.
     */
    public TextSticker setRotation(int rotation){
        this.rotation = rotation;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        realBoundsTemp = new Rect(0, 0, getWidth(), getHeight());
        return this;
    }

    public int getAlpha() {
        return alpha;
    }

    @NonNull
    public int getTextColor() {
        return textPaint.getColor();
    }

    public boolean isFlipped() {
        return flipped;
    }

    public String getFontPath() {
        // An explicit fontPath wins; otherwise the TextItems path is used, or null when there are
        // no TextItems.
        return TextUtils.isEmpty(fontPath)?(textItems!=null?textItems.getFontPath():null):fontPath;
    }

    public float getTextSizeSp() {
        return textSizeSp;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public int getTextXOffset(){
        if(textXPercent == 0f) return 0;
        // The cast truncates toward zero, e.g. width 250 at 10.5% gives 26.
        return (int) (getWidth() * textXPercent / 100f);
    }
    public int getTextYOffset(){
        if(textYPercent == 0f) return 0;
        return (int) (getHeight() * textYPercent / 100f);
    }
    public int getDrawableXOffset(){
        if(drawableXPercent == 0f) return 0;
        return (int) (getWidth() * drawableXPercent / 100f);
    }
    public int getDrawableYOffset(){
        if(drawableYPercent == 0f) return 0;
        return (int) (getHeight() * drawableYPercent / 100f);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // The same matrix is applied in two separate save/restore passes, first for the drawables,
        // then for the text.
        Matrix matrix = getMatrix();

        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }

        if(overlayDrawable != null){
            overlayDrawable.setBounds(realBounds);
            // The translate comes after the background is drawn, so only the overlay is shifted,
            // and the restore below undoes it before the text pass.
            canvas.translate(getDrawableXOffset(), getDrawableYOffset());
            overlayDrawable.draw(canvas);
        }

        canvas.restore();

        if (staticLayout == null) {
            return;
        }

        canvas.save();
        canvas.concat(matrix);


        // When the text box spans the full width, the text is centred in the sticker height:
        // height 400 and layout height 120 give a y of 200 - 60 = 140 plus the Y offset; otherwise
        // it is centred inside realBoundsTemp starting at its left edge.
        if(realBoundsTemp.width() == getWidth()) {
            canvas.translate(getTextXOffset(),(getHeight() / 2) - (staticLayout.getHeight() / 2) + getTextYOffset());
        }else {

            final int left = realBoundsTemp.left;
             final int top = realBoundsTemp.top + realBoundsTemp.height() /2 - staticLayout.getHeight() / 2;


            canvas.translate(left + getTextXOffset(), top + getTextYOffset());
        }
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Nullable
    public String getText() {
        return text;
    }

    protected int measureTextHeight(
            @NonNull final CharSequence text,
            final int width,
            final float textSize
    ) {

        // Leaves textPaint at the measured size, which is why updateLayout sets the final size
        // again before building the real layout.
        textPaint.setTextSize(textSize);

        //Get text height
        final StaticLayout staticLayout = new StaticLayout(
                text,
                textPaint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                true);

        return staticLayout.getHeight();
    }

    public TextItems getTextItems() {
        return textItems;
    }



    public boolean isAutoShrink() {
        return autoShrink;
    }

    /**
     * Only text longer than 9 characters shrinks: target = base - (base - min) * length / 100;
     * with base 160 px, min 12 px and 20 characters the target is 160 - 148 * 0.2 = 130.4, so a
     * previous size of 160 yields an offset of 29.6, and shorter text yields 0.
     */
    public float computeShrinkOffset(float previousTextSize) {
        float flowTextMaxOffset = 0;
        try {
            if(!TextUtils.isEmpty(text)){
                int textCount=text.length();
                if(textCount>9) {
                    float targetTextSize = spToPx(getTextSizeSp()) - (spToPx(getTextSizeSp()) - minTextSize) * ((float) textCount / 100);
                    flowTextMaxOffset = previousTextSize - targetTextSize;
                }
            }
        }catch (Exception e){
        }
        return flowTextMaxOffset;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @NonNull
    public TextSticker updateLayout() {
        //Prepare text bounds
        final int realBoundsHeight = realBoundsTemp.height();
        final int realBoundsWidth = realBoundsTemp.width();

        final CharSequence text = getText();
        //If text is null or empty, or the bounds are empty
        if (text == null || text.length() <= 0 || realBoundsHeight <= 0 || realBoundsWidth <= 0) {
            return this;
        }

        //Initial text size
        float currentTextSize = maxTextSize;
        if (currentTextSize <= 0f) {
            return this;
        }

        int currentTextHeight = measureTextHeight(text, realBoundsWidth, currentTextSize);

        // Steps down 2 px at a time, clamped at minTextSize, e.g. 160, 158, and so on down to 12,
        // stopping as soon as the text fits.
        while (currentTextHeight > realBoundsHeight) {
            if (currentTextSize > minTextSize) {
                currentTextSize = Math.max(currentTextSize - 2, minTextSize);
                currentTextHeight = measureTextHeight(text, realBoundsWidth, currentTextSize);
            } else {
                break;
            }
        }

        // Ellipsizing happens only when even the minimum size is too tall for the box.
        if (currentTextSize == minTextSize && currentTextHeight > realBoundsHeight) {

            final TextPaint paint = new TextPaint(textPaint);
            paint.setTextSize(currentTextSize);

            final StaticLayout staticLayout = new StaticLayout(
                    text,
                    paint,
                    realBoundsWidth,
                    Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier,
                    lineSpacingExtra,
                    false);

            if (staticLayout.getLineCount() > 0) {

                // getLineForVertical returns the line at the box's bottom edge, and minus one
                // takes the last line fully above it; if the first line already crosses the edge,
                // lineEnd is -1 and nothing is cut.
                int lineEnd = staticLayout.getLineForVertical(realBoundsHeight) - 1;
                if (lineEnd >= 0) {

                    final int lineStart = staticLayout.getLineStart(lineEnd);
                    int lineEndOffset = staticLayout.getLineEnd(lineEnd);
                    float lineWidth = staticLayout.getLineWidth(lineEnd);
                    final float ellipseWidth = paint.measureText(ELLIPSIS);

                    //Ellipsized text
                    while (realBoundsWidth < lineWidth + ellipseWidth) {
                        lineEndOffset--;
                        lineWidth = paint.measureText(text.subSequence(lineStart, lineEndOffset).toString());
                    }
                    // Overwrites the stored text, so the cut-off part is lost for later layouts
                    // and for getText.
                    setText(text.subSequence(0, lineEndOffset) + ELLIPSIS);
                }
            }
        }

        if(autoShrink){
            // min(size, size - offset) only lets a positive offset lower the size, never raise it.
            currentTextSize =  Math.min(currentTextSize, currentTextSize-computeShrinkOffset(currentTextSize));
        }
        textPaint.setTextSize(currentTextSize);

        // Builds from this.text, which may now be the ellipsized copy, and uses the chosen
        // alignment, which does not change height, unlike the ALIGN_NORMAL used for measuring.
        staticLayout = new StaticLayout(
                this.text,
                textPaint,
                realBoundsTemp.width(),
                alignment,
                lineSpacingMultiplier,
                lineSpacingExtra,
                true);

        return this;
    }
    public void setAlignment(String textAlignment)
    {
        // Matching is by substring in this order, so a value containing "normal" wins; a non-empty
        // value matching none of them leaves the alignment unchanged.
        if(TextUtils.isEmpty(textAlignment)){
            alignment=Layout.Alignment.ALIGN_CENTER;
        }else if(textAlignment.contains("normal")){
            Log.d("sdvchjdsvjhcs", "setAlignment: ff-1");
            alignment=Layout.Alignment.ALIGN_NORMAL;
        }else if(textAlignment.contains("center")){
            alignment=Layout.Alignment.ALIGN_CENTER;
        }else if(textAlignment.contains("opposite")){
            alignment=Layout.Alignment.ALIGN_OPPOSITE;
        }
    }

    @Override
    public int getHeight() {
        // Without a positive textHeight this needs a non-null drawable.
        return textHeight > 0 ? textHeight : drawable.getIntrinsicHeight();
    }

    @NonNull
    public TextSticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        // The alpha is applied to the text paint only, not to the drawables.
        textPaint.setAlpha(alpha);
        this.alpha = alpha;
        return this;
    }

    public TextSticker setAutoShrink(boolean autoShrink) {
        this.autoShrink = autoShrink;
        return this;
    }

    public TextSticker setListener(OnDrawableUpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public TextSticker setDrawables(@NonNull Drawable drawable, Drawable overlayDrawable) {
        this.drawable = drawable;
        this.overlayDrawable = overlayDrawable;

        // Updates the existing Rects in place, so a positive textWidth or textHeight still
        // overrides the new drawable's size.
        realBounds.set(0, 0, getWidth(), getHeight());
        realBoundsTemp.set(0, 0, getWidth(), getHeight());

        return this;
    }

    public TextSticker setDrawableFromUrl(String url) {
        TextSticker textSticker = this;
        // The request uses the current size and returns at once; the drawable is replaced later in
        // onDrawableLoaded.
        ImageViewsKt.loadDrawable(context, url, getWidth(), getHeight(), new Function1<Drawable, Unit>() {
            @Override
            public Unit invoke(Drawable drawable) {
                return textSticker.onDrawableLoaded(drawable);
            }
        });
        return this;
    }

    public TextSticker setFlipped(boolean flipped) {
        this.flipped = flipped;
        return this;
    }

    public TextSticker setFontPath(String fontPath) {
        this.fontPath = fontPath;
        return this;
    }

    public TextSticker setFlipDirection(int flipDirection) {
        this.flipDirection = flipDirection;
        realBounds = new Rect(0, 0, getWidth(), getHeight());
        realBoundsTemp = new Rect(0, 0, getWidth(), getHeight());
        return this;
    }

    @NonNull
    public TextSticker setLetterSpacing(float spacing) {
        textPaint.setLetterSpacing(spacing);
        return this;
    }

    @NonNull
    public TextSticker setLineSpacing(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    @Override
    public int getWidth() {
        return textWidth > 0 ? textWidth : drawable.getIntrinsicWidth();
    }

    /** A fixed box size in px from the template; 0 keeps the drawable's own size. */
    public TextSticker setTextWidth(int width) {
        textWidth = width;
        realBounds.set(0, 0, getWidth(), getHeight());
        realBoundsTemp.set(0, 0, getWidth(), getHeight());
        return this;
    }

    public TextSticker setTextHeight(int height) {
        // Sets the text box height, which is the limit updateLayout shrinks against; 0 falls back
        // to the drawable's height.
        textHeight = height;
        realBounds.set(0, 0, getWidth(), getHeight());
        realBoundsTemp.set(0, 0, getWidth(), getHeight());
        return this;
    }

    /** The background image under the text, kept as the sticker's path. */
    public TextSticker setBackgroundPath(String path) {
        setPath(path);
        // An empty path is stored without starting a load.
        if (!TextUtils.isEmpty(path)) setDrawableFromUrl(path);
        return this;
    }

    public TextSticker setPath(String path) {
        setStickerPath(path);
        return this;
    }

    public TextSticker setEmoji(boolean emoji) {
        this.emoji = emoji;
        return this;
    }

    public boolean isEmoji() {
        return emoji;
    }

    public TextSticker setAuth(boolean auth) {
        this.auth = auth;
        return this;
    }

    /** The largest text size in sp that updateLayout starts shrinking from. */
    public TextSticker setMaxTextSize(float sizeSp) {
        // textSizeSp is left unchanged, so computeShrinkOffset keeps its old base.
        maxTextSize = spToPx(sizeSp);
        textPaint.setTextSize(maxTextSize);
        return this;
    }

    @NonNull
    public TextSticker setTextSizeSp(@Dimension(unit = Dimension.SP) @NonNull float textSizeSp) {
        // Sets both the paint size and maxTextSize in px, e.g. 40 sp at a scaledDensity of 2.0
        // gives 80 px.
        textPaint.setTextSize(spToPx(textSizeSp));
        this.textSizeSp = textSizeSp;
        this.maxTextSize = textPaint.getTextSize();
        return this;
    }

    public TextSticker setTextXPercent(float textXPercent) {
        this.textXPercent = textXPercent;
        return this;
    }
    public TextSticker setTextYPercent(float textYPercent) {
        this.textYPercent = textYPercent;
        return this;
    }

    @NonNull
    public TextSticker setText(@Nullable String text) {
        // Call updateLayout afterwards so the drawn layout shows the new text.
        this.text = text;
        return this;
    }
}
