package puzzle.line;

import android.graphics.RectF;

import com.dorrelin.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The variants of the line layouts for a number of photos; a variant whose lines leave fewer
 * pieces than photos (a line on a piece not cut yet adds nothing) is left out.
 */
public class LineLayouts {
    /** Variants per piece count 2..9 (the last one is each switch's default); 13 for ten and more. */
    private static final int[] VARIANTS = {0, 0, 2, 15, 16, 17, 16, 14, 16, 16};

    public static List<PuzzleLayout> getLayouts(int size) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        int variants = size < VARIANTS.length ? VARIANTS[Math.max(size, 0)] : 13;
        for (int i = 0; i < variants; i++) {
            PuzzleLayout layout;
            switch (size) {
                case 2: layout = new LineSecondLayout(i); break;
                case 3: layout = new LineThirdLayout(i); break;
                case 4: layout = new LineFourthLayout(i); break;
                case 5: layout = new LineFifthLayout(i); break;
                case 6: layout = new LineSixthLayout(i); break;
                case 7: layout = new LineSeventhLayout(i); break;
                case 8: layout = new LineEighthLayout(i); break;
                case 9: layout = new LineNinthLayout(i); break;
                default: layout = new LineLayout(i, size); break;
            }
            layout.setOuterBounds(new RectF(0, 0, 1, 1));
            if (layout.getPieceCount() >= size) layouts.add(layout);
        }
        return layouts;
    }
}
