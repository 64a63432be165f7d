package puzzle.line;

/** The layouts of 8 pieces: the variant picks how lines split the area. */
public class LineEighthLayout extends LineLayout {
    public LineEighthLayout(int variant) {
        super(variant);
    }

    @Override
    public void layoutLines() {
        addLinesForSize8(0, getLines());
    }
}
