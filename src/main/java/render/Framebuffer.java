package render;

import graphics.Texture;

/** An OpenGL framebuffer object that renders into an attached texture. */
public interface Framebuffer {
    void attachTexture(Texture texture);

    void bind();

    void release();
}
