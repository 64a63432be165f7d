package puzzle.line;

/** The layouts of 6 pieces: the variant picks how lines split the area. */
public class LineSixthLayout extends LineLayout {
    public LineSixthLayout(int variant) {
        super(variant);
    }

    @Override
    public void layoutLines() {
        addLinesForSize6(0, getLines());
    }
}
