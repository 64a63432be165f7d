/*
 * Reaches AllowedPermissionScreen from a first start by pressing back on onboarding, taps Allow,
 * and answers the pending media request. A grant leads on to the home: directly when offline, and
 * through the premium screen when online. A denial turns the button into a way to the app's system
 * settings page.
 */
package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.Button;

import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.ProgramRunner;

/** From a first run's start, past onboarding: the permission screen asks for media access. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {

    private static ProgramRunner askForAccess() throws Exception {
        ProgramRunner program = new ProgramRunner();
        program.start();
        program.step("wait:7000");
        program.step("back");
        assertEquals(AllowedPermissionScreen.class, program.current().getClass());
        // Tapping Allow leaves the permission request open; each test answers it with the runner's
        // grant or deny step.
        program.step("text:Allow");
        return program;
    }

    @Test
    public void denialTurnsTheButtonToOpenSettings() throws Exception {
        ProgramRunner program = askForAccess();
        program.step("deny");
        AllowedPermissionScreen screen = (AllowedPermissionScreen) program.current();
        Button button = screen.findViewById(R.id.allow_permission_btn);
        assertEquals("Open Settings", button.getText().toString());
        button.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is this app's package: URI, so the settings screen opens on its own details
        // page.
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());

        // The user allows access in the system settings and comes back: the program goes on.
        ProgramRunner.grantMediaAccess();
        // RESULT_CANCELED is delivered as the settings screen's return; the access granted just
        // before is what lets the program go on to the home.
        shadowOf(screen).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        program.step("wait:7000");
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
    }

    @Test
    public void grantedGoesOnToHome() throws Exception {
        ProgramRunner program = askForAccess();
        program.step("grant");
        program.step("wait:7000");
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
    }

    @Test
    public void grantedOnlineOffersPremiumAndBackGoesHome() throws Exception {
        ProgramRunner.online();
        ProgramRunner program = askForAccess();
        program.step("grant");
        program.step("wait:1000");
        // One second of clock is enough for the premium screen to show, while reaching the home
        // afterwards takes the full 7000 ms wait.
        assertEquals(rocks.PremiumPackScreenNot.class, program.current().getClass());
        program.step("back");
        program.step("wait:7000");
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
    }
}
