package puzzle.line;

import com.dorrelin.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/** Every variant of the line layouts for a number of photos. */
public class LineLayouts {
    /** Variants per piece count 2..9 (the last one is each switch's default); 13 for ten and more. */
    private static final int[] VARIANTS = {0, 0, 2, 15, 16, 17, 16, 14, 16, 16};

    public static List<PuzzleLayout> getLayouts(int size) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        int variants = size < VARIANTS.length ? VARIANTS[Math.max(size, 0)] : 13;
        for (int i = 0; i < variants; i++) {
            switch (size) {
                case 2: layouts.add(new LineSecondLayout(i)); break;
                case 3: layouts.add(new LineThirdLayout(i)); break;
                case 4: layouts.add(new LineFourthLayout(i)); break;
                case 5: layouts.add(new LineFifthLayout(i)); break;
                case 6: layouts.add(new LineSixthLayout(i)); break;
                case 7: layouts.add(new LineSeventhLayout(i)); break;
                case 8: layouts.add(new LineEighthLayout(i)); break;
                case 9: layouts.add(new LineNinthLayout(i)); break;
                default: layouts.add(new LineLayout(i, size)); break;
            }
        }
        return layouts;
    }
}
