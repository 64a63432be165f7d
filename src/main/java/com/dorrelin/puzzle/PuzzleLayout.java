package com.dorrelin.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import puzzle.line.LineArea;
import puzzle.line.PuzzleLine;
import puzzle.piece.PuzzlePiece;

/**
 * A collage layout: lines split the outer area into pieces, one photo each. Subclasses add the
 * lines in layoutLines(); a split keeps the new pieces at the index of the piece it split.
 */
public abstract class PuzzleLayout {
    /** The smallest width or height moving a line leaves a piece. */
    private static final float MIN_PIECE = 40f;

    private final RectF outerBounds = new RectF();
    private final List<LineArea> pieces = new ArrayList<>();
    private final List<PuzzleLine> lines = new ArrayList<>();
    private final List<PuzzleLine> outerLines = new ArrayList<>();
    private float padding;
    private float radius;

    public abstract void layoutLines();

    /** Lays the layout out anew in the given bounds (lines moved by hand go back). */
    public void setOuterBounds(RectF bounds) {
        outerBounds.set(bounds);
        pieces.clear();
        lines.clear();
        outerLines.clear();
        PuzzleLine left = PuzzleLine.outer(Line.Direction.VERTICAL, bounds.left, bounds.top, bounds.bottom);
        PuzzleLine top = PuzzleLine.outer(Line.Direction.HORIZONTAL, bounds.top, bounds.left, bounds.right);
        PuzzleLine right = PuzzleLine.outer(Line.Direction.VERTICAL, bounds.right, bounds.top, bounds.bottom);
        PuzzleLine bottom = PuzzleLine.outer(Line.Direction.HORIZONTAL, bounds.bottom, bounds.left, bounds.right);
        outerLines.add(left);
        outerLines.add(top);
        outerLines.add(right);
        outerLines.add(bottom);
        pieces.add(LineArea.of(left, top, right, bottom));
        layoutLines();
        setPadding(padding);
        setRadius(radius);
    }

    public RectF getOuterBounds() {
        return outerBounds;
    }

    public int getPieceCount() {
        return pieces.size();
    }

    public PuzzlePiece getPiece(int index) {
        return pieces.get(index);
    }

    public List<PuzzleLine> getLines() {
        return lines;
    }

    public List<PuzzleLine> getOuterLines() {
        return outerLines;
    }

    public void setPadding(float padding) {
        this.padding = padding;
        for (LineArea piece : pieces) piece.setPadding(padding);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        for (LineArea piece : pieces) piece.setRadius(radius);
    }

    /**
     * Splits the piece at position into parts equal pieces with parts - 1 lines of the given
     * direction, which go into lines. A position with no piece adds nothing.
     */
    public void addLine(int position, int parts, Line.Direction direction, List<PuzzleLine> lines) {
        if (position < 0 || position >= pieces.size()) return;
        for (int i = parts; i > 1; i--) {
            // Cutting 1/i off the last part each time leaves equal parts.
            splitPiece(position + parts - i, direction, 1f / i, lines);
        }
    }

    /**
     * Cuts the piece at position into a grid: rows + 1 rows of columns + 1 pieces, in reading
     * order.
     */
    public void addPieces(int position, int rows, int columns, List<PuzzleLine> lines) {
        if (position < 0 || position >= pieces.size()) return;
        addLine(position, rows + 1, Line.Direction.HORIZONTAL, lines);
        for (int r = rows; r >= 0; r--) {
            addLine(position + r, columns + 1, Line.Direction.VERTICAL, lines);
        }
    }

    /** Like addPieces, but the grid's lines stay out of the layout's line list. */
    public void addPiecesOnly(int position, int rows, int columns) {
        addPieces(position, rows, columns, new ArrayList<>());
    }

    /**
     * Cuts the piece at position with one line at ratio of its height (horizontal) or width
     * (vertical); the first part stays at position and the second follows it.
     */
    public void splitPiece(int position, Line.Direction direction, float ratio, List<PuzzleLine> lines) {
        LineArea area = pieces.get(position);
        LineArea first;
        LineArea second;
        PuzzleLine line;
        if (direction == Line.Direction.HORIZONTAL) {
            float y = area.top().position() + (area.bottom().position() - area.top().position()) * ratio;
            line = PuzzleLine.between(direction, y, area.left(), area.right());
            first = LineArea.of(area.left(), area.top(), area.right(), line);
            second = LineArea.of(area.left(), line, area.right(), area.bottom());
        } else {
            float x = area.left().position() + (area.right().position() - area.left().position()) * ratio;
            line = PuzzleLine.between(direction, x, area.top(), area.bottom());
            first = LineArea.of(area.left(), area.top(), line, area.bottom());
            second = LineArea.of(line, area.top(), area.right(), area.bottom());
        }
        pieces.set(position, first);
        pieces.add(position + 1, second);
        lines.add(line);
    }

    /**
     * Moves a line to the given position, kept so that every piece beside it stays at least
     * MIN_PIECE wide (or high). The pieces beside it follow, as do the lines that end on it.
     */
    public void moveLine(PuzzleLine line, float position) {
        float low = -Float.MAX_VALUE;
        float high = Float.MAX_VALUE;
        boolean vertical = line.direction() == Line.Direction.VERTICAL;
        for (LineArea piece : pieces) {
            PuzzleLine before = vertical ? piece.left() : piece.top();
            PuzzleLine after = vertical ? piece.right() : piece.bottom();
            if (after == line) low = Math.max(low, before.position() + MIN_PIECE);
            if (before == line) high = Math.min(high, after.position() - MIN_PIECE);
        }
        if (low > high) return;
        line.moveTo(Math.max(low, Math.min(high, position)));
    }
}
