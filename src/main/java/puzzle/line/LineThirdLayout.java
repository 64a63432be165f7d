package puzzle.line;

/** The layouts of 3 pieces: the variant picks how lines split the area. */
public class LineThirdLayout extends LineLayout {
    public LineThirdLayout(int variant) {
        super(variant);
    }

    @Override
    public void layoutLines() {
        addLinesForSize3(0, getLines());
    }
}
