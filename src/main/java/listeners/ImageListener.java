package listeners;

import android.graphics.Bitmap;

/** Told when the editor's photo has been replaced (crop, cutout, filter) so the view shows it. */
public interface ImageListener {
    void onImageChanged(Bitmap bitmap);
}
