/*
 * Shows the photos of one album, or of one path, or of all photos when no bucket is given, by
 * hosting a PhotoListFragment under a toolbar and sending item taps to the full-screen viewer.
 * onCreate reads the bucket id, path, title and notification origin from the launch intent into
 * fields. onActivityResult reuses those fields to rebuild the same fragment after request 201. The
 * fromNotification flag decides back behaviour: a notification launch restarts the app from
 * PhotoSplash in a fresh task, while a normal launch reports RESULT_OK to its caller when
 * deletedFlagFromFragment is set. loadAds is called at the end of onCreate.
 */
package com.ixrovel.photosgallery;

import rocks.photosgallery.AdSupportActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import rocks.photosgallery.appbase.PhotoSplash;
import app.photogallery.ui.PhotoListFragment2;
import rocks.photosgallery.FullScreenPhotos;
import com.ixrovel.photosgallery.photo.PhotoListFragment;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class PhotoAlbumDetailActivity extends AdSupportActivity implements PhotoListFragment.OnHiddenFragmentInteractionListener, PhotoListFragment2.OnListFragmentInteractionListener {

    /**
     * Key for the album filter read by onCreate; when the extra is missing, the fragment is built
     * with a null bucket array.
     */
    public static final String ARG_COLUMN_BUCKET_ID = "bucket_id";
    /**
     * Private, so outside callers can't name this key through the constant; onCreate passes its
     * value to setToolText as the title.
     */
    private static final String ARG_COLUMN_BUCKET_NAME = "BUCKET_NAME";
    public static final String ARG_PATH = "path";
    public static final String COMING_FROM_NOTIFICATION = "coming_fro";
    public final static String ARG_RECENT_DATA_LIST = "RECENT_DATA_LIST";
    /**
     * Read only on a normal back press: when true, the caller receives RESULT_OK with an empty
     * Intent. It is public so code outside this class can set it.
     */
    public boolean deletedFlagFromFragment = false;
    String bucketId;
    String path;
    private Toolbar toolbar;
    /**
     * Set in onCreate when the literal "COMING_FROM" extra equals "COMING_FROM_NOTIFICATION". It
     * is passed to the bucket-based fragments and switches onBackPressed to the splash restart.
     */
    private boolean fromNotification = false;

    /**
     * Opens this screen titled "Recent" with neither bucket id nor path, so onCreate builds the
     * unfiltered fragment. The context must be an Activity because of the cast, and the result
     * returns under request code 3456.
     */
    public static void starActivity(Context context) {

        Intent intent = new Intent(context, PhotoAlbumDetailActivity.class);
        intent.putExtra(ARG_COLUMN_BUCKET_NAME, "Recent");
        ((Activity) context).startActivityForResult(intent, 3456);
    }

    public ArrayList<MediaStoreData> itemList;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before onCreate runs, so every view this activity
        // inflates passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Holds the interstitial delivered by loadInterstitialAdForNotification's callback; null until
     * that callback runs.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Sends an analytics event tagged ONLINE or OFFLINE from the current connectivity, then starts
     * the load in both cases. Connectivity only changes the event value. The loaded ad is stored
     * here and also set on the EntryInterstitialSingletone instance.
     */
    public void loadInterstitialAdForNotification(){
        Log.d("NOTIFICATION_TEST","reached function");
        if (ThemeUtils.isDeviceOnline(this)) {
            FirebaseAnalyticsUtils.sendEventWithValue(this, "NOTIFICATION_INTERSTITIAL_AD", "PHOTO", "ONLINE");

        } else {
            FirebaseAnalyticsUtils.sendEventWithValue(this, "NOTIFICATION_INTERSTITIAL_AD", "PHOTO", "OFFLINE");

        }
        ThemeKt.loadInterstitialAdWithoutEntryAdsEnable(
                this,
                getResources().getString(R.string.interstitial_ad_unit_id_for_notification),
                interstitialAd -> {
                    mInterstitialAd = interstitialAd;
                    EntryInterstitialSingletone.getInstance().setInterstitial(mInterstitialAd);

                    return null;
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 201 with RESULT_OK rebuilds the list with the same bucket filter and
        // notification flag. As in onCreate, a non-empty path overrides the bucket choice.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            PhotoListFragment mPhotoListFragment;
            if (bucketId == null)
                mPhotoListFragment = PhotoListFragment.newInstance(0, null,fromNotification);
            else
                mPhotoListFragment = PhotoListFragment.newInstance(0, new String[]{bucketId},fromNotification);

            if (!TextUtils.isEmpty(path))
                mPhotoListFragment = PhotoListFragment.newInstance(null, 0, false, path,false);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, mPhotoListFragment);
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // at the cost of losing it if the activity is later restored.
            fragmentTransaction.commitAllowingStateLoss();
        }

        // Runs for every request code, not only 201. The replace above is committed
        // asynchronously, so this loop reaches the fragments attached before it, not the new one.
        for (Fragment fragment: getSupportFragmentManager().getFragments())
        {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {
        // NEW_TASK with CLEAR_TASK starts PhotoSplash as the root of a fresh task with
        // FROM_NOTIFICATION set, and finish closes this screen. deletedFlagFromFragment is not
        // reported on this path.
        if (fromNotification){
            Intent intent = new Intent(PhotoAlbumDetailActivity.this, PhotoSplash.class);
            intent.putExtra("FROM_NOTIFICATION", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // setResult must come before super.onBackPressed, which finishes the activity and
            // delivers whatever result is set at that moment.
            if (deletedFlagFromFragment)
                setResult(Activity.RESULT_OK, new Intent());
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        setContentView(R.layout.activity_photo_album_detail);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in action bar title is hidden; the album name is shown through setToolText
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);

        bucketId = getIntent().getStringExtra(ARG_COLUMN_BUCKET_ID);
        path = getIntent().getStringExtra(ARG_PATH);

        // Title comes from the BUCKET_NAME extra, e.g. "Recent" from starActivity; it is null when
        // a caller leaves it out.
        setToolText(this, getIntent().getStringExtra(ARG_COLUMN_BUCKET_NAME));
        String coming_from = getIntent().getStringExtra("COMING_FROM");

        // The flag must be set before the fragment is built below, since newInstance receives it.
        if ( coming_from != null &&  coming_from.equals("COMING_FROM_NOTIFICATION")){
            fromNotification = true;
        }

        PhotoListFragment photoListFragment;
        // Example: bucket id "123" with no path gives newInstance(0, {"123"}, fromNotification).
        // Any non-empty path then replaces that choice with the path-based fragment, which ignores
        // both bucketId and fromNotification.
        if (bucketId == null)
            photoListFragment = PhotoListFragment.newInstance(0, null,fromNotification);
        else
            photoListFragment = PhotoListFragment.newInstance(0, new String[]{bucketId},fromNotification);

        if (!TextUtils.isEmpty(path))
            photoListFragment = PhotoListFragment.newInstance(null, 0, false, path,false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, photoListFragment);
        fragmentTransaction.commitAllowingStateLoss();

        loadAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button goes through onBackPressed, so it gets the same notification
        // restart and result handling as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Opens FullScreenPhotos on the tapped list at the tapped index with false as the last
     * argument. The two-argument hidden-fragment callback below makes the same call.
     */
    public void onPhotoItemListFragmentInteraction(ArrayList<MediaStoreData> itemList, int index) {
        FullScreenPhotos.openPhotoViewer(PhotoAlbumDetailActivity.this, FullScreenPhotos.class, itemList, index, false);
    }


    /**
     * This overload ignores its input, so taps reported through it open nothing.
     */
    @Override
    public void onHiddenFragmentInteraction(@Nullable ArrayList<MediaStoreData> mediaStoreData, int index, boolean isPasswordEnable) {

    }

    @Override
    public void onHiddenFragmentInteraction(ArrayList<MediaStoreData> imageList, int index) {
        FullScreenPhotos.openPhotoViewer(PhotoAlbumDetailActivity.this, FullScreenPhotos.class, imageList, index, false);
    }

}
