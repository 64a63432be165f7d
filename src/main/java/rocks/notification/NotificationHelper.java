/*
 * Builds and posts notifications from a NotificationModel in one of four looks: custom small and
 * large layouts, a gradient-coloured layout, the platform's big-picture style, or a plain look
 * that a subclass defines. showNotification is the entry point. It registers the channel, picks
 * the PendingIntent for a tap (the app's launch intent or the subclass's createContentIntent) and
 * then hands off to one show method. Each show method posts the notification at once, then has
 * Glide load the remote images in the background. When an image arrives, the method posts again
 * under the same random id, so the visible notification fills in as downloads finish. The static
 * notificationManager is shared by all of these methods and is reassigned on every show call.
 */
package rocks.notification;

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

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;

import com.bumptech.glide.request.target.Target;

import java.util.Random;

/**
 * Subclasses supply the fallback tap intent and the plain notification. The protected static
 * helpers need no instance.
 */
public abstract class NotificationHelper {
    protected static void showLargeCustomNotification(
            Context context,
            NotificationModel messageModel,
            PendingIntent pendingIntent,
            int notificationSmallIcon) {
        // The id is random, from 0 to 59999, and every later notify in this call reuses it. Image
        // callbacks therefore replace this notification instead of adding new ones. If two calls
        // draw the same id, the later notification replaces the earlier one.
        int notificationID = new Random().nextInt(60000);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Appending an empty string turns a null title or body into the text "null" rather than
        // passing null to the builder.
        String title = messageModel.getTitle() + "";
        String body = messageModel.getBody() + "";

        // Stored in the shared static field. The Glide callbacks below read that field when they
        // fire, not a copy taken now.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The small layout is the collapsed view and the large one the expanded view. Both are
        // final so the image callbacks can write into them later.
        final RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.firebase_custom_noti_small);
        final RemoteViews notificationLayoutBig = new RemoteViews(context.getPackageName(), R.layout.firebase_custom_noti_large);

        // The channel id must match the one registered in createNotificationChannel. Title and
        // text go to the builder only; these two layouts are not filled with them here.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "admin_channel")
                .setSmallIcon(notificationSmallIcon)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(notificationLayoutBig)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(notificationSound);
        //Set Large Image Using Glide
        Glide.with(context)
                .load(messageModel.getBigImage())
                .listener(new RequestListener<Drawable>() {
                    // Runs once the big image has loaded. It puts the bitmap into the expanded
                    // layout's image_large view, builds the same builder again and posts it under
                    // the same id. Returning false leaves Glide's normal result handling in place.
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

                        notificationLayoutBig.setImageViewBitmap(R.id.image_large, bitmap);

                        try {
                            // Exceptions from posting are discarded, so a failed update leaves the
                            // version posted earlier on screen.
                            notificationManager.notify(notificationID, builder.build());
                        }catch (Exception ignored){}
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure nothing is posted again, and the notification stays without
                        // this image.
                        return false;
                    }
                }).submit();
        // The large icon is loaded only when the model has one. It goes into the collapsed
        // layout's image_view.
        if (messageModel.getLargeIcon()!=null){
            //Set Large Icon Using Glide
            Glide.with(context)
                    .load(messageModel.getLargeIcon())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            notificationLayout.setImageViewBitmap(R.id.image_view, bitmap);
                            try {
                                notificationManager.notify(notificationID, builder.build());
                            }catch (Exception ignored){}
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    }).submit();
        }
        // Posts right away with whatever is ready. Image callbacks that fire after this replace it
        // in place.
        try {
            notificationManager.notify(notificationID, builder.build());
        }catch (Exception ignored){}
    }

    /**
     * Follows the same flow as showLargeCustomNotification but uses the colour layouts. It writes
     * title and body into the collapsed layout's text views and draws a gradient background from
     * the model's colour list.
     */
    protected static void showColorNotification(
            Context context,
            NotificationModel messageModel,
            PendingIntent pendingIntent,
            int notificationSmallIcon) {
        int notificationID = new Random().nextInt(60000);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String title = messageModel.getTitle() + "";
        String body = messageModel.getBody() + "";

        notificationManager = (NotificationManager)  context.getSystemService(Context.NOTIFICATION_SERVICE);

        final RemoteViews notificationLayout = new RemoteViews(context.getPackageName(),  R.layout.firebase_custom_noti_small_color);
        final RemoteViews notificationLayoutBig = new RemoteViews(context.getPackageName(), R.layout.firebase_custom_noti_large_color);

        notificationLayout.setTextViewText(R.id.m_title, title);
        notificationLayout.setTextViewText(R.id.m_body, body);
        try {

            // The colour list is separated by slashes: "#FF0000/#0000FF" gives two colours painted
            // left to right. If the list is null or Color.parseColor rejects any entry, an
            // exception is thrown. The catch below then skips the whole background, and the
            // notification is still posted.
            String[] gradientColors = messageModel.getGradientColors().split("/");

            int[] colors = new int[gradientColors.length];
            for (int i = 0; i < gradientColors.length; i++) {
                colors[i] = Color.parseColor(gradientColors[i] + "");
            }

            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                   colors);

            gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // The gradient is turned into a bitmap because the layout is filled through
            // setImageViewBitmap. A null result leaves image_grid untouched.
            Bitmap gradientBitmap = ThemeKt.drawableToBitmap(gradient);
            if (gradientBitmap != null) {
                notificationLayout.setImageViewBitmap(R.id.image_grid, gradientBitmap);
            }

        }catch (Exception ignored){}

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "admin_channel")
                .setSmallIcon(notificationSmallIcon)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(notificationLayoutBig)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(notificationSound);


        //Set Large Image Using Glide
        Glide.with(context)
                .load(messageModel.getBigImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        notificationLayoutBig.setImageViewBitmap(R.id.image_large, bitmap);
                        // Same in-place update as the custom-layout path, except that each notify
                        // here is skipped when the shared manager field is null.
                        if (notificationManager != null)
                            try {
                                notificationManager.notify(notificationID, builder.build());
                            }catch (Exception ignored){}
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;                    }
                }).submit();
        if (messageModel.getLargeIcon() != null) {
            //Set Large Icon Using Glide
            Glide.with(context)
                    .load(messageModel.getLargeIcon())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            // Here the large icon goes into small_icon, not into image_view as in
                            // showLargeCustomNotification.
                            notificationLayout.setImageViewBitmap(R.id.small_icon, bitmap);
                            if (notificationManager != null)
                                try {
                                    notificationManager.notify(notificationID, builder.build());
                                }catch (Exception ignored){}
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;                        }
                    }).submit();
        }
        // The first post, made before any image arrives. The callbacks above replace it under the
        // same id.
        if (notificationManager != null)
            try {
                notificationManager.notify(notificationID, builder.build());
            }catch (Exception ignored){}
    }

    /**
     * Supplies the tap intent when the launch intent is not used or cannot be built. If this
     * returns null, showNotification posts nothing.
     */
    abstract  PendingIntent createContentIntent(NotificationModel notificationModel, Context context);

    /**
     * Uses the platform's standard layout instead of custom views. The big image becomes a
     * BigPictureStyle and the icon becomes the large icon.
     */
    protected static void showBigPictureNotification(
            final Context context,
            NotificationModel notificationModel,
            PendingIntent pendingIntent,
            int notificationSmallIcon) {

        int notificationId = new Random().nextInt(60000);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        final String title = notificationModel.getTitle();
        final String body = notificationModel.getBody();

        // Unlike the other two show methods, this one posts nothing when title or body is null or
        // empty. The shared manager field has already been reassigned by this point.
        if(TextUtils.isEmpty(title) || TextUtils.isEmpty(body)){
            return;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "admin_channel")
                        .setSmallIcon(notificationSmallIcon)
                        .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setSound(notificationSound);


        //Set Large Image Using Glide
        Glide.with(context)
                .load(notificationModel.getBigImage())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

                        // The style is set on the shared builder. A large-icon callback that runs
                        // later therefore rebuilds with the picture kept, and the reverse also
                        // holds.
                        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
                        try {
                            notificationManager.notify(notificationId, builder.build());
                        }catch (Exception ignored){}
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;                    }
                }).submit();

        if (notificationModel.getLargeIcon() != null){
            //Set Large Icon Using Glide
            Glide.with(context)
                    .load(notificationModel.getLargeIcon())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                             Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            builder.setLargeIcon(bitmap);
                            try {
                                notificationManager.notify(notificationId, builder.build());
                            }catch (Exception ignored){}
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;                    }
                    }).submit();


        }
        try {
            notificationManager.notify(notificationId, builder.build());
        }catch (Exception ignored){}
    }

    /**
     * Every builder in this class posts to "admin_channel". Below API 26 channels do not exist and
     * this does nothing. Creating a channel with an id that already exists does not add a second
     * channel, which lets showNotification call this for every message.
     */
    protected static void createNotificationChannel(Context context)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            CharSequence name = "Zentra update";
            String description = "Notification for added new file in sd card";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("admin_channel", name, importance);
            mChannel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * The first argument is passed to getLaunchIntentForPackage, so it is treated as a package
     * name, and the result starts that package's launcher activity.
     */
    protected static PendingIntent getLaunchPendingIntent(String launcherClassName, Context context)
    {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(launcherClassName);
            if (launchIntent != null) {
                // Marks the intent with FROM_NOTIFICATION=true. CLEAR_TOP removes activities that
                // sit above an existing instance of the target.
                launchIntent.putExtra("FROM_NOTIFICATION", true);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_IMMUTABLE is added only from API 23, where the flag exists.
                // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT;
                // A random request code from 0 to 999 means most calls get their own PendingIntent
                // rather than sharing one.
                return PendingIntent.getActivity(context, new Random().nextInt(1000), launchIntent, flags);
            }
        } catch (Exception ignored) {}
        // Returns null when the package has no launch intent or anything above threw. The caller
        // then falls back to createContentIntent.
        return null;
    }

    /**
     * showNotification compares landingType with this value, case-sensitively, to decide whether
     * to use the app's launch intent.
     */
    public static String homeType = "HOME";
    /**
     * Shared by every show method and by their image callbacks. Each show call overwrites it.
     */
    public static NotificationManager notificationManager;

    protected void showNotification(Context context, NotificationModel messageModel, int notificationSmallIcon, String launcherClassName,Boolean isPlain){
        createNotificationChannel(context);

        PendingIntent pendingIntent;

        // The channel has already been created even when the model is null.
        if (messageModel == null) return;

        // landingType must be non-null here, because equals is called on it.
        if (messageModel.landingType.equals(homeType)  &&  launcherClassName != null) {
            pendingIntent = getLaunchPendingIntent(launcherClassName,context);
        }else {
            pendingIntent = null;
        }

        if (pendingIntent == null) {
            pendingIntent = createContentIntent(messageModel, context);
        }

        if (pendingIntent !=null) {
            // isPlain takes priority over the remote colour flag. When neither is set, the
            // big-picture style is used.
            if (isPlain)
                showPlainNotification(context, messageModel, pendingIntent, notificationSmallIcon);
            else if (RemotConfigUtils.getEnableColorNotification(context))
                showColorNotification(context, messageModel, pendingIntent, notificationSmallIcon);
            else
                    showBigPictureNotification(context, messageModel, pendingIntent, notificationSmallIcon);
        }


        // The event is sent whenever landingType is non-empty, even if no intent was found and
        // nothing was posted. For example, landingValue "42" logs NOTIF_CREATED_42.
        if (!TextUtils.isEmpty(messageModel.landingType)) {
            FirebaseAnalyticsUtils.sendEventWithValue(context,"NOTIFICATION_MANAGER","NOTIF_KEY",  "NOTIF_CREATED_" + messageModel.landingValue);
        }
        }

    /**
     * The subclass posts the plain message itself, using the tap intent already chosen by
     * showNotification.
     */
    protected abstract void showPlainNotification(Context context,NotificationModel messageModel, PendingIntent pendingIntent,  int notificationSmallIcon);

}
