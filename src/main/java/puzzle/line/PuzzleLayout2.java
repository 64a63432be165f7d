package puzzle.line;

import com.dorrelin.puzzle.PuzzleLayout;

/** A layout of the line family; its index picks one of the variants the subclass lays out. */
public abstract class PuzzleLayout2 extends PuzzleLayout {
    protected final int variant;
    protected float pieceSize;

    public PuzzleLayout2(int index) {
        this.variant = index;
    }

    public int getType() {
        return variant;
    }

    public int getPieceSpan() {
        return 1;
    }
}
