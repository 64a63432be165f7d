/*
 * Turns touch events into translation, pinch scaling and optional rotation, applied to two
 * matrices at once: matrix in touch coordinates, and scaledMatrix, which gets the same moves with
 * offsets and pivots multiplied by touchScale. At each gesture start both matrices are copied into
 * savedMatrix and savedScaledMatrix. Drag moves, and zoom moves with a finger spread over 10
 * pixels, restore from those copies and then apply the whole change since the gesture began, so
 * steps don't pile up. mode picks which of these runs, and the full state is written to a Parcel
 * in a fixed order that the private constructor reads back.
 */
package com.dorrelin.collagecreator;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

public class MultiTouchHandler implements Parcelable {

    /**
     * Captures the translation, and scaling in a 3-by-3 matrix. Each MultiTouchHandler get's it's own matrix so that
     * we can have free move/zoom behavior on them.
     */
    private Matrix matrix = new Matrix();

    // Keeps track of the last saved matrix, which then gets applied when we
    // do additional zooming.
    private Matrix savedMatrix = new Matrix();

    // Keeps track of the mode we are in (ie: NONE, DRAG or ZOOM)
    private int mode = NONE;
    /**
     * Where the first finger touched at ACTION_DOWN; drag offsets are measured from here, not from
     * the previous move.
     */
    private PointF downPoint = new PointF();
    /**
     * Pivot for scaling and rotation, set when a second finger goes down more than 10 pixels from
     * the first, and moved with the fingers while rotating.
     */
    private PointF midPoint = new PointF();
    /**
     * Finger spread when the pinch started; the zoom factor is the current spread divided by this.
     */
    private float oldDistance = 1f;
    /**
     * Angle in degrees between the two fingers when the second went down, or the value last passed
     * to rotate; rotating moves turn by the difference from it.
     */
    private float startAngle = 0f;
    private float currentAngle = 0;
    /**
     * Filled when a second finger goes down and cleared when any finger lifts; move handling only
     * checks it for null before rotating. It is not parceled, so a restored handler won't rotate
     * until a second finger goes down again.
     */
    private float[] pointerCoords = null;
    private boolean rotationEnabled = false;
    private boolean scaleEnabled = true;
    private boolean canTranslateY = true;
    private boolean canTranslateX = true;
    /**
     * Factor between touch coordinates and scaledMatrix's coordinates; with 2, a 10 pixel drag
     * moves scaledMatrix by 20.
     */
    private float touchScale = 1f;
    private Matrix scaledMatrix = new Matrix();
    private Matrix savedScaledMatrix = new Matrix();

    /**
     * Limit for translation on an axis whose free movement is off; translation on that axis is
     * held between minus and plus this value.
     */
    private float boundary = -1f;
    private PointF savedTranslation = new PointF(0f, 0f);
    /**
     * Total drag offset in touch coordinates; savedTranslation keeps its value at gesture start so
     * each drag move can recompute it from there.
     */
    private PointF translation = new PointF(0f, 0f);

    // We can be in one of these 3 states
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /**
     * Reads pointer indices 0 and 1, so the event needs at least two pointers; computeAngle and
     * computeDistance have the same requirement.
     */
    private void computeMidpoint(PointF point, MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        point.set(x, y);
    }

    /**
     * atan2 gives the angle of the line from the second finger to the first, from -180 to 180
     * degrees; fingers at (0,100) and (0,0) give 90.
     */
    private float computeAngle(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Calculate the distance between the two fingers
     */
    private float computeDistance(MotionEvent event) {
        // Straight-line distance; fingers 3 pixels apart in x and 4 in y give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Returns the live matrix, not a copy, so a caller's changes act on the handler's state.
     */
    public Matrix getMatrix() {
        return matrix;
    }

    public Matrix getScaledMatrix() {
        return scaledMatrix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @param rotationEnabled When enabled, MultiTouch event can also perform rotations.
     */
    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    /**
     * @param matrix Sets the default matrix. This matrix will be copied.
     */
    public void setMatrices(Matrix matrix, Matrix scaledMatrix) {
        this.matrix.set(matrix);
        savedMatrix.set(matrix);
        this.scaledMatrix.set(scaledMatrix);
        savedScaledMatrix.set(scaledMatrix);
    }

    /**
     * Turns matrix only, not scaledMatrix, about the last pinch midpoint, which is (0,0) before
     * any pinch. Storing the value as startAngle makes the next rotating move measure against it.
     * Returns the live matrix.
     */
    public Matrix rotate(Integer rotation) {
        matrix.postRotate(rotation, midPoint.x, midPoint.y);
        startAngle = rotation;
        return matrix;
    }

    public void setTouchScale(float touchScale) {
        this.touchScale = touchScale;
    }

    /**
     * Multitouch enabled OnTouch listener
     */
    public void onTouchEvent(MotionEvent event) {
        // Masking drops the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // whichever finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Snapshot so every drag move can rebuild from the state at touch-down.
                savedMatrix.set(matrix);
                savedScaledMatrix.set(scaledMatrix);
                // Starting the drag, where we hold down the mouse
                downPoint.set(event.getX(), event.getY());
                savedTranslation.set(translation.x, translation.y);
                mode = DRAG;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger went down
                oldDistance = computeDistance(event);
                // Spreads of 10 pixels or less don't start a zoom, which keeps the later ratio
                // newDistance / oldDistance off a tiny divisor; the mode then stays as it was.
                if (oldDistance > 10f) {
                    savedMatrix.set(matrix);
                    savedScaledMatrix.set(scaledMatrix);
                    computeMidpoint(midPoint, event);
                    mode = ZOOM;
                }
                // Capture the two fingers
                pointerCoords = new float[4];
                pointerCoords[0] = event.getX(0);
                pointerCoords[1] = event.getX(1);
                pointerCoords[2] = event.getY(0);
                pointerCoords[3] = event.getY(1);
                startAngle = computeAngle(event);
                break;

            // Lifting any finger ends the gesture, so one finger left on screen after a pinch does
            // not drag until a new ACTION_DOWN.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Restoring the snapshot first makes the offset below the full distance from
                    // downPoint rather than the step since the last move.
                    matrix.set(savedMatrix);
                    scaledMatrix.set(savedScaledMatrix);
                    translation.set(savedTranslation.x, savedTranslation.y);
                    float translationX = event.getX() - downPoint.x;
                    float translationY = event.getY() - downPoint.y;
                    translation.x += translationX;
                    translation.y += translationY;
                    // Clamp example: boundary 50, translation.y 40 at gesture start and a 30 pixel
                    // move down gives 70, so the applied translationY shrinks from 30 to 10 and
                    // translation.y becomes 50.
                    if (!canTranslateY) {
                        if (translation.y > boundary) {
                            translationY -= translation.y - boundary;
                            translation.y = boundary;
                        } else if (translation.y < -boundary) {
                            translationY -= translation.y + boundary;
                            translation.y = -boundary;
                        }
                        translationX = 0f;
                    }
                    if (!canTranslateX) {
                        if (translation.x > boundary) {
                            translationX -= translation.x - boundary;
                            translation.x = boundary;
                        } else if (translation.x < -boundary) {
                            translationX -= translation.x + boundary;
                            translation.x = -boundary;
                        }
                        translationY = 0f;
                    }
                    matrix.postTranslate(translationX, translationY);
                    // The same offset in scaledMatrix's units.
                    scaledMatrix.postTranslate(translationX * touchScale, translationY * touchScale);
                } else if (mode == ZOOM && scaleEnabled) {
                    float newDistance = computeDistance(event);
                    // A transform has happened
                    if (newDistance > 10f) {
                        matrix.set(savedMatrix);
                        scaledMatrix.set(savedScaledMatrix);
                        // Adjust the scale
                        float scale = (newDistance / oldDistance);
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        scaledMatrix.postScale(scale, scale, midPoint.x * touchScale, midPoint.y * touchScale);
                    }
                    // Needs exactly two pointers, since computeAngle reads indices 0 and 1.
                    if (rotationEnabled && pointerCoords != null && event.getPointerCount() == 2) {
                        currentAngle = computeAngle(event);
                        // Set the midpoint
                        computeMidpoint(midPoint, event);

                        // Adjust the rotation
                        float angle = currentAngle - startAngle;
                        // The midpoint is recomputed first so the turn pivots where the fingers
                        // are now; that point is also the pivot for later scale moves.
                        matrix.postRotate(angle, midPoint.x, midPoint.y);
                        scaledMatrix.postRotate(angle, midPoint.x * touchScale, midPoint.y * touchScale);
                    }
                }
                break;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each matrix is stored as its nine values; the constructor reads fields in this same
        // order, so both sides must change together.
        float[] matrixArray = new float[9];
        matrix.getValues(matrixArray);
        dest.writeFloatArray(matrixArray);

        float[] savedMatrixArray = new float[9];
        savedMatrix.getValues(savedMatrixArray);
        dest.writeFloatArray(savedMatrixArray);

        dest.writeInt(mode);
        dest.writeParcelable(downPoint, flags);
        dest.writeParcelable(midPoint, flags);

        dest.writeFloat(oldDistance);
        dest.writeFloat(startAngle);
        dest.writeFloat(currentAngle);


        // The four flags go as one array that the constructor reads back by index.
        boolean[] flagsToWrite = new boolean[]{rotationEnabled, scaleEnabled, canTranslateY, canTranslateX};
        dest.writeBooleanArray(flagsToWrite);
        dest.writeFloat(touchScale);
        float[] scaledMatrixArray = new float[9];
        scaledMatrix.getValues(scaledMatrixArray);
        dest.writeFloatArray(scaledMatrixArray);

        float[] savedScaledMatrixArray = new float[9];
        savedScaledMatrix.getValues(savedScaledMatrixArray);
        dest.writeFloatArray(savedScaledMatrixArray);

        dest.writeFloat(boundary);
        dest.writeParcelable(savedTranslation, flags);
        dest.writeParcelable(translation, flags);
    }

    /**
     * Field initializers run before this body, so pointerCoords starts null and the other defaults
     * are replaced by the parcel values.
     */
    private MultiTouchHandler(Parcel in) {
        // Read a Matrix
        float[] matrixArray = new float[9];
        // readFloatArray fills the given array, whose length must match the nine values written.
        in.readFloatArray(matrixArray);
        matrix = new Matrix();
        matrix.setValues(matrixArray);

        // Read a Matrix
        float[] savedMatrixArray = new float[9];
        in.readFloatArray(savedMatrixArray);
        savedMatrix = new Matrix();
        savedMatrix.setValues(savedMatrixArray);

        mode = in.readInt();

        downPoint = in.readParcelable(PointF.class.getClassLoader());
        midPoint = in.readParcelable(PointF.class.getClassLoader());

        oldDistance = in.readFloat();
        startAngle = in.readFloat();
        currentAngle = in.readFloat();

        boolean[] readFlags = new boolean[4];
        in.readBooleanArray(readFlags);
        rotationEnabled = readFlags[0];
        scaleEnabled = readFlags[1];
        canTranslateY = readFlags[2];
        canTranslateX = readFlags[3];

        touchScale = in.readFloat();

        float[] scaledMatrixArray = new float[9];
        in.readFloatArray(scaledMatrixArray);
        scaledMatrix = new Matrix();
        scaledMatrix.setValues(scaledMatrixArray);

        float[] savedScaledMatrixArray = new float[9];
        in.readFloatArray(savedScaledMatrixArray);
        savedScaledMatrix = new Matrix();
        savedScaledMatrix.setValues(savedScaledMatrixArray);

        boundary = in.readFloat();
        savedTranslation = in.readParcelable(PointF.class.getClassLoader());
        translation = in.readParcelable(PointF.class.getClassLoader());
    }

    public static final Creator<MultiTouchHandler> CREATOR = new Creator<MultiTouchHandler>() {
        @Override
        public MultiTouchHandler createFromParcel(Parcel in) {
            return new MultiTouchHandler(in);
        }

        @Override
        public MultiTouchHandler[] newArray(int size) {
            return new MultiTouchHandler[size];
        }
    };

    /**
     * Starts with identity matrices, mode NONE, scaling on, rotation off and free movement on both
     * axes.
     */
    public MultiTouchHandler() {
    }
}
