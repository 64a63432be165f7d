package puzzle.line;

import com.dorrelin.puzzle.Line;

/**
 * A line of a layout. It runs between two lines of the other direction, so it grows and shrinks
 * with them; the pieces on either side keep it as an edge, so moving it moves them.
 */
public class PuzzleLine implements Line {
    final Direction direction;
    float position;
    final PuzzleLine startLine;
    final PuzzleLine endLine;
    private final float fixedStart;
    private final float fixedEnd;

    /** An edge of the outer area, from start to end. */
    public static PuzzleLine outer(Direction direction, float position, float start, float end) {
        return new PuzzleLine(direction, position, null, null, start, end);
    }

    /** A line that runs from one line of the other direction to another. */
    public static PuzzleLine between(Direction direction, float position, PuzzleLine startLine, PuzzleLine endLine) {
        return new PuzzleLine(direction, position, startLine, endLine, 0, 0);
    }

    public void moveTo(float position) {
        this.position = position;
    }

    private PuzzleLine(Direction direction, float position, PuzzleLine startLine, PuzzleLine endLine,
               float fixedStart, float fixedEnd) {
        this.direction = direction;
        this.position = position;
        this.startLine = startLine;
        this.endLine = endLine;
        this.fixedStart = fixedStart;
        this.fixedEnd = fixedEnd;
    }

    @Override
    public Direction direction() {
        return direction;
    }

    @Override
    public float position() {
        return position;
    }

    @Override
    public float start() {
        return startLine == null ? fixedStart : startLine.position;
    }

    @Override
    public float end() {
        return endLine == null ? fixedEnd : endLine.position;
    }
}
