package blurengine;

import android.graphics.Bitmap;

/** Result of a background blur run by blur.BlurBuilder. */
public final class BlurProcessor {
    public interface BlurCallback {
        void onError(Throwable exception);

        void onSuccess(Bitmap bitmap);
    }
}
