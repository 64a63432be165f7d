/*
 * Checks the home's Create tab from the program's start. The opened helper clicks a tile, runs the
 * main looper and returns the Intent Robolectric recorded as the next started activity. Tests
 * check that the tiles show and open their targets, and that the template strip lists the
 * templates a local story server sends. One test shows that revoked media access leads to the
 * permission screen. Others fill the carousel and the shop strip with served data placed into
 * FirebaseRemoteConfig's defaults map by reflection, including a one-item carousel that gains a
 * premium page. Each test that changes that map removes its keys in finally.
 */
package com.ixrovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.ixrovel.photosgallery.R;
import com.ixrovel.shop.activity.ShopActivity;
import com.ixrovel.story.ui.AllTemplateActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rocks.PremiumPackScreenNot;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.ProgramRunner;

/** From the program's start, the Create tab shows its tiles and each opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class CreateTabTest {

    /**
     * getNextStartedActivity removes the Intent it returns from the queue and gives null if
     * nothing was started.
     */
    private static Intent opened(PhotoAppBaseActivity home, int tile) {
        home.findViewById(tile).performClick();
        // Runs work the click posted to the main thread before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tilesShowAndOpenTheirScreens() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner.online();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        program.step("text:Create");
        PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
        // The Create tab's content is the fragment tagged HOME_PAGE, which must be an
        // EditHomePage.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HOME_PAGE") instanceof EditHomePage);
        for (int tile : new int[] {R.id.newEditImage, R.id.newCollageImage, R.id.newFreeStyleImage,
                R.id.templateLayout, R.id.newShopImage, R.id.premium}) {
            View v = home.findViewById(tile);
            // Each tile must be on screen and laid out with a non-zero size.
            assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        }
        // Drains the Intents started during start-up, so each opened call below reads only its own
        // tile's Intent.
        while (shadowOf(home).getNextStartedActivity() != null) { }

        assertEquals("FREE_STYLE_COLLAGE", opened(home, R.id.newFreeStyleImage).getStringExtra("screen_name"));
        assertEquals(AllTemplateActivity.class.getName(), opened(home, R.id.templateLayout).getComponent().getClassName());
        assertEquals(ShopActivity.class.getName(), opened(home, R.id.newShopImage).getComponent().getClassName());
        // shopSticker and ai_img are not in the visibility check above, but their Intents are
        // still read here.
        assertEquals("Sticker", opened(home, R.id.shopSticker).getStringExtra("Selected_Item"));
        assertEquals(ShopActivity.class.getName(), opened(home, R.id.ai_img).getComponent().getClassName());
        assertEquals(PremiumPackScreenNot.class.getName(), opened(home, R.id.premium).getComponent().getClassName());

        // Collage goes through a program step so the picker activity actually runs and can be
        // checked as the current screen.
        program.step("click:newCollageImage");
        assertEquals(SelectImageActivity.class, program.current().getClass());
        assertEquals("COLLAGE", program.current().getIntent().getStringExtra("screen_name"));
    }

    /** Online, the template strip shows the templates of its default category (103) from the story server. */
    @Test
    public void templateStripShowsTheServedTemplates() throws Exception {
        // Serves the stub data from stubs/storyserver/data on the default port; finally stops it
        // with no delay, even when an assertion fails.
        com.sun.net.httpserver.HttpServer server = storyserver.StoryServer.start(storyserver.StoryServer.DEFAULT_PORT, new java.io.File("stubs/storyserver/data"));
        try {
            ProgramRunner.grantMediaAccess();
            ProgramRunner.online();
            ProgramRunner program = new ProgramRunner();
            program.startHome();
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            program.step("text:Create");
            RecyclerView strip = program.current().findViewById(R.id.template_recycler_view);
            // Polls up to 20 times until the strip has a child view.
            for (int i = 0; i < 20 && strip.getChildCount() == 0; i++) program.step("wait:250");
            assertTrue(strip.isShown());
            // The strip's default category is expected to list exactly 2 served templates.
            assertEquals(2, strip.getAdapter().getItemCount());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void withoutMediaAccessATileShowsThePermissionScreen() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
        // Media access taken back in the system settings while the program runs.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // The tab is left and opened again after access is taken back, before the tile is tapped.
        program.step("text:Tools");
        program.step("text:Create");
        program.step("click:newEditImage");
        // The tile puts a PermissionFragment in the container instead of opening the picker.
        assertTrue(home.getSupportFragmentManager().findFragmentById(com.ixrovel.api.R.id.container) instanceof rocks.PermissionFragment);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void carouselAndShopStripShowServedData() throws Exception {
        ProgramRunner.grantMediaAccess();
        // The private defaults map of the FirebaseRemoteConfig instance is changed in place; its
        // keys are removed in finally so they don't outlast this test.
        java.lang.reflect.Field served = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        served.setAccessible(true);
        Map<String, String> config = (Map<String, String>) served.get(FirebaseRemoteConfig.getInstance());
        // Two carousel items, CROP then TEMPLATE, both with empty banner URLs.
        config.put("carousel_data_key_new", "{\"data\":[{\"bannerUrl\":\"\",\"screen\":\"CROP\",\"title\":\"Crop\"},"
                + "{\"bannerUrl\":\"\",\"screen\":\"TEMPLATE\",\"title\":\"Story\"}]}");
        // Two shop entries, sticker and neon, with category ids 201 and 202.
        config.put("home_shop_data", "[{\"type\":\"sticker\",\"categoryid\":\"201\",\"url\":\"\"},"
                + "{\"type\":\"neon\",\"categoryid\":\"202\",\"url\":\"\"}]");
        try {
            ProgramRunner program = new ProgramRunner();
            program.startHome();
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            program.step("text:Create");
            PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
            ViewPager2 carousel = home.findViewById(R.id.m_carousel);
            assertTrue(home.findViewById(R.id.homeCarouselTop).isShown());
            assertEquals(2, carousel.getAdapter().getItemCount());
            while (shadowOf(home).getNextStartedActivity() != null) { }
            // A ViewPager2's first child is its internal RecyclerView, which holds the page view
            // holders.
            RecyclerView pages = (RecyclerView) carousel.getChildAt(0);
            pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.m_carousel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent crop = shadowOf(home).getNextStartedActivity();
            assertEquals(SelectImageActivity.class.getName(), crop.getComponent().getClassName());
            // The CROP item opens the picker with its screen passed as PICK_IMAGE_TO_EDIT.
            assertEquals("CROP", crop.getStringExtra("PICK_IMAGE_TO_EDIT"));

            // The sticker and neon tiles carry the served category ids; shopBg, which has no
            // served entry, carries 132.
            assertEquals(201, opened(home, R.id.shopSticker).getIntExtra("categoryId", -1));
            assertEquals(202, opened(home, R.id.shopNeon).getIntExtra("categoryId", -1));
            assertEquals(132, opened(home, R.id.shopBg).getIntExtra("categoryId", -1));
        } finally {
            config.remove("carousel_data_key_new");
            config.remove("home_shop_data");
        }
    }

    /** A carousel of one served item with a premium banner URL set shows both pages. */
    @Test
    @SuppressWarnings("unchecked")
    public void oneItemCarouselGetsThePremiumBanner() throws Exception {
        ProgramRunner.grantMediaAccess();
        java.lang.reflect.Field served = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        served.setAccessible(true);
        Map<String, String> config = (Map<String, String>) served.get(FirebaseRemoteConfig.getInstance());
        // A single served carousel item and a premium banner URL, which together make up the two
        // pages checked below.
        config.put("carousel_data_key_new", "{\"data\":[{\"bannerUrl\":\"\",\"screen\":\"CROP\",\"title\":\"Crop\"}]}");
        config.put("home_carousel_premium_url", "http://127.0.0.1:9/premium.png");
        try {
            ProgramRunner program = new ProgramRunner();
            program.startHome();
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
            program.step("text:Create");
            ViewPager2 carousel = program.current().findViewById(R.id.m_carousel);
            // Polls up to 20 times until the carousel has at least 2 items.
            for (int i = 0; i < 20 && carousel.getAdapter().getItemCount() < 2; i++) program.step("wait:250");
            assertEquals(2, carousel.getAdapter().getItemCount());
        } finally {
            config.remove("carousel_data_key_new");
            config.remove("home_carousel_premium_url");
        }
    }
}
