package puzzle.basic;

import com.dorrelin.puzzle.Line;

/**
 * An even grid of count pieces, as near square as it goes: type 0 fills rows (the last row may be
 * shorter), type 1 fills columns.
 */
public class BasicLayout extends TypedBasicLayout {
    private final int count;

    public BasicLayout(int type, int count) {
        super(type);
        this.count = count;
    }

    @Override
    public void layoutLines() {
        if (count < 2) return;
        int across = (int) Math.ceil(Math.sqrt(count));
        int bands = (count + across - 1) / across;
        Line.Direction bandCut = type == 1 ? Line.Direction.VERTICAL : Line.Direction.HORIZONTAL;
        Line.Direction cellCut = type == 1 ? Line.Direction.HORIZONTAL : Line.Direction.VERTICAL;
        addLine(0, bands, bandCut, getLines());
        int position = 0;
        for (int band = 0; band < bands; band++) {
            int cells = Math.min(across, count - band * across);
            addLine(position, cells, cellCut, getLines());
            position += cells;
        }
    }
}
