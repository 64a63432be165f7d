package puzzle.basic;

import com.dorrelin.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/** The basic layouts for a number of photos. */
public class BasicLayouts {
    /**
     * Returns an empty list for any size below 2. Sizes 2 and 3 get every type of their layout
     * class, and larger sizes get a row-filling and a column-filling grid.
     */
    public static List<PuzzleLayout> getLayouts(int size) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        if (size == 2) {
            for (int i = 0; i < BasicSecondLayout.TYPES; i++) layouts.add(new BasicSecondLayout(i));
        } else if (size == 3) {
            for (int i = 0; i < BasicThirdLayout.TYPES; i++) layouts.add(new BasicThirdLayout(i));
        } else if (size > 3) {
            layouts.add(new BasicLayout(0, size));
            layouts.add(new BasicLayout(1, size));
        }
        return layouts;
    }
}
