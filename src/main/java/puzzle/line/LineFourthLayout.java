package puzzle.line;

/** The layouts of 4 pieces: the variant picks how lines split the area. */
public class LineFourthLayout extends LineLayout {
    public LineFourthLayout(int variant) {
        super(variant);
    }

    @Override
    public void layoutLines() {
        addLinesForSize4(0, getLines());
    }
}
