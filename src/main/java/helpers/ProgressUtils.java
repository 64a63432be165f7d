package helpers;

/** Seek bar helpers. */
public final class ProgressUtils {
    /** Maps a 0..100 seek bar progress linearly onto min..max (50 gives the middle). */
    public static int mapProgress(int progress, int min, int max) {
        return min + (max - min) * progress / 100;
    }
}
