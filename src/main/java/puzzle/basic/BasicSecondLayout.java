package puzzle.basic;

import com.dorrelin.puzzle.Line;

/** Two photos: types 0-2 one above the other (halves, 1/3, 2/3), types 3-5 side by side. */
public class BasicSecondLayout extends TypedBasicLayout {
    static final int TYPES = 6;
    private static final float[] RATIOS = {1 / 2f, 1 / 3f, 2 / 3f};

    public BasicSecondLayout(int type) {
        super(type);
    }

    @Override
    public void layoutLines() {
        Line.Direction direction = type % TYPES < 3 ? Line.Direction.HORIZONTAL : Line.Direction.VERTICAL;
        splitPiece(0, direction, RATIOS[type % 3], getLines());
    }
}
