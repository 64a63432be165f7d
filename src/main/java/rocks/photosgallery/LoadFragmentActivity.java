/*
 * Hosts a single media list chosen by the FRAGMENT extra: all videos, videos from the storage
 * root, hidden photos, all photos, hidden videos or the statuses tabs. startWithFragment is the
 * way in. onCreate reads the name, places the matching fragment in R.id.content and sets the
 * toolbar text. Fragment callbacks come back through the listener interfaces and open the
 * full-screen photo or video viewer, passing the hiddenPhotos or hiddenVideos flag that onCreate
 * set for that list. When the video viewer returns RESULT_OK, loadFragment rebuilds the list, but
 * only in the all-videos and statuses cases.
 */
package rocks.photosgallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ixrovel.api.R;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.photogallery.ui.PhotoListFragment2;

import rocks.photosgallery.galleryvault.GalleryVaultTabFragment;
import rocks.photosgallery.photo.PhotoListFragment;

import app.videolist.VideoListFragment;

public class LoadFragmentActivity extends AdSupportActivity implements GalleryVaultTabFragment.GalleryVaultTabListener, PhotoListFragment2.OnListFragmentInteractionListener, PhotoListFragment.PhotoListListener, com.ixrovel.photosgallery.photo.PhotoListFragment.OnHiddenFragmentInteractionListener, VideoListFragment.VideoListHost
{
    private Toolbar toolbar;
    /**
     * Set only for HIDDEN_VIDEOS and passed to VideoAlbumsActivity.openPrivate.
     */
    private boolean hiddenVideos;
    /**
     * Kept after onCreate so loadFragment can rebuild the same list later.
     */
    private String fragmentName;
    /**
     * Set only for HIDDEN_IMAGES and passed to the photo viewer.
     */
    private boolean hiddenPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(com.ixrovel.photosgallery.R.layout.activity_photo_album_detail);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar's own title is turned off. The label comes from the setToolText calls below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);

        fragmentName = getIntent().getStringExtra("FRAGMENT");

        // Names match case-insensitively. An empty, missing or unknown name adds no fragment,
        // though ads still load.
        if (!TextUtils.isEmpty(fragmentName)){
            if (fragmentName.equalsIgnoreCase("ALL_VIDEOS")) {
               // Goes through loadFragment, so the toolbar text comes from a string resource, the
               // same path used when the list is rebuilt later.
               loadFragment();
            }
            else if (fragmentName.equalsIgnoreCase("VIDEOS_FROM_FOLDER")) {
                File dir = Environment.getExternalStorageDirectory();
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Same arguments as the all-videos list in loadFragment, but the toolbar shows a
                // fixed string instead of a resource.
                mFragmentTransaction.replace(R.id.content, VideoListFragment.newInstanceForPath(1,dir.getPath(),null,true,false,false),"ALL_VIDEOS");
                // commitAllowingStateLoss lets the transaction run even after the activity's state
                // has been saved.
                mFragmentTransaction.commitAllowingStateLoss();
                setToolText(this,"All vidoes");
                }
            else if (fragmentName.equalsIgnoreCase("HIDDEN_IMAGES")) {
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.content, PhotoListFragment.newPrivateInstance(null,0,false,null,false),"Hidden photos");
                mFragmentTransaction.commitAllowingStateLoss();
                setToolText(this,"Hidden photos");
                hiddenPhotos = true;
            }
            else if (fragmentName.equalsIgnoreCase("ALL_PHOTOS")) {
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.content, PhotoListFragment2.newInstance(3,null,false),"ALL_PHOTOS");
                mFragmentTransaction.commitAllowingStateLoss();
                setToolText(this,"All photos");
            }
            else if (fragmentName.equalsIgnoreCase("HIDDEN_VIDEOS")) {
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Passes a null path, unlike the two video lists rooted at external storage.
                mFragmentTransaction.replace(R.id.content, VideoListFragment.newInstanceForPath(1,null, null,false,false,false),"HIDDEN_VIDEOS");
                mFragmentTransaction.commitAllowingStateLoss();
                setToolText(this,"Hidden vidoes");
                hiddenVideos = true;
            }
            else if (fragmentName.equalsIgnoreCase("STATUSES_VIDEOS")) {
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.content, GalleryVaultTabFragment.newInstance(true),"Statuses");
                mFragmentTransaction.commitAllowingStateLoss();
                setToolText(this,getResources().getString(R.string.status));
            }
        }
        loadAds();

    }

    /**
     * Only ALL_VIDEOS and STATUSES_VIDEOS are handled here, so the other lists are not rebuilt
     * when the viewer returns.
     */
    private void loadFragment() {
        if (!TextUtils.isEmpty(fragmentName)){
            if (fragmentName.equalsIgnoreCase("ALL_VIDEOS")) {
                File dir = Environment.getExternalStorageDirectory();
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.content, VideoListFragment.newInstanceForPath(1,dir.getPath(),null,true,false,false),"ALL_VIDEOS");
                mFragmentTransaction.commitAllowingStateLoss();
                setToolText(this,getResources().getString(R.string.ham_all_video));
            }
            else if (fragmentName.equalsIgnoreCase("STATUSES_VIDEOS")) {
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.content, GalleryVaultTabFragment.newInstance(true),"Statuses");
                mFragmentTransaction.commitAllowingStateLoss();
                setToolText(this,getResources().getString(R.string.status));
            }
        }
    }

    /**
     * The name given here is the one onCreate matches against.
     */
    public static void startWithFragment(Activity activity, String startWithFragment) {
        Intent intent = new Intent(activity, LoadFragmentActivity.class);
        intent.putExtra("FRAGMENT",startWithFragment);
        activity.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow acts as back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void playVideos(List<VideoFileInfo> list, int position,boolean fromVideoMain) {
        // A null list opens nothing. fromVideoMain is passed through unchanged.
        if(list != null)
        {
            VideoAlbumsActivity.openPrivate(this,list,position,hiddenVideos,fromVideoMain);
        }
    }

    /**
     * Does nothing in this activity, and neither does showVideoList below.
     */
    @Override
    public void openVideo(VideoFileInfo videoFileInfo) {

    }

    @Override
    public void showVideoList(List<VideoFileInfo> listOfFiles, int pos) {

    }

    /**
     * Does nothing in this activity.
     */
    @Override
    public void onPhotoListUpdated(ArrayList<MediaStoreData> cloudSavedFiles, int type, boolean androidType) {

    }

    @Override
    public void onPhotoOpened(@Nullable ArrayList<MediaStoreData> photoList, int pos) {
        if (photoList != null)
        {

            // Opens the viewer at the tapped position and passes hiddenPhotos, which is true only
            // when this screen shows HIDDEN_IMAGES.
            FullScreenPhotos.openPhotoViewerWithType(this,FullScreenPhotos.class,photoList,pos,hiddenPhotos,false);
        }
    }

    // The statuses' photo page (MediaPagerAdapter) is the com.ixrovel PhotoListFragment: its taps open the viewer too.
    @Override
    public void onHiddenFragmentInteraction(ArrayList<MediaStoreData> itemList, int position) {
        onPhotoOpened(itemList, position);
    }

    /**
     * The androidType flag is not used; both overloads open the viewer the same way.
     */
    @Override
    public void onHiddenFragmentInteraction(ArrayList<MediaStoreData> itemList, int position, boolean androidType) {
        onPhotoOpened(itemList, position);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the full-screen viewer rebuilds the list.
        if (requestCode == VideoAlbumsActivity.fullScreenRequestCode && resultCode == RESULT_OK) {
            loadFragment();
        }
    }

    /**
     * Does nothing in this activity.
     */
    @Override
    public void notifyListChanged() {

    }
}
