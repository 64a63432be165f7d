package puzzle.basic;

import com.dorrelin.puzzle.Line;

/**
 * Three photos: 0 three rows, 1 three columns, 2 and 3 two rows with the top or bottom one cut in
 * two, 4 and 5 two columns with the left or right one cut in two.
 */
public class BasicThirdLayout extends TypedBasicLayout {
    static final int TYPES = 6;

    public BasicThirdLayout(int type) {
        super(type);
    }

    @Override
    public void layoutLines() {
        switch (type % TYPES) {
            case 0:
                addLine(0, 3, Line.Direction.HORIZONTAL, getLines());
                break;
            case 1:
                addLine(0, 3, Line.Direction.VERTICAL, getLines());
                break;
            case 2:
            case 3:
                addLine(0, 2, Line.Direction.HORIZONTAL, getLines());
                addLine(type % TYPES - 2, 2, Line.Direction.VERTICAL, getLines());
                break;
            default:
                addLine(0, 2, Line.Direction.VERTICAL, getLines());
                addLine(type % TYPES - 4, 2, Line.Direction.HORIZONTAL, getLines());
                break;
        }
    }
}
