/*
 * Runs a first start and waits 7000 ms of clock for the opening screens to pass. It then checks
 * the onboarding pager: three pages in order with their headings. Next on the last page, or back,
 * opens AllowedPermissionScreen.
 */
package rocks.photosgallery;

import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrovel.photosgallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rocks.photosgallery.appbase.OnboardingActivity;
import tools.ProgramRunner;

/** From a first run's start: onboarding's three pages, then the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private static ProgramRunner onboarding() throws Exception {
        ProgramRunner program = new ProgramRunner();
        program.start();
        program.step("wait:7000");
        assertEquals(OnboardingActivity.class, program.current().getClass());
        return program;
    }

    @Test
    public void threePagesThenTheLastOpensThePermissionScreen() throws Exception {
        ProgramRunner program = onboarding();
        OnboardingActivity onboarding = (OnboardingActivity) program.current();
        ViewPager2 pager = onboarding.findViewById(R.id.view_pager_2);
        assertEquals(3, pager.getAdapter().getItemCount());
        String[] headings = {"All your photos and videos", "Edit and create", "Allow access to your photos"};
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            // The first text the runner collects on screen is taken as the heading, so each page's
            // heading must come before its other texts.
            assertEquals(headings[page], program.texts().get(0));
            program.step("text:Next");
            program.step("wait:500");
        }
        assertEquals(AllowedPermissionScreen.class, program.current().getClass());
    }

    @Test
    public void backOpensThePermissionScreen() throws Exception {
        ProgramRunner program = onboarding();
        // Back on the first page skips the remaining pages and goes straight to the permission
        // screen.
        program.step("back");
        assertEquals(AllowedPermissionScreen.class, program.current().getClass());
    }
}
