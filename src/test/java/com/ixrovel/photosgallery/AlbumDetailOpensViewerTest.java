/*
 * Builds PhotoAlbumDetailActivity without running its lifecycle, hands its photo-tap callback an
 * empty list at position 0, and checks through the Robolectric shadow that no activity was started
 * for a result.
 */
package com.ixrovel.photosgallery;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;


/** An album with no photos opens no viewer (the from-start tap is PhotoTapOpensViewerTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlbumDetailOpensViewerTest {

    @Test
    public void emptyListOpensNothing() {
        // Only construction happens here, so the callback runs on a bare instance with no
        // onCreate.
        PhotoAlbumDetailActivity album = Robolectric.buildActivity(PhotoAlbumDetailActivity.class).get();
        album.onPhotoItemListFragmentInteraction(new ArrayList<>(), 0);
        assertNull(shadowOf(album).getNextStartedActivityForResult());
    }
}
