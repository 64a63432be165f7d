/*
 * Base for GL textures. load generates one texture name, binds it, sets clamp-to-edge wrapping and
 * nearest filtering, lets the subclass fill it through uploadData, and then unbinds. id returns
 * that name, which stays 0 if generation failed, and delete frees it. As with any GLES20 call, a
 * current GL context is needed on the calling thread.
 */
package texture;

import android.opengl.GLES20;

import graphics.Texture;

public abstract class GlTexture implements Texture {

	private int textureId;
	private int width;
	private int height;

	public GlTexture(int width, int height) {
		this.width = width;
		this.height = height;
	}


	@Override
	public void delete() {
		// A zero id means no texture was generated, so there is nothing to delete.
		if (textureId != 0) {
			int[] arrToDelete = new int[1];
			arrToDelete[0] = textureId;
			GLES20.glDeleteTextures(1, arrToDelete, 0);
		}
	}

	public void load() {
		final int[] textureHandles = new int[1];
		GLES20.glGenTextures(1, textureHandles, 0);
		textureId = textureHandles[0];
		if (textureId != 0) {
			// Bind to the texture in OpenGL
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

			// Set wrapping and filtering
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
			GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
			GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
			uploadData();
		}
		// Unbinding runs even when generation failed, so the 2D binding is always left at 0 after
		// load.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
	}

	protected abstract void uploadData();

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public int id() {
		return textureId;
	}
}
