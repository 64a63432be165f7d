package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Mirrors a bitmap, turned by degrees first; vertical mirrors top to bottom, else left to right. */
public final class BitmapFlipper {
    private BitmapFlipper() {
    }

    public static Bitmap flip(Bitmap bitmap, int degrees, boolean vertical) {
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        matrix.postScale(vertical ? 1 : -1, vertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
