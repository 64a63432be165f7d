/*
 * Shows one template slot's photo inside a rounded rectangle, with a white outline while selected.
 * The slot object is shared with its owner: refresh reads imagePath again, so changing the path
 * and then calling refresh shows the new photo. Radius and selection changes only trigger a
 * redraw, and the clip path is rebuilt from the current size on each draw.
 */
package collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import app.rateus.TemplateSlot;

/** One photo place of a template collage: shows its slot's photo, cropped to the rounded piece. */
public class CollagePiece extends AppCompatImageView {
    private final TemplateSlot slot;
    private final Path clip = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean itemSelected;
    private boolean enableNewScale;

    public CollagePiece(Context context, TemplateSlot slot) {
        super(context);
        this.slot = slot;
        setScaleType(ScaleType.CENTER_CROP);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(6f);
        border.setColor(Color.WHITE);
        refresh();
    }

    public String getImagePath() {
        return slot.imagePath;
    }

    void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setItemSelected(boolean selected) {
        itemSelected = selected;
        invalidate();
    }

    /** Drops the highlight. */
    public void resetState() {
        setItemSelected(false);
    }

    /** The next refresh fits the photo to the piece anew. */
    public void setEnableNewScale(boolean enable) {
        enableNewScale = enable;
    }

    /** Loads the slot's photo again, for example after it was replaced. */
    public void refresh() {
        // A one-shot flag: it restores centre crop on the next refresh and then clears itself.
        if (enableNewScale) {
            setScaleType(ScaleType.CENTER_CROP);
            enableNewScale = false;
        }
        // A null or empty path clears the image instead of starting a load.
        if (TextUtils.isEmpty(slot.imagePath)) {
            setImageDrawable(null);
        } else {
            // Glide ties the request to this view, so a newer load replaces an earlier one.
            Glide.with(getContext()).load(new File(slot.imagePath)).into(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        clip.addRoundRect(r, radius, radius, Path.Direction.CW);
        // The clip is saved and restored around the photo only, so the outline drawn afterwards is
        // not cut by it.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (itemSelected) {
            canvas.drawPath(clip, border);
        }
    }
}
