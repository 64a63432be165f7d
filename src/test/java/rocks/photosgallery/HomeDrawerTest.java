/*
 * Drives the home screen with media access granted. It checks the double back press that leaves
 * the home, the rating prompt switched on through Firebase Remote Config defaults, and what each
 * drawer entry opens or changes. Each test builds a fresh ProgramRunner through home(). The drawer
 * helpers open the drawer from the menu and advance the main looper's clock so that the delayed
 * tap action runs. They then return the next started activity's intent for checking. Tests that
 * edit remote config defaults remove their key again in a finally block.
 */
package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.TrashActivity;
import com.ixrovel.themelibrary.crosspromotion.HotAppActivity;
import com.ixrovel.themelibrary.game.GameWebViewActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start with media access: the home's back press and drawer entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    /**
     * Access is granted before startHome so the home starts with it already in place; the class
     * check fails at once if the start ended on any other screen.
     */
    private static ProgramRunner home() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
        return program;
    }

    /** Opens the drawer from the menu and taps the row titled [title]; its action runs 500 ms later. */
    private static Intent tapRow(PhotoAppBaseActivity home, String title) {
        shadowOf(home).clickMenuItem(R.id.drawer);
        // Advancing 500 ms lets the drawer finish opening, so the list rows exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ListView list = home.findViewById(R.id.listDrawer);
        boolean found = false;
        // Only rows that are laid out are children of the list, so a row scrolled out of view is
        // not found and the assertion below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.title)).getText())) {
                // getChildAt counts from the first visible row, so the adapter position adds
                // getFirstVisiblePosition: with rows 2 to 6 visible, child 1 is position 3.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                found = true;
            }
        }
        assertTrue("no drawer row " + title, found);
        // Advancing 700 ms lets the row's delayed action run; getNextStartedActivity then returns
        // the intent it started, or null when it started none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void backAsksAgainThenLeaves() throws Exception {
        ProgramRunner program = home();
        PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
        // The first back press only shows a toast and keeps the home open; the second one finishes
        // it.
        program.step("back");
        assertFalse(home.isFinishing());
        assertEquals("Press again to exit", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        program.step("back");
        assertTrue(home.isFinishing());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void backOnAServedRatingCountAsksForARating() throws Exception {
        // Remote config serves the exits on which the rating prompt shows: here the first.
        java.lang.reflect.Field served = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        // The defaults map is a private field, reached by reflection on the same getInstance()
        // singleton the home reads, so a key put here is served to it.
        served.setAccessible(true);
        Map<String, String> config = (Map<String, String>) served.get(FirebaseRemoteConfig.getInstance());
        config.put("rateus_interval_new", "1");
        try {
            ProgramRunner program = home();
            program.step("back");
            // With the served count at 1, the first back press shows the prompt instead of
            // finishing; answering yes on it must open a bottom sheet dialog.
            assertFalse(program.current().isFinishing());
            program.step("click:enjoyyes");
            assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Removed in finally so the singleton stops serving the key to later tests, even when
            // an assertion above fails.
            config.remove("rateus_interval_new");
        }
    }

    @Test
    public void drawerEntriesDoWhatTheyName() throws Exception {
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        DeviceMediaStore.photo(new File(dcim, "Camera"), "p0.jpg", 40, 30);
        ProgramRunner program = home();
        PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
        program.step("text:Photos");
        program.step("wait:1000");
        assertTrue(program.texts().contains("Camera"));

        // Refresh lists an album made since the tab was shown.
        DeviceMediaStore.photo(new File(dcim, "Trip"), "t0.jpg", 40, 30);
        // The Trip album is made after the tab was shown, so it stays unlisted until Refresh
        // reloads; that makes the later check show Refresh's own effect.
        assertFalse(program.texts().contains("Trip"));
        tapRow(home, "Refresh");
        program.step("wait:1000");
        assertTrue(program.texts().contains("Trip"));

        // Invite friends wraps an ACTION_SEND intent in a chooser, and the share text must carry
        // the app's package name.
        Intent invite = tapRow(home, "Invite friends");
        assertEquals(Intent.ACTION_CHOOSER, invite.getAction());
        Intent share = invite.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getPackageName()));
        // The app's icon goes along as a content uri (Android 7 and later refuse file:// links).
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        assertEquals(HotAppActivity.class.getName(), tapRow(home, "More apps").getComponent().getClassName());

        // The hamburger moves the drawer to the other side, remembers it and opens it there.
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        View nav = home.findViewById(R.id.nav_view);
        home.findViewById(R.id.changeNavToggle).performClick();
        // 1500 ms of clock lets the move and the reopening finish before the preference, gravity
        // and open state are read.
        program.step("wait:1500");
        assertTrue(AppThemePrefrences.GetBooleanSharedPreference(home, "drawer", false));
        assertEquals(Gravity.LEFT, ((DrawerLayout.LayoutParams) nav.getLayoutParams()).gravity);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));

        // The dark-mode switch saves night mode and restarts the home in it.
        ((android.widget.CompoundButton) home.findViewById(R.id.darkMode)).setChecked(true);
        program.step("wait:1500");
        assertTrue(AppThemePrefrences.GetBooleanSharedPreference(home, "PNIGHT_MODE"));
        PhotoAppBaseActivity restarted = (PhotoAppBaseActivity) program.current();
        // The restart makes program.current() a new activity, so the label is read from it and not
        // from the old home.
        assertTrue(restarted != home);
        assertEquals("Light mode", ((TextView) restarted.findViewById(R.id.dark_mode_text)).getText().toString());
    }

    /** Opens the drawer from the menu and taps the drawer view [id]; its action runs 250 ms later. */
    private static Intent tapView(PhotoAppBaseActivity home, int id) {
        shadowOf(home).clickMenuItem(R.id.drawer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Opens the drawer from the menu and taps the entry showing [word]; its screen opens 250 ms later. */
    private static void tapEntry(ProgramRunner program, String word) throws Exception {
        // Works through the runner's text step, so the entry is found by the word it shows; unlike
        // tapRow and tapView it returns nothing, and callers read program.current() for the screen
        // it opened.
        program.step("menu:drawer");
        program.step("wait:500");
        program.step("text:" + word);
        program.step("wait:700");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void drawerBinGameAndLinksOpenWhatTheyName() throws Exception {
        // Online, and remote config serves a game address for the drawer.
        ProgramRunner.online();
        java.lang.reflect.Field served = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        served.setAccessible(true);
        Map<String, String> config = (Map<String, String>) served.get(FirebaseRemoteConfig.getInstance());
        // This served address is checked below as the url extra of the game screen, so the drawer
        // must pass it on unchanged.
        config.put("game_ham_url_key", "https://games.example/play");
        try {
            ProgramRunner program = home();
            PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
            tapEntry(program, "Bin");
            assertEquals(TrashActivity.class, program.current().getClass());
            // Back returns to the home before the next entry, since tapEntry opens the drawer from
            // whatever activity is current.
            program.step("back");

            tapEntry(program, "Play games");
            assertEquals(GameWebViewActivity.class, program.current().getClass());
            assertEquals("https://games.example/play", program.current().getIntent().getStringExtra("url"));
            program.step("back");

            Intent instagram = tapView(home, R.id.instagramLinkOpen);
            assertEquals(Intent.ACTION_VIEW, instagram.getAction());
            assertEquals("https://www.instagram.com/sample_photo_app/", instagram.getDataString());
            Intent facebook = tapView(home, R.id.facebookLinkOpen);
            assertEquals(Intent.ACTION_VIEW, facebook.getAction());
            assertEquals("https://www.facebook.com/SamplePhotoApp/", facebook.getDataString());
        } finally {
            config.remove("game_ham_url_key");
        }
    }
}
