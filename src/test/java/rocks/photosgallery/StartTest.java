package rocks.photosgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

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
        assertTrue(RuntimeEnvironment.getApplication() instanceof PhotoApplication);
        ProgramRunner program = new ProgramRunner();
        assertEquals(PhotoSplash.class, program.start().getClass());
        program.step("wait:7000");
        assertEquals(OnboardingActivity.class, program.current().getClass());
    }

    @Test
    public void withMediaAccessTheSplashOpensHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProgramRunner program = new ProgramRunner();
        program.start();
        program.step("wait:7000");
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
    }
}
