package com.ixrovel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import shopserver.ShopServer;
import tools.ProgramRunner;

/** From the program's start, online, the splash's FetchShopDataTask fetches the shop catalogue from the content server (remote-config api_domain_url) into ShopDataBase. */
@RunWith(RobolectricTestRunner.class)
public class ShopSyncTest {

    /** Media access as Android 14's full grant gives it, notifications allowed, and a connection with internet. */
    public static void deviceOnlineWithMedia() {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        ProgramRunner.online();
    }

    /** Starts the program and waits for home; the first run's notification sheet is swiped away as a user would. */
    public static ProgramRunner startHome() throws Exception {
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        return program;
    }

    @Test
    public void splashStoresStickerBackgroundAndNeonCategories() throws Exception {
        ShopServer server = new ShopServer(8090, new File("stubs/shopserver/data"));
        try {
            deviceOnlineWithMedia();
            ProgramRunner program = new ProgramRunner();
            program.start();
            Set<String> types = new HashSet<>();
            for (int i = 0; i < 30 && types.size() < 3; i++) {
                program.step("wait:500");
                types.clear();
                // the program's own database handle
                try (Cursor c = com.ixrovel.shop.database.ShopDataBase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                        .getOpenHelper().getReadableDatabase().query("SELECT DISTINCT datatype FROM category_entry")) {
                    while (c.moveToNext()) types.add(c.getString(0));
                } catch (RuntimeException tableNotYetMade) {
                }
            }
            assertTrue(types.toString(), types.contains("sticker") && types.contains("bg") && types.contains("neons"));
        } finally {
            server.stop();
        }
    }

    /** The first pass (the catalogue alone, no pack answered yet) stores each sub category's name and image where they belong. */
    @Test
    public void firstPassStoresNamesAsNamesAndImagesAsImages() throws Exception {
        File data = java.nio.file.Files.createTempDirectory("shop").toFile();
        new File(data, "v1").mkdirs();
        java.nio.file.Files.copy(new File("stubs/shopserver/data/v1/getAllCategoryAndSub.json").toPath(), new File(data, "v1/getAllCategoryAndSub.json").toPath());
        ShopServer server = new ShopServer(8090, data);
        try {
            deviceOnlineWithMedia();
            ProgramRunner program = new ProgramRunner();
            program.start();
            Set<String> rows = new HashSet<>();
            for (int i = 0; i < 30 && rows.size() < 2; i++) {
                program.step("wait:500");
                rows.clear();
                try (Cursor c = com.ixrovel.shop.database.ShopDataBase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                        .getOpenHelper().getReadableDatabase().query("SELECT subCatName, subCatImg FROM category_entry WHERE datatype = 'bg'")) {
                    while (c.moveToNext()) rows.add(c.getString(0) + " " + c.getString(1));
                } catch (RuntimeException tableNotYetMade) {
                }
            }
            assertEquals(Set.of("Sky sky.png", "Sea sea.png"), rows);
        } finally {
            server.stop();
        }
    }
}
