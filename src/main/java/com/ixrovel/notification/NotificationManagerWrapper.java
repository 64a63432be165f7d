/*
 * Builds and posts push notifications from a NotificationModel, leaving the tap target and the
 * custom-push layout to a subclass. handleGenericNotification registers the channel and picks a
 * PendingIntent: an installed app's launcher for the home type with a package, otherwise the
 * subclass's getPendingIntentForModel. With no PendingIntent it posts nothing, and otherwise it
 * calls one of three builders: custom layout, gradient layout or standard style. Each builder
 * posts at once and again from up to two Glide image callbacks under one random id. Every builder
 * stores the manager in the shared static field.
 */
package com.ixrovel.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;

import java.util.Random;

public abstract class NotificationManagerWrapper {

    /**
     * Extra key set to true on intents launched from a notification.
     */
    public static final String KEY_FROM_NOTIFICATION = "FROM_NOTIFICATION";
    /**
     * The channel that every builder posts to. On Android 8 and later, createNotificationChannel
     * must register it first, or posts on it are not shown.
     */
    protected static final String ADMIN_CHANNEL_ID = "admin_channel";
    /**
     * Compared with equals in handleGenericNotification, so only an exact "HOME" takes the
     * launcher-package route.
     */
    public static String LANDING_TYPE_HOME = "HOME";

    /**
     * Every builder call overwrites this, and image callbacks read it when they fire. A late
     * callback therefore uses whatever manager the most recent call stored.
     */
    public static NotificationManager notificationManager;

     /**
      * Fills the two plain custom layouts with images only; title and body are set on the builder,
      * not as layout text. The big image goes to the large layout's image_large view, and the
      * large icon to the small layout's image_view.
      */
     protected static void createCustomNotificationType(Context context, final NotificationModel model, PendingIntent pendingIntent, int smallIcon) {
        // An id from 0 to 59999 is shared by the immediate post and both image callbacks. Each
        // image update therefore replaces the same visible notification instead of adding a second
        // one.
        final int notificationId = new Random().nextInt(60000);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Concatenating with "" turns a null title or body into the text "null" instead of
        // throwing.
        String title = "" + model.getTitle();
        String message = "" + model.getBody();
         notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        final RemoteViews smallNotificationView = new RemoteViews(context.getPackageName(), R.layout.firebase_custom_noti_small);
        final RemoteViews largeNotificationView = new RemoteViews(context.getPackageName(), R.layout.firebase_custom_noti_large);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, ADMIN_CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setCustomContentView(smallNotificationView)
                .setCustomBigContentView(largeNotificationView)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri);

        // An image that does not decode to a BitmapDrawable is skipped. Returning false lets Glide
        // still pass the resource on to its target.
        Glide.with(context).load(model.getBig_image())
                .W0(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only a BitmapDrawable yields a Bitmap that the layout can take. Any
                        // other drawable type leaves the notification as already posted.
                        if (!(resource instanceof BitmapDrawable)) {
                            return false;
                        }
                        Bitmap adImage = ((BitmapDrawable) resource).getBitmap();
                        largeNotificationView.setImageViewBitmap(R.id.image_large, adImage);
                        try {
                            // Rebuilding and posting again under the same id swaps the updated
                            // layout into the shown notification. A failure is swallowed, which
                            // leaves the earlier version in place.
                            notificationManager.notify(notificationId, notificationBuilder.build());
                        } catch (Exception e) {
                        }
                        return false;
                    }
                })
                .g1();

        // The large icon is optional; the big image is requested whether or not it is set.
        if (model.getLarge_icon() != null) {
            Glide.with(context).load(model.getLarge_icon())
                    .W0(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (!(resource instanceof BitmapDrawable)) {
                                return false;
                            }
                            Bitmap adImage = ((BitmapDrawable) resource).getBitmap();
                            smallNotificationView.setImageViewBitmap(R.id.image_view, adImage);
                            try {
                                notificationManager.notify(notificationId, notificationBuilder.build());
                            } catch (Exception e) {
                            }
                            return false;
                        }
                    })
                    .g1();
        }


        // Posts without waiting for either image. Each image that arrives later posts it again
        // with that image added.
        try {
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception ignored) {

        }
    }


    /**
     * Same flow as the plain custom builder, with three differences. Title and body are written
     * into the small layout, and a gradient fills its background. Every post checks the shared
     * manager for null first.
     */
    protected static void createCustomNotificationTypeColorFull(Context context, final NotificationModel model, PendingIntent pendingIntent, int smallIcon) {
        final int notificationId = new Random().nextInt(60000);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String title = "" + model.getTitle();
        String message = "" + model.getBody();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        final RemoteViews smallNotificationView = new RemoteViews(context.getPackageName(), R.layout.firebase_custom_noti_small_color);
        final RemoteViews largeNotificationView = new RemoteViews(context.getPackageName(), R.layout.firebase_custom_noti_large_color);

        smallNotificationView.setTextViewText(R.id.m_title, title);
        smallNotificationView.setTextViewText(R.id.m_body, message);

        try {
            // "#FF5722/#3F51B5" splits into two colours painted left to right. A null string, a
            // colour that fails to parse, or a failed conversion skips only the gradient; the rest
            // of the notification is unaffected.
            String gradientColors = model.getGradientColors();
            String[] split = gradientColors.split("/");
            int[] colorsList = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                colorsList[i] = Color.parseColor(String.valueOf(split[i]));
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorsList);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // RemoteViews takes the gradient as a bitmap, so the drawable is rendered through the
            // theme helper. A null result leaves image_grid as the layout defines it.
            Bitmap bitmapColor = ThemeKt.drawableToBitmap(gradientDrawable);
            if (bitmapColor != null) {
                smallNotificationView.setImageViewBitmap(R.id.image_grid, bitmapColor);
            }
        } catch (Exception ignored) {

        }

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, ADMIN_CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setCustomContentView(smallNotificationView)
                .setCustomBigContentView(largeNotificationView)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri);

        Glide.with(context).load(model.getBig_image())
                .W0(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!(resource instanceof BitmapDrawable)) {
                            return false;
                        }
                        Bitmap adImage = ((BitmapDrawable) resource).getBitmap();
                        largeNotificationView.setImageViewBitmap(R.id.image_large, adImage);
                        if (notificationManager != null) {
                            try {
                                notificationManager.notify(notificationId, notificationBuilder.build());
                            } catch (Exception ignored) {

                            }
                        }
                        return false;
                    }
                })
                .g1();

        if (model.getLarge_icon() != null) {
            Glide.with(context).load(model.getLarge_icon())
                    .W0(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (!(resource instanceof BitmapDrawable)) {
                                return false;
                            }
                            Bitmap adImage = ((BitmapDrawable) resource).getBitmap();
                            // In this layout the large icon goes to small_icon rather than
                            // image_view.
                            smallNotificationView.setImageViewBitmap(R.id.small_icon, adImage);
                            if (notificationManager != null) {
                                try {
                                    notificationManager.notify(notificationId, notificationBuilder.build());
                                } catch (Exception ignored) {

                                }
                            }
                            return false;
                        }
                    })
                    .g1();
        }


        if (notificationManager != null)
            try {
                notificationManager.notify(notificationId, notificationBuilder.build());
            } catch (Exception ignored) {

            }
    }


    /**
     * Standard notification with no custom layouts: the big image becomes a BigPictureStyle and
     * the large icon goes through setLargeIcon.
     */
    protected static void createNotification(Context context, final NotificationModel model, PendingIntent pendingIntent, int smallIcon) {
        final int notificationId = new Random().nextInt(60000);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String title = model.getTitle();
        String message = model.getBody();

        // TextUtils.isEmpty is true for both null and "", so a missing title or body posts
        // nothing. The channel has already been created by the caller.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
            return;
        }


        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, ADMIN_CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri);

        Glide.with(context).load(model.getBig_image())
                .W0(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!(resource instanceof BitmapDrawable)) {
                            return false;
                        }
                        Bitmap adImage = ((BitmapDrawable) resource).getBitmap();
                        // Attaching the style before posting again lets the expanded notification
                        // show the picture.
                        notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(adImage));
                        try {
                            notificationManager.notify(notificationId, notificationBuilder.build());
                        } catch (Exception e) {
                        }
                        return false;
                    }
                })
                .g1();

        if (model.getLarge_icon() != null) {
            Glide.with(context).load(model.getLarge_icon())
                    .W0(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (!(resource instanceof BitmapDrawable)) {
                                return false;
                            }
                            Bitmap adImage = ((BitmapDrawable) resource).getBitmap();
                            notificationBuilder.setLargeIcon(adImage);
                            try {
                                notificationManager.notify(notificationId, notificationBuilder.build());
                            } catch (Exception e) {
                            }
                            return false;
                        }
                    })
                    .g1();
        }

        try {
            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (Exception ignored) {

        }
    }


    /**
     * On Android 8 and later this registers ADMIN_CHANNEL_ID at default importance; older versions
     * have no channels, so it does nothing there. Registering an existing id again is allowed, so
     * calling this before every notification is fine.
     */
    protected static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Rocks player update";
            String description = "Notification for added new file in sd card";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(ADMIN_CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * isCustomPush must be non-null because it is unboxed in the branch below. Order matters: the
     * channel comes first, then the PendingIntent, then the builder.
     */
    protected void handleGenericNotification(Context context,
                                          NotificationModel model,
                                          int smallIcon,
                                          String homePackageName,
                                          Boolean isCustomPush) {
        // Runs before the null check, so the channel exists even when the model is null.
        createNotificationChannel(context);
        if (model == null)
            return;
        PendingIntent pendingIntent = null;
        // For the home type with a package given, the tap opens that package's launcher activity.
        // If it has none, the result is null and the subclass's mapping is used instead.
        if (LANDING_TYPE_HOME.equals(model.landing_type) && homePackageName != null)
            pendingIntent = getHomeIntentFromPackageName(homePackageName, context);

        if (pendingIntent == null)
            pendingIntent = getPendingIntentForModel(model, context);

        // A null PendingIntent means nothing is posted. For example, the subclass returns null for
        // an update model whose version is not newer than the installed one.
        if (pendingIntent != null) {

            // A custom push takes precedence over the remote-config colour flag, and the standard
            // builder is the last fallback.
            if (isCustomPush) {
                createCustomNotification(context, model, pendingIntent, smallIcon);
            } else if (RemotConfigUtils.getEnableColorNotification(context)) {
                NotificationManagerWrapper.createCustomNotificationTypeColorFull(context, model, pendingIntent, smallIcon);
            } else {
                NotificationManagerWrapper.createNotification(context, model, pendingIntent, smallIcon);
            }
        }

        // Log event to Analytics
        if (!TextUtils.isEmpty(model.landing_type)) {
            // Logged whenever landing_type is non-empty, even if nothing was posted. The value
            // uses landing_value, so a null landing_value logs "NOTIF_CREATED_null".
            FirebaseAnalyticsUtils.sendEventWithValue(context,
                    "NOTIFICATION_MANAGER",
                    "NOTIF_KEY",
                    "NOTIF_CREATED_" + model.landing_value);
        }
    }


    /**
     * Subclass hook for custom pushes, called with a non-null PendingIntent.
     */
    protected abstract void createCustomNotification(Context context, NotificationModel model, PendingIntent pendingIntent, int smallIcon);

    /**
     * Returns null when the package has no launch intent or the lookup throws. Unlike the
     * subclass, this sets FLAG_IMMUTABLE on every Android version.
     */
    protected static PendingIntent getHomeIntentFromPackageName(String packageName, Context context) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                // Both names refer to the same Intent object, so the extra and flag are added to
                // the launch intent itself.
                Intent nhIntent = launchIntent;
                nhIntent.putExtra(KEY_FROM_NOTIFICATION, true);
                nhIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return PendingIntent.getActivity(context, new Random().nextInt(1000),
                        nhIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Maps the model's landing type to a tap target. Returning null means
     * handleGenericNotification posts nothing.
     */
    abstract PendingIntent getPendingIntentForModel(NotificationModel model, Context context);
}
