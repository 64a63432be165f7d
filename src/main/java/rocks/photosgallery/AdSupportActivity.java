/*
 * Base activity that applies theme, language and window bar colors around onCreate and manages the
 * ad surfaces that subclasses place in adContainerView. A banner AdView, when present, is paused,
 * resumed and destroyed along with the activity lifecycle, and hideAd and notifyOnPurchase hide
 * the container. loadCpAd fetches a cross-promotion entry on a background thread, then on the UI
 * thread inflates a holder whose layout depends on checkFullScreen and puts it into the container.
 * An entry interstitial is shown on back press and on launch from a notification, except for
 * premium users.
 */
package rocks.photosgallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.crosspromotion.HomeAdHolder;
import com.ixrovel.themelibrary.crosspromotion.RetrofitUtils;
import com.ixrovel.themelibrary.crosspromotion.UtilsKt;
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import com.ixrovel.FullScreenVideos.FullScreenVideosActivtity;
import rocks.photosgallery.fragments.AlbumFragment;
import statebridge.StateBridge;

public class AdSupportActivity extends AppCompatActivity {

    protected boolean isHomeScreen = false;

    static {

        // Runs once when the class loads, so vector drawables from resources are enabled before
        // any subclass inflates views; a failure here is ignored.
        try {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        } catch (Exception e) {
        }

    }

    /**
     * Set by subclasses; every method here null-checks it, so ad work is skipped while it is
     * unset.
     */
    protected FrameLayout adContainerView;
    /**
     * Every use is null-guarded, so the lifecycle calls do nothing until a banner view is present.
     */
    private AdView mAdView;
    /**
     * Written on the background thread in loadCpAd and read afterwards on the UI thread; null when
     * the fetch returned nothing.
     */
    AppDataResponse.AppInfoData appInfoData;


    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    protected Fragment getCurrentFragment() {
        // Returns whatever fragment sits in the container id, or null when none is attached.
        return getSupportFragmentManager().findFragmentById(com.ixrovel.api.R.id.container);
    }

    protected HomeAdHolder getHomeAdHolder() {
        HomeAdHolder homeAdHolder;
        int layoutId;
        // Full-screen viewers get their own layout variant; every other screen uses the shared
        // home ad layout.
        if (checkFullScreen()) {
            Log.d("sdjjd","g-1");
            layoutId = R.layout.home_ad_layout_full_screen;
        } else {
            Log.d("sdjjd","g-2");
            layoutId = com.ixrovel.api.R.layout.home_ad_layout;
        }

        // Inflated with no parent, so layout params from the XML root are dropped; loadCpAd sets
        // explicit params afterwards.
        homeAdHolder = new HomeAdHolder(getLayoutInflater().inflate(layoutId,
                null, false));

        return homeAdHolder;
    }

    protected boolean checkFullScreen() {
        // True only for instances of the two full-screen viewer classes or their subclasses.
        if (((this instanceof FullScreenPhotos) ||
                (this instanceof FullScreenVideosActivtity))) {
            return true;
        }
        return false;
    }


    protected void loadAds()
    {

    }

    protected void loadBannerAdView()
    {

    }

    protected void resumeAndShowAd()
    {


    }

    /**
     * Pauses the banner and hides the container without removing its children; loadCpAd makes the
     * container visible again.
     */
    public void hideAd() {
        if (mAdView != null) {
            mAdView.pause();
        }

        if (adContainerView != null) {
            adContainerView.setVisibility(View.GONE);
        }
    }


    private String packageName = "";
    private boolean fromNotification = false;

    protected void loadCpAd()
    {
        try {
            // The network fetch runs off the main thread; only the view work is posted back to the
            // UI thread.
            ThemeKt.ensureBackgroundThread(() -> {
                appInfoData = RetrofitUtils.Companion.getAppItem();
                ContextKt.executeOnUiThread(() -> {
                    // The fetch can finish after the activity is gone, so views are touched only
                    // while the activity is still alive.
                    if (ThemeUtils.getActivityIsAlive(AdSupportActivity.this)) {
                        HomeAdHolder holder = getHomeAdHolder();
                        try {
                            // Inside these lambdas this is still the activity; the holder gets
                            // full width and a fixed 60 dp height converted through ThemeUtils.
                            FrameLayout.LayoutParams layoutParams
                                    = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                                    ,(int) ThemeUtils.convertDpToPixel(60,this));
                            holder.itemView.setLayoutParams(layoutParams);

                            // Nothing is shown when the fetch returned no entry or the subclass
                            // never set a container.
                            if (appInfoData != null && adContainerView != null) {
                                adContainerView.setVisibility(View.VISIBLE);
                                // Clearing first keeps repeated calls from stacking several ad
                                // views in the container.
                                adContainerView.removeAllViews();
                                adContainerView.addView(holder.itemView);

                                // Full-screen screens pass an extra white icon drawable; other
                                // screens use the helper's shorter form.
                                if (checkFullScreen())
                                    UtilsKt.setHomeAdHolder(AdSupportActivity.this, appInfoData, holder, true, R.drawable.ic_app_pc_white);
                                else
                                    UtilsKt.setHomeAdHolder(AdSupportActivity.this,appInfoData,holder,true);
                            }
                        } catch (Exception ignore) {
                            //Ignored
                        }
                    }
                    // The callbacks return null because the Kotlin helpers take value-returning
                    // functions.
                    return null;
                });
                return null;
            });
        } catch (Exception ignore) {
            //Ignored
        }
    }

    /**
     * Hides the ad area once a purchase is reported; without a container the banner is left
     * running.
     */
    protected void notifyOnPurchase() {
        if (adContainerView != null) {
            if (mAdView != null) {
                mAdView.pause();
            }
            adContainerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        Log.d("sdjdvchsdv","y-7");
        // The interstitial is requested before super, which finishes or pops the activity.
        showLoadedEntryInstAd();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Theme and language are applied before super.onCreate so views created afterwards pick
        // them up.
        ThemeUtils.onActivityCreateSetTheme(this);
        ThemeUtils.setLanguage(getApplicationContext());

        // check from notification to  show ad
        if (getIntent().hasExtra("FROM_NOTIFICATION")) {
            fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
        }

        if (fromNotification) {
            showLoadedEntryInstAd();
        }
        packageName = getPackageName();

        // When the remote flag is on, the saved bundle is dropped, so fragments and view state are
        // not restored after recreation.
        if (RemotConfigUtils.getDisableSaveInstanceFlag(AlbumFragment.ActivityHolder.getCurrentContext())) {
            super.onCreate(null);
        } else {
            super.onCreate(bundle);
        }

        ThemeUtils.setWindowBarColors(this);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super so it does not outlive the activity.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // Paused before super here and resumed after super in onResume, mirroring the activity's
        // own state.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An IllegalArgumentException from resume is swallowed so the screen still resumes.
        try {
            if (mAdView != null) {
                mAdView.resume();
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // StateBridge failures are ignored so that super still saves its own state.
        try {
            StateBridge.saveInstanceState(this, outState);
        } catch (Exception e) {
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Both toolbar views are optional; the back icon finishes the activity passed in, which need
     * not be this one.
     */
    protected void setToolText(final Activity activity, String name) {
        TextView tv = findViewById(com.ixrovel.themelibrary.R.id.toolbarText);
        ImageView bck = findViewById(R.id.iconToolbar);
        if (tv != null) {
            tv.setText(name);
        }
        if (bck != null) {
            bck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }


     protected void showLoadedEntryInstAd() {
         // Premium users never see the entry interstitial.
         if (ThemeUtils.isPremiumUser()){
             return;
         }
        EntryInterstitialSingletone.showInterstitialAd(AdSupportActivity.this);
     }

}
