/*
 * Checks which screen follows the splash: without media access the splash hands over to onboarding
 * after a delay, and with access startHome ends on the home activity.
 */
package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rocks.photosgallery.appbase.OnboardingActivity;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import rocks.photosgallery.appbase.PhotoSplash;
import tools.ProgramRunner;

/** The program starts as the device starts it: the Application, the splash, then its next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunWithoutMediaAccessGoesFromSplashToOnboarding() throws Exception {
        // Robolectric creates the manifest's Application class before the test, so the app's own
        // PhotoApplication is in place.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PhotoApplication);
        ProgramRunner program = new ProgramRunner();
        assertEquals(PhotoSplash.class, program.start().getClass());
        // This wait covers the splash's delay before it moves on.
        program.step("wait:7000");
        assertEquals(OnboardingActivity.class, program.current().getClass());
    }

    @Test
    public void withMediaAccessTheSplashOpensHome() throws Exception {
        ProgramRunner.grantMediaAccess();
        assertEquals(PhotoAppBaseActivity.class, new ProgramRunner().startHome().getClass());
    }
}
