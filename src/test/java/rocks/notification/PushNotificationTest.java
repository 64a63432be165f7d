package rocks.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import tools.ProgramRunner;

/** From the program's start, a push message posts its notification; the tap opens the screen its landing_type names. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final ProgramRunner program = new ProgramRunner();

    /** From the program's start, a push message arrives; its notification is tapped. Returns the tap's intent. */
    private Intent push(String landingType, String landingValue) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        program.start();
        program.step("wait:7000");
        Bundle bundle = new Bundle();
        bundle.putString("data", "{\"title\":\"Hello\",\"body\":\"New in the gallery\",\"landing_type\":\""
                + landingType + "\",\"landing_value\":\"" + landingValue + "\"}");
        Robolectric.setupService(NotificationService.class).onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        for (int i = 0; i < 200 && posted.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            posted = shadowOf(manager).getAllNotifications();
        }
        assertFalse(posted.isEmpty());
        posted.get(0).contentIntent.send();
        program.step("wait:500");
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void webViewMessageOpensTheUrl() throws Exception {
        Intent tap = push("WV", "https://example.com/news");
        assertTrue(program.current() instanceof NotificationWVActivity);
        assertEquals("https://example.com/news", tap.getStringExtra("URL"));
    }

    @Test
    public void cropMessageOpensTheCropPicker() throws Exception {
        Intent tap = push("CROP", "crop1");
        assertTrue(program.current() instanceof SelectImageActivity);
        assertEquals("CROP", tap.getStringExtra("PICK_IMAGE_TO_EDIT"));
    }
}
