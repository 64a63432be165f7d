package puzzle.line;

/** The layouts of 9 pieces: the variant picks how lines split the area. */
public class LineNinthLayout extends LineLayout {
    public LineNinthLayout(int variant) {
        super(variant);
    }

    @Override
    public void layoutLines() {
        addLinesForSize9(0, getLines());
    }
}
