/*
 * Receives push messages, turns the JSON string under the "data" key into a NotificationModel with
 * Gson, and hands that model to GenericNotificationManager to post a notification. Parsing runs
 * inside one ContextKt.launch call and the hand-off inside a second, nested one. A failure in
 * either block is wrapped as "NOTIFICATION CRASHES" and logged rather than rethrown.
 */
package com.ixrovel.notification;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeUtils;

import he.p0_2;

import java.util.Map;

public class NotificationService extends FirebaseMessagingService
{


    @Override
    public void onMessageReceived(RemoteMessage message)
    {

        // Parse the payload off the main thread, then show the notification on the main thread
        ContextKt.launch(p0_2.b(), () -> {
            Map<String,String> data = message.getData();
            // A message with an empty data map is ignored, and only the "data" entry is read, so
            // any other keys are dropped.
            if(data.size() > 0)
            {
                try
                {
                    Log.d("landing_value", "data reached");
                    String gson = data.get("data");
                    // Gson returns null for a null string, so a message without a "data" key
                    // yields a null model that the inner block has to cope with.
                    final NotificationModel notificationModel = new Gson().fromJson(gson,NotificationModel.class);
                    ContextKt.launch(p0_2.c(), () -> {
                        // True when title or body is empty. If reading the model throws first, the
                        // error is logged, and a null model is not handed on.
                        boolean b = false;
                        try
                        {
                            if(TextUtils.isEmpty(notificationModel.title) || TextUtils.isEmpty(notificationModel.body))
                                b = true;

                            // The landing value is appended to an empty string, so a null value is
                            // recorded as the text "null" rather than failing.
                            FirebaseAnalyticsUtils.sendEventWithValue(this,"FIREBASE_NOTIFICATION_OPEN_RECEIVE", "RECEIVE_DATA", "" + notificationModel.landing_value);
                        }catch (Exception e)
                        {
                            PhotoGalleryExtensionFunctionKt.logException(new Throwable("NOTIFICATION CRASHES",e));
                            if(notificationModel == null)
                                return null;
                        }

                        // Q and later get notification_new_ic as the small icon and older releases
                        // the round launcher icon. All other arguments match, and b tells the
                        // manager that the title or body is blank.
                        if (ThemeUtils.isGreaterThanEqualsAndroidQ())
                        {

                            GenericNotificationManager.getInstance().handleGenericNotification(getApplicationContext(),
                                    notificationModel,com.ixrovel.ui.R.drawable.notification_new_ic, "com.ixrovel.photosgallery",b);
                        }
                        else
                            {

                                GenericNotificationManager.getInstance().handleGenericNotification(getApplicationContext(),notificationModel, com.ixrovel.ui.R.drawable.ic_launcher_round,
                                        "com.ixrovel.photosgallery",b);
                            }
                        return null;
                    });
                }
                catch (Exception e)
                {
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("NOTIFICATION CRASHES",e));

                }
            }

            return null;
        });



    }


    /**
     * Only passes the refreshed token to the superclass; nothing here stores or sends it.
     */
    @Override
    public void onNewToken(@NonNull String s)
    {
        super.onNewToken(s);
    }
}
