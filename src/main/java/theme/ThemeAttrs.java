package theme;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Utility class to resolve themed attributes in the theme in context.
 */
public class ThemeAttrs {
    /**
     * Returns the color for attr in the context's theme, or 0 when the attribute has no color.
     */
    public static int resolveColor(int attr, Context context) {
        final TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
        try {
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }
}
