/*
 * Builds three photos in two folders, one minute apart in modification time, then opens generative
 * fill from the AI home. The test checks the picker's photo count for All and for one album and
 * the album list order, then picks the Cats photo. On the fill screen it renders drawView into a
 * bitmap after an eraser stroke and again after a brush stroke, reading alpha at the centre and 15
 * px below it. The stroke() helper sends one down, move and up sequence across the view's middle.
 */
package com.ixrovel.ai;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.ixrovel.api.R;
import com.ixrovel.ui.GenerativeFillActivity;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/**
 * Generative fill from the program's start: the photo picker lists its albums (All first), a picked
 * album lists only its photos, the tapped photo opens in generative fill, the eraser masks it and a brush of the chosen size paints it back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickerAlbumsTest {

    @Test
    public void generativeFillPicksFromAnAlbumAndMasksThePhoto() throws Exception {
        // Two albums on the device's storage, Beach holding the newest photo.
        File storage = Environment.getExternalStorageDirectory();
        // Times fall one minute apart: Beach/3 now, Cats/2 a minute earlier, Beach/1 two minutes
        // earlier.
        long now = System.currentTimeMillis();
        DeviceMediaStore.photo(new File(storage, "Beach"), "3.jpg", 300, 200).setLastModified(now);
        DeviceMediaStore.photo(new File(storage, "Cats"), "2.jpg", 300, 200).setLastModified(now - 60_000);
        DeviceMediaStore.photo(new File(storage, "Beach"), "1.jpg", 300, 200).setLastModified(now - 120_000);
        ProgramRunner program = CropAndMaskTest.openAiHome();
        program.step("text:Generative fill");
        program.step("click:gallery_view");
        program.step("wait:500");
        Activity picker = program.current();
        RecyclerView photos = picker.findViewById(R.id.m_rv_photos);
        // All three photos show before an album is chosen.
        assertEquals(3, photos.getAdapter().getItemCount());

        program.step("click:selected_buket_name");
        program.step("wait:500");
        assertEquals(Arrays.asList("All", "Beach", "Cats"), program.texts().subList(0, 3));
        program.step("text:Cats");
        program.step("wait:500");
        // Choosing Cats leaves only 2.jpg.
        assertEquals(1, photos.getAdapter().getItemCount());
        program.step("item:m_rv_photos=0");
        program.step("wait:200");
        program.step("wait:1000");

        Activity fill = program.current();
        assertEquals(GenerativeFillActivity.class, fill.getClass());
        program.step("text:Eraser");
        View mask = fill.findViewById(R.id.drawView);
        int w = mask.getWidth(), h = mask.getHeight();
        Bitmap shown = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Draws the view as shown into an offscreen bitmap so single pixels can be read.
        mask.draw(new Canvas(shown));
        // Before any stroke, the point 15 px below the centre is opaque.
        assertEquals(255, Color.alpha(shown.getPixel(w / 2, h / 2 + 15)));
        stroke(mask);
        // Clears the bitmap before redrawing, so pixels from the previous draw do not stay.
        shown.eraseColor(Color.TRANSPARENT);
        mask.draw(new Canvas(shown));
        assertEquals(Color.TRANSPARENT, shown.getPixel(w / 2, h / 2));
        // The eraser's default width clears 15 px on either side of the stroke line.
        assertEquals(Color.TRANSPARENT, shown.getPixel(w / 2, h / 2 + 15));

        // A narrow brush paints the photo back along its line only.
        ((SeekBar) fill.findViewById(R.id.seekbar)).setProgress(10);
        program.step("text:Brush");
        stroke(mask);
        shown.eraseColor(Color.TRANSPARENT);
        mask.draw(new Canvas(shown));
        assertEquals(255, Color.alpha(shown.getPixel(w / 2, h / 2)));
        // Still transparent: the brush restored only the band near the line.
        assertEquals(Color.TRANSPARENT, shown.getPixel(w / 2, h / 2 + 15));
    }

    /** A stroke across the middle of the view. */
    private static void stroke(View mask) {
        int w = mask.getWidth(), h = mask.getHeight();
        // All three events share one timestamp, and the stroke runs from 20% to 80% of the width
        // along the vertical centre.
        long t = SystemClock.uptimeMillis();
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h / 2f, 0));
        // A single move event gives a straight line from the down point to the up point.
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, w * 0.8f, h / 2f, 0));
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w * 0.8f, h / 2f, 0));
    }
}
