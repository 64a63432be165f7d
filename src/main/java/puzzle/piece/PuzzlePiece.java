/*
 * Describes one piece of a puzzle layout: its bounding lines and the intersection points with a
 * line, its geometry (center, size, offsets, path, bounds, area), point hit-testing, and
 * adjustable padding and rotation.
 */
package puzzle.piece;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.dorrelin.puzzle.Line;

import java.util.List;

public interface PuzzlePiece {
    List<Line> getLines();

    boolean containsLine(Line line);

    void setPadding(float padding);

    void setRotation(float rotation);

    PointF getCenter();

    float getWidth();

    float getHeight();

    float getTop();

    float getOffsetY();

    float getOffsetX();

    float getBorderWidth();

    PointF[] getIntersectionPoints(Line line);

    float getRadius();

    Path getPath();

    RectF getBounds();

    boolean containsPoint(float x, float y);

    float getArea();
}
