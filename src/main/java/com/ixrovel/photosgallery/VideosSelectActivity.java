/*
 * Screen that shows every video folder in a VideoListFragment for picking videos to add to the
 * private folder. onCreate applies the theme before super.onCreate, sets the shared
 * Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER flag, then places the fragment in R.id.content under the
 * ALL_VIDEOS tag. Activity results with request code 1890 are passed on to that fragment. The
 * listener callbacks either show a "called" toast or do nothing.
 */
package com.ixrovel.photosgallery;

import rocks.photosgallery.AdSupportActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import app.photogallery.ui.PhotoListFragment2;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultTabFragment;
import com.ixrovel.photosgallery.photo.PhotoListFragment;
import com.ixrovel.photosgallery.utils.Constant;
import com.ixrovel.photosgallery.videosection.VideoListFragment;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener interfaces of four fragment types, though only a VideoListFragment is
 * placed here.
 */
public class VideosSelectActivity extends AdSupportActivity implements GalleryVaultTabFragment.OnFragmentInteractionListener, PhotoListFragment2.OnListFragmentInteractionListener, PhotoListFragment.OnHiddenFragmentInteractionListener, VideoListFragment.OnListFragmentInteractionListener {

    /**
     * Tag constants; only ALL_VIDEOS is used in this class, as the fragment tag.
     */
    public static final String VIDEOS_FROM_FOLDER="VIDEOS_FROM_FOLDER";

    public static final String ALL_PHOTOS = "ALL_PHOTOS";
    public static final String HIDDEN_IMAGES = "HIDDEN_IMAGES";
    public static final String ALL_VIDEOS = "ALL_VIDEOS";
    public static final String STATUSES_VIDEOS = "STATUSES_VIDEOS";
    public static final String HIDDEN_VIDEOS = "HIDDEN_VIDEOS";

    private static final String FRAGMENT = "FRAGMENT";

    private Toolbar toolbar;
    /**
     * Kept so onActivityResult can forward results to the hosted fragment.
     */
    VideoListFragment videoListFragment;


    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wraps the base context with ViewPump so view inflation goes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only request code 1890 with RESULT_OK is forwarded; all other results reach just the
        // superclass handler.
        if (requestCode==1890&&resultCode ==  Activity.RESULT_OK)
            if (videoListFragment!=null){
                videoListFragment.onActivityResult(requestCode, resultCode, data);
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Theme is set before super.onCreate so it applies to the views inflated afterwards.
        ThemeUtils.onActivityCreateSetTheme(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_album_detail);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The built-in title is hidden; the screen title is set through setToolText at the end of
        // onCreate.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        findViewById(R.id.gradientShadow).setVisibility(View.GONE);

        // Static flag shared with other code; nothing here resets it, so it stays true after this
        // activity closes.
        Constant.ADD_VIDEOS_TO_PRIVATE_FOLDER = true;


        File folder = Environment.getExternalStorageDirectory();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();

        // List fragment rooted at the external storage path.
        videoListFragment=VideoListFragment.newInstance(1,folder.getPath(), null, true,false,false);

        tran.replace(R.id.content,
                videoListFragment,ALL_VIDEOS);
        // commitAllowingStateLoss does not throw if state was already saved, but the transaction
        // may then be lost on restore.
        tran.commitAllowingStateLoss();



        setToolText(this,getResources().getString(R.string.ham_all_video));


    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        Toast.makeText(getApplicationContext(), "called", Toast.LENGTH_LONG).show();
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onPhotoItemListFragmentInteraction(ArrayList<MediaStoreData> item, int position) {
        Toast.makeText(getApplicationContext(), "called", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onRemoveItemFromVideoList() {

    }

    @Override
    public void onHiddenFragmentInteraction(ArrayList<MediaStoreData> item, int position) {
        Toast.makeText(getApplicationContext(), "called", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onHiddenFragmentInteraction(@Nullable ArrayList<MediaStoreData> item, int position, boolean shareIntent) {

    }

    @Override
    public void onListFragmentInteraction(List<VideoFileInfo> item, int position, boolean androidRType) {

    }

    @Override
    public void onListFragmentInteraction(List<VideoFileInfo> videos, int position) {
        Toast.makeText(getApplicationContext(), "called", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onListFragmentInteraction(VideoFileInfo item) {

    }
}
