/*
 * Drives the Settings screen under Robolectric, with every test starting from the home screen and
 * going through the navigation drawer. openSettings grants media access, starts home, opens the
 * drawer and clicks the row titled Settings, then asserts that SettingsActivity is in front. Most
 * entries are tapped by their text through ProgramRunner steps. scroll and sent instead reach into
 * the first fragment, a PreferenceFragmentCompat: scroll moves its RecyclerView, and sent clicks a
 * preference by key and reads the intent the activity started. The last test runs the remaining
 * entries in sequence, coming back to the same SettingsActivity instance between them.
 */
package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrovel.TrashActivity;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.legalpolicy.PrivacyPolicy;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.crosspromotion.HotAppActivity;
import com.ixrovel.videodownloader.instagramdownloder.activity.LegalPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rocks.LanguageSupport.LanguageSettingActivity;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.ProgramRunner;

/** From the program's start, the home drawer's Settings entry opens Settings, whose entries open what they name. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Starts the program with media access, opens the home drawer and taps its Settings row. */
    static ProgramRunner openSettings() throws Exception {
        // Access is granted before the runner exists so that the splash leads to home rather than
        // to onboarding, the two outcomes StartTest checks.
        ProgramRunner.grantMediaAccess();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        PhotoAppBaseActivity home = (PhotoAppBaseActivity) program.current();
        // The drawer is opened through the activity's menu item with the drawer id, not by a
        // swipe.
        shadowOf(home).clickMenuItem(R.id.drawer);
        program.step("wait:500");
        // Only rows that are laid out are children of the ListView, so the search covers visible
        // rows only.
        ListView list = home.findViewById(R.id.listDrawer);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The instanceof check also skips rows without a title view, because findViewById
            // returns null for those.
            if (row.findViewById(R.id.title) instanceof android.widget.TextView
                    && "Settings".contentEquals(((android.widget.TextView) row.findViewById(R.id.title)).getText())) {
                // This maps a child index to an adapter position: child 2 with first visible
                // position 3 gives position 5.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
        }
        program.step("wait:700");
        // The test fails here if no Settings row was clicked, so later steps never run against the
        // drawer.
        assertEquals(SettingsActivity.class, program.current().getClass());
        return program;
    }

    @Test
    public void drawerSettingsBinOpensTheBin() throws Exception {
        ProgramRunner program = openSettings();
        program.step("text:Bin");
        assertEquals(TrashActivity.class, program.current().getClass());
    }

    @Test
    public void pickedLanguageRestartsHomeInIt() throws Exception {
        ProgramRunner program = openSettings();
        program.step("text:Language");
        assertEquals(LanguageSettingActivity.class, program.current().getClass());
        program.step("text:Hindi");
        program.step("click:tvApplyButton");
        // The confirmation button names the chosen language in its own script, and the tap finds
        // it by that exact text.
        program.step("text:Continue with हिन्दी");
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
        // The restarted home's first configured locale must carry Hindi's language code.
        assertEquals("hi", program.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The home's texts are looked up in that locale (the app ships no Hindi strings; appcompat's are linked in).
        assertEquals("हो गया", program.current().getString(R.string.abc_action_mode_done));
    }

    @Test
    public void legalShowsTheLicencesOfTheLibrariesUsed() throws Exception {
        ProgramRunner program = openSettings();
        program.step("text:Legal");
        assertEquals(LegalPolicyActivity.class, program.current().getClass());
        // The collected screen texts are the failure message, so a missing licence line shows what
        // the screen held instead.
        assertTrue(program.texts().toString(), program.texts().toString().contains("Glide com.github.bumptech.glide:glide:3.6.1(Licensed under the Apache License"));
    }

    /** Scrolls the settings list to its top or its bottom, as a user would to reach an entry. */
    private static void scroll(ProgramRunner program, boolean bottom) throws Exception {
        // This takes the first fragment in the activity's manager to be the preference fragment;
        // its list view holds every entry.
        RecyclerView list = ((PreferenceFragmentCompat) ((SettingsActivity) program.current())
                .getSupportFragmentManager().getFragments().get(0)).getListView();
        // Scrolling lays out rows that were off screen, which text steps need in order to find
        // them.
        list.scrollToPosition(bottom ? list.getAdapter().getItemCount() - 1 : 0);
        program.step("wait:100");
    }

    /** Taps the entry [title] (its key) and returns the intent it sent out of the program. */
    private static Intent sent(SettingsActivity settings, String title) {
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().getFragments().get(0))
                .findPreference(title).performClick();
        // Idling the main looper runs the work posted by the click before the started intent is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The intent is taken from the shadow's queue of started activities, so it is read without
        // the target being launched.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void remainingEntriesDoWhatTheyName() throws Exception {
        ProgramRunner.online();
        ProgramRunner program = openSettings();
        SettingsActivity settings = (SettingsActivity) program.current();

        program.step("text:More app");
        assertEquals(HotAppActivity.class, program.current().getClass());
        // Back must return to the very same SettingsActivity object, so every later entry is
        // tapped on one screen.
        program.step("back");
        assertEquals(settings, program.current());

        program.step("text:Rate us");
        // Rate us stays on Settings and shows a bottom sheet; dismissing it lets the next tap
        // reach the list.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        Intent store = sent(settings, "Check updates");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the running package name.
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());

        // The version text and Send feedback are near the end of the list and are reached only
        // after scrolling to the bottom.
        scroll(program, true);
        assertTrue(program.texts().toString(), program.texts().contains("3.1.0.457"));
        Intent chooser = sent(settings, "Send feedback");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent as its EXTRA_INTENT; that intent is a SENDTO whose
        // data is a bare mailto with no address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        program.step("text:Privacy policy");
        assertEquals(PrivacyPolicy.class, program.current().getClass());
        // The policy page address travels to PrivacyPolicy as the url string extra.
        assertEquals("https://www.gallery-app.example/gallery-policy", program.current().getIntent().getStringExtra("url"));
        program.step("back");
        assertEquals(settings, program.current());

        scroll(program, true);
        program.step("text:Dark theme");
        // Tapping Dark theme stores PNIGHT_MODE as true, finishes Settings and leaves home in
        // front.
        assertTrue(AppThemePrefrences.GetBooleanSharedPreference(settings, "PNIGHT_MODE"));
        assertTrue(settings.isFinishing());
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
    }
}
