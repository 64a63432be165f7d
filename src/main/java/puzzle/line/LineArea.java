/*
 * Describes one rectangular piece by the four lines bounding it, so moving a shared line resizes
 * every piece that uses it. Width, height, offsets and bounds are the raw edges inset by padding
 * on each side. getPath rounds the inset rectangle by radius and turns it about the centre by
 * rotation. Hit tests, area and edge end points use the raw line positions, not the inset ones.
 */
package puzzle.line;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.dorrelin.puzzle.Line;

import java.util.Arrays;
import java.util.List;

import puzzle.piece.PuzzlePiece;

/** The area between four lines; padding insets it (the border) and radius rounds its corners. */
public class LineArea implements PuzzlePiece {
    final PuzzleLine left;
    final PuzzleLine top;
    final PuzzleLine right;
    final PuzzleLine bottom;
    /**
     * Applied on all four sides, so it reduces width and height by twice its value.
     */
    private float padding;
    private float radius;
    /**
     * Only getPath uses it; bounds, hit tests and area ignore it.
     */
    private float rotation;

    public static LineArea of(PuzzleLine left, PuzzleLine top, PuzzleLine right, PuzzleLine bottom) {
        return new LineArea(left, top, right, bottom);
    }

    public PuzzleLine left() {
        return left;
    }

    public PuzzleLine top() {
        return top;
    }

    public PuzzleLine right() {
        return right;
    }

    public PuzzleLine bottom() {
        return bottom;
    }

    private LineArea(PuzzleLine left, PuzzleLine top, PuzzleLine right, PuzzleLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public List<Line> getLines() {
        return Arrays.asList(left, top, right, bottom);
    }

    @Override
    public boolean containsLine(Line line) {
        return line == left || line == top || line == right || line == bottom;
    }

    @Override
    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public PointF getCenter() {
        // Padding is symmetric, so the centre is the same for the raw and the inset rectangle.
        return new PointF((left.position + right.position) / 2, (top.position + bottom.position) / 2);
    }

    @Override
    public float getWidth() {
        // Example: left 0, right 100 and padding 10 give 80; padding above half the span clamps to
        // 0 instead of going negative.
        return Math.max(0, right.position - left.position - 2 * padding);
    }

    @Override
    public float getHeight() {
        return Math.max(0, bottom.position - top.position - 2 * padding);
    }

    @Override
    public float getTop() {
        return top.position + padding;
    }

    @Override
    public float getOffsetY() {
        return top.position + padding;
    }

    @Override
    public float getOffsetX() {
        return left.position + padding;
    }

    @Override
    public float getBorderWidth() {
        return padding;
    }

    /** The ends of the given edge line where it bounds this area. */
    @Override
    public PointF[] getIntersectionPoints(Line line) {
        // End points are on the raw lines, not the inset edges; a line that is not one of the four
        // edges gives an empty array.
        if (line == left || line == right) {
            float x = line.position();
            return new PointF[]{new PointF(x, top.position), new PointF(x, bottom.position)};
        }
        if (line == top || line == bottom) {
            float y = line.position();
            return new PointF[]{new PointF(left.position, y), new PointF(right.position, y)};
        }
        return new PointF[0];
    }

    @Override
    public float getRadius() {
        return radius;
    }

    @Override
    public Path getPath() {
        Path path = new Path();
        // The same radius is used on both axes of each corner of the inset bounds.
        path.addRoundRect(getBounds(), radius, radius, Path.Direction.CW);
        if (rotation != 0) {
            android.graphics.Matrix m = new android.graphics.Matrix();
            PointF c = getCenter();
            // Rotates about the area's centre, so the shape turns in place.
            m.setRotate(rotation, c.x, c.y);
            path.transform(m);
        }
        return path;
    }

    @Override
    public RectF getBounds() {
        float l = getOffsetX();
        float t = getOffsetY();
        return new RectF(l, t, l + getWidth(), t + getHeight());
    }

    @Override
    public boolean containsPoint(float x, float y) {
        // Half-open on the right and bottom, so a point exactly on a line shared by two
        // side-by-side areas belongs only to the one that has that line as its left or top edge.
        return x >= left.position && x < right.position && y >= top.position && y < bottom.position;
    }

    @Override
    public float getArea() {
        // Measured between the raw lines, so padding does not change it.
        return (right.position - left.position) * (bottom.position - top.position);
    }
}
