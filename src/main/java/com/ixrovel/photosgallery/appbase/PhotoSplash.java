/*
 * Splash activity that shows the branded start screen, runs start-up housekeeping and then chooses
 * where the user goes next, either directly or after an entry ad. onCreate prepares the window and
 * layout and asks for EU consent. The consent callback reads remote config, starts the ad SDKs in
 * the background, cleans the trash and fetches data, then uses startscreenflow (0, 1 or 2) to pick
 * one of three ad flows, or startApplication when offline, opened from a notification or premium.
 * Each ad flow races its load against a 5-second handler timer, and the shared flags adHasShown
 * and apphastarted decide whether the ad is shown or the timer moves on. Every route ends in
 * startWithoutDelay, which opens the premium, home, onboarding or permission screen and finishes
 * the splash.
 */
package com.ixrovel.photosgallery.appbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixrovel.AppOpenManager;
import com.ixrovel.DatabaseforTrash;
import com.ixrovel.FetchShopDataTask;
import com.ixrovel.PremiumPackScreenNot;
import com.ixrovel.TrashDatabase;
import com.ixrovel.UtilsCommonKt;
import com.ixrovel.notification.FcmAsyncTask;
import com.ixrovel.photosgallery.AllowedPermissionScreen;
import com.ixrovel.photosgallery.PhotoApplication;
import rocks.photosgallery.AdSupportActivity;
import com.ixrovel.photosgallery.dbstorage.FilepathDatabase;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.CoroutineThreadNew;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ad.PreLoadAdsHolder;
import com.ixrovel.themelibrary.crosspromotion.SharedPreferenceHelper;
import com.ixrovel.themelibrary.crosspromotion.retrofit.FetchAppDataResponse;
import com.ixrovel.themelibrary.paid.QueryPurchaseAsyTask;
import com.tenjin.android.TenjinSDK;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PhotoSplash extends AdSupportActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Cap in milliseconds on how long each ad flow waits for its load; when it expires the timer
     * calls startWithoutDelay. Flows 0 and 2 skip that call if an ad has already been marked as
     * shown.
     */
    private final long delayForIntrsLoad = 5000; //5 sec
    private InterstitialAd mInterstitialAd;
    /**
     * Remote config value read in the consent callback. 0 picks loadInterstitialAdEntryAd, 1 picks
     * loadInterstitialWithOneValue and 2 picks loadAppOpenAds; startWithoutDelay also uses 1 and 2
     * to route online non-premium users to the premium screen.
     */
    private long startscreenflow;
    /**
     * Set by the load-failure callbacks that have already opened the premium screen, so
     * startWithoutDelay does not open it a second time.
     */
    private boolean openhome = false;
    /**
     * Set when an ad loads and is about to be shown; the 5-second timers check it and skip
     * startWithoutDelay so the ad's dismiss callback can continue the flow instead.
     */
    private boolean adHasShown = false;
    TextView mTagView;
    /**
     * Set by a timer that gave up waiting. An ad that loads after this point is not shown: the
     * interstitial is handed to EntryInterstitialSingletone, and the app-open ad is only stored.
     */
    private boolean apphastarted = false;
    private ImageView mCustomSplashView;
    private boolean fromNotification = false;

    private final String tenJinSdkId = "YOUR_TENJIN_API_KEY";
    private final String checkUser = "checkUser";
    private ImageView mGalleryTagImage;
    private LottieAnimationView mCardOneAnimationView;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final long loadTime = 0;
    /**
     * Wait in milliseconds used by startApplication, 8000 by default. It is set to 0 when an
     * interstitial is dismissed or was never loaded, so the next startApplication posts with no
     * delay.
     */
    private long delaytime = 8000;
    boolean showOnBoarding=false;
    /**
     * Guards the consent callback so its start-up body runs once, even if the callback is invoked
     * more than once.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * Deletes trashed files whose movedTime is at least `time` days old, on an AsyncTask. For
     * example, time = 30 gives 2,592,000,000 ms, so an item moved 31 days ago is removed and one
     * moved 29 days ago is kept. With time = 0 every item with a past moved time qualifies.
     * Failures on a single item are swallowed, so one bad path does not stop the rest.
     */
    private void deleteTrashItems(final int time) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                List<TrashDatabase> allTrashResult;
                // The L suffix keeps the product in long. With int arithmetic, 25 days would be
                // 2,160,000,000, which is past Integer.MAX_VALUE (2,147,483,647) and would wrap
                // negative.
                long daysInMills=time*86400000L;
                allTrashResult = DatabaseforTrash.Companion.getInstance(PhotoSplash.this).trashDatabaseDao().getAllTrashResult();
                if (allTrashResult != null) {
                    for (TrashDatabase trashDatabase : allTrashResult) {
                        String path = trashDatabase.getMovedPath();
                        TrashDatabase trashResult=
                                DatabaseforTrash.Companion.getInstance(PhotoSplash.this).trashDatabaseDao().getTrashResult(path);
                        long timeToDelete=trashResult.getMovedTime();
                        long  total=System.currentTimeMillis()-timeToDelete;
                        if(total>=daysInMills)
                        {
                            String[] filePath = new String[]{path};
                            try {
                                Uri fileUri = UtilsCommonKt.getFileUri(path);
                                // Removes the MediaStore row whose DATA column equals the trashed
                                // path; the scan that follows makes the media index pick up the
                                // change for that path.
                                getContentResolver().delete(fileUri, MediaStore.Files.FileColumns.DATA + " = ?", filePath);
                                MediaScannerConnection.scanFile(
                                        getApplicationContext(), filePath, null, null
                                );
                            } catch (Exception ex) {
                                //eat
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                Log.d("hgbn","onpost execute");
            }
        }.execute();
    }

    private void fetchAppsData() {
        // Uses the thread-pool executor, so this task does not queue behind tasks started with
        // plain execute(), which run on AsyncTask's serial executor.
        new FetchAppDataResponse(this, () -> null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void fetchShopData() {
        // Throttles the shop API call. The elapsed time since the stored last hit is compared with
        // the remote-config interval in hours; for example, 24 hours means 24*60*60*1000 =
        // 86,400,000 ms must have passed, and the task also runs only while the device is online.
        long lastHit = SharedPreferenceHelper.Companion.getLongSharedPreference(this, "LAST_HIT_TIME_SHOP_DATA_NEW_2.0", 0L);
        long difference = System.currentTimeMillis() - lastHit;
        long apiCallTime = RemotConfigUtils.getApiDataUpdateTime(this);
        if (difference >= apiCallTime * 60 * 60 * 1000) {
            Log.d("@fetch", "SHOP----------------> API HIT");
            if (ThemeUtils.isDeviceOnline(this)) {
                new FetchShopDataTask().execute();
            }
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Picks the splash look from remote config. With a cover image URL, Glide loads it into
     * mCustomSplashView, and on success the Lottie view is hidden, the gallery tag image is shown
     * and the tag text turns white. Without a URL, the Lottie view is shown, the tag image is
     * hidden and the text turns yellow. mTagView is assigned only in setMadeInTag, so the text
     * colour changes only if that ran first.
     */
    private void setEventTypeSplash() {
        mCustomSplashView = findViewById(com.ixrovel.photosgallery.R.id.m_custom_splash_view);
        mCardOneAnimationView=findViewById(com.ixrovel.photosgallery.R.id.cardOneAnimationView);
        mGalleryTagImage=findViewById(com.ixrovel.photosgallery.R.id.gallery_tag_image);
        String imageLink = RemotConfigUtils.getSplashCoverImage(this);
        if (!TextUtils.isEmpty(imageLink)) {
            Glide.with(this)
                    .load(imageLink)
                    .diskCacheStrategy(DiskCacheStrategy.a)
                    .I0(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide; the views keep the
                            // state they had from the layout.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (mCustomSplashView != null) {
                                mCardOneAnimationView.setVisibility(View.GONE);
                            }
                            if(mGalleryTagImage!=null)
                            {
                                mGalleryTagImage.setVisibility(View.VISIBLE);
                            }
                            if(mTagView!=null)
                            {
                                mTagView.setTextColor(ContextCompat.getColor(getBaseContext(), com.ixrovel.photosgallery.R.color.white));
                            }
                            // Returning false lets Glide still place the drawable into
                            // mCustomSplashView after these view changes.
                            return false;
                        }
                    })
                    .into(mCustomSplashView);
        }
        else
        {
            if(mCardOneAnimationView!=null)
            {
                mCardOneAnimationView.setVisibility(View.VISIBLE);
            }
            if(mGalleryTagImage!=null)
            {
                mGalleryTagImage.setVisibility(View.GONE);
            }
            if(mTagView!=null)
            {
                mTagView.setTextColor(ContextCompat.getColor(getBaseContext(), com.ixrovel.photosgallery.R.color.yellow_new_ui));
            }
        }
    }

    /**
     * The LAYOUT_STABLE and LAYOUT_FULLSCREEN flags let the content draw behind the status bar.
     * FLAG_TRANSLUCENT_STATUS is cleared because the transparent status bar colour set next only
     * takes effect without that flag.
     */
    private void setFullScreen() {
        // Set visibility to fullscreen
        this.getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * Records the first launch time once. The default of 0, or any value below 1, means it has not
     * been stored yet; later launches leave the stored value unchanged.
     */
    private void setLaunchFirstTimeValue() {
        try {
            long value = AppThemePrefrences.GetLongSharedPreference(getApplicationContext(), "SPLASH_OPENED_TIME_AT_FIRST_LAUNCH", 0L);
            Log.d("adscheck", "setLaunchFirstTimeValue: " + value);
            if (value < 1L) {
                Log.d("adscheck", "setLaunchFirstTimeValue: " + value);
                AppThemePrefrences.SetLongSharedPreference(getApplicationContext(), "SPLASH_OPENED_TIME_AT_FIRST_LAUNCH", System.currentTimeMillis());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Looks up the badge tag view only when remote config returns a non-empty country string. It
     * then logs the device locale's country as an analytics event, for example
     * "PHONE_LANGUAGE_US". Any exception is ignored so the splash keeps going.
     */
    private void setMadeInTag() {
        try {
        String adsPriority = RemotConfigUtils.getSplashCountry(this);
        if (!TextUtils.isEmpty(adsPriority)) {
            //Only check if the tag is updated from Remote config
           mTagView=findViewById(com.ixrovel.photosgallery.R.id.badgetag);
        }
            String phoneCountry = this.getResources().getConfiguration().locale.getCountry();
            if (!TextUtils.isEmpty(phoneCountry)) {
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "PHONE_LANGUAGE", "PHONE_LANGUAGE_" + phoneCountry);
        }
        }catch (Exception ignored)
        {

        }

    }

    /**
     * Seeds "0" for the camera and video button settings only when no value exists yet, so choices
     * already stored are kept.
     */
    private void setPreferenceValueForPhotoVideoButton() {

        if (  PhotoAppPrefrences.getSettingPreference(this, "fabCamera")==null) {
            PhotoAppPrefrences.SetSharedPreference(this, "fabCamera", "0");
        }
        if (  PhotoAppPrefrences.getSettingPreference(this,  "fabVideo")==null) {
            PhotoAppPrefrences.SetSharedPreference(this, "fabVideo", "0");
        }
    }

    // Sets or clears the given window flag bits
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        // The attributes are modified and then passed back through setAttributes; the window only
        // applies flag changes made that way.
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void startApplication() {
        // A Handler created here posts to the calling thread's looper; startWithoutDelay runs
        // after delaytime milliseconds.
        Handler handler = new Handler();
        handler.postDelayed(this::startWithoutDelay, delaytime);
    }

    private void startTenjinSDK() {
        // Connects Tenjin with the Play Store type; any exception is ignored. It runs on a
        // background thread from every onResume.
        try {
            TenjinSDK instance = TenjinSDK.getInstance(this, tenJinSdkId);
            instance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            instance.connect();
        } catch (Exception ignored) {

        }
    }

    /**
     * Single exit from the splash. With permission granted: an online, non-premium user with flow
     * 1 or 2 goes to the premium screen unless openhome shows it is already open, while flow 0,
     * premium and offline users get default preferences and the home activity. Without permission,
     * the onboarding flag is read in the background, then the onboarding or permission screen
     * opens. finish at the end runs on every call.
     */
    private void startWithoutDelay() {

        if (ThemeKt.checkPermission(this)) {


            // The premium screen route applies only to a nonzero flow on an online, non-premium
            // device; any other case falls to the home activity branch.
            if (startscreenflow != 0 && !ThemeUtils.isPremiumUser() && ThemeUtils.isDeviceOnline(this)) {
                if (((startscreenflow == 1L) || (startscreenflow == 2L)) && !openhome) {
                    PremiumPackScreenNot.Companion.openPremiumScreen(this, true);
                    finish();
                }
            }
            else {
                setPreferenceValueForPhotoVideoButton();
                startActivity(new Intent(this, PhotoAppBaseActivity.class));
            }

        } else {


            new CoroutineThreadNew() {

                @Override
                public void doInBackground() {
                    try {
                        // The default of true means that a launch with no stored value shows
                        // onboarding.
                        showOnBoarding=(AppThemePrefrences.GetBooleanSharedPreference(PhotoSplash.this, "onBoardingValue", true));
                    }catch (Exception ignored)  {

                    }


                }

                @Override
                public void onPostExecute() {
                    if(showOnBoarding)
                    {
                        // The flag is cleared before the onboarding activity starts, so onboarding
                        // appears only on the first launch without permission; later launches go
                        // to the permission screen.
                        AppThemePrefrences.SetBooleanSharedPreference(PhotoSplash.this, "onBoardingValue", false);
                        Intent intent=new Intent(PhotoSplash.this, OnboardingActivity.class);
                        startActivity(intent);

                    }else {
                        Intent intent=new Intent(PhotoSplash.this, AllowedPermissionScreen.class);
                        startActivity(intent);
                    }
                }
            }.execute();

        }
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void callLoadNativeAds(Context mContext) {
        // Starts native ad preloading through the shared PreLoadAdsHolder as soon as the splash is
        // created.
        PreLoadAdsHolder.INSTANCE.loadNativeAds(mContext, 3);
    }

    /**
     * Loads a portrait app-open ad for non-premium users. If the ad loads before the timer gives
     * up, adHasShown is set and the ad is shown at once; its dismissal continues through
     * startWithoutDelay. If the load fails, the premium screen opens, openhome is set and the
     * splash finishes.
     */
    public void fetchAd() {
        if (!ThemeUtils.isPremiumUser()) {
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            appOpenAd = ad;
                            if (!apphastarted) {
                                adHasShown = true;
                                showAppOpenAd();
                            }

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            openhome = true;
                            PremiumPackScreenNot.Companion.openPremiumScreen(PhotoSplash.this, true);
                            finish();
                        }
                    };


            AdRequest request = getAdRequest();
            AppOpenAd.load(
                    getApplicationContext(), AppOpenManager.AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    protected void loadAppOpenAds() {
        // Flow 2 runs only while online and when the remote-config impression threshold allows it;
        // otherwise startApplication continues after the default 8-second delay.
        if (ThemeUtils.isDeviceOnline(getApplicationContext()) && RemotConfigUtils.getFirstImpressionThresholdForAppOpen(this)) {
            fetchAd();
            // Continue without the ad if it has not been shown in time
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!adHasShown) {
                        apphastarted = true;
                        Log.d("appopencheck","enter run");
                        startWithoutDelay();
                    }

                }
            }, delayForIntrsLoad);


            Log.d("appopencheck", "on_ad_called");
            // An entry interstitial is loaded alongside the app-open ad and only stored in the
            // singleton for later. A failure here also opens the premium screen and finishes the
            // splash.
            ThemeKt.loadInterstitialWithListener(this,
                    getResources().getString(com.ixrovel.photosgallery.R.string.interstitial_entry_ad_unit_id),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            EntryInterstitialSingletone.getInstance().setInterstitial(interstitialAd);

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            openhome = true;
                            PremiumPackScreenNot.Companion.openPremiumScreen(PhotoSplash.this, true);
                            finish();
                        }


                    });
        } else {
            startApplication();
        }
    }

    protected void loadInterstitialAdEntryAd() {
        // Flow 0: load the entry interstitial and show it here if it arrives within 5 seconds. A
        // late ad is handed to the singleton and logged; a failed load leaves adHasShown false, so
        // the timer continues the flow.
        if (ThemeUtils.isDeviceOnline(getApplicationContext()) && RemotConfigUtils.getInterstitialEntryAdsEnableValue(this)) {
            ThemeKt.loadInterstitialWithListener(this,
                    getResources().getString(com.ixrovel.photosgallery.R.string.interstitial_entry_ad_unit_id),
                    new InterstitialAdLoadCallback() {


                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);

                            mInterstitialAd = interstitialAd;
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // delaytime is reset so that any later startApplication call
                                    // posts immediately; the call right after already continues
                                    // without waiting.
                                    delaytime = 0;
                                    startWithoutDelay();

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                }
                            });
                            // Set before showing, so the 5-second timer does not also call
                            // startWithoutDelay while the ad is on screen.
                            adHasShown = true;
                            if (!apphastarted) {
                                showInterstitialAd();
                            } else {
                                EntryInterstitialSingletone.getInstance().setInterstitial(mInterstitialAd);
                                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "ENTERY_INST_APP", "ENTERY_INST_AD_LOADED_LATE");
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            adHasShown = false;
                            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "ENTERY_INST_APP_FAILED", "ENTERY_INST_AD_LOADED_FAILED");
                        }

                    });
            // Continues without the ad when nothing has loaded in 5 seconds. apphastarted stops a
            // later load from showing over the next screen.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!adHasShown) {
                        apphastarted = true;
                        startWithoutDelay();
                    }

                }
            }, delayForIntrsLoad);
        } else {
            startApplication();
        }

    }

    protected void loadInterstitialWithOneValue() {
        // Flow 1: the interstitial is only stored in the singleton for later screens, never shown
        // here. The timer below continues after 5 seconds whether or not it loaded.
        if (ThemeUtils.isDeviceOnline(getApplicationContext()) && RemotConfigUtils.getInterstitialEntryAdsEnableValue(this)) {
            ThemeKt.loadInterstitialWithListener(this,
                    getResources().getString(com.ixrovel.photosgallery.R.string.interstitial_entry_ad_unit_id),
                    new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);

                           EntryInterstitialSingletone.getInstance().setInterstitial(interstitialAd);

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            openhome = true;
                            // openhome tells the timer's later startWithoutDelay call that the
                            // premium screen is already open.
                            PremiumPackScreenNot.Companion.openPremiumScreen(PhotoSplash.this, true);
                            finish();
                        }


                    });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d("adscheck","running");
                    startWithoutDelay();

                }
            }, delayForIntrsLoad);
        }
            else
            {
                startApplication();
            }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Window styling runs before setContentView; setEventTypeSplash at the end of onCreate
        // needs that layout's views to exist.
        ThemeUtils.setWindowBarColors(this);
        callLoadNativeAds(this);
        setLaunchFirstTimeValue();
        setFullScreen();
        setContentView(com.ixrovel.photosgallery.R.layout.photo_activity_splash);
        loadAds();


        UtilsCommonKt.askingEuUserConsent(this, () -> {
            // getAndSet returns the previous value, so every call after the first returns here
            // without repeating the start-up work.
            if (isMobileAdsInitializeCalled.getAndSet(true)) {
                return null;
            }
            isMobileAdsInitializeCalled.set(true);
            // Read before the flow choice below, which depends on it.
            startscreenflow = RemotConfigUtils.startScreenFlow(this);
            // Read remote config values and initialise the ad SDKs off the main thread
            ContextKt.executeOnBackGroundThread(() -> {
                RemotConfigUtils.getConfirmJsonPackDetails(this);
                RemotConfigUtils.getInterstitialBrowserAdsEnableValue(this);
                RemotConfigUtils.getInterstitialDownloaderAdsEnableValue(this);
                RemotConfigUtils.getInterstitialFullScreenAdsEnableValue(this);
                RemotConfigUtils.getEnableColorNotification(this);
                RemotConfigUtils.getShopUpdateData(this);
                RemotConfigUtils.getNotificationEditShowOnClickValue(this);
                RemotConfigUtils.getLightTheme(this);
                RemotConfigUtils.getEditThemeType(this);
                RemotConfigUtils.getExitAdNewUiValue(this);
                try {
                    FacebookSdk.B(getApplicationContext());
                    MobileAds.initialize(this, initializationStatus -> {
                    });
                } catch (Throwable ignored) {
                }
                return null;
            });
            setMadeInTag();
            try {
                new QueryPurchaseAsyTask(this, () -> {
                });
            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Error in Query purchases", e));
            }
            deleteTrashItems(AppThemePrefrences.GetIntSharedPreference(this, "DELETE_TRASH_ITEMS_TIME"));
            setMadeInTag();
            fetchAppsData();
            fetchShopData();
            // Launches from a notification skip every ad flow and go straight to startApplication.
            if (getIntent().hasExtra("FROM_NOTIFICATION")) {
                fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
            }
            // Offline, notification-opened and premium launches use startApplication with the
            // 8-second default; otherwise the flow value picks the ad path.
            if (ThemeUtils.isDeviceOnline(getApplicationContext()) && !fromNotification && ThemeUtils.isNotPremiumUser()) {
                if (startscreenflow == 0L) {
                    loadInterstitialAdEntryAd();
                } else if (startscreenflow == 1L) {
                    loadInterstitialWithOneValue();
                } else if (startscreenflow == 2L) {
                    loadAppOpenAds();
                }
            } else {
                startApplication();
            }
            try {
                new FcmAsyncTask(getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (Exception e) {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable(" FCM Failed to register", e));
            }
            if (ThemeUtils.isDeviceOnline(getApplicationContext())) {
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "NW_STATUSES_ON", "NETWORK_STATUS_ONLINE");
            } else {
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "NW_STATUSES_OFF", "NETWORK_STATUS_OFFLINE");
            }
            RemotConfigUtils.getWhatIsNewPageEnable(this);
            return null;
        });


        // Runs once per install, gated by checkUser. The user is marked as old when the file path
        // database already has any rows.
        if (!AppThemePrefrences.GetBooleanSharedPreference(PhotoSplash.this, checkUser)) {
            ThemeKt.ensureBackgroundThread(() -> {
                try {
                    QueryBuilder<FilepathDatabase> queryBuilder = PhotoApplication.getDaoSession().getFilepathDatabaseDao().queryBuilder();
                    // A null builder is treated like an empty table, which stores old_user as
                    // false.
                    List<FilepathDatabase> results = queryBuilder != null ? queryBuilder.h() : null;
                    if (results != null &&  (results.size()) > 0) {
                        AppThemePrefrences.SetBooleanSharedPreference(PhotoSplash.this, "old_user", true);
                    } else {
                        AppThemePrefrences.SetBooleanSharedPreference(PhotoSplash.this, "old_user", false);
                    }
                    // Written only after both writes succeed, so an exception leaves checkUser
                    // unset and the check runs again on the next launch.
                    AppThemePrefrences.SetBooleanSharedPreference(PhotoSplash.this, checkUser, true);
                }catch (Exception e)
                {
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("check user issue",e));
                }

                return null;

            });
        }
        setEventTypeSplash();



    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            // Refreshes Firebase Remote Config each time the activity resumes; failures are
            // ignored.
            RemotConfigUtils.setFirebaseRemoteConfig();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ThemeKt.ensureBackgroundThread(() -> {
            startTenjinSDK();
            return null;
        });

    }
    /**
     * Requires appOpenAd to be non-null. It is called only from onAdLoaded, right after the field
     * is assigned, and dismissing the ad continues through startWithoutDelay.
     */
    public void showAppOpenAd() {

        // Set the fullscreen callback.
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        startWithoutDelay();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(this);
    }

    protected void showInterstitialAd() {
        // For non-premium users, the loaded interstitial is shown; if there is none, delaytime is
        // set to 0 and startApplication continues at once. For premium users the reference is
        // dropped and nothing is shown.
        if (ThemeUtils.isNotPremiumUser()) {

            if (mInterstitialAd != null) {
                Log.d("showads","show ads");
                mInterstitialAd.show(this);

            } else {
                Log.d("showads","showadselse");
                delaytime = 0;
                startApplication();
            }
        } else {
            Log.d("showads","showadsnull");
            mInterstitialAd = null;
        }
    }
}
