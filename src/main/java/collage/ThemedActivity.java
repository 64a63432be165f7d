package collage;

import android.os.Environment;

import java.io.File;

/** Where collages are saved, and the scale from the template's design size to the canvas. */
public class ThemedActivity {
    /** Templates are laid out for a square canvas of this many pixels. */
    private static final float DESIGN_SIZE = 1080f;

    public static String saveFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + File.separator + "Collage";

    /** The shorter side of the canvas over the design size, so a 540x960 canvas gives 0.5. */
    public static float computeScale(int width, int height) {
        return Math.max(0, Math.min(width, height)) / DESIGN_SIZE;
    }
}
