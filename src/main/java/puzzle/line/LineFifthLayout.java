package puzzle.line;

/** The layouts of 5 pieces: the variant picks how lines split the area. */
public class LineFifthLayout extends LineLayout {
    public LineFifthLayout(int variant) {
        super(variant);
    }

    @Override
    public void layoutLines() {
        addLinesForSize5(0, getLines());
    }
}
