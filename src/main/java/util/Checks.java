/*
 * Guards that throw at once on a broken argument; checkNotNull hands back the value, so one
 * expression can both check and assign it.
 */
package util;

/** Argument checks that throw on a broken precondition. */
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
