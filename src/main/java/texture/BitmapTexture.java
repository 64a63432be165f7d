/*
 * Uploads a Bitmap's pixels as a GL texture. Only a weak reference to the bitmap is kept, and it
 * is read during the constructor's call to load.
 */
package texture;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.lang.ref.WeakReference;

public class BitmapTexture extends GlTexture {

	private WeakReference<Bitmap> bitmap;

	BitmapTexture(Bitmap bitmap) {
		super(bitmap.getWidth(), bitmap.getHeight());
		// Must be assigned before load, because load calls uploadData, which reads this field.
		this.bitmap = new WeakReference<>(bitmap);
		load();
	}

	@Override
	protected void uploadData() {
		if (getWidth() != 0 && getHeight() != 0) {
			if (bitmap != null) {
				Bitmap textureBitmap = bitmap.get();
				// A bitmap that is already cleared or recycled is skipped, and no image is
				// uploaded.
				if(textureBitmap != null && !textureBitmap.isRecycled()) {
					GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, textureBitmap, 0);
				}
			}
		}
	}
}
