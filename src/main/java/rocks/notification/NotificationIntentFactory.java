/*
 * Turns a push notification model into the PendingIntent that opens when the user taps the
 * notification, and picks the notification style for the NotificationHelper base.
 * createContentIntent compares landingType, ignoring case, with the RecentNotificationBuilder
 * action constants and calls the matching private creator. Each creator returns null for a null
 * context or model and sends an analytics event when it builds an intent. Some landing types give
 * no PendingIntent at all, and others fall back to the splash screen. One shared instance is
 * created on the first call to getInstance.
 */
package rocks.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;

import java.util.Random;

import app.notify.RecentNotificationBuilder;
import com.ixrovel.notification.FetchRecentPhotoOrVideoInfo;

import rocks.photosgallery.appbase.PhotoSplash;

public class NotificationIntentFactory extends NotificationHelper{

    private static NotificationIntentFactory instance = null;

    private NotificationIntentFactory() {

    }

    /**
     * Target for unmatched landing types and for a home intent that came back null.
     */
    private static Intent createPhotoSplashIntent(Context context) {
        return new Intent(context, PhotoSplash.class);
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationIntentFactory();
        }
        return instance;
    }

    /**
     * Opens the image picker in crop mode. Only the landing value string goes in the notification
     * extra, not the whole model. FLAG_ACTIVITY_CLEAR_TOP reuses a picker already in the task by
     * clearing the activities above it.
     */
    private static Intent createCropIntent(Context context,NotificationModel notificationModel)
    {
        if(notificationModel == null || context == null) {
            return null;
        }
        else
        {
            Intent intent = new Intent(context, SelectImageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("PICK_IMAGE_TO_EDIT","CROP");
            intent.putExtra(RecentNotificationBuilder.NOTIFICATION_TAG, notificationModel.landingValue);
            FirebaseAnalyticsUtils.sendEventWithParameter(context, notificationModel.landingValue, "CROP", "CROP_NOTIFICATION");
            return intent;
        }
    }

    /**
     * Same as crop, but the picker mode extra is "PICK_IMAGE_TO_EDIT" and the analytics event is
     * EDIT.
     */
    private static Intent createEditIntent(Context context, NotificationModel notificationModel) {
        if (notificationModel == null || context == null) {
            return null;
        } else {
            Intent intent = new Intent(context, SelectImageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("PICK_IMAGE_TO_EDIT","PICK_IMAGE_TO_EDIT");
            intent.putExtra(RecentNotificationBuilder.NOTIFICATION_TAG, notificationModel.landingValue);
            FirebaseAnalyticsUtils.sendEventWithParameter(context, notificationModel.landingValue, "EDIT", "EDIT_NOTIFICATION");
            return intent;
        }
    }



    /**
     * Unlike the edit and crop intents, this one carries the whole model, which works because
     * NotificationModel is Serializable.
     */
    private static Intent createHomeIntent(Context context,NotificationModel notificationModel) {
        if (notificationModel == null || context == null) {
            return null;
        } else {
            Intent intent = new Intent(context, PhotoSplash.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(RecentNotificationBuilder.NOTIFICATION_TAG, notificationModel);
            FirebaseAnalyticsUtils.sendEventWithParameter(context, notificationModel.landingValue, "HOME", "HOME_NOTIFICATION_RECEIVED");
            return intent;
        }

    }

    /**
     * Gives an intent only when the advertised version is strictly greater than the installed one.
     * With installed version 42, "43" gives a view intent for the store URL, while "42" or "41"
     * gives null. A non-numeric or empty app_version makes Integer.valueOf throw; that is caught
     * and also gives null. Either null makes createContentIntent return no PendingIntent.
     */
    private static Intent createUpdateIntent(Context context,NotificationModel notificationModel) {
        if (notificationModel == null || context == null) {
            return null;
        } else {
            int versionCode = 0;
            try {
                versionCode = AppThemePrefrences.getAppVersionCode(context);
                // Only offer the update when the advertised version is newer than the installed one
                if(Integer.valueOf(notificationModel.getAppVersion())<=versionCode)
                    return null;
            } catch (Exception e) {
                Log.d("Error","Version code could not be parsed for playstore notification");
                return null;
            }
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(RecentNotificationBuilder.PLAY_STORE_URL));
            FirebaseAnalyticsUtils.sendEventWithParameter(context, notificationModel.landingValue, "UPDATE", "UPDATE_NOTIFICATION_RECEIVED");
            return intent;
        }
    }


    /**
     * Gives null when the landing value is empty, because that value is the page URL.
     * FROM_NOTIFICATION tells the web view screen to log the open and load its ad.
     */
    private static Intent createWebViewIntent(Context context, NotificationModel notificationModel) {
        if (notificationModel == null || context == null) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Notification object is null"));
            return null;
        } else {
            Intent intent = null;
            if (!TextUtils.isEmpty(notificationModel.landingValue)) {
                intent = new Intent(context, NotificationWVActivity.class);
                intent.putExtra("URL", notificationModel.landingValue);
                intent.putExtra("TOOLBAR_TITLE", notificationModel.toolbarTitle);
                intent.putExtra("FROM_NOTIFICATION",true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(RecentNotificationBuilder.NOTIFICATION_TAG, notificationModel);
                FirebaseAnalyticsUtils.sendEventWithParameter(context, notificationModel.landingValue, "URL", "WV_NOTIFICATION_RECEIVED");
            }
            return intent;
        }
    }

    @Override
    protected void showPlainNotification(Context context, NotificationModel notificationModel, PendingIntent pendingIntent , int notificationSmallIcon) {
        NotificationHelper.showLargeCustomNotification(context,notificationModel,pendingIntent,notificationSmallIcon);
    }

    /**
     * Home and unmatched types reach the PendingIntent step every time. Web view, update, edit-1
     * and crop return null when their creator does, plain edit always returns null, and
     * check-recent hands the model to a background task and returns null.
     */
    @Override
    PendingIntent createContentIntent(NotificationModel notificationModel, Context context) {
        Intent intent;
        if (RecentNotificationBuilder.ACTION_HOME.equalsIgnoreCase(notificationModel.landingType)) {
            intent = createHomeIntent(context,notificationModel);
        } else if (RecentNotificationBuilder.ACTION_WV.equalsIgnoreCase(notificationModel.landingType)) {
            intent = createWebViewIntent(context,notificationModel);
            if(intent == null)
            {
                return null;
            }
        } else if (RecentNotificationBuilder.ACTION_CHECK_RECENT.equalsIgnoreCase(notificationModel.landingType)) {
            // The task runs on the shared thread pool, and this method returns before it finishes.
            FetchRecentPhotoOrVideoInfo recentNotificationTask = new FetchRecentPhotoOrVideoInfo(context);
            recentNotificationTask.setNotificationModel(notificationModel);
            recentNotificationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return null;
        } else if (RecentNotificationBuilder.ACTION_UPDATE.equalsIgnoreCase(notificationModel.landingType)) {
            intent = createUpdateIntent(context,notificationModel);
            if(intent == null)
            {
                return null;
            }
        } else if (RecentNotificationBuilder.ACTION_EDIT_1.equalsIgnoreCase(notificationModel.landingType)) {
            intent = createEditIntent(context,notificationModel);
            if(intent == null)
            {
                return null;
            }
        }
        else if (RecentNotificationBuilder.ACTION_EDIT.equalsIgnoreCase(notificationModel.landingType)) {
            return null;
        }
        else if (RecentNotificationBuilder.ACTION_CROP.equalsIgnoreCase(notificationModel.landingType)) {
            intent = createCropIntent(context,notificationModel);
            if(intent == null)
            {
                return null;
            }

        }

        else {
            intent = createPhotoSplashIntent(context);
        }

        // Only the home branch can reach this point with a null intent.
        if (intent == null) {
            intent = NotificationIntentFactory.createPhotoSplashIntent(context);
        }
        // Each call draws a request code from 0 to 999, so different notifications usually get
        // separate PendingIntents. When two codes collide and the intents are equal,
        // FLAG_UPDATE_CURRENT replaces the older one's extras with the newer ones.
        Random numRand = new Random();
        int id = numRand.nextInt(1000);

        // From Android 12 (API 31, S) a PendingIntent must declare whether it is mutable, so
        // FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

}
