/*
 * Builds blank or bitmap textures after checking that sizes are positive and that the bitmap is
 * non-null and not recycled. The returned texture has already been loaded by its constructor.
 */
package texture;

import android.graphics.Bitmap;

import util.Checks;

public class TextureFactory {

	public static GlTexture createBlank(int width, int height) {
		Checks.checkArgument(width > 0 && height > 0, "width > 0 and height > 0");
		return new BlankTexture(width, height);
	}

	public static GlTexture createFromBitmap(Bitmap bitmap) {
		Checks.checkNotNull(bitmap, "bitmap == null");
		Checks.checkArgument(!bitmap.isRecycled(), "bitmap is recycled");
		return new BitmapTexture(bitmap);
	}

}
