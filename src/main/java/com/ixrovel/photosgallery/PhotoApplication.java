/*
 * Sets up process-wide services when the application starts. These are a Calligraphy font
 * interceptor for ViewPump, static context holders for several libraries, a save/restore object
 * backed by StateSaver, app-open ads gated by remote config, Crashlytics, a greenDAO session, a
 * WebView data directory suffix, and Facebook SDK setup on a worker thread. The application
 * instance and the DaoSession live in static fields exposed by getInstance and getDaoSession, so
 * both are null until onCreate has run. Failures in the ad, Crashlytics, database and Facebook
 * steps are swallowed so startup continues.
 */
package com.ixrovel.photosgallery;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.evernote.android.state.StateSaver;
import com.facebook.FacebookSdk;
import com.ixrovel.AppOpenManager;
import com.ixrovel.photosgallery.dbstorage.DaoMaster;
import com.ixrovel.photosgallery.dbstorage.DaoSession;
import com.ixrovel.shop.ShopContextWrapper;
import com.ixrovel.themelibrary.GlobalContextWrapper;
import com.ixrovel.themelibrary.PermissionContacts;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.binds.ApplicationContext;
import com.ixrovel.videodownloader.InstaDownloaderApp;

import gc.b_2;
import gc.f_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import org.greenrobot.greendao.database.Database;

import u7.e_2;

public class PhotoApplication extends Hilt_PhotoApplication {

    public PhotoApplication() {

    }

    /**
     * Returns the Application stored in onCreate as a plain Context; null if called before
     * onCreate.
     */
    public static Context getInstance() {
        return mInstance;
    }

    private static Context mInstance;

    /**
     * Stays null until createGreenDaoSession succeeds, so getDaoSession callers can receive null.
     */
    private static DaoSession daoSession;

    /**
     * Opens the GALLERY_DB database for writing and starts one session on it. Any exception is
     * swallowed and leaves daoSession unchanged.
     */
    private void createGreenDaoSession() {
        try {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "GALLERY_DB");
            Database db = helper.getWritableDb();
            daoSession = new DaoMaster(db).newSession();
        } catch (Exception e) {

        }
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Builds a CalligraphyInterceptor with Roboto-Regular as the default font and
        // R.attr.fontPath as the font attribute, and passes it into ViewPump.
        ViewPump.e(ViewPump.c().a(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build())).b());
        mInstance = this;
        ApplicationContext.Companion.setApplication(this);
        ShopContextWrapper.bindContext(this);
        PermissionContacts.init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        GlobalContextWrapper.bindContext(this);
        InstaDownloaderApp instaDownloaderApp = new InstaDownloaderApp();
        instaDownloaderApp.onCreate(this);
        // Initialize the instance with StateSaver's custom save/restore methods.
        b_2.c(getApplicationContext(), new f_2() {
            // Both methods forward their target and Bundle to StateSaver unchanged.
            @Override
            public void restoreInstanceState(@NonNull Object target, @Nullable Bundle state) {
                StateSaver.restoreInstanceState(target, state);
            }

            @Override
            public void saveInstanceState(@NonNull Object target, @NonNull Bundle state) {
                StateSaver.saveInstanceState(target, state);
            }
        });
        // One catch covers all of these, so a failure in e_2.p also skips the app-open ad and
        // Crashlytics steps; createGreenDaoSession still runs afterwards.
        try {
            e_2.p(mInstance);
            // AppOpenManager is created only when the remote-config resume flag is on and the user
            // is not premium.
            if (RemotConfigUtils.getAppOpenAdsEnableValueForResume(this) && ThemeUtils.isNotPremiumUser()) {
                new AppOpenManager(this);
            }
            com.google.firebase.crashlytics.FirebaseCrashlytics firebaseCrashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.b();
            firebaseCrashlytics.f(true);
            firebaseCrashlytics.a();
        } catch (Throwable e) {
            //no - op
        }
        createGreenDaoSession();
        // Application.getProcessName and WebView.setDataDirectorySuffix exist only from API 28.
        // The suffix must be set before the first WebView in the process. Every process except the
        // ":instagram" one gets the suffix "instagram".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!processName.equals(packageName + ":instagram")) {
                WebView.setDataDirectorySuffix("instagram");
            }
        }

        // Facebook setup runs on the shared thread pool, so onCreate returns without waiting; any
        // Throwable is swallowed.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... strings) {
                try {
                    FacebookSdk.B(getApplicationContext());
                    FacebookSdk.D(true);
                    FacebookSdk.c();

                } catch (Throwable e) {
                    // No-op
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

}
