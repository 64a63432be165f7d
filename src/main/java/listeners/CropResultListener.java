package listeners;

import android.graphics.Bitmap;

/** Receives the bitmap a crop view cut out. */
public interface CropResultListener extends ErrorListener {
    void onSuccess(Bitmap bitmap);
}
