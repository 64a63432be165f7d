/*
 * Shows one photo album by placing a PhotoListFragment in R.id.content, chosen from the launching
 * intent: a non-empty "path" extra selects newPrivateInstance for that path, otherwise
 * newAlbumInstance is filtered to the "bucket_id" extra or gets null buckets when it is absent.
 * onCreate keeps the bucket id, path and notification flag in fields so that onActivityResult can
 * rebuild the same fragment later. Back navigation restarts the app through PhotoSplash when the
 * screen was opened from a notification. Otherwise it finishes, optionally returning RESULT_OK. A
 * requested interstitial is handed to a shared singleton once it loads.
 */
package rocks.photosgallery;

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
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdUnits;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.ixrovel.api.R;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import kotlin.Unit;

import app.photogallery.ui.PhotoListFragment2;

import rocks.photosgallery.appbase.PhotoSplash;
import rocks.photosgallery.photo.PhotoListFragment;

public class PhotoAlbumDetailActivity extends AdSupportActivity implements
        PhotoListFragment.PhotoListListener,
        PhotoListFragment2.OnListFragmentInteractionListener {

    /**
     * Public so that other code can set it. It is read only on the back path that was not opened
     * from a notification, where true makes the caller receive RESULT_OK with an empty intent.
     */
    public boolean shouldSetResult = false;
    private InterstitialAd interstitial;

    /**
     * Callback for the interstitial request in loadInterstitialAd. It keeps the ad locally and
     * publishes it through the singleton so other screens can show it. It returns null because the
     * Kotlin callback type returns Unit.
     */
    private Unit onInterstitialLoaded(InterstitialAd interstitialAd) {
        interstitial = interstitialAd;
        EntryInterstitialSingletone.getInstance().setInterstitial(interstitial);
        return null;
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. Without "bucket_id"
     * or "path" extras, onCreate builds the album fragment with null buckets and titles the
     * toolbar "Recent". The result returns to the caller's onActivityResult under request code
     * 3456.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PhotoAlbumDetailActivity.class);
        intent.putExtra("BUCKET_NAME", "Recent");
        ((Activity)context).startActivityForResult(intent, 3456);
    }

    /**
     * Set to true only in onCreate, when COMING_FROM equals "COMING_FROM_NOTIFICATION". It is
     * passed into every album fragment and decides the back behaviour.
     */
    private boolean fromNotification = false;
    private Toolbar toolbar;
    /**
     * Filled in onCreate. If loadInterstitialAd runs before that, the ad id is looked up for the
     * empty string.
     */
    private String packageName = "";
    /**
     * Copied into the static ThemeUtils.photoScreenThroughSearch on each onCreate, so that static
     * holds the value of the most recently created instance.
     */
    private Boolean launchedBySearch = false;


    /**
     * Required by PhotoListFragment.PhotoListListener. The body is empty, so list updates have no
     * effect here.
     */
    @Override
    public void onPhotoListUpdated(@Nullable ArrayList<MediaStoreData> data, int loadId, boolean toScroll) {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Reports whether the device is online as an analytics event before requesting the ad. The
     * request is keyed by the feed ad id for this package, and the loaded ad arrives in
     * onInterstitialLoaded.
     */
    public void loadInterstitialAd() {
        Log.d("NOTIFICATION_TEST", "reached function");
        if (ThemeUtils.isDeviceOnline(this)){
            FirebaseAnalyticsUtils.sendEventWithValue(this, "NOTIFICATION_INTERSTITIAL_AD", "PHOTO", "ONLINE");
        }else {
            FirebaseAnalyticsUtils.sendEventWithValue(this, "NOTIFICATION_INTERSTITIAL_AD", "PHOTO", "OFFLINE");
        }

        ThemeKt.loadInterstitialAdWithoutEntryAdsEnable(this, AdUnits.INSTANCE.getFeedAdId(packageName), this::onInterstitialLoaded);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.d("jhkhfgfjkh", "g-1");
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 201 with RESULT_OK rebuilds the list fragment so it reloads. It uses the
        // same rule as onCreate, where a non-empty albumPath overrides the bucket choice.
        if (requestCode == 201) {
            Log.d("jhkhfgfjkh", "g-2");

            if (resultCode == RESULT_OK) {
                PhotoListFragment photoListFragment = null;
                if (bucketId == null) {
                    photoListFragment = PhotoListFragment.newAlbumInstance(0, null, fromNotification);
                } else {
                    photoListFragment = PhotoListFragment.newAlbumInstance(0, new String[]{bucketId}, fromNotification);
                }
                if (!TextUtils.isEmpty(albumPath)) {
                    photoListFragment = PhotoListFragment.newPrivateInstance(null, 0, false, albumPath, false);
                }
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.content, photoListFragment);
                ft.commitAllowingStateLoss();
            }
        }

        // Every fragment still attached receives the result, including for request 201. The
        // replace above only schedules a transaction, so this list reflects the fragments present
        // before it runs.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            Log.d("jhkhfgfjkh", "g-3");

            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPhotoOpened(ArrayList<MediaStoreData> mediaList, int position) {
        FullScreenPhotos.openPhotoViewer(this, FullScreenPhotos.class, mediaList, position, false);
    }

    @Override
    public void onBackPressed() {
        Log.d("jhjsvdcshjdv", "kk-1");
        // The NEW_TASK | CLEAR_TASK flags discard the current task, so PhotoSplash becomes its new
        // root instead of returning to whatever was under this screen.
        if (fromNotification) {
            Log.d("jhjsvdcshjdv", "kk-2");

            Intent intent = new Intent(this, PhotoSplash.class);
            intent.putExtra("FROM_NOTIFICATION", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Log.d("jhjsvdcshjdv", "kk-3");

            if (shouldSetResult) {
                Log.d("jhjsvdcshjdv", "kk-4");

                // This must come before super.onBackPressed, because the result is delivered when
                // the activity finishes.
                setResult(RESULT_OK, new Intent());
            }
            super.onBackPressed();
            finish();
        }
    }
    /**
     * Read from the intent in onCreate and reused in onActivityResult. Null bucketId means no
     * bucket filter, and an empty or null albumPath means the album list is used.
     */
    String bucketId;
    String albumPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        Log.d("sdjdvchsdva","PhotoAlbumDetailActivity");
        launchedBySearch = (getIntent().getBooleanExtra("launch_by_search", false));

        Log.d("sdsbdcsd","isLaunchedBySearch = "+ launchedBySearch);
        if (launchedBySearch) {
            ThemeUtils.photoScreenThroughSearch = true;
        } else {
            ThemeUtils.photoScreenThroughSearch = false;
        }

        ThemeUtils.setLanguage(this);
        setContentView(com.ixrovel.photosgallery.R.layout.activity_photo_album_detail);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference because setSupportActionBar has just installed the toolbar. The
        // title is drawn by setToolText instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);
        packageName = getPackageName();


        PhotoListFragment photoListFragment = null;
        bucketId = getIntent().getStringExtra("bucket_id");
        albumPath = getIntent().getStringExtra("path");
        setToolText(this, getIntent().getStringExtra("BUCKET_NAME"));
        String comingFrom = getIntent().getStringExtra("COMING_FROM");
        if (comingFrom != null) {
            if (comingFrom.equals("COMING_FROM_NOTIFICATION")) {
                fromNotification = true;
            }
        }
        // Example: bucket_id "12" and no path gives newAlbumInstance(0, {"12"}, fromNotification).
        // If a non-empty path is also present, the check below replaces that fragment with
        // newPrivateInstance.
        if (bucketId == null) {
            photoListFragment = PhotoListFragment.newAlbumInstance(0, null, fromNotification);
        } else {
            photoListFragment = PhotoListFragment.newAlbumInstance(0, new String[]{bucketId}, fromNotification);
        }
        if (!TextUtils.isEmpty(albumPath)) {
            photoListFragment = PhotoListFragment.newPrivateInstance(null, 0, false, albumPath, false);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, photoListFragment);
        // commitAllowingStateLoss lets the transaction go through even if instance state has
        // already been saved.
        ft.commitAllowingStateLoss();
        loadAds();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button goes through onBackPressed so it gets the same notification and
        // result handling.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
