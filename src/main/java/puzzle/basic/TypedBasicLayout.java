package puzzle.basic;

import com.dorrelin.puzzle.PuzzleLayout;

/** A basic layout; its type picks one of the arrangements the subclass lays out. */
public abstract class TypedBasicLayout extends PuzzleLayout {
    protected final int type;

    protected TypedBasicLayout(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
