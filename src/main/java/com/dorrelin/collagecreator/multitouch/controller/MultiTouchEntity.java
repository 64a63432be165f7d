/*
 * Holds the geometry that every canvas entity shares and the touch-driven math behind it. Position
 * is kept as a centre point, X and Y scales and a rotation angle in radians, from which
 * setupPositionAndScale derives the edges of an unrotated box and a control point near its
 * bottom-right corner. initFromTouchInfo feeds values from the touch controller into that setup,
 * choosing separate or uniform scaling from touchMode. containsPoint rotates the box corners by
 * the angle and tests the point with an even-odd polygon check. writeToParcel and readFromParcel
 * keep the same field order, which subclasses extend after calling super.
 */
package com.dorrelin.collagecreator.multitouch.controller;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiTouchEntity implements Parcelable {

    //Width and Height of the entity
    protected int height;
    protected int width;

    //Center X position
    protected float startX;

    //Center Y position
    protected float startY;

    //Initial scale in X-Axis
    protected float startScaleX;

    //Initial scale in Y-Axis
    protected float startScaleY;

    //Rotation angle in radians
    protected float angle;


    //X-coord left
    protected float left;
    //X-coord right
    protected float right;
    //Y-coord top
    protected float top;
    //Y-coord bottom
    protected float bottom;

    protected boolean isEnabled = true;

    protected transient Paint paint = new Paint();

    // X-coord of right_bottom control point
    protected float controlX;

    // Y-coord of right_bottom control point
    protected float controlY;

    /**
     * Set by setupPositionAndScale to the bottom-right corner of the unrotated box.
     */
    protected float anchorX;
    protected float anchorY;
    protected float offsetX;
    protected float offsetY;

    protected boolean isSelected = false;
    protected boolean isLocked = false;




    // With bit 0x2 set, X and Y are scaled separately; otherwise uniformly.
    protected int touchMode = 1;

    /**
     * Saved to and restored from the Parcel along with the other dimensions.
     */
    protected int sourceWidth;
    protected int sourceHeight;


    public MultiTouchEntity()
    {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract void draw(Canvas canvas);


    public float getAngle() {
        return angle;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getStartScaleX() {
        return startScaleX;
    }

    public float getStartScaleY() {
        return startScaleY;
    }

    /**
     * Read entity's state
     * @see Parcelable
     * @param source
     */
    public void readFromParcel(final Parcel source) {
        // Reads the three flags packed into one boolean array in the order enabled, selected,
        // locked, matching writeToParcel.
        boolean []booleanArray = new boolean[3];
        source.readBooleanArray(booleanArray);
        isEnabled = booleanArray[0];
        isSelected = booleanArray[1];
        isLocked = booleanArray[2];
        this.width = source.readInt();
        this.height = source.readInt();
        this.sourceWidth = source.readInt();
        this.sourceHeight = source.readInt();
        this.startX = source.readFloat();
        this.startY = source.readFloat();
        this.startScaleX = source.readFloat();
        this.startScaleY = source.readFloat();
        this.angle = source.readFloat();
        this.left = source.readFloat();
        this.right = source.readFloat();
        this.top = source.readFloat();
        this.bottom = source.readFloat();
        this.controlX = source.readFloat();
        this.controlY = source.readFloat();
        this.anchorX = source.readFloat();
        this.anchorY = source.readFloat();
        this.offsetX = source.readFloat();
        this.offsetY = source.readFloat();
        this.touchMode = source.readInt();
    }

    /**
     * Divides width and height by 2 as integers before scaling, so odd sizes lose half a pixel.
     * For example, width 41 and scale 2 give 20 × 2 = 40 rather than 41.
     */
    protected float[] getScaledHalfSize(final float scaleX, final float scaleY) {
        float[] result = new float[2];
        result[0] = this.width / 2  * scaleX;
        result[1] = this.height / 2 * scaleY;
        return result;
    }

    /**
     * Builds the unrotated box around the centre point. For example, centre (100, 50), width 40,
     * height 20 and scale 2 give half sizes 40 and 20, edges 60 to 140 and 30 to 70, a control
     * point at (100, 30) and an anchor at (140, 70). It always returns true.
     */
    protected boolean setupPositionAndScale(
            final float startX,
            final float startY,
            final float startScaleX,
            final float startScaleY,
            final float angle) {
        final float[] values = getScaledHalfSize(startScaleX, startScaleY);
        float w = values[0];
        float h = values[1];
        this.left = startX  - w;
        this.top = startY  - h;
        this.right = startX  + w;
        this.bottom = startY  + h;
        // The control point sits 40 units in from the right and bottom edges; the angle is not
        // applied to it.
        this.controlX = right - 40f;
        this.controlY = bottom - 40f;
        this.anchorX = right;
        this.anchorY = bottom;
        this.startX = startX;
        this.startY = startY;
        this.startScaleX = startScaleX;
        this.startScaleY = startScaleY;
        this.angle = angle;
        return true;
    }


    /**
     * Init position, scale and angle from the touch info
     *
     * @return true
     * @see com.dorrelin.collagecreator.multitouch.controller.MultiTouchController
     */
    public boolean initFromTouchInfo(final MultiTouchController.TouchInfo info) {

        // With touchMode bit 0x2 clear, as in the default value 1, both axes take the single
        // uniform scale from the touch info.
        float sx = (touchMode & 0x2) != 0  ? info.getScaleX() :  info.getScale();
        float sy = (touchMode & 0x2) != 0  ? info.getScaleY() :  info.getScale();
        return setupPositionAndScale(
                info.getX(),
                info.getY(),
                sx,
                sy,
                info.getAngle());
    }

    /**
     * Write entity's state
     * @see Parcelable
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Subclasses call this first and append their own fields afterwards, so this order must
        // stay identical to readFromParcel.
        dest.writeBooleanArray(new boolean[] {isEnabled, isSelected, isLocked});
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.sourceWidth);
        dest.writeInt(this.sourceHeight);
        dest.writeFloat(this.startX);
        dest.writeFloat(this.startY);
        dest.writeFloat(this.startScaleX);
        dest.writeFloat(this.startScaleY);
        dest.writeFloat(this.angle);
        dest.writeFloat(this.left);
        dest.writeFloat(this.right);
        dest.writeFloat(this.top);
        dest.writeFloat(this.bottom);
        dest.writeFloat(this.controlX);
        dest.writeFloat(this.controlY);
        dest.writeFloat(this.anchorX);
        dest.writeFloat(this.anchorY);
        dest.writeFloat(this.offsetX);
        dest.writeFloat(this.offsetY);
        dest.writeInt(this.touchMode);
    }

    /**
     * Scratch objects reused and overwritten by every containsPoint call to avoid allocating per
     * touch.
     */
    Matrix matrix = new Matrix();
    float[] mappedPoints = new float[2];
    List<PointF> corners = new ArrayList<>();

    /**
     * Tests against the box as it is drawn, rotated about its centre. For example, a 40-by-20 box
     * centred at (100, 50) with angle π/2 covers x 90 to 110 and y 30 to 70, so (100, 65) is
     * inside and (115, 50) is not.
     */
    public boolean containsPoint(final float x, final float y) {

        //Rotate the corners around the entity's center, as the image is drawn
        float pivotX = (right + left) / 2f ;
        float pivotY = (bottom + top) / 2f ;

        matrix.reset();
        // Matrix rotation takes degrees, so the stored radians are converted, as in drawImage.
        matrix.setRotate(angle * 180f / (float) Math.PI, pivotX, pivotY);
        corners.clear();

        mappedPoints[0] = left;
        mappedPoints[1] = top;
        matrix.mapPoints(mappedPoints);
        corners.add(new PointF(mappedPoints[0], mappedPoints[1]));

        mappedPoints[0] = right;
        mappedPoints[1] = top;
        matrix.mapPoints(mappedPoints);
        corners.add(new PointF(mappedPoints[0], mappedPoints[1]));

        mappedPoints[0] = right;
        mappedPoints[1] = bottom;
        matrix.mapPoints(mappedPoints);
        corners.add(new PointF(mappedPoints[0], mappedPoints[1]));

        mappedPoints[0] = left;
        mappedPoints[1] = bottom;
        matrix.mapPoints(mappedPoints);
        corners.add(new PointF(mappedPoints[0], mappedPoints[1]));

        return isPointInPolygon(corners, new PointF(x, y));

    }
    /**
     * The first condition only passes when the edge's endpoints lie on opposite sides of the
     * point's y, so the divisor is never zero. For the square (0,0), (10,0), (10,10), (0,10) and
     * the point (5,5), only the right edge crosses at x 10 and 5 < 10, so the result is true; for
     * (15,5) nothing toggles and the result is false.
     */
    public static boolean isPointInPolygon(List<PointF> polygon, PointF point) {
        // Even-odd rule: toggle on every edge crossed by a horizontal ray from the point
        int previous = polygon.size() - 1;
        boolean inside = false;
        for (int current = 0; current < polygon.size(); current++) {
            if ((polygon.get(current).y > point.y) != (polygon.get(previous).y > point.y)
                    && point.x < (polygon.get(previous).x - polygon.get(current).x)
                    * (point.y - polygon.get(current).y) / (polygon.get(previous).y - polygon.get(current).y)
                    + polygon.get(current).x) {
                inside = !inside;
            }
            previous = current;
        }
        return inside;
    }
}
