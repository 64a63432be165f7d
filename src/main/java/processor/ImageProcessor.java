package processor;

import android.content.Context;
import android.view.View;

/**
 * The layer stacked over the template collage at the collage's size; image loads for the collage
 * decode at its size. It handles no touches, so they reach the collage below.
 */
public class ImageProcessor extends View {
    public ImageProcessor(Context context) {
        super(context);
    }
}
