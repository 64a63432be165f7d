/*
 * Builds the editing canvas as a tree of views: this layout holds a ZoomLayout, which centres a
 * FrameLayout stacking the photo (Source) at index 0, the brush layer at index 1, and any layers
 * moved in from the inflated layout after them. The inner frame's measure pass sizes it to the
 * photo's aspect ratio. Source asks that frame to lay out again whenever a bitmap is set.
 * renderContent redraws the same stack into a bitmap in the photo's own pixels and relies on those
 * child indexes. Brush strokes keep an undo list and a redo stack that each new finished stroke
 * clears.
 */
package metrics.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrovel.themelibrary.ratiolayout.RatioRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor canvas: the source photo with a brush layer and the layout's layers over it, all inside a zoomable frame
 * that takes the photo's aspect ratio (fitted by width or by height, as {@link #sizing} says).
 */
public class PhotoEditorView extends RelativeLayout {

    /** Whether the photo fills the width (else the height) of the view. */
    public static class Sizing {
        /**
         * Read on every measure of the inner frame; setting it alone does not request a new
         * layout.
         */
        public boolean fitWidth = true;
    }

    /**
     * Called from Source.setImageBitmap with the bitmap just set, which may be null.
     */
    public interface OnImageChangedListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public final Sizing sizing = new Sizing();
    /**
     * The only child this view creates itself, added at index 0 so children inflated from a layout
     * come after it.
     */
    private final ZoomLayout zoom;
    /**
     * Children in order: source at 0, brush at 1, then layers; renderContent and onFinishInflate
     * depend on this order.
     */
    private final FrameLayout content;
    private final Source source;
    final BrushDrawingView brush;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoom = new ZoomLayout(context);
        // The override reads source only when measured, which happens after the constructor has
        // assigned it below.
        content = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                Bitmap b = source.getBitmap();
                int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
                // Without a bitmap, or with a zero size from the spec, the specs pass through
                // unchanged.
                if (b != null && w > 0 && h > 0) {
                    // Example: a 4000x3000 photo (ratio 1.333) in a 1080x1500 spec; fitWidth gives
                    // 1080x810 with shrink 1, while fit by height gives 2000x1500, shrink
                    // min(1080/2000, 1) = 0.54, so 1080x810 again.
                    float ratio = b.getWidth() / (float) b.getHeight();
                    int fw = sizing.fitWidth ? w : Math.round(h * ratio);
                    int fh = sizing.fitWidth ? Math.round(w / ratio) : h;
                    // Shrinking is capped at 1 so the frame is never grown past the space offered,
                    // only scaled down to fit both sides.
                    float shrink = Math.min(1f, Math.min(w / (float) fw, h / (float) fh));
                    widthSpec = MeasureSpec.makeMeasureSpec(Math.round(fw * shrink), MeasureSpec.EXACTLY);
                    heightSpec = MeasureSpec.makeMeasureSpec(Math.round(fh * shrink), MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        source = new Source(context);
        brush = new BrushDrawingView(context);
        // Source is added before brush so strokes draw over the photo.
        content.addView(source, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(brush, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // WRAP_CONTENT with centre gravity keeps the frame at its ratio-derived size inside the
        // zoom.
        zoom.addView(content, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(zoom, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Layers written inside this view in a layout (stickers, neons, callouts) sit over the photo and zoom with it. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each pass takes index 1 because removal shifts the rest down, so the layers keep their
        // order and are placed after source and brush. Their layout params from XML are replaced
        // by MATCH_PARENT.
        while (getChildCount() > 1) {
            View layer = getChildAt(1);
            removeViewAt(1);
            content.addView(layer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public Source getSource() {
        return source;
    }

    public ZoomLayout getSourceZoom() {
        return zoom;
    }

    /** The photo over its background, with its drawing, in the photo's own pixels. */
    Bitmap renderContent(boolean transparent) {
        // Without a photo the size falls back to the frame's on-screen size, kept at least 1x1
        // because createBitmap rejects zero sizes.
        Bitmap photo = source.getBitmap();
        int w = photo != null ? photo.getWidth() : Math.max(1, content.getWidth());
        int h = photo != null ? photo.getHeight() : Math.max(1, content.getHeight());
        // A ratio picked in the Ratio tool shapes this view: the saved image takes its frame, the photo where it shows in it.
        boolean framed = getParent() instanceof RatioRelativeLayout && ((RatioRelativeLayout) getParent()).hasRatio() && getWidth() > 0 && content.getWidth() > 0;
        // k turns on-screen frame pixels into photo pixels. Example: a 4000-wide photo shown 1000
        // wide gives k = 4, so a 1080x1080 view saves as 4320x4320.
        float k = framed ? w / (float) content.getWidth() : 1f;
        int outW = framed ? Math.round(getWidth() * k) : w, outH = framed ? Math.round(getHeight() * k) : h;
        // RGB_565 has no alpha channel, so without transparency the output is opaque and is first
        // filled white.
        Bitmap out = Bitmap.createBitmap(outW, outH, transparent ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(out);
        if (!transparent) canvas.drawColor(0xFFFFFFFF);
        android.graphics.drawable.Drawable back = getBackground();   // the Background tool's colour or image, behind a cut-out photo
        if (back != null) {
            // The bounds are saved and restored so the background keeps its on-screen placement
            // after being stretched over the whole output.
            android.graphics.Rect shown = back.copyBounds();
            back.setBounds(0, 0, outW, outH);
            back.draw(canvas);
            back.setBounds(shown);
        }
        // Shifts the drawing to where the frame sits inside this view, using layout positions
        // scaled by k.
        if (framed) canvas.translate((zoom.getLeft() + content.getLeft()) * k, (zoom.getTop() + content.getTop()) * k);
        // Only the sign of the zoom's scale is applied, mirroring about the photo's centre; the
        // zoom level itself never enlarges the output.
        canvas.scale(zoom.getScaleX() < 0 ? -1f : 1f, zoom.getScaleY() < 0 ? -1f : 1f, w / 2f, h / 2f);   // the Flip tool mirrors the photo and its layers
        if (photo != null) {
            Paint paint = new Paint();
            paint.setColorFilter(source.getColorFilter());   // the Adjust tool's brightness, contrast ...
            canvas.drawBitmap(photo, 0, 0, paint);
        }
        // After the photo is drawn at 1:1, the canvas is scaled from frame pixels to photo pixels,
        // so strokes and layers recorded in view coordinates land in the same places. Example:
        // frame 1000x750 and photo 4000x3000 give sx = sy = 4.
        float sx = content.getWidth() > 0 ? w / (float) content.getWidth() : 1f;
        float sy = content.getHeight() > 0 ? h / (float) content.getHeight() : 1f;
        canvas.scale(sx, sy);
        brush.drawStrokes(canvas);
        // Starts at 2 to skip the source and brush, which are already drawn; hidden layers are
        // left out.
        for (int i = 2; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == VISIBLE) content.getChildAt(i).draw(canvas);
        }
        return out;
    }

    /** The photo: keeps the bitmap it shows and tells a listener when it changes. */
    public static class Source extends AppCompatImageView {
        /**
         * Set only by setImageBitmap; getBitmap falls back to the drawable when it is null.
         */
        private Bitmap bitmap;
        private OnImageChangedListener listener;

        public Source(Context context) {
            super(context);
            setScaleType(ImageView.ScaleType.FIT_XY);
        }

        public void setOnImageChangedListener(OnImageChangedListener listener) {
            this.listener = listener;
        }

        @Override
        public void setImageBitmap(Bitmap bm) {
            bitmap = bm;
            super.setImageBitmap(bm);
            // The parent is the inner frame, whose onMeasure recomputes its size from the new
            // bitmap's ratio.
            if (getParent() != null) ((View) getParent()).requestLayout();
            if (listener != null) listener.onBitmapLoaded(bm);
        }

        public Bitmap getBitmap() {
            // Covers images given some other way than setImageBitmap, as long as the drawable is a
            // BitmapDrawable.
            if (bitmap == null && getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) getDrawable()).getBitmap();
            }
            return bitmap;
        }
    }

    /** Freehand strokes over the photo; each finished stroke can be undone and redone. */
    static class BrushDrawingView extends View {
        interface Listener {
            void onStrokeStart();

            void onStrokeEnd(int strokes);
        }

        /**
         * Each entry pairs a stroke's Path with the Paint made when it began, so later changes to
         * size, colour or eraser do not restyle finished strokes.
         */
        private final List<Object[]> strokes = new ArrayList<>(); // {Path, Paint}
        /**
         * Undone strokes, the most recently undone last; emptied when a new stroke is finished.
         */
        private final List<Object[]> redoStack = new ArrayList<>();
        private Path current;
        private Paint currentPaint;
        boolean drawMode, eraser;
        /**
         * Together with color, opacity and eraser, read only by newPaint when a stroke begins.
         */
        float size = 25f;
        int color = 0xFF000000, opacity = 255;
        Listener listener;

        BrushDrawingView(Context context) {
            super(context);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        int count() {
            return strokes.size();
        }

        /**
         * Moves the last stroke to the redo stack; returns false and changes nothing when there is
         * no stroke.
         */
        boolean undo() {
            if (strokes.isEmpty()) return false;
            redoStack.add(strokes.remove(strokes.size() - 1));
            invalidate();
            return true;
        }

        /**
         * Moves the last undone stroke back onto the stroke list; returns false when nothing was
         * undone.
         */
        boolean redo() {
            if (redoStack.isEmpty()) return false;
            strokes.add(redoStack.remove(redoStack.size() - 1));
            invalidate();
            return true;
        }

        int redoCount() {
            return redoStack.size();
        }

        private Paint newPaint() {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeWidth(size);
            // The eraser paint clears pixels of earlier strokes instead of drawing a colour.
            if (eraser) {
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                p.setColor(color);
                // setAlpha overrides the alpha of color: with color 0x80FF0000 and opacity 255 the
                // stroke is fully opaque.
                p.setAlpha(opacity);
            }
            return p;
        }

        void drawStrokes(Canvas canvas) {
            // The separate layer keeps eraser strokes clearing only strokes, not the photo drawn
            // underneath in renderContent. The stroke in progress is drawn last.
            int layer = canvas.saveLayer(null, null);
            for (Object[] s : strokes) canvas.drawPath((Path) s[0], (Paint) s[1]);
            if (current != null) canvas.drawPath(current, currentPaint);
            canvas.restoreToCount(layer);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            drawStrokes(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // Returning false leaves the touch unconsumed, so views below can handle it.
            if (!drawMode) return false;
            float x = e.getX(), y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Path();
                    current.moveTo(x, y);
                    currentPaint = newPaint();
                    if (listener != null) listener.onStrokeStart();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) current.lineTo(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    if (current != null) {
                        current.lineTo(x, y);
                        strokes.add(new Object[]{current, currentPaint});
                        redoStack.clear();
                        current = null;
                        // The listener gets the stroke count after the new stroke is added.
                        if (listener != null) listener.onStrokeEnd(strokes.size());
                    }
                    break;
                default:
                    // Any other action, such as a second finger down or a cancel, drops the stroke
                    // in progress, and later moves add nothing because current is null.
                    current = null;
            }
            invalidate();
            return true;
        }
    }
}
