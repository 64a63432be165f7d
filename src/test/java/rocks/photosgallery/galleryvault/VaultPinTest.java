package rocks.photosgallery.galleryvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.Manifest;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.pinlockview.PinLockView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.state2.StoragePaths;

import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** The vault from the program's start: the PIN set on first use with a recovery e-mail, the right PIN unlocks and a wrong one is refused; a photo moves in and back out. */
@RunWith(RobolectricTestRunner.class)
public class VaultPinTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ProgramRunner program;

    /** From the program's start, the Tools tab's hider tile, with the Files folder allowed earlier. */
    private GalleryVaultActivity open() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        AppThemePrefrences.SetSharedPreference(context, "HIDER_URI",
                "content://com.android.externalstorage.documents/tree/primary%3AFiles");
        if (program == null) program = new ProgramRunner();
        program.startHome();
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

    @Test
    public void photoMovesIntoTheVaultAndBackOut() throws Exception {
        AppThemePrefrences.SetSharedPreference(context, "TEMP_VALUE", "1234");
        AppThemePrefrences.SetSharedPreference(context, "PIN_RECOVERY_EMAILID", "me@example.com");
        DeviceMediaStore.install();
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        DeviceMediaStore.photo(camera, "sea.jpg", 40, 30);
        program = new ProgramRunner();
        GalleryVaultActivity activity = open();
        type(activity, "1234");
        program.step("text:Photos");
        program.step("wait:1000");
        Fragment page = ((GalleryVaultTabFragment) shown(activity)).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixrovel.photosgallery.photo.PhotoListFragment).findFirst().get();
        page.getView().findViewById(R.id.addMoreImages).performClick();
        View photo = null;
        for (int n = 0; n < 40 && photo == null; n++) {
            program.step("wait:250");
            ViewGroup grid = program.current().findViewById(R.id.list);
            for (int i = 0; i < grid.getChildCount() && photo == null; i++) photo = grid.getChildAt(i).findViewById(R.id.imageViewPhoto);
        }
        while (!(photo.getParent() instanceof RecyclerView)) photo = (View) photo.getParent();
        photo.performClick();
        program.step("wait:500");
        program.step("menu:action_add_img_to_album");
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        program.step("wait:500");
        program.step("confirm");
        program.step("wait:2000");
        assertFalse(new File(camera, "sea.jpg").exists());
        assertEquals(1, new File(StoragePaths.getPrivatePhotoPath(context)).list().length);
        try (Cursor row = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.MediaColumns.DATA + "=?", new String[]{new File(camera, "sea.jpg").getPath()}, null)) {
            assertEquals(0, row.getCount());
        }

        RecyclerView hidden = page.getView().findViewById(R.id.list);
        for (int i = 0; i < 40 && hidden.getChildCount() == 0; i++) program.step("wait:250");
        hidden.getChildAt(0).performLongClick();
        program.step("wait:500");
        program.step("menu:action_lock");
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        program.step("wait:2000");
        assertEquals(0, new File(StoragePaths.getPrivatePhotoPath(context)).list().length);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Gallery Photos/sea.jpg").exists());
    }
}
