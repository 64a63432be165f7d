/*
 * Touch events reach the layout through the OnTouchListener set in init. Each event goes first to
 * a GestureDetector, whose single-tap callback forwards to the click listener. When that detector
 * does not report the event handled and zoomEnabled is true, the action updates mode and the drag
 * offsets. The event is then fed to the ScaleGestureDetector, whose onScale callback multiplies
 * scale. In DRAG or ZOOM, the offset is clamped and applied to the child together with the scale.
 * Only child 0 is transformed, so a child must be attached before touches or setScale.
 */
package metrics.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pans and pinch-zooms its first child by setting that child's translation and scale. Pinching keeps scale between
 * 0.1 and 4.0.
 */
public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener,
        GestureDetector.OnGestureListener {
    /**
     * Copy of scale, refreshed in init and on each updateScale.
     */
    public float displayScale;
    public float scale;
    public boolean zoomEnabled;
    boolean pending;
    private GestureDetector gestureDetector;
    /**
     * Stays 1.0 here, so a drag can start on ACTION_DOWN only while the child is zoomed in beyond
     * its natural size.
     */
    private float minScale;
    private Mode mode;
    /**
     * Factor of the last applied onScale step. A value of 0 means none, which lets the next step
     * apply whatever its sign.
     */
    private float lastScaleFactor;
    /**
     * Touch point minus the saved offset, taken at ACTION_DOWN, so that on each move the offset
     * equals the current point minus this start.
     */
    private float dragStartX;
    private float dragStartY;
    private float translateX;
    private float translateY;
    /**
     * Offset saved at ACTION_UP; the next drag starts from it.
     */
    private float lastTranslateX;
    private float lastTranslateY;
    private ZoomLayout.OnZoomClickListener clickListener;
    private int tapThreshold;

    public ZoomLayout(Context context) {
        super(context);
        this.minScale = 1.0F;
        this.tapThreshold = 10;
        this.mode = Mode.NONE;
        this.scale = 1.0F;
        this.lastScaleFactor = 0.0F;
        this.dragStartX = 0.0F;
        this.dragStartY = 0.0F;
        this.translateX = 0.0F;
        this.translateY = 0.0F;
        this.lastTranslateX = 0.0F;
        this.lastTranslateY = 0.0F;
        this.zoomEnabled = true;
        this.pending = false;
        // init copies scale into displayScale, so it must run after scale has been set to 1.
        this.init(context);
    }

    private View getZoomedChild() {
        return this.getChildAt(0);
    }



    private void init(final Context context) {
        this.displayScale = this.scale;
        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        this.gestureDetector = new GestureDetector(context, this);

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // When the GestureDetector reports the event handled, false is returned and no
                // drag, zoom or scale step runs for that event.
                if (ZoomLayout.this.gestureDetector.onTouchEvent(motionEvent)) {
                    return false;
                } else {
                    if (ZoomLayout.this.zoomEnabled) {
                        // ACTION_MASK strips the pointer index, so POINTER_DOWN and POINTER_UP
                        // match for any finger.
                        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_DOWN:
                                Log.i("ZoomLayout", "DOWN");
                                if (ZoomLayout.this.scale > ZoomLayout.this.minScale) {
                                    ZoomLayout.this.mode = Mode.DRAG;
                                    // For example, with lastTranslateX 40 and a touch at x 300,
                                    // dragStartX is 260. A move to 350 then makes translateX 90,
                                    // continuing from the saved offset.
                                    ZoomLayout.this.dragStartX = motionEvent.getX() - ZoomLayout.this.lastTranslateX;
                                    ZoomLayout.this.dragStartY = motionEvent.getY() - ZoomLayout.this.lastTranslateY;
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                Log.i("ZoomLayout", "UP");
                                ZoomLayout.this.mode = Mode.NONE;
                                ZoomLayout.this.lastTranslateX = ZoomLayout.this.translateX;
                                ZoomLayout.this.lastTranslateY = ZoomLayout.this.translateY;
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if (ZoomLayout.this.mode == Mode.DRAG) {
                                    ZoomLayout.this.translateX = motionEvent.getX() - ZoomLayout.this.dragStartX;
                                    ZoomLayout.this.translateY = motionEvent.getY() - ZoomLayout.this.dragStartY;
                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_OUTSIDE:
                            default:
                                break;
                            // A second finger switches to ZOOM, and lifting a finger while others
                            // stay down returns to NONE.
                            case MotionEvent.ACTION_POINTER_DOWN:
                                ZoomLayout.this.mode = Mode.ZOOM;
                                break;
                            case MotionEvent.ACTION_POINTER_UP:
                                ZoomLayout.this.mode = Mode.NONE;
                        }

                        // The scale detector sees every event that reaches this point, not only
                        // those in ZOOM mode, so onScale may change scale before the clamp below
                        // reads it.
                        scaleGestureDetector.onTouchEvent(motionEvent);
                        if (ZoomLayout.this.mode == Mode.DRAG && ZoomLayout.this.scale >= 0.1F || ZoomLayout.this.mode == Mode.ZOOM) {
                            // Stops ancestors from intercepting the rest of this gesture while
                            // panning or zooming.
                            ZoomLayout.this.getParent().requestDisallowInterceptTouchEvent(true);
                            float childWidth = (float) ZoomLayout.this.getZoomedChild().getWidth();
                            // For example, a 400 px wide child at scale 2 gives maxDx 400, so
                            // translateX is held within -200 to 200. At scale 0.5, maxDx is -200
                            // and the limit becomes 0.
                            float maxDx = childWidth * (ZoomLayout.this.scale - 1.0F);
                            float childHeight = (float) ZoomLayout.this.getZoomedChild().getHeight();
                            float maxDy = childHeight * (ZoomLayout.this.scale - 1.0F);
                            Log.i("ZoomLayout", "Width: " + ZoomLayout.this.getZoomedChild().getWidth() + ", scale " + ZoomLayout.this.scale + ", dx " + ZoomLayout.this.translateX + ", max " + maxDx);


                            // Keeps the offset within the half of the scaled child's overflow on
                            // each side, so it goes back to 0 at scale 1 or below.
                            ZoomLayout.this.translateX = Math.max(-Math.max(0F, maxDx / 2), Math.min(ZoomLayout.this.translateX, Math.max(0F, maxDx / 2)));
                            ZoomLayout.this.translateY = Math.max(-Math.max(0F, maxDy / 2), Math.min(ZoomLayout.this.translateY, Math.max(0F, maxDy / 2)));
                            // Applies the offset and the scale computed in onScale to the child on
                            // each qualifying event.
                            ZoomLayout.this.getZoomedChild().setTranslationX(ZoomLayout.this.translateX);
                            ZoomLayout.this.getZoomedChild().setTranslationY(ZoomLayout.this.translateY);
                            ZoomLayout.this.updateScale();
                        }

                    }

                    // True is returned even while zoom is disabled, so this listener consumes the
                    // event either way.
                    return true;
                }
            }
        });
    }

        public float getScale() {
        return this.scale;
    }


    /**
     * Applies scale to both axes of the child and copies it into displayScale.
     */
    public void updateScale() {
        this.displayScale = this.scale;
        this.getZoomedChild().setScaleX(this.scale);
        this.getZoomedChild().setScaleY(this.scale);
    }

    public void setOnClickZoomLayout(ZoomLayout.OnZoomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets scale without the 0.1 to 4.0 clamp that onScale uses, applies it at once, and leaves
     * lastScaleFactor unchanged.
     */
    public void setScale(float scale) {
        this.scale = scale;
        Log.d("ZoomLayoutcurrentscale", "setScale: " + scale);
        this.updateScale();
    }


    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        Log.i("ZoomLayout", "onScale(), scaleFactor = " + scaleFactor);
        float adjustedScaleFactor;

        // A factor whose sign differs from the last applied one is skipped, and lastScaleFactor is
        // cleared so the following factor applies.
        if (this.lastScaleFactor != 0.0F && Math.signum(scaleFactor) != Math.signum(this.lastScaleFactor)) {
            this.lastScaleFactor = 0.0F;
        } else {
            float previousScale = this.scale;
            // Multiplies by the factor, then clamps. For example, scale 3.5 times factor 1.2 gives
            // 4.2, which is held to 4.0, so adjustedScaleFactor is 4.0 / 3.5, about 1.14.
            this.scale = this.scale * scaleFactor;
            this.scale = Math.max(0.1F, Math.min(this.scale, 4.0F));
            this.lastScaleFactor = scaleFactor;
            adjustedScaleFactor = this.scale / previousScale;
            Log.d("ZoomLayout", "onScale, adjustedScaleFactor = " + adjustedScaleFactor);
            Log.d("ZoomLayout", "onScale, BEFORE dx/dy = " + this.translateX + "/" + this.translateY);
            float focusX = scaleGestureDetector.getFocusX();
            float focusY = scaleGestureDetector.getFocusY();
            Log.d("ZoomLayout", "onScale, focusX/focusy = " + focusX + "/" + focusY);
            Log.d("ZoomLayout", "onScale, dx/dy = " + this.translateX + "/" + this.translateY);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Log.i("ZoomLayout", "onScaleBegin");
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Log.i("ZoomLayout", "onScaleEnd");
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // A listener must be set through setOnClickZoomLayout first, because with none a tap
        // throws NullPointerException. Returning false leaves the tap unreported as handled.
        this.clickListener.onTap();
        return false;
    }

    public interface OnZoomClickListener {
        void onTap();
    }

    /**
     * NONE means no gesture, DRAG means one finger panning while zoomed in, and ZOOM is entered
     * when an extra finger goes down.
     */
    public enum Mode {
        NONE,
        DRAG,
        ZOOM
    }
}
