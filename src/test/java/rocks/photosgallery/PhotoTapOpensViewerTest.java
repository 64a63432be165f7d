package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import rocks.photosgallery.photo.PhotoListFragment;
import rocks.photosgallery.utils.PhotoDataHolder;

/** A tap in the photo list calls both listener methods, as PhotoListAdapter does; the host opens one viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoTapOpensViewerTest {

    private static ArrayList<MediaStoreData> photos() {
        ArrayList<MediaStoreData> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(new MediaStoreData(i, "/sdcard/DCIM/p" + i + ".jpg", 10, "image/jpeg", 0, 0, 0, null));
        }
        return list;
    }

    private static ShadowActivity.IntentForResult tap(Activity host, ArrayList<MediaStoreData> list, int pos) {
        PhotoListFragment.PhotoListListener listener = (PhotoListFragment.PhotoListListener) host;
        listener.onPhotoOpened(list, pos);
        listener.onPhotoListUpdated(list, pos, false);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNull(shadowOf(host).getNextStartedActivityForResult());
        return started;
    }

    @Test
    public void albumTapOpensOneViewerAtPosition() {
        ArrayList<MediaStoreData> list = photos();
        ShadowActivity.IntentForResult started = tap(Robolectric.buildActivity(PhotoAlbumDetailActivity.class).get(), list, 2);
        assertEquals(FullScreenPhotos.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(201, started.requestCode);
        assertEquals(2, started.intent.getIntExtra("POS", 0));
        assertFalse(started.intent.getBooleanExtra("private", true));
        assertSame(list, PhotoDataHolder.getMediaList());
    }

    @Test
    public void listScreenTapOpensViewerOnFilePaths() {
        ShadowActivity.IntentForResult started = tap(Robolectric.buildActivity(LoadFragmentActivity.class).get(), photos(), 1);
        assertEquals(FullScreenPhotos.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra("POS", 0));
        assertFalse(started.intent.getBooleanExtra("type", true));
    }
}
