/*
 * Manages one OpenGL ES 2.0 framebuffer object and lets callers attach a color texture and bind it
 * as the render target. Construction generates the framebuffer name, attachTexture points color
 * attachment 0 at a texture, bind makes it current, and release deletes it. Every call issues GL
 * commands, so each one must run on a thread with a current GL context.
 */
package gl.framebuffer;

import android.opengl.GLES20;

import render.Framebuffer;
import graphics.Texture;

/**
 * Wraps an OpenGL framebuffer object.
 */
class GlFramebuffer implements Framebuffer {
    private int framebufferId;
    /**
     * Keeps the most recently attached texture, even when its id is 0 and no attachment was made.
     */
    private Texture texture;

    GlFramebuffer() {
        // Needs a current GL context; without one, glGenFramebuffers cannot return a usable name.
        createFramebuffer();
    }

    @Override
    public void release() {
        // Name 0 means generation failed or gave nothing, and deleting it would target the default
        // framebuffer.
        if (framebufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
        }
    }

    @Override
    public void attachTexture(Texture texture) {
        if (texture == null) return;
        this.texture = texture;
        // A texture with id 0 is stored but not attached, and the method still rebinds framebuffer
        // 0 afterward.
        if (texture.id() != 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
            GLES20.glFramebufferTexture2D(
                    GLES20.GL_FRAMEBUFFER,
                    GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D,
                    texture.id(), 0);
        }
        // Leaves the default framebuffer bound, so callers must call bind before drawing into this
        // one.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    @Override
    public void bind() {
        if (framebufferId != 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        }
    }

    public void createFramebuffer() {
        int[] desFrambuffer = new int[1];
        GLES20.glGenFramebuffers(1, desFrambuffer, 0);
        // The name comes back through a one-element array, as glGenFramebuffers fills an output
        // buffer.
        framebufferId = desFrambuffer[0];
    }
}
