package rocks.photosgallery.galleryvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.andrognito.pinlockview.PinLockView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tools.ProgramRunner;

/** The vault's PIN, reached from the program's start: set on first use with a recovery e-mail, then the right PIN unlocks and a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
public class VaultPinTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** From the program's start, the Tools tab's hider tile, with the Files folder allowed earlier. */
    private GalleryVaultActivity open() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppThemePrefrences.SetSharedPreference(context, "HIDER_URI",
                "content://com.android.externalstorage.documents/tree/primary%3AFiles");
        ProgramRunner program = new ProgramRunner();
        program.start();
        program.step("wait:7000");
        program.step("text:Tools");
        program.step("click:m_ic_hider");
        program.step("wait:500");
        return (GalleryVaultActivity) program.current();
    }

    private static void type(GalleryVaultActivity activity, String pin) {
        PinLockView keypad = activity.findViewById(R.id.patter_lock_view);
        for (char c : pin.toCharArray()) keypad.getChildAt(c == '0' ? 10 : c - '1').performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(GalleryVaultActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void firstPinIsSavedWithTheRecoveryEmail() throws Exception {
        GalleryVaultActivity activity = open();
        type(activity, "1234");
        assertTrue(shown(activity) instanceof PinRecoveryFragment);
        ((EditText) activity.findViewById(R.id.et_emailId)).setText("me@example.com");
        activity.findViewById(R.id.nextbtn).performClick();
        assertEquals("1234", AppThemePrefrences.GetSharedPreference(context, "TEMP_VALUE"));
        assertEquals("me@example.com", AppThemePrefrences.GetSharedPreference(context, "PIN_RECOVERY_EMAILID"));
    }

    @Test
    public void wrongPinIsRefusedAndTheSavedOneUnlocks() throws Exception {
        AppThemePrefrences.SetSharedPreference(context, "TEMP_VALUE", "1234");
        AppThemePrefrences.SetSharedPreference(context, "PIN_RECOVERY_EMAILID", "me@example.com");
        GalleryVaultActivity activity = open();
        type(activity, "9999");
        assertTrue(shown(activity) instanceof PinLockFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forgetpin).getVisibility());
        activity.findViewById(R.id.clrearPin).performClick();
        type(activity, "1234");
        assertTrue(shown(activity) instanceof GalleryVaultTabFragment);
    }
}
