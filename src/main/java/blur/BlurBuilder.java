package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import blurengine.BlurProcessor;

/**
 * Blurs a bitmap off the main thread: shrinks it by the scale, runs box-blur passes (as many as
 * the down-sampling count) of the given radius, scales it back and reports on the main thread.
 */
public final class BlurBuilder {
    private int radius = 10;
    private int passes = 1;
    private float scale = 1f;
    private boolean upscale = true;

    public static BlurBuilder create(Context context) {
        return new BlurBuilder();
    }

    public BlurBuilder setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    /** The blur scheme id; only the one Java scheme is here. */
    public BlurBuilder setKey(int key) {
        return this;
    }

    public BlurBuilder setDownSampling(int passes) {
        this.passes = Math.max(1, passes);
        return this;
    }

    public BlurBuilder setScale(float scale) {
        this.scale = Math.max(1f, scale);
        return this;
    }

    public BlurBuilder setFastMode(boolean fast) {
        return this;
    }

    /** Whether the result is scaled back to the input's size. */
    public BlurBuilder setCaching(boolean upscale) {
        this.upscale = upscale;
        return this;
    }

    public void into(Bitmap input, BlurProcessor.BlurCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                Bitmap out = blur(input);
                main.post(() -> callback.onSuccess(out));
            } catch (Throwable e) {
                main.post(() -> callback.onError(e));
            }
        });
        executor.shutdown();
    }

    Bitmap blur(Bitmap input) {
        int w = Math.max(1, Math.round(input.getWidth() / scale));
        int h = Math.max(1, Math.round(input.getHeight() / scale));
        Bitmap small = Bitmap.createScaledBitmap(input, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        int r = Math.max(1, Math.round(radius / scale));
        for (int i = 0; i < passes; i++) {
            boxPass(px, w, h, r, true);
            boxPass(px, w, h, r, false);
        }
        small.setPixels(px, 0, w, 0, 0, w, h);
        return upscale ? Bitmap.createScaledBitmap(small, input.getWidth(), input.getHeight(), true) : small;
    }

    /** One running-sum box blur along rows (or columns) of the given radius, per channel. */
    private static void boxPass(int[] px, int w, int h, int r, boolean rows) {
        int lines = rows ? h : w, len = rows ? w : h;
        int[] line = new int[len];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) line[i] = px[rows ? l * w + i : i * w + l];
            long[] sum = new long[4];
            for (int i = -r; i <= r; i++) add(sum, line[Math.min(len - 1, Math.max(0, i))], 1);
            int n = 2 * r + 1;
            for (int i = 0; i < len; i++) {
                px[rows ? l * w + i : i * w + l] = (int) (sum[0] / n) << 24 | (int) (sum[1] / n) << 16 | (int) (sum[2] / n) << 8 | (int) (sum[3] / n);
                add(sum, line[Math.min(len - 1, i + r + 1)], 1);
                add(sum, line[Math.max(0, i - r)], -1);
            }
        }
    }

    private static void add(long[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * (c >> 16 & 0xff);
        sum[2] += sign * (c >> 8 & 0xff);
        sum[3] += sign * (c & 0xff);
    }
}
