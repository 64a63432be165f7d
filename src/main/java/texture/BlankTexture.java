/*
 * Reserves an RGBA texture of the given size with no pixel data by passing null to glTexImage2D;
 * the constructor runs load.
 */
package texture;

import android.opengl.GLES20;

import util.Checks;

class BlankTexture extends GlTexture {

	BlankTexture(int width, int height) {
		super(width, height);
		load();
	}

	@Override
	protected void uploadData() {
		Checks.checkArgument(getWidth()> 0 && getHeight() > 0, "width > 0 and height > 0");
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, getWidth(), getHeight(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
	}
}
