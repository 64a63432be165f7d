/*
 * Draws one image as a movable, rotatable entity on a canvas and saves its state into a Parcel.
 * MultiTouchEntity supplies the position, box edges and angle; drawImage scales those edges by a
 * canvas ratio, rotates the canvas about the box centre, optionally paints a gradient shadow, and
 * then draws the drawable. writeToParcel appends this class's fields after the parent's fields,
 * and readFromParcel reads them back in the same order. CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.dorrelin.collagecreator.multitouch.controller;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity acting as unit image to be drawn on a canvas
 *
 * @see com.dorrelin.collagecreator.multitouch.controller.MultiTouchEntity
 */
public class ImageEntity extends MultiTouchEntity implements Parcelable {

    private double ratio = 0.25;

    //Uri of the image
    private Uri imageUri = null;

    //Index of the image
    private int imageIndex = -1;

    //Flag to check if image is flipped
    private boolean isFlipped = false;

    //Border color for stroke
    private int borderColor = Color.GREEN;

    //Border's width to be drawn
    private float borderWidth = 3f;

    private RectF  cropRect = new RectF(0, 0, 0, 0);

    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    //Drawable associated to this entity
    private transient Drawable drawable;

    //Flag to know if other elements in the canvas are visible through this image
    private boolean isOpaque = true;


    /**
     * The gradient runs from fully transparent at the top-left to gray at the bottom-right, so the
     * shadow darkens toward the bottom-right.
     */
    private GradientDrawable shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR , new int[] {0x00000000, Color.GRAY});
    private boolean hasShadow = false;
    private int shadowOffset = 0;

    /**
     * Used only by CREATOR; every field is restored by readFromParcel rather than by initializers
     * alone.
     */
    protected ImageEntity(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Shifts the entity box by shadowOffset in entity units and then applies the ratio. For
     * example, left 10, offset 4 and ratio 2 give a left bound of 28. Drawn on the already rotated
     * canvas, the shadow turns with the image.
     */
    private void drawShadow(Canvas canvas, float canvasAspectRatio) {

        shadowDrawable.setBounds(
                (int) ((left + shadowOffset) * canvasAspectRatio),
                (int)((top + shadowOffset)* canvasAspectRatio),
                (int)((right + shadowOffset) * canvasAspectRatio),
                (int)((bottom + shadowOffset) * canvasAspectRatio)
        );
        shadowDrawable.setCornerRadius(5);
        shadowDrawable.draw(canvas);
    }

    /**
     * Draws at ratio 1, meaning entity coordinates are used as canvas pixels.
     */
    @Override
    public void draw(Canvas canvas) {
        drawImage(canvas, 1);
    }


    /**
     * The order of reads must match writeToParcel exactly, with the parent's fields first, or
     * every later value is read from the wrong position.
     */
    @Override
    public void readFromParcel(final Parcel source) {
        super.readFromParcel(source);
        ratio = source.readDouble();
        imageUri = source.readParcelable(Uri.class.getClassLoader());
        imageIndex = source.readInt();
        boolean[] booleanArray = new boolean[2];
        source.readBooleanArray(booleanArray);
        isFlipped = booleanArray[0];
        isOpaque = booleanArray[1];
        borderColor = source.readInt();
        borderWidth = source.readFloat();
        cropRect = source.readParcelable(RectF.class.getClassLoader());
    }


    /**
     * Converts the entity box to canvas pixels by multiplying by canvasAspectRatio and truncating
     * to int. For example, ratio 2 with left 10 and right 50 gives bounds 20 to 100 and a rotation
     * centre at x 60. A drawable that is missing, or a bitmap that is null or recycled, returns
     * before anything is drawn.
     */
    public void drawImage(Canvas canvas, float canvasAspectRatio) {
        canvas.save();
        if(drawable == null)
            return;
        Bitmap bitmap = null;

        int minX = 0, minY = 0, maxX = 0, maxY = 0;

        if(drawable instanceof BitmapDrawable)
        {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
            if(bitmap == null ||bitmap.isRecycled()) {
                return;
            }
        }

        final float cropX = (right + left) * canvasAspectRatio / 2f;
        final float cropY = (bottom + top) * canvasAspectRatio / 2f;
        minX = (int) (left * canvasAspectRatio);
        minY = (int) (top * canvasAspectRatio);
        maxX = (int) (right * canvasAspectRatio);
        maxY = (int) (bottom * canvasAspectRatio);


        drawable.setBounds(minX, minY, maxX, maxY);


        // Translating to the centre, rotating and translating back makes the rotation pivot on the
        // box centre instead of the canvas origin.
        canvas.translate(cropX, cropY);
        // The angle is stored in radians; for example, π/2 becomes 90 degrees here.
        canvas.rotate(angle * 180f / (float) Math.PI);
        canvas.translate(-cropX, -cropY);

        // Draws a shadow only when it is enabled, the image is not opaque and the offset exceeds 1
        // pixel. It is drawn before the image so that it sits underneath.
        if(hasShadow && !isOpaque && shadowOffset > 1)
            drawShadow(canvas, canvasAspectRatio);

        drawable.draw(canvas);
        canvas.restore();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * Also updates the stroke width on borderPaint, so the stored width and the paint stay in
     * step.
     */
    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
    }


    public void setFlipped(boolean flipped) {
        isFlipped = flipped;
    }

    public void setShadowEnabled(boolean enable) {
        this.hasShadow = enable;
    }
    public void setShadowOffset(int pxOffset) {
        this.shadowOffset = pxOffset;
    }

    /**
     * Writes the parent's fields first, then ratio, URI, index, the two flags, border values and
     * crop rectangle, which is the order readFromParcel expects.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        super.writeToParcel(parcel, i);
        parcel.writeDouble(ratio);
        parcel.writeParcelable(imageUri, i);
        parcel.writeInt(imageIndex);
        boolean[] booleanArray = new boolean[] {isFlipped, isOpaque};
        parcel.writeBooleanArray(booleanArray);
        parcel.writeInt(borderColor);
        parcel.writeFloat(borderWidth);
        parcel.writeParcelable(cropRect, i);
    }

    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel source) {
            return new ImageEntity(source);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
}
