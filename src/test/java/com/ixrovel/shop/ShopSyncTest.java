package com.ixrovel.shop;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import android.app.Application;
import android.os.Looper;

import app.resources2.AppContextHolder;
import com.google.firebase.FirebaseApp;
import com.ixrovel.FetchShopDataTask;
import com.ixrovel.themelibrary.RemotConfigUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** The splash's FetchShopDataTask fetches the shop catalogue from the content server (remote-config api_domain_url) into ShopDataBase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShopSyncTest {

    @Test
    public void splashStoresStickerBackgroundAndNeonCategories() throws Exception {
        ShopServer server = new ShopServer(8090, new File("stubs/shopserver/data"));
        try {
            // what the app's start does before the splash runs the task
            AppContextHolder.init(RuntimeEnvironment.getApplication());
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
            RemotConfigUtils.setFirebaseRemoteConfig();
            new FetchShopDataTask().execute();
            Set<String> types = new HashSet<>();
            for (int i = 0; i < 60 && types.size() < 3; i++) {
                Thread.sleep(500);
                shadowOf(Looper.getMainLooper()).idle();
                types.clear();
                File db = RuntimeEnvironment.getApplication().getDatabasePath("shop_data_base.db");
                if (!db.exists()) continue;
                try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor c = sql.rawQuery("SELECT DISTINCT datatype FROM category_entry", null)) {
                    while (c.moveToNext()) types.add(c.getString(0));
                } catch (RuntimeException tableNotYetMade) {
                }
            }
            assertTrue(types.toString(), types.contains("sticker") && types.contains("bg") && types.contains("neons"));
        } finally {
            server.stop();
        }
    }
}
