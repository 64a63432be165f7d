/*
 * Creates GL-backed Framebuffer objects while the implementing class stays package-private.
 */
package gl.framebuffer;

import render.Framebuffer;

public class GlFramebufferFactory {
    public static Framebuffer create() {
        return new GlFramebuffer();
    }
}
