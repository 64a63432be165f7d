package com.ixrovel.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import rocks.photosgallery.FullScreenPhotos;
import rocks.photosgallery.utils.PhotoDataHolder;

/** A photo tapped in an album opens the live viewer, which reads its list from the holder the album fills. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlbumDetailOpensViewerTest {

    private static ArrayList<MediaStoreData> photos() {
        ArrayList<MediaStoreData> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(new MediaStoreData(i, "/sdcard/DCIM/p" + i + ".jpg", 10, "image/jpeg", 0, 0, 0, null));
        }
        return list;
    }

    @Test
    public void tappedPhotoOpensViewerAtItsPosition() {
        PhotoAlbumDetailActivity album = Robolectric.buildActivity(PhotoAlbumDetailActivity.class).get();
        ArrayList<MediaStoreData> list = photos();
        album.onHiddenFragmentInteraction(list, 2);

        ShadowActivity.IntentForResult started = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(FullScreenPhotos.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(201, started.requestCode);
        assertEquals(2, started.intent.getIntExtra("POS", 0));
        assertFalse(started.intent.getBooleanExtra("private", true));
        assertSame(list, PhotoDataHolder.getMediaList());
    }

    @Test
    public void emptyListOpensNothing() {
        PhotoAlbumDetailActivity album = Robolectric.buildActivity(PhotoAlbumDetailActivity.class).get();
        album.onPhotoItemListFragmentInteraction(new ArrayList<>(), 0);
        assertNull(shadowOf(album).getNextStartedActivityForResult());
    }
}
