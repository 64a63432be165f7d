/*
 * Bitmap helpers for the photo editor. captureView reads the current GL frame of a GLSurfaceView
 * into an ARGB_8888 Bitmap. trimBitmap crops a bitmap to the bounding box of its non-zero pixels.
 * captureView returns null when the GL read throws GLException. trimBitmap returns null on any
 * exception or on a repeated OutOfMemoryError.
 */
package metrics.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.opengl.GLException;
import android.opengl.GLSurfaceView;

import java.nio.Buffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

class BitmapUtils {

    static Bitmap captureView(GLSurfaceView gLSurfaceView, GL10 gl10) {
        int width = gLSurfaceView.getWidth();
        int height = gLSurfaceView.getHeight();
        int[] pixels = new int[((width * height) + 0)];
        int[] flipped = new int[((width * height) + 0)];
        IntBuffer buffer = IntBuffer.wrap(pixels);
        ((Buffer) buffer).position(0);
        try {
            // 6408 and 5121 are the OpenGL constants GL_RGBA and GL_UNSIGNED_BYTE. GL rows start
            // at the bottom of the surface, which is why the copy below flips them.
            gl10.glReadPixels(0, 0, width, height, 6408, 5121, buffer);
            // flip vertically and swap the red and blue channels
            for (int row = 0; row < height; row++) {
                int srcOffset = row * width;
                // Source row 0 lands in the last bitmap row. For example, with height 3, row 0
                // goes to row 2 and row 2 goes to row 0.
                int dstOffset = ((height - row) - 1) * width;
                for (int col = 0; col < width; col++) {
                    int pixel = pixels[srcOffset + col];
                    // -16711936 is 0xFF00FF00 and keeps bytes 3 and 1. Bits 0-7 and 16-23 trade
                    // places, so an int read as 0xAABBGGRR becomes 0xAARRGGBB.
                    flipped[dstOffset + col] = (pixel & -16711936) | ((pixel << 16) & 16711680) | ((pixel >> 16) & 255);
                }
            }
            return Bitmap.createBitmap(flipped, width, height, Bitmap.Config.ARGB_8888);
        } catch (GLException e) {
            return null;
        }
    }

    static Bitmap trimBitmap(Bitmap bitmap) {
        Bitmap trimmed;
        try {
            int right = bitmap.getWidth();
            int bottom = bitmap.getHeight();
            // All pixels are copied once so the scans index an int array. A pixel counts as empty
            // only when it is 0, which is fully transparent black.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            int top = 0;
            int left = 0;
            // first column holding a non-empty pixel, 0 when there is none
            leftLoop:
            while (true) {
                // If every pixel is empty, left resets to 0. The later scans then find nothing,
                // top stays 0, right stays the width and bottom stays the height, so a full-size
                // copy is returned.
                if (left >= bitmap.getWidth()) {
                    left = 0;
                    break;
                }
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    if (pixels[bitmap.getWidth() * y + left] != 0) {
                        break leftLoop;
                    }
                }
                left++;
            }
            // Scans rows downward and starts each row at column left, since the columns before it
            // are all empty.
            topLoop:
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = left; x < bitmap.getWidth(); x++) {
                    if (pixels[bitmap.getWidth() * y + x] != 0) {
                        top = y;
                        break topLoop;
                    }
                }
            }
            // Scans columns right to left over rows from top down and stores an exclusive edge of
            // x + 1.
            rightLoop:
            for (int x = bitmap.getWidth() - 1; x >= left; x--) {
                for (int y = bitmap.getHeight() - 1; y >= top; y--) {
                    if (pixels[bitmap.getWidth() * y + x] != 0) {
                        right = x + 1;
                        break rightLoop;
                    }
                }
            }
            // Scans rows bottom-up and stores an exclusive edge of y + 1. For example, in a 10x10
            // bitmap whose only non-zero pixel is at (3,4), the crop is 1x1 at left 3, top 4.
            bottomLoop:
            for (int y = bitmap.getHeight() - 1; y >= top; y--) {
                for (int x = bitmap.getWidth() - 1; x >= left; x--) {
                    if (pixels[bitmap.getWidth() * y + x] != 0) {
                        bottom = y + 1;
                        break bottomLoop;
                    }
                }
            }
            int trimmedWidth = right - left;
            int trimmedHeight = bottom - top;
            try {
                trimmed = Bitmap.createBitmap(bitmap, left, top, trimmedWidth, trimmedHeight);
            } catch (OutOfMemoryError e) {
                // After one OutOfMemoryError it requests a collection and retries the same crop
                // once. A second failure returns null.
                System.gc();
                try {
                    trimmed = Bitmap.createBitmap(bitmap, left, top, trimmedWidth, trimmedHeight);
                } catch (OutOfMemoryError e2) {
                    return null;
                }
            }
            return trimmed;
        } catch (Exception e) {
            return null;
        }
    }
}
