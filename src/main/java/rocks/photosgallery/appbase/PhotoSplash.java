/*
 * Runs the splash screen for the gallery app. It sets up the window and images, then runs its
 * startup work once StoragePaths reports storage ready, and that work runs only once. Startup does
 * background remote-config reads, purchase, shop and story fetches, and trash cleanup. A
 * remote-config screenFlow value picks one of three ad flows; offline, premium and notification
 * launches wait splashDelay instead. Ad callbacks and 5-second Handler timers share the adLoaded,
 * adFailed and timedOut flags and meet in proceedToApp. proceedToApp chooses the premium, main,
 * onboarding or permission screen, then finishes the splash.
 */
package rocks.photosgallery.appbase;

import android.app.Activity;
import android.content.ContentResolver;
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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.facebook.FacebookSdk;
import com.ixrovel.DatabaseforTrash;
import com.ixrovel.FetchShopDataTask;
import com.ixrovel.story.FetchStoryDataTask;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.CoroutineThreadNew;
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

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdUnits;

import app.state2.StoragePaths;
import app.state2.TrashEntry;

import app.notify.FirebaseTopicSubscribeTask;

import kotlin.Unit;

import app.ratingprompt.PrefsUtils;

import model.FileRecord;

import org.greenrobot.greendao.query.Query;

import rocks.AppOpenManager;
import rocks.PremiumPackScreenNot;
import rocks.photosgallery.AllowedPermissionScreen;
import rocks.photosgallery.PhotoApplication;
import rocks.photosgallery.AdSupportActivity;

public class PhotoSplash extends AdSupportActivity {

    /**
     * Remote-config key; isNewLightThemeEnabled treats its string value as a case-insensitive
     * "true" flag.
     */
    private static String newLightThemeKey = "enable_new_light_theme_key";
    /**
     * Milliseconds that startApplication waits before calling proceedToApp: 6000 by default, and 0
     * once showAdsIfNeeded or SplashFullScreenCallback zeroes it.
     */
    long splashDelay = 6000L;
    /**
     * Written on a background thread by proceedToApp's CoroutineThreadNew and read in its
     * onPostExecute. It defaults to true when unset, so the first launch without permission goes
     * to onboarding.
     */
    boolean onBoardingValue = false;
    private ImageView galleryTagImage;
    ImageView splashImage;
    TextView badgeTag;
    ImageView lightImage;
    private ImageView customSplashView;
    private LottieAnimationView animationView;

    /**
     * Guards runStartupTasks so its body runs once per activity instance, even if the
     * storage-ready callback invokes it again.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Set from remote config in runStartupTasks before the ad branch reads it. 0 picks
     * showEntryAd, 1 picks showEntryAdWithDelay and 2 picks showFirstImpressionAd. proceedToApp
     * also reads it to choose between the premium and main screens.
     */
    private long screenFlow;
    /**
     * Passed to AdUnits.getResultAdId to pick the interstitial ad unit id, so it must be set
     * before any show* method runs.
     */
    private String packageName = "";

    /**
     * Read only by showAdsIfNeeded, which shows it when it is non-null and clears it for premium
     * users.
     */
    private InterstitialAd interstitialAd;

    private final long timeoutMillis = 5000;

    /**
     * Set by the load-failure callbacks that already launch the premium screen. proceedToApp
     * checks it so that a later timer call does not launch that screen a second time.
     */
    private boolean adFailed = false;
    /**
     * Becomes true only when the app-open ad loads before the timeout. The 5-second timers then
     * skip proceedToApp and leave navigation to the ad's dismissal callback.
     */
    private boolean adLoaded = false;
    /**
     * Set when a 5-second timer fires first, so an app-open ad that loads later is stored but not
     * shown.
     */
    private boolean timedOut = false;
    /**
     * True when the launch intent carries FROM_NOTIFICATION=true; such launches skip every ad
     * flow.
     */
    private boolean fromNotification = false;


    // Key marking that the existing/new user check has already run
    private final String checkUserKey = "checkUser";

    /**
     * Runs on an AsyncTask. For each trash row older than durationDays, it removes the file and
     * its media-store row, then rescans the path.
     */
    private void deleteOldTrash(int durationDays) {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids)  {
                // The 24L forces long arithmetic. For 30 days, 30*86,400,000 = 2,592,000,000 ms,
                // which is above Integer.MAX_VALUE and would overflow as an int.
                long epuIntervalInMillis = durationDays * 24L * 60 * 60 * 1000;
                List<TrashEntry> listData = DatabaseforTrash.Companion.getDatabase(PhotoSplash.this).trashDao().getAll();
                if (listData != null) {
                    for (TrashEntry trashEntity : listData) {
                        String path  = trashEntity.getMovedPath();
                        // Re-reads the row by its moved path to get the time the item was moved to
                        // trash.
                        long creationTime = DatabaseforTrash.Companion.getDatabase(PhotoSplash.this).trashDao().findByMovedPath(path).getMovedTime();
                        long currentTime = System.currentTimeMillis();
                        long calculatedTime = currentTime - creationTime;
                        // Uses >=, so an item exactly durationDays old is deleted. Example: moved
                        // 31 days ago with a 30-day limit gives 2,678,400,000 >= 2,592,000,000.
                        if(calculatedTime >= epuIntervalInMillis) {
                            String[] deletoid = new String[]{path};
                            // Any exception for one entry is swallowed, so the loop moves on to
                            // the remaining entries.
                            try {
                                // Matches media rows whose DATA column equals the path, which is
                                // bound through deletoid.
                                String where = MediaStore.MediaColumns.DATA + " = ?";
                                Uri contentUri = StoragePaths.getContentUri(path);
                                ContentResolver resolver = getContentResolver();

                                // Deletes the trashed file (the app's own folder, which the
                                // media store does not list) and any media row for its path.
                                new java.io.File(path).delete();
                                resolver.delete(contentUri, where, deletoid);
                                // Rescans the same path so the media store reflects that the file
                                // is now gone.
                                MediaScannerConnection.scanFile(getApplicationContext(), deletoid, null, null);
                            }
                            catch (Exception e) {

                            }
                        }
                    }

                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.d("hgbn","onpost execute");
            }
        };
        asyncTask.execute();
    }

    /**
     * Initializes Firebase first so getInstance works even if the app has not done so yet. It
     * returns true only for a case-insensitive "true": "TRUE" gives true, while "1" or an empty
     * value gives false.
     */
    public static boolean isNewLightThemeEnabled(Context ctx) {
        FirebaseApp.initializeApp(ctx);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        String value = remoteConfig.getString(newLightThemeKey);
        return value != null && value.equalsIgnoreCase("true");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ThemeUtils.setWindowBarColors(this);
        // Reading PreLoadAdsHolder.INSTANCE forces that Kotlin object to initialize early; the
        // context argument is not used.
        preloadAds(this);

        // Runs first so the first-launch time is stored even if later setup throws.
        recordFirstLaunchTime();

        setFullScreen();
        setContentView(com.ixrovel.photosgallery.R.layout.photo_activity_splash);
        splashImage = findViewById(com.ixrovel.photosgallery.R.id.splash_image);
        galleryTagImage = findViewById(com.ixrovel.photosgallery.R.id.gallery_tag_image);
        lightImage = findViewById(com.ixrovel.photosgallery.R.id.light_img);

        //Here we get the packagename, used for the ad unit ids
        packageName = this.getPackageName();
        // Resource failures are ignored so that onCreate still reaches the ad and startup steps
        // below.
        try {
            if (splashImage != null) {
                splashImage.setImageResource(com.ixrovel.photosgallery.R.drawable.splash_img);
            }
            if (galleryTagImage != null) {
                galleryTagImage.setImageResource(com.ixrovel.photosgallery.R.drawable.splash_icon);
            }
            if (lightImage != null) {
                lightImage.setImageResource(com.ixrovel.photosgallery.R.drawable.gallery_background);
            }
        } catch (Exception ignored) {
        }

        loadAds();

        // Defers the launch work until storage is ready. The lambda returns runStartupTasks' Unit
        // to satisfy the Kotlin callback type.
        StoragePaths.runOnStorageReady(this, () -> runStartupTasks());

        // The database check runs off the main thread and only until checkExistingUser stores
        // checkUserKey as true.
        if (!AppThemePrefrences.GetBooleanSharedPreference(this, checkUserKey)) {
            ThemeKt.ensureBackgroundThread(this::checkExistingUser);
        }

        setupSplashImage();

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            // Refreshes remote config on every resume, after the activity is fully resumed; errors
            // are ignored so they cannot block the splash.
            RemotConfigUtils.setFirebaseRemoteConfig();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts Tenjin tracking off the main thread on each resume.
        ThemeKt.ensureBackgroundThread(this::onResumeTracking);
    }

    /** Step 1: app launch ke saath run hone wala saara kaam – AFTER storage is ready */
    private Unit runStartupTasks() {
        // getAndSet returns the previous value, so the first call proceeds and every later call
        // returns at once.
        if (started.getAndSet(true)) return null;
        started.set(true);
        screenFlow = RemotConfigUtils.startScreenFlow(this);


        // Remote-config reads and SDK setup run on a background thread, alongside the routing
        // below.
        ContextKt.executeOnBackGroundThread(this::initRemoteConfigAndAds);

        sendLocaleEvent();

        try {
            // The callback is a no-op; errors thrown while building the task are logged rather
            // than stopping startup.
            new QueryPurchaseAsyTask(this, PhotoSplash::onPurchaseQueried);
        }
        catch (Exception exception)
        {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Error in Query purchases",exception));
        }
        // Trash retention in days comes from shared prefs and falls back to 30.
        deleteOldTrash(ContextKt.getSharedPrefs(this).getInt("DELETE_TRASH_ITEMS_TIME", 30));
        // shopdatafetch part

        sendLocaleEvent();
        fetchAppData();
        fetchShopData();

        //If Come from notifications Only
        if (getIntent().hasExtra("FROM_NOTIFICATION")) {
            fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
        }

        //Now For any other reason we check Network and Premium Pack Then Move forward to showAds
        if (ThemeUtils.isDeviceOnline(getApplicationContext()) && !fromNotification && ThemeUtils.isNotPremiumUser()) {

            if (screenFlow == 0L ) {
                showEntryAd();
            } else if (screenFlow == 1L) {
                showEntryAdWithDelay();
            } else if (screenFlow == 2L) {
                showFirstImpressionAd();
            }
        } else {
            startApplication();
        }

        // FCM Token register
        try {
            // Uses the thread-pool executor so the subscription does not queue behind AsyncTasks
            // on the default serial executor.
            new FirebaseTopicSubscribeTask(getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" FCM Failed to register",e));
        }

        // send network status event
        if (ThemeUtils.isDeviceOnline(getApplicationContext()))
            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "NW_STATUSES_ON", "NETWORK_STATUS_ONLINE");
        else
            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "NW_STATUSES_OFF", "NETWORK_STATUS_OFFLINE");

        RemotConfigUtils.getWhatIsNewPageEnable(this);

        return null;
    }

    private void fetchAppData() {
        // Runs on the thread-pool executor; the completion callback does nothing.
        new FetchAppDataResponse(this, PhotoSplash::onAppDataFetched).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returning null satisfies the Kotlin Unit return type of the callback.
     */
    private static Unit onAppDataFetched() {
        return null;
    }



    /**
     * Throttles the shop API. It runs only when the time since the stored last hit is at least the
     * remote update time in hours, times 3,600,000 ms.
     */
    private void fetchShopData() {
        long lasCall = SharedPreferenceHelper.Companion.getLongSharedPreference(this, "LAST_HIT_TIME_SHOP_DATA_NEW_2.0", 0L);
        long currentTime = System.currentTimeMillis();
        long seatUpdateTime = RemotConfigUtils.getApiDataUpdateTime(this);

        // Example: a 12-hour setting needs 43,200,000 ms to pass. The default last-hit value of 0
        // makes the check pass on the first run.
        if (currentTime - lasCall >= seatUpdateTime * 60 * 60 * 1000) {
            Log.d("@fetch", "SHOP----------------> API HIT");
            {
                if (ThemeUtils.isDeviceOnline(this)) {

                    // Also skipped while offline, even when the interval has passed.
                    new FetchShopDataTask().execute();

                }
            }
        }
    }


    private AdRequest buildAdRequest() {
        // A plain request with no extras, shared by the app-open ad load.
        return new AdRequest.Builder().build();
    }

    private static void onMobileAdsInitialized(@NonNull InitializationStatus initializationStatus) {
    }


    /**
     * Runs on a background thread from runStartupTasks. It pulls remote-config values, starts two
     * story fetches (the second built with true) and initializes the Facebook and Mobile Ads SDKs.
     */
    private Unit initRemoteConfigAndAds() {

        RemotConfigUtils.getConfirmJsonPackDetails(this);
        RemotConfigUtils.getInterstitialBrowserAdsEnableValue(this);
        RemotConfigUtils.getInterstitialDownloaderAdsEnableValue(this);
        RemotConfigUtils.getInterstitialFullScreenAdsEnableValue(this);
        RemotConfigUtils.getEnableColorNotification(this);
        RemotConfigUtils.getShopUpdateData(this);
        // to get story data through API
        new FetchStoryDataTask().execute();
        new FetchStoryDataTask(true).execute();
        RemotConfigUtils.getNotificationEditShowOnClickValue(this);
        isNewLightThemeEnabled(this);
        RemotConfigUtils.getEditThemeType(this);
        RemotConfigUtils.getExitAdNewUiValue(this);
        // Throwable is caught so that an SDK initialization error cannot escape the background
        // thread.
        try {
            FacebookSdk.sdkInitialize(getApplicationContext());
            MobileAds.initialize(this, PhotoSplash::onMobileAdsInitialized);
        } catch (Throwable ignored) {
        }

        return null;
    }

    private static void onPurchaseQueried() { }

    public void preloadAds(Context context) {
        PreLoadAdsHolder ignored = PreLoadAdsHolder.INSTANCE;
    }

    /**
     * Loads a portrait app-open ad for non-premium users. On load, the ad is shown only if the
     * 5-second timer has not fired. On failure, the premium screen opens and the splash finishes.
     */
    public void loadAppOpenAd() {
        if (ThemeUtils.isPremiumUser())
            return;

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                // Stored before showAppOpenAd, which reads this field.
                appOpenAd = ad;

                if (!timedOut) {
                    adLoaded = true;
                    // adLoaded is set first so the pending timer skips its own proceedToApp.
                    showAppOpenAd();
                }
            }

            /**
             * Called when an app open ad has failed to load.
             *
             * @param loadAdError the error.
             */
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Marks the failure so proceedToApp will not launch the premium screen again when
                // the timer fires.
                adFailed = true;

                PremiumPackScreenNot.Companion.launch(PhotoSplash.this,true,true);
                finish();
            }
        };
        /*
          Request an app open ad.
         */
        AdRequest request = buildAdRequest();
        AppOpenAd.load(getApplicationContext(), AppOpenManager.adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Assigned only in the load callback; showAppOpenAd dereferences it, so it must run after a
     * successful load.
     */
    private AppOpenAd appOpenAd = null;

    /**
     * Flow 2. When online and the remote first-impression flag allows it, this loads an app-open
     * ad and an interstitial and arms a 5-second fallback timer; otherwise it waits splashDelay.
     */
    protected void showFirstImpressionAd() {
        if ((ThemeUtils.isDeviceOnline(getApplicationContext())
                && RemotConfigUtils.getFirstImpressionThresholdForAppOpen(this))) {
            loadAppOpenAd();
            // The no-argument Handler binds to the current thread's looper, which is the main
            // thread in this lifecycle path.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //this run will be executed in 5 seconds only after 5 seconds
                    if (!adLoaded) {
                        timedOut = true;
                        Log.d("appopencheck", "enter run");
                        // Runs only if no app-open ad arrived in 5000 ms. timedOut then makes any
                        // later load skip showing.
                        proceedToApp();
                    }
                }
            }, 5000);
            Log.d("appopencheck", "on_ad_called");

            String adUnitId = AdUnits.INSTANCE.getResultAdId(packageName);


            ThemeKt.loadInterstitialWithListener(this, adUnitId, new InterstitialAdLoadCallback() {

                /**
                 * Failed to load the ad.
                 */
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Stops the timer's proceedToApp from launching the premium screen a second
                    // time.
                    adFailed = true; // for knowing the error in ads
                    PremiumPackScreenNot.Companion.launch(PhotoSplash.this, true, true);
                    finish();
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                }


            });


        } else {
            startApplication();
        }
    }

    /**
     * Flow 0. It loads an interstitial whose failure only clears adLoaded and logs an analytics
     * event. The 5-second timer then calls proceedToApp, which for flow 0 opens the main screen.
     */
    protected void showEntryAd() {
        if ((ThemeUtils.isDeviceOnline(getApplicationContext())
                && RemotConfigUtils.getInterstitialEntryAdsEnableValue(this))) {
            String adUnitId = AdUnits.INSTANCE.getResultAdId(packageName);

            ThemeKt.loadInterstitialWithListener(this, adUnitId, new InterstitialAdLoadCallback() {

                /**
                 * if ads get failed to load
                 */
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    adLoaded = false;
                    FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "ENTERY_INST_APP_FAILED", "ENTERY_INST_AD_LOADED_FAILED");

                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                }

            });


            // Fires after 5000 ms; it proceeds only while adLoaded is false.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //this run will be executed in 5 seconds only after 5 seconds
                    if (!adLoaded) {
                        timedOut = true;
                        proceedToApp();
                    }
                }
            }, 5000);

        } else {
            startApplication();
        }
    }

    /**
     * Flow 1. The timer calls proceedToApp after 5 seconds whether or not the ad loaded. A load
     * failure launches the premium screen itself, finishes the splash and sets adFailed so the
     * timer's call does not launch it again.
     */
    protected void showEntryAdWithDelay() {
        if ((ThemeUtils.isDeviceOnline(getApplicationContext())
                && RemotConfigUtils.getInterstitialEntryAdsEnableValue(this))) {
            String adUnitId = AdUnits.INSTANCE.getResultAdId(packageName);

            ThemeKt.loadInterstitialWithListener(this, adUnitId, new InterstitialAdLoadCallback() {

                /**
                 * if ads get failed to load
                 */
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    adFailed = true; // for knowing the error in ads
                    PremiumPackScreenNot.Companion.launch(PhotoSplash.this, true, true);
                    finish();
                }

                /**
                 * Called when the interstitial ad has loaded.
                 */
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                }

            });

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //this run will be executed in 5 seconds only after 5 seconds
                    Log.d("adscheck", "running");
                    proceedToApp();
                }
            }, 5000);

        } else {
            startApplication();
        }
    }

    /**
     * Attaches a callback that continues to proceedToApp when the app-open ad is dismissed, then
     * shows the ad. The failure-to-show and shown callbacks do nothing.
     */
    public void showAppOpenAd() {
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                proceedToApp();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(this);
    }

    /**
     * Non-premium users see the held interstitial if one exists; otherwise splashDelay is zeroed
     * and routing starts at once. Premium users get the field cleared.
     */
    protected void showAdsIfNeeded() {

        if (ThemeUtils.isNotPremiumUser()) {
            if (interstitialAd != null) {

                Log.d("showads", "show ads");
                interstitialAd.show(this);

            } else {
                Log.d("showads", "showadselse");
                // A zero delay makes startApplication post proceedToApp with no wait.
                splashDelay = 0L;
                startApplication();
            }
        } else {
            // To make sure ads is null if bought premium after showing before
            Log.d("showads", "showadsnull");
            interstitialAd = null;
        }

        return;

    }

    /**
     * Routes out of the splash. With permission, a non-zero flow for an online, non-premium user
     * leads to the premium screen only for flows 1 or 2 without an ad failure; other cases open
     * the main screen. Without permission, it opens onboarding on the first visit and the
     * permission screen after that.
     */
    final void proceedToApp() {
        if (ThemeKt.checkPermission(this)) {
            if (screenFlow != 0L && !ThemeUtils.isPremiumUser() && ThemeUtils.isDeviceOnline(this)) {
                // Example: flow 1, online, non-premium and adFailed false opens the premium
                // screen. With adFailed true, no screen is started here and only finish runs.
                if ((screenFlow == 1L || screenFlow == 2L) && !adFailed) {
                    PremiumPackScreenNot.Companion.launch(this, true, true);
                    finish();
                }
            } else {
                // Fills in the FAB preference defaults before the main screen reads them.
                ensureFabDefaults();
                startActivity(new Intent(this, PhotoAppBaseActivity.class));
            }
        } else {
            CoroutineThreadNew coroutineThreadNew = new CoroutineThreadNew() {

                @Override
                public void doInBackground() {
                    try {
                        onBoardingValue = AppThemePrefrences.GetBooleanSharedPreference(PhotoSplash.this, "onBoardingValue", true);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPostExecute() {
                    if (onBoardingValue) {
                        // Cleared before onboarding starts, so the next launch without permission
                        // goes to the permission screen.
                        AppThemePrefrences.SetBooleanSharedPreference(PhotoSplash.this, "onBoardingValue", false);
                        Intent intent = new Intent(PhotoSplash.this, OnboardingActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PhotoSplash.this, AllowedPermissionScreen.class);
                        startActivity(intent);
                    }
                }
            };
            coroutineThreadNew.execute();
        }

        // Runs on every path, so the splash closes whichever branch was taken.
        finish();
    }

    /**
     * Marks the user as old when the FileRecord query returns at least one row, and as new when
     * the query or its list is null or empty.
     */
    private Unit checkExistingUser() {
        try {
            // Check if user is an old user
            Query<FileRecord> fileRecordList = PhotoApplication.getDatabase().getFileRecordQuery();
            List<FileRecord> newList = fileRecordList != null ? fileRecordList.list() : null;
            if (newList != null && newList.size() > 0)
                AppThemePrefrences.SetBooleanSharedPreference(this, "old_user", true);
            else
                AppThemePrefrences.SetBooleanSharedPreference(this, "old_user", false);
            // Written last, so if anything above throws, the key stays unset and the check runs
            // again on the next launch.
            AppThemePrefrences.SetBooleanSharedPreference(this, checkUserKey, true); // To ensure its called once
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("check user issue",e));
        }
        return null;
    }

    /**
     * A non-empty remote cover URL is loaded by Glide into the custom splash view with full disk
     * caching. The tag is shown and the badge turns white once it is ready. With no URL, the
     * Lottie animation is shown instead with a yellow badge. badgeTag is assigned only in
     * sendLocaleEvent, hence the null checks.
     */
    private void setupSplashImage() {
        customSplashView = findViewById(com.ixrovel.photosgallery.R.id.m_custom_splash_view);
        animationView = findViewById(com.ixrovel.photosgallery.R.id.cardOneAnimationView);
        String customSplashUrl = RemotConfigUtils.getSplashCoverImage(this);
        if (!TextUtils.isEmpty(customSplashUrl)) {
            Glide.with(this)
                    .load(customSplashUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (customSplashView != null) {
                                animationView.setVisibility(View.GONE);
                            }
                            if (galleryTagImage != null) {
                                galleryTagImage.setVisibility(View.VISIBLE);
                            }
                            if (badgeTag != null) {
                                badgeTag.setTextColor(ContextCompat.getColor(getBaseContext(), com.ixrovel.api.R.color.white));
                            }
                            // Returning false lets Glide place the drawable into the target
                            // itself.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide continue with its usual failure handling.
                            return false;
                        }
                    }).into(customSplashView);
        } else {
            if (animationView != null)
                animationView.setVisibility(View.VISIBLE);
            if (galleryTagImage != null)
                galleryTagImage.setVisibility(View.GONE);
            if (badgeTag != null)
                badgeTag.setTextColor(ContextCompat.getColor(getBaseContext(), com.ixrovel.api.R.color.yellow_new_ui));
        }
    }

    /**
     * Stores the first launch time once. The default of 0 is below 1, so the current time is
     * written; on later launches the stored time is at least 1 and is kept.
     */
    private void recordFirstLaunchTime() {
        try {
            long first = AppThemePrefrences.GetLongSharedPreference(getApplicationContext(), "SPLASH_OPENED_TIME_AT_FIRST_LAUNCH", 0);
            Log.d("adscheck", "setLaunchFirstTimeValue: " + first);
            if (first < 1) {
                Log.d("adscheck", "setLaunchFirstTimeValue: " + first);
                AppThemePrefrences.SetLongSharedPreference(getApplicationContext(), "SPLASH_OPENED_TIME_AT_FIRST_LAUNCH", System.currentTimeMillis());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Binds the badge view only when remote config gives a splash country. It then logs the device
     * locale country, for example "US" becomes "PHONE_LANGUAGE_US", and skips the event when the
     * country is empty.
     */
    private void sendLocaleEvent() {
        try {
            String splashCountry = RemotConfigUtils.getSplashCountry(this);
            if (!TextUtils.isEmpty(splashCountry)) {
                badgeTag = findViewById(com.ixrovel.photosgallery.R.id.badgetag);
            }
            String country = getResources().getConfiguration().locale.getCountry();
            if (!TextUtils.isEmpty(country)) {
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "PHONE_LANGUAGE", "PHONE_LANGUAGE_" + country);
            }
        } catch (Exception ignored) {
        }
    }

    private void ensureFabDefaults() {
        // Writes "0" only when unset, so values the user already chose are kept.
        if (PrefsUtils.getNullableStringPreference(this, "fabCamera") == null) {
            PrefsUtils.setStringPreference(this, "fabCamera", "0");
        }
        if (PrefsUtils.getNullableStringPreference(this, "fabVideo") == null) {
            PrefsUtils.setStringPreference(this, "fabVideo", "0");
        }
    }

    /**
     * Connects the Tenjin SDK for the Google Play store; any exception is ignored.
     */
    private void initTenjin() {
        try {
            String token = "YOUR_TENJIN_API_KEY";
            TenjinSDK tenjin = TenjinSDK.getInstance(this, token);
            tenjin.setAppStore(TenjinSDK.AppStoreType.googleplay);
            tenjin.connect();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns null as Kotlin Unit for the background-thread lambda.
     */
    private Unit onResumeTracking() {
        initTenjin();
        return null;
    }

    /**
     * Applies system UI flags to the decor view, then clears the translucent-status flag, which
     * would otherwise override the transparent status bar color set next.
     */
    private void setFullScreen() {
        View decorView = getWindow().getDecorView();
        int uiOptions = 1280;

        decorView.setSystemUiVisibility(uiOptions);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * ORs the bits in to set them or ANDs with their complement to clear them, then writes the
     * attributes back so the window applies them. Example: flags 0b1100 with bits 0b0100 and
     * on=false gives 0b1000.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void startApplication() {
        // Posts proceedToApp to the main looper after splashDelay ms: 6000 unless it has been
        // zeroed.
        new Handler().postDelayed(this::proceedToApp, splashDelay);
    }
}
