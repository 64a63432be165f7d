/*
 * Turns a notification model's landing type into the PendingIntent that a tapped notification
 * opens. It is the concrete subclass that handleGenericNotification reaches through
 * getPendingIntentForModel and createCustomNotification. getPendingIntentForModel picks one
 * private builder per landing type. Each builder returns null on a null model or context, and
 * otherwise sends an analytics event as soon as its intent is built, so the event fires even if no
 * notification is posted later. A null from the web view, update, edit or crop builder ends
 * dispatch with no PendingIntent, while an unmatched type falls back to the splash screen.
 */
package com.ixrovel.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.ixrovel.photosgallery.appbase.PhotoSplash;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;

import java.util.Random;

public class GenericNotificationManager extends NotificationManagerWrapper {

    /**
     * The single shared instance, created by the first getInstance call and returned by every
     * later call.
     */
    private static GenericNotificationManager INSTANCE;

    /**
     * Private so that instances come only from getInstance.
     */
    private GenericNotificationManager(){}

    /**
     * Carries no extras. Used for unmatched landing types, and for the home type when its builder
     * returns null.
     */
    private static Intent getDefaultIntent(Context context) {
        return new Intent(context, PhotoSplash.class);
    }

    /**
     * Created lazily on first call. Callers get it typed as the base class, so they reach it
     * through the inherited entry points.
     */
    public static NotificationManagerWrapper getInstance(){
        if(INSTANCE == null){
            INSTANCE = new GenericNotificationManager();
        }
        return INSTANCE;
    }


    /**
     * Opens the image picker in crop mode: "CROP" goes in the mode extra, and the data extra gets
     * only landing_value, not the whole model. FLAG_ACTIVITY_CLEAR_TOP brings an existing picker
     * in the task to the front instead of stacking another copy.
     */
    private static Intent getIntentForCropScreen(Context context, NotificationModel model) {
        if (model == null || context == null) {
            return null;
        }
        Intent nhIntent = new Intent(context, SelectImageActivity.class);
        nhIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        nhIntent.putExtra("PICK_IMAGE_TO_EDIT", "CROP");
        nhIntent.putExtra(NotificationUtils.NOTIFICATION_DATA, model.landing_value);
        FirebaseAnalyticsUtils.sendEventWithParameter(context, model.landing_value, "CROP", "CROP_NOTIFICATION");
        return nhIntent;
    }


    /**
     * Builds the same intent as the crop builder, with "PICK_IMAGE_TO_EDIT" as the mode value and
     * an EDIT event.
     */
    private static Intent getIntentForEditScreen(Context context, NotificationModel model) {
        if (model == null || context == null) {
            return null;
        }
        Intent nhIntent = new Intent(context, SelectImageActivity.class);
        nhIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        nhIntent.putExtra("PICK_IMAGE_TO_EDIT", "PICK_IMAGE_TO_EDIT");
        nhIntent.putExtra(NotificationUtils.NOTIFICATION_DATA, model.landing_value);
        FirebaseAnalyticsUtils.sendEventWithParameter(context, model.landing_value, "EDIT", "EDIT_NOTIFICATION");
        return nhIntent;
    }


    private static Intent getIntentForHome(Context context, NotificationModel model) {
        if (model == null || context == null) {
            return null;
        }
        Intent nhIntent = new Intent(context, PhotoSplash.class);
        nhIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Unlike the picker intents, this puts the whole model in the data extra, so the splash
        // screen receives every field.
        nhIntent.putExtra(NotificationUtils.NOTIFICATION_DATA, model);
        FirebaseAnalyticsUtils.sendEventWithParameter(context, model.landing_value, "HOME", "HOME_NOTIFICATION_RECEIVED");
        return nhIntent;
    }

    /**
     * Offers the update only when the model's version is newer than the installed one. Installed
     * 40 with model "42" gives a view intent for the update URL. Model "40" gives null, so
     * dispatch returns null and nothing is posted. A non-numeric or null version fails to parse,
     * is caught here and also yields null.
     */
    private static Intent getIntentForUpdateAppVersion(Context context, NotificationModel model) {
        if (model == null || context == null) {
            return null;
        }
        int i_versionCode;
        int i_appModelCode;
        try {
            i_versionCode = AppThemePrefrences.getAppVersionCode(context);
            i_appModelCode =  Integer.valueOf(model.getApp_version());
        } catch (Exception e) {
            Log.d("Error","Version code could not be parsed for playstore notification");
            return null;
        }
        Intent nhIntent = null;
        if (i_appModelCode > i_versionCode) {
            nhIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(NotificationUtils.app_update_url));
            FirebaseAnalyticsUtils.sendEventWithParameter(context, model.landing_value, "UPDATE", "UPDATE_NOTIFICATION_RECEIVED");
        }
        return nhIntent;
    }


    private static Intent getIntentForWebView(Context context, NotificationModel model) {

        Intent nhIntent = null;

        if (model == null || context == null) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Notification object is null"));
            return null;
        }

        // An empty landing_value cannot serve as the page URL, so this returns null and the
        // dispatcher posts nothing. KEY_FROM_NOTIFICATION marks the launch as coming from a
        // notification.
        if (!TextUtils.isEmpty(model.landing_value)) {
            nhIntent = new Intent(context, NotificationWVActivity.class);
            nhIntent.putExtra("URL", model.landing_value);
            nhIntent.putExtra("TOOLBAR_TITLE", model.toolbar_title);
            nhIntent.putExtra(KEY_FROM_NOTIFICATION, true);
            nhIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            nhIntent.putExtra(NotificationUtils.NOTIFICATION_DATA, model);
            FirebaseAnalyticsUtils.sendEventWithParameter(context, model.landing_value, "URL", "WV_NOTIFICATION_RECEIVED");
        }
        return nhIntent;
    }


    /**
     * Custom pushes use the base class's plain custom-layout builder, not the gradient variant.
     */
    @Override
    protected void createCustomNotification(Context context, NotificationModel model, PendingIntent pendingIntent, int smallIcon) {
            NotificationManagerWrapper.createCustomNotificationType(context, model, pendingIntent, smallIcon);
    }

    /**
     * The model must be non-null because landing_type is read directly; handleGenericNotification
     * returns before calling this on a null model. equalsIgnoreCase lets a type that differs only
     * in letter case still match its branch.
     */
    @Override
    PendingIntent getPendingIntentForModel(NotificationModel model, Context context) {

        Intent nhIntent = null;

        if (NotificationUtils.LANDING_TYPE_HOME.equalsIgnoreCase(model.landing_type)) {

            nhIntent = getIntentForHome(context, model);

        } else if (NotificationUtils.LANDING_TYPE_WEBVIEW.equalsIgnoreCase(model.landing_type)) {

            nhIntent = getIntentForWebView(context, model);

            if (nhIntent == null) {
                return null;
            }
        } else if (NotificationUtils.LANDING_TYPE_CHECK_RECENT.equalsIgnoreCase(model.landing_type)) {
            // The check-recent type is handed to a background task on the shared thread pool. Null
            // is then returned, so the caller posts nothing itself for this model.
            FetchRecentPhotoOrVideoInfo fetchRecentPhotoOrVideoInfo = new FetchRecentPhotoOrVideoInfo(context);
            fetchRecentPhotoOrVideoInfo.setNotificationModel(model);
            fetchRecentPhotoOrVideoInfo.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return null;
        } else if (NotificationUtils.LANDING_TYPE_UPDATE.equalsIgnoreCase(model.landing_type)) {
            nhIntent = getIntentForUpdateAppVersion(context, model);
            if (nhIntent == null) {
                return null;
            }
        } else if (NotificationUtils.LANDING_TYPE_EDIT_FOR_NEW_API.equalsIgnoreCase(model.landing_type)) {
            nhIntent = getIntentForEditScreen(context, model);
            if (nhIntent == null) {
                return null;
            }
        } else if (NotificationUtils.LANDING_TYPE_EDIT.equalsIgnoreCase(model.landing_type)) {
            // The older edit type always yields null, so no notification is posted for it. Only
            // the new-API edit type above builds an intent.
            return null;
        } else if (NotificationUtils.LANDING_TYPE_CROP.equalsIgnoreCase(model.landing_type)) {
            nhIntent = getIntentForCropScreen(context, model);
            if (nhIntent == null) {
                return null;
            }
        } else {
            nhIntent = getDefaultIntent(context);
        }

        // Only the home branch can arrive here with a null intent; every other branch either
        // returns or assigns one.
        if (nhIntent == null) {
            nhIntent = getDefaultIntent(context);
        }
        // Uses a random request code from 0 to 999. PendingIntents with the same request code and
        // an equal intent share one slot, and FLAG_UPDATE_CURRENT would overwrite that slot's
        // extras. Varying the code keeps separate notifications tied to their own data.
        final Random value = new Random();
        final int pendingRequestId = value.nextInt(1000);

        // From Android 12 on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getActivity(context, pendingRequestId,
                    nhIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(context, pendingRequestId,
                    nhIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
}
