package puzzle.line;

/** The layouts of 7 pieces: the variant picks how lines split the area. */
public class LineSeventhLayout extends LineLayout {
    public LineSeventhLayout(int variant) {
        super(variant);
    }

    @Override
    public void layoutLines() {
        addLinesForSize7(0, getLines());
    }
}
