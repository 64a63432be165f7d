package com.dorrelin.freestylecollage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import kotlin.Pair;

/** The free-style board: a touch on a photo selects it, a touch beside every photo clears the selection; nothing answers before touch is enabled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FreeStyleFrameTest {

    @Test
    public void touchSelectsPhotoAndTouchBesideClears() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FreeStyleFrame frame = new FreeStyleFrame(activity, null);
        frame.layout(0, 0, 400, 800);
        StringBuilder events = new StringBuilder();
        frame.setIFreeStyleCollageEventListener(new FreeStyleFrame.FreeStyleEventListener() {
            @Override public void onItemSelected() { events.append('S'); }
            @Override public void onNothingSelected() { events.append('N'); }
        });
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        frame.addBitmaps(Arrays.asList(new Pair<>(photo, "a.jpg")), false);
        frame.draw(new android.graphics.Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)));

        tap(frame, 200, 400);
        assertEquals("touch is off until enabled", "", events.toString());

        frame.enableTouch();
        tap(frame, 200, 400);   // the photo is centred, half the board wide
        tap(frame, 10, 10);     // beside it
        assertEquals("SN", events.toString());
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }
}
