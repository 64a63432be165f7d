package com.ixrovel.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.crop.callback.CompletionCallback;
import app.crop.callback.CropCallback;
import app.cutout.editor.DrawViewController;
import com.github.gabrielbb.cutout.DrawView;
import com.ixrovel.ui.simplecropview.CropImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The crop step of image to image and the mask drawing of generative fill, on the screens' own views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropAndMaskTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private Bitmap cropped;
    private Throwable error;

    private static Bitmap filled(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    private void crop(CropImageView view) {
        view.crop(null).execute(new CropCallback() {
            @Override public void onCropped(Bitmap b) { cropped = b; }
            @Override public void onError(Throwable e) { error = e; }
        });
    }

    @Test
    public void theCropIsTheLargestCentredFrameOfThePickedRatio() {
        CropImageView view = new CropImageView(host);
        crop(view);
        assertNotNull("cropping before an image has loaded fails", error);

        Bitmap source = filled(200, 100, Color.RED);
        source.setPixel(50, 0, Color.BLUE); // the first column of a centred 100x100 frame
        view.load(source).useThumbnail(true).execute(new CompletionCallback() {
            @Override public void onDone() {}
            @Override public void onError(Throwable e) { error = e; }
        });
        crop(view);
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(0, 0));

        view.setCustomRatio(16, 9);
        crop(view);
        assertEquals(178, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
    }

    private static void stroke(View v, float y) {
        long t = SystemClock.uptimeMillis();
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 90, y, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 90, y, 0));
    }

    @Test
    public void theEraserClearsTheMaskAndTheBrushPaintsThePhotoBack() {
        DrawView view = new DrawView(host);
        view.layout(0, 0, 100, 100);
        DrawViewController.Editor editor = new DrawViewController(view).getBuilderState().reset();
        editor.setWidth(10);
        editor.setBitmap(filled(100, 100, Color.RED)).enable();

        stroke(view, 50); // reset() leaves the eraser (MANUAL_CLEAR) on
        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(shown));
        assertEquals(Color.TRANSPARENT, shown.getPixel(50, 50));
        assertEquals(Color.RED, shown.getPixel(50, 20));

        editor.setAction(DrawView.DrawViewAction.REPAIR);
        stroke(view, 50);
        shown.eraseColor(Color.TRANSPARENT);
        view.draw(new android.graphics.Canvas(shown));
        assertEquals(Color.RED, shown.getPixel(50, 50));
    }
}
