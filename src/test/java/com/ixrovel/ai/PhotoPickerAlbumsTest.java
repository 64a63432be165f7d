package com.ixrovel.ai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import com.ixrovel.fetcher.AlbumModel;
import com.ixrovel.fetcher.MediaViewModel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The photo picker of image to image and generative fill: its albums and its photo list, read from the media store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoPickerAlbumsTest {

    /** A media store of three photos in two albums, newest first. */
    public static class Media extends ContentProvider {
        private static Map<String, Object> row(long id, String bucket, String name, long modified) {
            Map<String, Object> r = new HashMap<>();
            r.put("_id", id);
            r.put("bucket_id", bucket);
            r.put("bucket_display_name", name);
            r.put("datetaken", modified);
            r.put("date_modified", modified);
            r.put("_data", "/sdcard/DCIM/" + id + ".jpg");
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

    private static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void albumsStartWithAllAndPickingOneListsOnlyItsPhotos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Robolectric.setupContentProvider(Media.class, "media");
        MediaViewModel model = new MediaViewModel(app);

        model.fetchAllData();
        await(() -> model.getAlbumsFlow().getValue().size() == 3 && model.getMediaStoreFlow().getValue().size() == 3);
        List<AlbumModel> albums = model.getAlbumsFlow().getValue();
        assertEquals("All", albums.get(0).getBucketName());
        assertEquals("3", albums.get(0).getBucketCount());
        assertEquals("Beach", albums.get(1).getBucketName());
        assertEquals("2", albums.get(1).getBucketCount());
        assertEquals("content://media/external/images/media/3", albums.get(1).getBucketData());
        assertEquals("Cats", albums.get(2).getBucketName());

        model.fetchDataByBuket(albums.get(2));
        await(() -> model.getSelectedBucketFlow().getValue().equals("Cats"));
        assertEquals(1, model.getMediaStoreFlow().getValue().size());
        assertEquals("/sdcard/DCIM/2.jpg", model.getMediaStoreFlow().getValue().get(0).getUri());
    }
}
