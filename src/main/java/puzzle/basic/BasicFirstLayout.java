package puzzle.basic;

/** One photo over the whole area. */
public class BasicFirstLayout extends TypedBasicLayout {
    public BasicFirstLayout(int type) {
        super(type);
    }

    @Override
    public void layoutLines() {
    }
}
