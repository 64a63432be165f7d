/*
 * Shows every video under external storage in one VideoListFragment and acts as its host. onCreate
 * applies the theme, sets up the toolbar, sets PrefKeys.enabled and attaches the fragment under
 * the tag ALL_VIDEOS; onActivityResult then passes each result to that fragment. The photo and
 * video callbacks from the implemented interfaces either do nothing or show a toast.
 */
package rocks.photosgallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media3.PrefKeys;
import app.photogallery.ui.PhotoListFragment2;
import app.videolist.VideoListFragment;

import rocks.photosgallery.galleryvault.GalleryVaultTabFragment;
import rocks.photosgallery.photo.PhotoListFragment;

public class VideosSelectActivity extends  AdSupportActivity implements GalleryVaultTabFragment.GalleryVaultTabListener, PhotoListFragment2.OnListFragmentInteractionListener, PhotoListFragment.PhotoListListener, VideoListFragment.VideoListHost {

    private Toolbar toolbar;
    /**
     * Kept so that activity results can be forwarded to it; it is null until onCreate creates it.
     */
    VideoListFragment videoFragment;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded by hand to the video fragment, as VideoAlbumsActivity does:
        // the lock's write request answers here (1890, or 2890 on Android 11 and later).
        if (videoFragment != null) {
            videoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the inflated layout.
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album_detail);

        toolbar = findViewById(com.ixrovel.api.R.id.toolbar);
        setSupportActionBar(toolbar);

        // hide title
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        findViewById(com.ixrovel.api.R.id.gradientShadow).setVisibility(View.GONE);

        // This global flag is switched on before the list fragment is built and is never reset in
        // this activity.
        PrefKeys.enabled = true;

        // The video list is rooted at this directory's path.
        final File sdcard = Environment.getExternalStorageDirectory();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
       videoFragment = VideoListFragment.newInstanceForPath(1,sdcard.getPath(),null,true,false, false);

        // The tag lets a later lookup find this fragment; replace also drops whatever is already
        // in the container, including a fragment restored after recreation.
        ft.replace(com.ixrovel.api.R.id.content, videoFragment,"ALL_VIDEOS");
        ft.commitAllowingStateLoss();

        setToolText(this,getResources().getString(com.ixrovel.api.R.string.ham_all_video));



    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home acts as back and is reported handled here, unlike SettingsActivity, which also
            // passes it on to super.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }



    @Override
    public void onPhotoListUpdated(@Nullable ArrayList<MediaStoreData> listOfAllImages, int imageSelectedPosition, boolean isFromGallery) {

    }


    @Override
    public void showVideoList(List<VideoFileInfo> videoFileInfos, int position) {
        // Only a long toast is shown; no list is opened.
        Toast.makeText(getApplicationContext(),"called",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPhotoOpened(ArrayList<MediaStoreData> selectedFavouriteList, int folder_id) {
        Toast.makeText(getApplicationContext(),"called",Toast.LENGTH_LONG).show();
    }

    @Override
    public void openVideo(VideoFileInfo item) {

    }

    @Override
    public void notifyListChanged() {

    }

    @Override
    public void playVideos(List<VideoFileInfo> videoList, int position, boolean fromHiddenVideos) {

    }
}
