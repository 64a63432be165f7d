package com.ixrovel.ai;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** Where the media store's photos lie (real JPEGs, so the screens can load them). */
    static final File DIR = new File(System.getProperty("java.io.tmpdir"), "ai-picker");

    /** A media store of three photos in two albums, newest first. */
    public static class Media extends ContentProvider {
        private static Map<String, Object> row(long id, String bucket, String name, long modified) {
            Map<String, Object> r = new HashMap<>();
            r.put("_id", id);
            r.put("bucket_id", bucket);
            r.put("bucket_display_name", name);
            r.put("datetaken", modified);
            r.put("date_modified", modified);
            r.put("_data", new File(DIR, id + ".jpg").getPath());
            r.put("mime_type", "image/jpeg");
            r.put("orientation", 0);
            r.put("_size", 1000L);
            return r;
        }

        private static final List<Map<String, Object>> ROWS = Arrays.asList(
                row(3, "b", "Beach", 300), row(2, "c", "Cats", 200), row(1, "b", "Beach", 100));

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            for (Map<String, Object> r : ROWS) {
                if (args != null && !r.get("bucket_id").equals(args[0])) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = r.get(projection[i]);
                c.addRow(values);
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }


    @Test
    public void generativeFillPicksFromAnAlbumAndMasksThePhoto() throws Exception {
        for (int id = 1; id <= 3; id++) DeviceMediaStore.photo(DIR, id + ".jpg", 300, 200);
        Robolectric.setupContentProvider(Media.class, "media");
        ProgramRunner program = CropAndMaskTest.openAiHome();
        Activity home = program.current();
        program.step("click:gt_fill");
        program.step("click:gallery_view");
        program.step("wait:500");
        Activity picker = program.current();
        RecyclerView photos = picker.findViewById(R.id.m_rv_photos);
        assertEquals(3, photos.getAdapter().getItemCount());

        program.step("click:selected_buket_name");
        program.step("wait:500");
        assertEquals(Arrays.asList("All", "Beach", "Cats"), program.texts().subList(0, 3));
        program.step("text:Cats");
        program.step("wait:500");
        assertEquals(1, photos.getAdapter().getItemCount());
        photos.getChildAt(0).performClick();
        program.step("wait:200");
        program.step("wait:1000");

        Activity fill = program.current();
        assertEquals(GenerativeFillActivity.class, fill.getClass());
        program.step("click:eraser");
        View mask = fill.findViewById(R.id.drawView);
        int w = mask.getWidth(), h = mask.getHeight();
        Bitmap shown = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mask.draw(new Canvas(shown));
        assertEquals(255, Color.alpha(shown.getPixel(w / 2, h / 2 + 15)));
        stroke(mask);
        shown.eraseColor(Color.TRANSPARENT);
        mask.draw(new Canvas(shown));
        assertEquals(Color.TRANSPARENT, shown.getPixel(w / 2, h / 2));
        assertEquals(Color.TRANSPARENT, shown.getPixel(w / 2, h / 2 + 15));

        // A narrow brush paints the photo back along its line only.
        ((SeekBar) fill.findViewById(R.id.seekbar)).setProgress(10);
        program.step("click:brush");
        stroke(mask);
        shown.eraseColor(Color.TRANSPARENT);
        mask.draw(new Canvas(shown));
        assertEquals(255, Color.alpha(shown.getPixel(w / 2, h / 2)));
        assertEquals(Color.TRANSPARENT, shown.getPixel(w / 2, h / 2 + 15));
    }

    /** A stroke across the middle of the view. */
    private static void stroke(View mask) {
        int w = mask.getWidth(), h = mask.getHeight();
        long t = SystemClock.uptimeMillis();
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h / 2f, 0));
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, w * 0.8f, h / 2f, 0));
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w * 0.8f, h / 2f, 0));
    }
}
