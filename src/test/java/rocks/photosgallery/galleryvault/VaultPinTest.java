package rocks.photosgallery.galleryvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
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
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultDbUtility;
import com.ixrovel.photosgallery.galleryvault.MoveImageFileAsyntask;
import com.ixrovel.photosgallery.galleryvault.MoveSingleImageFileAsyntask;
import com.ixrovel.photosgallery.galleryvault.StorageUtils;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;

import java.io.File;
import java.util.Map;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import app.state2.StoragePaths;

import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** The vault from the program's start: the PIN set on first use with a recovery e-mail, the right PIN (or a finger, where the device has a sensor) unlocks and a wrong one is refused; the PIN changed from the menu; a forgotten PIN's recovery record sent; a photo moves in and back out; a forgotten PIN's e-mail. */
@RunWith(RobolectricTestRunner.class)
public class VaultPinTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ProgramRunner program;

    /** From the program's start, the Tools tab's hider tile, with the Files folder allowed earlier;
     *  pin: the PIN (and recovery e-mail) saved earlier, or none; online: the device is online. */
    private GalleryVaultActivity open(String pin, boolean online) throws Exception {
        if (pin != null) {
            AppThemePrefrences.SetSharedPreference(context, "TEMP_VALUE", pin);
            AppThemePrefrences.SetSharedPreference(context, "PIN_RECOVERY_EMAILID", "me@example.com");
        }
        if (online) {
            ProgramRunner.online();
        }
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
        GalleryVaultActivity activity = open(null, false);
        type(activity, "1234");
        assertTrue(shown(activity) instanceof PinRecoveryFragment);
        ((EditText) activity.findViewById(R.id.et_emailId)).setText("me@example.com");
        activity.findViewById(R.id.nextbtn).performClick();
        assertEquals("1234", AppThemePrefrences.GetSharedPreference(context, "TEMP_VALUE"));
        assertEquals("me@example.com", AppThemePrefrences.GetSharedPreference(context, "PIN_RECOVERY_EMAILID"));
    }

    @Test
    public void wrongPinIsRefusedAndTheSavedOneUnlocks() throws Exception {
        GalleryVaultActivity activity = open("1234", true);
        type(activity, "9999");
        assertTrue(shown(activity) instanceof PinLockFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.forgetpin).getVisibility());
        activity.findViewById(R.id.clrearPin).performClick();
        type(activity, "1234");
        assertTrue(shown(activity) instanceof GalleryVaultTabFragment);
    }

    /** A device with a fingerprint sensor and an enrolled finger: the vault asks for it, and a matching finger unlocks. */
    @Test
    public void fingerprintUnlocksWhereTheDeviceOffersIt() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        GalleryVaultActivity activity = open("1234", false);
        assertTrue(shown(activity) instanceof PinLockFragment);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        program.step("wait:500");
        assertTrue(shown(activity) instanceof GalleryVaultTabFragment);
    }

    @Test
    public void pinChangedFromTheMenuReplacesTheOldOne() throws Exception {
        GalleryVaultActivity activity = open("1234", false);
        type(activity, "1234");
        program.step("wait:500");
        program.step("menu:modifypin");
        assertTrue(shown(activity) instanceof PinLockFragment);
        type(activity, "5678");
        assertTrue(shown(activity) instanceof GalleryVaultTabFragment);
        program.step("back");
        program.step("wait:500");

        program.step("click:m_ic_hider");
        program.step("wait:500");
        activity = (GalleryVaultActivity) program.current();
        type(activity, "1234");
        assertTrue(shown(activity) instanceof PinLockFragment);
        activity.findViewById(R.id.clrearPin).performClick();
        type(activity, "5678");
        assertTrue(shown(activity) instanceof GalleryVaultTabFragment);
    }

    @Test
    public void forgotPinSendsTheRecoveryRecord() throws Exception {
        GalleryVaultActivity activity = open("1234", true);
        type(activity, "9999");
        activity.findViewById(R.id.forgetpin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof PinRecoveryFragment);
        ((EditText) activity.findViewById(R.id.et_emailId)).setText("me@example.com");
        activity.findViewById(R.id.nextbtn).performClick();
        program.step("wait:500");
        // The Realtime Database stand-in keeps what was written under its path.
        java.lang.reflect.Field values = FirebaseDatabase.class.getDeclaredField("values");
        values.setAccessible(true);
        Map<String, Object> db = (Map<String, Object>) values.get(FirebaseDatabase.getInstance());
        Map<String, String> record = null;
        for (Map.Entry<String, Object> e : db.entrySet()) {
            if (e.getKey().startsWith("/retrieve_gpin/")) record = (Map<String, String>) e.getValue();
        }
        assertEquals("1234", record.get("pin"));
        assertEquals("me@example.com", record.get("email"));
        assertTrue(shown(activity) instanceof PinLockFragment);
    }

    /** A forgotten PIN asked for with another e-mail than the saved one: the user is offered to write in, and an e-mail opens. */
    @Test
    public void forgotPinWithAnotherEmailOpensAnEmail() throws Exception {
        GalleryVaultActivity activity = open("1234", false);
        type(activity, "9999");
        activity.findViewById(R.id.forgetpin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_emailId)).setText("other@example.com");
        activity.findViewById(R.id.nextbtn).performClick();
        program.step("text:Email");
        Intent mail = program.outside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("RECOVERY PIN", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** With a PIN saved: a video added with the vault's own "+" (Move to private, Lock, the system's write grant)
     *  moves in once the PIN is typed again, and the vault's Videos tab lists it (stored under an encoded name). */
    @Test
    public void videoAddedFromTheVaultMovesInAndIsListed() throws Exception {
        File trip = new File(Environment.getExternalStorageDirectory(), "Trip");
        trip.mkdirs();
        java.nio.file.Files.write(new File(trip, "beach.mp4").toPath(), new byte[64]);
        GalleryVaultActivity activity = open("1234", false);
        type(activity, "1234");
        program.step("text:Videos");
        program.step("wait:1000");
        program.step("click:addMoreImages");
        program.step("wait:1000");
        program.step("item:list=0");
        program.step("menu:action_add_video_to_private");
        program.step("text:Lock");
        program.step("wait:500");
        program.step("confirm");
        program.step("wait:500");
        type((GalleryVaultActivity) program.current(), "1234");
        program.step("wait:2000");
        assertEquals(0, trip.list().length);
        assertEquals(1, new File(StoragePaths.getPrivateVideoPath(context)).list().length);

        program.step("text:Videos");
        program.step("wait:1000");
        Fragment page = ((GalleryVaultTabFragment) shown((GalleryVaultActivity) program.current())).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.videolist.VideoListFragment).findFirst().get();
        RecyclerView hidden = page.getView().findViewById(R.id.list);
        for (int i = 0; i < 20 && hidden.getChildCount() == 0; i++) program.step("wait:250");
        assertEquals(1, hidden.getChildCount());
    }

    @Test
    public void photoMovesIntoTheVaultAndBackOut() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        DeviceMediaStore.photo(camera, "sea.jpg", 40, 30);
        GalleryVaultActivity activity = open("1234", false);
        type(activity, "1234");
        program.step("text:Photos");
        program.step("wait:1000");
        Fragment page = ((GalleryVaultTabFragment) shown(activity)).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.ixrovel.photosgallery.photo.PhotoListFragment).findFirst().get();
        page.getView().findViewById(R.id.addMoreImages).performClick();
        for (int i = 0; i < 40 && ((ViewGroup) program.current().findViewById(R.id.list)).getChildCount() < 2; i++) program.step("wait:250");
        program.step("item:list=1"); // under the day's heading
        program.step("menu:action_add_img_to_album");
        program.step("text:Lock");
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
        program.step("long:list=0");
        program.step("wait:500");
        program.step("menu:action_lock");
        program.step("text:Unlock");
        program.step("wait:2000");
        assertEquals(0, new File(StoragePaths.getPrivatePhotoPath(context)).list().length);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Gallery Photos/sea.jpg").exists());
    }

    /** A photo locked on its own and unlocked once its mapping row is gone (as after the app's data was cleared) comes back under its own name. */
    @Test
    public void singlePhotoUnlockedWithoutItsMappingKeepsItsName() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        DeviceMediaStore.photo(camera, "sea.jpg", 40, 30);
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new MoveSingleImageFileAsyntask(activity, new MediaStoreData(1, new File(camera, "sea.jpg").getPath(), 0, "image/jpeg", 0, 0, 0, null), false).executeOnExecutor(Runnable::run);
        File locked = StorageUtils.getGallryVaultPhotoStorageDir(context).listFiles()[0];
        GalleryVaultDbUtility.deleteFromDB(GalleryVaultDbUtility.getVideoFilePathFromDB(locked.getPath()));
        new MoveSingleImageFileAsyntask(activity, new MediaStoreData(1, locked.getPath(), 0, "image/jpeg", 0, 0, 0, null), true).executeOnExecutor(Runnable::run);
        assertTrue(new File(GalleryVaultDbUtility.getPublicImageAlbumStorageDir(context), "sea.jpg").exists());
    }

    /** A photo held as its media content Uri, hidden in the Android 11 folder, is copied there under its own (encoded) name. */
    @Test
    public void photoHeldAsContentUriHidesUnderItsName() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        DeviceMediaStore.photo(camera, "sea.jpg", 40, 30);
        DeviceMediaStore.install();
        long id;
        try (Cursor row = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{new File(camera, "sea.jpg").getPath()}, null)) {
            row.moveToFirst();
            id = row.getLong(0);
        }
        java.util.List<MediaStoreData> list = java.util.List.of(new MediaStoreData(id, MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id, 0, "image/jpeg", 0, 0, 0, null));
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        new MoveImageFileAsyntask(activity, positions -> { }, list, new java.util.ArrayList<>(java.util.List.of(0)), false, true).executeOnExecutor(Runnable::run);
        assertTrue(new File(com.ixrovel.UtilsCommonKt.getPathForAndroid11HiderxImages(context), StorageUtils.encode("sea.jpg", 17)).exists());
    }
}
