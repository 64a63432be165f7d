/*
 * Receives push messages, turns the JSON under the "data" key into a NotificationModel and shows
 * it through the shared NotificationIntentFactory. Parsing runs on a background dispatcher and
 * showing is launched on the main dispatcher, so onMessageReceived returns at once.
 */
package rocks.notification;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.ixrovel.api.R;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeUtils;

import coroutines.DispatcherProvider;

import java.util.Map;

import kotlin.Unit;

public class NotificationService extends FirebaseMessagingService {


    /**
     * A model with an empty title or body is flagged as data-only for the helper. The analytics
     * event is sent first, and any exception in that block is caught and ignored, so the
     * notification is still shown.
     */
    private Unit showNotification(NotificationModel notificationModel)
    {

        boolean isOnlyData = false;
        try {
            isOnlyData = TextUtils.isEmpty(notificationModel.title) || TextUtils.isEmpty(notificationModel.body);

            FirebaseAnalyticsUtils.sendEventWithValue(NotificationService.this
                    , "FIREBASE_NOTIFICATION_OPEN_RECEIVE" , "RECEIVE_DATA", ""+notificationModel.landingValue);
        } catch (Exception e) {
        }
        // Android Q and later get the dedicated notification icon, and older versions use the
        // round launcher icon.
        if(ThemeUtils.isGreaterThanEqualsAndroidQ())
        {
            NotificationIntentFactory.getInstance().showNotification(getApplicationContext(), notificationModel,R.drawable.notification_new_ic , "com.ixrovel.photosgallery", isOnlyData);
        }else
        {
            NotificationIntentFactory.getInstance().showNotification(getApplicationContext(), notificationModel,R.drawable.ic_launcher_round , "com.ixrovel.photosgallery", isOnlyData);
        }
        return null;

    }

    private Unit handleMessage(RemoteMessage remoteMsg)
        {

            Map<String, String> data = remoteMsg.getData();
            // Messages with an empty data map are ignored. A parse failure is logged through
            // logException and no notification is shown.
            if (data.size() > 0) {
                try {

                    Log.d("landing_value", "data reached");
                    String payloadJson = data.get("data");

                    Gson googleJson = new Gson();

                    NotificationModel model = googleJson.fromJson(payloadJson, NotificationModel.class);

                    ContextKt.launch(DispatcherProvider.main(),()->
                    {
                       return showNotification(model);
                    });

                } catch (Exception e) {

                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("NOTIFICATION CRASHES" ,e));

                }
            }

            return null;

        }

        @Override
        public void onMessageReceived(@NonNull RemoteMessage remoteMsg) {
            // Returns at once; all the work happens in the launched background job.
            ContextKt.launch(DispatcherProvider.background(),()->handleMessage(remoteMsg));

    }

        @Override
            public void onNewToken (@NonNull String token){
            super.onNewToken(token);

        }
    }
