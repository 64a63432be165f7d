package puzzle.line;

import com.dorrelin.puzzle.Line;

/** The layouts of 2 pieces: the variant picks how lines split the area. */
public class LineSecondLayout extends LineLayout {
    public LineSecondLayout(int variant) {
        super(variant);
    }

    @Override
    public void layoutLines() {
        addLine(0, 2, variant % 2 == 0 ? Line.Direction.HORIZONTAL : Line.Direction.VERTICAL, getLines());
    }
}
