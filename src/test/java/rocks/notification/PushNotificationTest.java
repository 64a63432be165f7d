/*
 * Feeds push payloads through the app's messaging service, collects the notifications it posts,
 * fires the first one's tap and checks which screen opens and what its intent carries. receive
 * puts the JSON under the key data of a RemoteMessage and polls the notification manager's shadow
 * until something is posted. push first starts the program with notification permission, and tap
 * requires exactly one notification. An empty result shows that a message posted nothing. The
 * CHECK_RECENT tests leave the program, add camera files, then check the counted title and the
 * screen the tap intent opens.
 */
package rocks.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rocks.photosgallery.FullScreenPhotos;
import rocks.photosgallery.VideoAlbumsActivity;
import rocks.photosgallery.appbase.PhotoSplash;
import rocks.photosgallery.utils.PhotoDataHolder;
import tools.DeviceMediaStore;
import tools.ProgramRunner;

/** From the program's start, a push message posts its notification; the tap opens the screen its landing_type names; the recently-added one names the new photos or videos. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final ProgramRunner program = new ProgramRunner();

    /** A push message with this payload arrives through the messaging service; returns the notifications then posted. */
    static List<Notification> receive(String json) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("data", json);
        // setupService takes the service through creation before onMessageReceived, so the service
        // has its context when it builds the notification.
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Polls up to 200 times at 10 ms, about 2 s, idling the main looper each time so that
        // posting work queued there runs. A list still empty after that is returned as is, which
        // the nothing-posted tests rely on.
        for (int i = 0; i < 200 && posted.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            posted = shadowOf(manager).getAllNotifications();
        }
        return posted;
    }

    /** The program started with notifications allowed; a push message of this landing type arrives. */
    private List<Notification> push(String landingType, String landingValue, String appVersion) throws Exception {
        start();
        // The JSON is built by joining strings, with values inserted unescaped, so the arguments
        // must not contain quotes.
        return receive("{\"title\":\"Hello\",\"body\":\"New in the gallery\",\"landing_type\":\"" + landingType
                + "\",\"landing_value\":\"" + landingValue + "\",\"app_version\":\"" + appVersion + "\"}");
    }

    /** From the program's start, with notifications allowed. */
    private void start() throws Exception {
        ProgramRunner.grantMediaAccess(Manifest.permission.POST_NOTIFICATIONS);
        program.startHome();
    }

    /** Its notification is tapped; returns the tap's intent. */
    private Intent tap(List<Notification> posted) throws Exception {
        // Exactly one notification is required, so a duplicate post fails here.
        assertEquals(1, posted.size());
        // send fires the pending intent, and the wait lets the opened screen start before current
        // is read; getSavedIntent returns the intent the pending intent was built from.
        posted.get(0).contentIntent.send();
        program.step("wait:500");
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void webViewMessageOpensTheUrl() throws Exception {
        // The landing_value is passed on unchanged as the URL extra.
        Intent tap = tap(push("WV", "https://example.com/news", ""));
        assertTrue(program.current() instanceof NotificationWVActivity);
        assertEquals("https://example.com/news", tap.getStringExtra("URL"));
    }

    @Test
    public void cropMessageOpensTheCropPicker() throws Exception {
        // CROP passes its own type name as the PICK_IMAGE_TO_EDIT extra, while EDIT_1 in the next
        // test passes the constant PICK_IMAGE_TO_EDIT, so the value tells the picker which mode to
        // use.
        Intent tap = tap(push("CROP", "crop1", ""));
        assertTrue(program.current() instanceof SelectImageActivity);
        assertEquals("CROP", tap.getStringExtra("PICK_IMAGE_TO_EDIT"));
    }

    @Test
    public void editMessageOpensTheEditPicker() throws Exception {
        Intent tap = tap(push("EDIT_1", "edit1", ""));
        assertTrue(program.current() instanceof SelectImageActivity);
        assertEquals("PICK_IMAGE_TO_EDIT", tap.getStringExtra("PICK_IMAGE_TO_EDIT"));
    }

    @Test
    public void homeMessageOpensTheProgram() throws Exception {
        Intent tap = tap(push("HOME", "home1", ""));
        // HOME names the splash screen explicitly as the intent's component.
        assertEquals(PhotoSplash.class.getName(), tap.getComponent().getClassName());
        assertEquals(PhotoSplash.class, program.current().getClass());
    }

    @Test
    public void unknownTypeOpensTheProgram() throws Exception {
        // An unknown type falls back to the same splash screen as HOME.
        tap(push("OTHER", "x", ""));
        assertEquals(PhotoSplash.class, program.current().getClass());
    }

    @Test
    public void updateMessageOpensTheStorePage() throws Exception {
        // With app_version 999999 the update notification is posted, and with 0 (the next test)
        // nothing is, so the message's version decides whether it is shown.
        Intent tap = tap(push("UPDATE", "up1", "999999"));
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertTrue(tap.getDataString().endsWith("id=com.ixrovel.photosgallery"));
    }

    @Test
    public void updateForTheInstalledVersionPostsNothing() throws Exception {
        assertTrue(push("UPDATE", "up1", "0").isEmpty());
    }

    @Test
    public void plainEditMessagePostsNothing() throws Exception {
        // Plain EDIT, unlike EDIT_1, posts nothing.
        assertTrue(push("EDIT", "e", "").isEmpty());
    }

    /** The "recently added" notification: photos taken after the user left the program are named, and its tap shows them. */
    @Test
    public void checkRecentMessageNamesTheNewPhotos() throws Exception {
        start();
        // The 20 ms pause keeps the new files' modification times strictly after the moment the
        // program was left.
        program.step("leave");
        Thread.sleep(20);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        File one = DeviceMediaStore.photo(camera, "new1.jpg", 40, 30);
        File two = DeviceMediaStore.photo(camera, "new2.jpg", 40, 30);

        // This payload has no title or body; the title checked below comes from the count of new
        // files.
        List<Notification> posted = receive("{\"landing_type\":\"CHECK_RECENT\",\"landing_value\":\"recent\"}");
        assertEquals(1, posted.size());
        assertEquals("2 photos added", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The tap intent is started directly, so the program opens the screen the intent names.
        program.start(shadowOf(posted.get(0).contentIntent).getSavedIntent());
        assertTrue(program.current() instanceof FullScreenPhotos);
        Set<String> shown = new HashSet<>();
        // The shown list is compared as a set, so order and duplicates do not matter, but an extra
        // or missing photo fails.
        for (MediaStoreData photo : PhotoDataHolder.getMediaList()) shown.add(photo.uri);
        assertEquals(new HashSet<>(Arrays.asList(one.getPath(), two.getPath())), shown);
    }

    /** New videos come first: the notification names them, and its tap shows them. */
    @Test
    public void checkRecentMessageNamesTheNewVideos() throws Exception {
        start();
        program.step("leave");
        Thread.sleep(20);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        DeviceMediaStore.photo(camera, "new1.jpg", 40, 30);
        File clip = new File(camera, "clip.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[64]);

        List<Notification> posted = receive("{\"landing_type\":\"CHECK_RECENT\",\"landing_value\":\"recent\"}");
        assertEquals(1, posted.size());
        // With one new photo and one new video, the video wins: the title counts one video and the
        // tap opens the video albums screen listing clip.mp4.
        assertEquals("1 videos added", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        program.start(shadowOf(posted.get(0).contentIntent).getSavedIntent());
        assertTrue(program.current() instanceof VideoAlbumsActivity);
        assertTrue(program.texts().contains("clip.mp4"));
    }
}
