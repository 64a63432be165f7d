/*
 * Sets up the whole process at startup. It installs a default-font interceptor for view inflation,
 * publishes the application context to several static holders, and routes state saving through
 * StateSaver. It then starts Firebase, the optional app-open ads and Crashlytics under a
 * catch-all, and opens the greenDAO "GALLERY_DB" session kept in a static field. Finally it sets
 * the WebView data directory suffix and initializes the Facebook SDK on a background thread.
 */
package rocks.photosgallery;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import app.resources2.AppContextHolder;

import com.evernote.android.state.StateSaver;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixrovel.api.R;
import com.ixrovel.themelibrary.GlobalContextWrapper;
import com.ixrovel.themelibrary.PermissionContacts;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.binds.ApplicationContext;
import com.ixrovel.videodownloader.InstaDownloaderApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import rocks.AppOpenManager;

import com.google.firebase.FirebaseApp;

import statebridge.StateBridge;
import statebridge.StateHandler;

public class PhotoApplication extends BaseApplication {
    /**
     * Stays null until initDatabase succeeds, and stays null if it throws, so callers of
     * getDatabase must handle null.
     */
    private static gallerydb.AppDatabase database;
    /**
     * Assigned early in onCreate, so getAppContext returns null only before the application has
     * been created.
     */
    private static Context appContext;

    private void initDatabase() {
        try
        {
            // Opens or creates the "GALLERY_DB" database writable through the generated helper,
            // then starts a session over it.
            org.greenrobot.greendao.database.Database databaseConfiguration = new gallerydb.DatabaseMaster.OpenHelper(this,"GALLERY_DB").getWritableDb();
            gallerydb.AppDatabase appDatabase = new gallerydb.DatabaseMaster(databaseConfiguration).newSession();
            database = appDatabase;
        } catch (Exception e)
        {
        }
    }

    public static gallerydb.AppDatabase getDatabase(){
        return database;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any activity inflates views. The activities wrap their base context
        // with ViewPumpContextWrapper so that inflation passes through this interceptor and gets
        // the Roboto default font.
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("font/Roboto-Regular.ttf").setFontAttrId(R.attr.fontPath).build())).build());
        appContext = this;
        ApplicationContext.Companion.setApplication(this);
        AppContextHolder.init(this);
        com.ixrovel.shop.ShopContextWrapper.bindContext(this);
        PermissionContacts.init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        GlobalContextWrapper.bindContext(this);
        InstaDownloaderApp instaDownloaderApp = new InstaDownloaderApp();
        instaDownloaderApp.onCreate(this);
        // Connects StateBridge to StateSaver, so state saving and restoring for each target object
        // is delegated to it.
        StateBridge.initialize(getApplicationContext(), new StateHandler() {
            @Override
            public void saveInstanceState(@NonNull Object target, @NonNull Bundle bundle) {
                StateSaver.saveInstanceState(target, bundle);
            }

            @Override
            public void restoreInstanceState(@NonNull Object target, @Nullable Bundle bundle) {
                StateSaver.restoreInstanceState(target, bundle);
            }
        });

        // Any Throwable here is swallowed, so a failure in Firebase, remote config or Crashlytics
        // setup does not stop the database and WebView setup that follow.
        try {
            FirebaseApp.initializeApp(appContext);
            if(RemotConfigUtils.getAppOpenAdsEnableValueForResume(this)){
                if(ThemeUtils.isNotPremiumUser()){
                    // Created only when remote config enables app-open ads on resume and the user
                    // is not premium. The instance is not stored here.
                    new AppOpenManager (this);
                }
            }
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            FirebaseCrashlytics.getInstance().sendUnsentReports();

        } catch (Throwable e) {

        }
        initDatabase();

        // The WebView data directory suffix is set in every process except the ":instagram" one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, which is why the version check
            // above is needed.
            String processName = Application.getProcessName();
            if (!processName.equals(getPackageName() + ":instagram")) {
                WebView.setDataDirectorySuffix("instagram");
            }
        }

        // The Facebook SDK starts on the shared thread pool so it stays off the main thread, and
        // any failure is ignored.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
                } catch (Throwable e) { }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
