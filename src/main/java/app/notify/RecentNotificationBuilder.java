/*
 * Builds and posts the "recently added media" notification in three visual forms: a custom
 * two-layout view with an optional gradient, a standard notification that gains a large icon and a
 * big picture, and a decorated custom view with up to three thumbnails. Each public entry point
 * first creates the shared channel. It then picks the activity to open from the media type and the
 * number of paths, and it puts the media list in a static holder rather than in intent extras.
 * Every post uses notification id 1, so a later post replaces the earlier one. The first two forms
 * post once right away and again from Glide callbacks as images load, changing the same builder
 * each time.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.BaseFile;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.notification.FetchRecentPhotoOrVideoInfoKt;
import com.ixrovel.notification.RecentNotificationData;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import rocks.notification.NotificationModel;
import rocks.photosgallery.FullScreenPhotos;
import rocks.photosgallery.PhotoAlbumDetailActivity;
import rocks.photosgallery.VideoAlbumsActivity;
import rocks.photosgallery.utils.PhotoDataHolder;

public class RecentNotificationBuilder {

    /**
     * Description given to the channel when createNotificationChannel builds it; it is a mutable
     * static, so a change only matters if made before that call.
     */
    public static String CHANNEL_DESCRIPTION = "Notification for recent added videos";

    /**
     * Assigned by createNotificationChannel on API 26 and above only, so it stays null on older
     * devices; posting never uses it and goes through NotificationManagerCompat instead.
     */
    public static NotificationManager notificationManager;

    public static final CharSequence CHANNEL_NAME = "Scanning Recent Notifications";

    public static String NOTIFICATION_TAG = "Notification";
    public static String ACTION_CHECK_RECENT = "CHECK_RECENT";
    public static String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.ixrovel.photosgallery";
    public static String ACTION_HOME = "HOME";
    public static String ACTION_WV = "WV";
    public static String ACTION_UPDATE = "UPDATE";
    public static String ACTION_EDIT = "EDIT";
    public static String ACTION_EDIT_1 = "EDIT_1";
    public static String ACTION_CROP = "CROP";
    /**
     * Posts a notification whose collapsed layout shows title, body and a gradient strip from
     * model, and whose expanded layout later gets the first path's image. The second path's image
     * goes into the collapsed layout. A null model or a bad color string is caught, and the strip
     * is left as the layout defines it.
     */
    public static void showRecentCustomNotification(String title, String body,
                                                       final Context context,
                                                       final RecentNotificationData recentNotificationData,
                                                    NotificationModel model) {

        // On API 26+ a post to a channel id that has not been created is not shown, so the channel
        // must exist before any notify below.
        createNotificationChannel(context);
        final RemoteViews collapsedView = new RemoteViews(context.getPackageName(),
                R.layout.firebase_custom_noti_small_color);
        final RemoteViews expandedView = new RemoteViews(context.getPackageName(),
                R.layout.firebase_custom_noti_large_color);
        collapsedView.setTextViewText(R.id.m_title, title);
        collapsedView.setTextViewText(R.id.m_body, body);
        try {
            // The gradient spec is a slash-separated list of color strings; for example
            // "#FF0000/#0000FF" gives two stops drawn left to right. Color.parseColor throws
            // IllegalArgumentException on an unknown color, and the catch below then drops the
            // whole gradient.
            String [] colorArray = model.getGradientColors().split("/");
            int [] contentArray = new int[colorArray.length];
            for(int i = 0; i<colorArray.length; i++)
            {
                contentArray[i] = Color.parseColor(String.valueOf(colorArray[i]));
            }
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    contentArray
            );
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            Bitmap bitmap = ThemeKt.drawableToBitmap(gd);
            // drawableToBitmap can return null, in which case image_grid keeps its layout default.
            if(bitmap != null)
                collapsedView.setImageViewBitmap(R.id.image_grid, bitmap);
        }catch (Exception e){

        }
        // API 29 (Q) and above use the dedicated notification icon; older versions fall back to
        // the round launcher icon.
        int icon = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            icon = com.ixrovel.api.R.drawable.notification_new_ic;
        } else {
            icon = com.ixrovel.api.R.drawable.ic_launcher_round;
        }

        Intent intent;
        // Photos compare their path count with the remote-config threshold. For example, with a
        // threshold of 5, five paths open the album screen on "Recent added" and four open the
        // full-screen viewer at position 0. Any other type opens the video album list.
        if (recentNotificationData.getType() == FetchRecentPhotoOrVideoInfoKt.PHOTO_TYPE) {
            if (recentNotificationData.getPathList().size() >=  RemotConfigUtils.getRecentPhotosThreshold(context)) {
                intent = new Intent(context, PhotoAlbumDetailActivity.class);
                intent.putExtra("BUCKET_NAME", "Recent added");
            } else {
                intent = new Intent(context, FullScreenPhotos.class);
                intent.putExtra("POS", 0);
                // The photo items reach the viewer through the static PhotoDataHolder, not the
                // intent, so a later call of any of these methods overwrites what an older
                // notification would open.
                PhotoDataHolder.setPhotos(recentNotificationData.getPhotoItemsList());
            }
        } else {
            intent = new Intent(context, VideoAlbumsActivity.class);
            LinkedList<VideoFileInfo> videos = buildVideoFileInfoList(recentNotificationData.getPathList());
            intent.putExtra("TITLE", "Recent Added");
            // Video entries are built from the raw paths and passed through the static
            // VideoDataHolder in the same way.
            VideoDataHolder.setVideos(videos);
        }

        // CLEAR_TOP makes a launch finish any activities above an existing instance of the target
        // in the task instead of stacking another copy.
        intent.putExtra("COMING_FROM", "COMING_FROM_NOTIFICATION");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target activity and
        // overwrites its extras on each call. Android 12 (S) requires an explicit mutability flag,
        // so IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // The builder is final so the Glide callbacks below can change its views and build it
        // again.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.
                Builder(context, "RECENT_ADDED_VIDEO_NOTIFICATION")
                .setSmallIcon(icon)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedView)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // Only the first two paths are loaded. Each load runs asynchronously through submit(), and
        // its listener re-posts under id 1 once its bitmap is set, so the notification can update
        // up to two more times after the post at the end.
        final ArrayList<String> list = recentNotificationData.getPathList();
        if (list != null && list.size() > 0) {
            Glide.with(context)
                    .load(list.get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            // Changes to RemoteViews only reach the shade through a fresh build()
                            // and notify, which is why the next line posts again.
                            expandedView.setImageViewBitmap(R.id.image_large, bitmap);
                            try {
                                NotificationManagerCompat.from(context).notify(1, notificationBuilder.build());
                            } catch (Exception ignore) {
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, @NonNull Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide; a failed load adds
                            // no image and triggers no re-post.
                            return false;
                        }
                    }).submit();
        }

        if (list != null && list.size() > 1) {
            Glide.with(context)
                    .load(list.get(1))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                            Bitmap bitmap = bitmapDrawable.getBitmap();

                            // The second image fills the collapsed view's small_icon slot, not the
                            // expanded view.
                            collapsedView.setImageViewBitmap(R.id.small_icon, bitmap);
                            try {
                                NotificationManagerCompat.from(context).notify(1, notificationBuilder.build());
                            } catch (Exception ignore) {
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, @NonNull Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    }).submit();
        }
        // Initial post, sent while the image loads are still pending; any exception from build or
        // notify is swallowed.
        try {
            NotificationManagerCompat notificationManagers = NotificationManagerCompat.from(context);
            notificationManagers.notify(1, notificationBuilder.build());
        } catch (Exception e) {

        }
    }

    /**
     * Called at the start of each public method. Re-creating a channel whose id already exists
     * keeps user-changed settings such as importance, so the repeat calls leave existing settings
     * in place.
     */
    private static void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets the notification appear as a heads-up where the device allows
            // it.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // This id must match the one passed to every NotificationCompat.Builder in this class.
            NotificationChannel channel = new NotificationChannel("RECENT_ADDED_VIDEO_NOTIFICATION", RecentNotificationBuilder.CHANNEL_NAME, importance);
            channel.setDescription(RecentNotificationBuilder.CHANNEL_DESCRIPTION);
            // Register the channel with the system
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Converts each path, in order, into a VideoFileInfo built from file-system metadata. An empty
     * list yields an empty result, and list must be non-null.
     */
    private static LinkedList<VideoFileInfo> buildVideoFileInfoList(final ArrayList<String> list) {

        final LinkedList<VideoFileInfo> mVideoData = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            File file = new File(list.get(i));
            VideoFileInfo videoFileInfo = new VideoFileInfo();
            // For a path with no file behind it, lastModified and length return 0 and isDirectory
            // returns false, so the entry still appears with zero time and size.
            videoFileInfo.createdTime = file.lastModified();
            videoFileInfo.filePath = file.getAbsolutePath();
            videoFileInfo.fileName = file.getName();
            videoFileInfo.directory = file.isDirectory();
            // Only the file size comes from disk here; the other FileInfo arguments are fixed
            // values.
            videoFileInfo.setFileInfo(new BaseFile.FileInfo(0, 0,
                    file.length(), -1, 0, R.array.video));
            mVideoData.add(videoFileInfo);
        }
        return mVideoData;
    }

    /**
     * Posts a standard title-and-body notification. As images load, the first path becomes the
     * large icon and the second becomes a BigPictureStyle picture, with a re-post under id 1 each
     * time. Nothing is posted when the path list is null.
     */
    public static void showRecentBigPictureNotification(String title, String body,
                                                           final Context context,
                                                           final RecentNotificationData recentNotificationData) {
        if (recentNotificationData.getPathList() == null) {
            return;
        }

        createNotificationChannel(context);



        Intent intent;
        if (recentNotificationData.getType() == FetchRecentPhotoOrVideoInfoKt.PHOTO_TYPE) {
            if (recentNotificationData.getPathList().size() >= RemotConfigUtils.getRecentPhotosThreshold(context)) {
                intent = new Intent(context, PhotoAlbumDetailActivity.class);
                intent.putExtra("BUCKET_NAME", "Recent added");
            } else {
                intent = new Intent(context, FullScreenPhotos.class);
                intent.putExtra("POS", 0);
                PhotoDataHolder.setPhotos(recentNotificationData.getPhotoItemsList());
            }
        } else {
            intent = new Intent(context, VideoAlbumsActivity.class);
            LinkedList<VideoFileInfo> videos = buildVideoFileInfoList(recentNotificationData.getPathList());
            intent.putExtra("TITLE", "Recent Added");
            VideoDataHolder.setVideos(videos);
        }
        intent.putExtra("COMING_FROM", "COMING_FROM_NOTIFICATION");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        int icon;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            icon = com.ixrovel.api.R.drawable.notification_new_ic;
        } else {
            icon = com.ixrovel.api.R.drawable.ic_launcher_round;
        }
        final NotificationCompat.Builder builder = new NotificationCompat.
                Builder(context, "RECENT_ADDED_VIDEO_NOTIFICATION")
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(body)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // On API 26+ sound comes from the channel, so the null sound only affects older versions;
        // ongoing is off so the user can swipe the notification away.
        builder.setSound(null).setOngoing(false);
        // This snapshot is taken before any image loads. If build throws, the initial post is
        // skipped, but the image callbacks still build and post on their own.
        Notification notification = null;
        try {
            notification = builder.build();
        } catch (Exception ignored) {

        }

        final ArrayList<String> list = recentNotificationData.getPathList();
        if (list != null) {
            if (list.size() > 0) {
                Glide.with(context)
                        .load(list.get(0))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                // Both listeners change the same builder and may run at
                                // overlapping times, so the lock keeps one callback's setter and
                                // build from interleaving with the other's.
                                synchronized (builder) {
                                try {
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                    Bitmap bitmap = bitmapDrawable.getBitmap();
                                    // The large icon stays on the shared builder, so a later
                                    // big-picture callback rebuilds with it too. The two images
                                    // can arrive in either order, and the last post carries both.
                                    builder.setLargeIcon(bitmap);
                                    try {
                                        NotificationManagerCompat notificationManagers = NotificationManagerCompat.from(context);
                                        notificationManagers.notify(1, builder.build());
                                    } catch (Exception ignored) {
                                    }
                                } catch (OutOfMemoryError e) {
                                    // On OutOfMemoryError it requests a collection and retries the
                                    // same steps once; a second OutOfMemoryError is dropped, and
                                    // the notification stays as last posted.
                                    System.gc();
                                    try {
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                        Bitmap bitmap = bitmapDrawable.getBitmap();
                                        builder.setLargeIcon(bitmap);
                                        try {
                                            NotificationManagerCompat notificationManagers = NotificationManagerCompat.from(context);
                                            notificationManagers.notify(1, builder.build());

                                        } catch (Exception ignored) {
                                        }
                                    } catch (OutOfMemoryError ignored) {
                                    }
                                }
                                }
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, @NonNull Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                        }).submit();
            }
            if (list.size() > 1) {
                Glide.with(context)
                        .load(list.get(1))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                synchronized (builder) {
                                try {
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                    Bitmap bitmap = bitmapDrawable.getBitmap();
                                    // Setting a style replaces any earlier style on the builder,
                                    // while the large icon set by the other callback is kept.
                                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                                            .bigPicture(bitmap));
                                    try {
                                        NotificationManagerCompat notificationManagers = NotificationManagerCompat.from(context);
                                        notificationManagers.notify(1, builder.build());
                                    } catch (Exception ignored) {
                                    }

                                } catch (OutOfMemoryError e) {
                                    System.gc();
                                    try {
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                        Bitmap bitmap = bitmapDrawable.getBitmap();
                                        builder.setStyle(new NotificationCompat.BigPictureStyle()
                                                .bigPicture(bitmap));
                                        try {
                                            NotificationManagerCompat notificationManagers = NotificationManagerCompat.from(context);
                                            notificationManagers.notify(1, builder.build());
                                        } catch (Exception ignored) {
                                        }

                                    } catch (OutOfMemoryError ignored) {
                                    }
                                }
                                }
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, @NonNull Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }
                        }).submit();
            }


        }
        // Initial post without images; the callback posts reuse id 1 and replace it.
        if (notification != null) {
            try {
                NotificationManagerCompat notificationManagers = NotificationManagerCompat.from(context);
                notificationManagers.notify(1, notification);
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Posts a notification that uses one custom layout inside the system decoration, showing the
     * title and up to three thumbnails. It returns early on a null path list.
     */
    public static void showRecentDecoratedNotification(String title, String body, Context context, RecentNotificationData recentNotificationData, NotificationModel model) {
        if (recentNotificationData.getPathList() == null) {
            return;
        }

        createNotificationChannel(context);

        // The remote-config flag picks the full-color layout and turns on the gradient below.
        // Otherwise the plain layout is used and model is never read.
        boolean enableColorNotification = RemotConfigUtils.getEnableColorNotification(context);
        RemoteViews remoteView;
        if(enableColorNotification)
            remoteView = new RemoteViews(context.getPackageName(), R.layout.recent_notification_layout_color_full);
        else
            remoteView = new RemoteViews(context.getPackageName(), R.layout.recent_notification_layout);



        // Masking uiMode keeps only the night bits. In night mode the title and app-name text turn
        // white; otherwise the layout colors stay.
        int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            remoteView.setTextColor(R.id.recent_added_text, ResourcesCompat.getColor(context.getResources(), com.ixrovel.api.R.color.white, null));
            remoteView.setTextColor(com.ixrovel.api.R.id.app_name, ResourcesCompat.getColor(context.getResources(), com.ixrovel.api.R.color.white, null));
        }

        remoteView.setTextViewText(R.id.recent_added_text, title);

        if(enableColorNotification) {
            try {
                String[] colorArray = model.getGradientColors().split("/");
                int[] contentArray = new int[colorArray.length];
                for (int i = 0; i < colorArray.length; i++) {
                    contentArray[i] = Color.parseColor(String.valueOf(colorArray[i]));
                }
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        contentArray
                );
                gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                Bitmap bitmap = ThemeKt.drawableToBitmap(gd);
                if (bitmap != null)
                    remoteView.setImageViewBitmap(R.id.image_grid, bitmap);
            } catch (Exception e) {

            }
        }

        Intent intent;
        // A null type falls through to the video branch, as does any type other than photo.
        if (recentNotificationData.getType()!=null&&recentNotificationData.getType() == FetchRecentPhotoOrVideoInfoKt.PHOTO_TYPE) {
            if (recentNotificationData.getPathList().size() >= RemotConfigUtils.getRecentPhotosThreshold(context)) {
                intent = new Intent(context, PhotoAlbumDetailActivity.class);
                intent.putExtra("BUCKET_NAME", "Recent added");
            } else {
                intent = new Intent(context, FullScreenPhotos.class);
                intent.putExtra("POS", 0);
                PhotoDataHolder.setPhotos(recentNotificationData.getPhotoItemsList());
            }
        } else {
            intent = new Intent(context, VideoAlbumsActivity.class);
            LinkedList<VideoFileInfo> videos = buildVideoFileInfoList(recentNotificationData.getPathList());
            intent.putExtra("TITLE", "Recent Added");
            VideoDataHolder.setVideos(videos);
        }
        intent.putExtra("COMING_FROM", "COMING_FROM_NOTIFICATION");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        int icon;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            icon = com.ixrovel.api.R.drawable.notification_new_ic;
        } else {
            icon = com.ixrovel.api.R.drawable.ic_launcher_round;
        }
        // PRIORITY_MAX governs ranking on versions below API 26, which have no channels; from API
        // 26 on, the channel importance applies instead.
        final NotificationCompat.Builder builder = new NotificationCompat.
                Builder(context, "RECENT_ADDED_VIDEO_NOTIFICATION")
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(null)
                .setOngoing(false);

        // The same RemoteViews instance serves both the collapsed and expanded sizes, so each
        // change below applies to both.
        builder.setCustomContentView(remoteView);
        builder.setCustomBigContentView(remoteView);
        // If build throws, notification stays null and the post at the end is skipped.
        Notification notification = null;
        try

        {
            notification = builder.build();
        } catch (
                Exception ignored) {

        }

        final ArrayList<String> list = recentNotificationData.getPathList();
        if (list != null) {
            // Photo thumbnails are set by URI, so the view loads each path itself. Video
            // thumbnails need a decoded frame, so ThumbnailUtils extracts one per path on the
            // calling thread and returns null when it cannot decode one.
            if (recentNotificationData.getType() != null && recentNotificationData.getType() == FetchRecentPhotoOrVideoInfoKt.PHOTO_TYPE) {
                if (list.size() > 0) {
                    // Only the first three paths are shown, in list order.
                    remoteView.setImageViewUri(R.id.big_thumbnail, Uri.parse(list.get(0)));
                }
                if (list.size() > 1) {
                    remoteView.setImageViewUri(R.id.thumbnail_1, Uri.parse(list.get(1)));
                }
                if (list.size() > 2) {
                    remoteView.setImageViewUri(R.id.thumbnail_2, Uri.parse(list.get(2)));
                }
                // With more than three items, for example four paths, three thumbnails show, and
                // the plus-count view and translucent layer become visible; the count text is left
                // as the layout defines it.
                if (list.size() > 3) {
                    remoteView.setViewVisibility(R.id.tv_plus_count, View.VISIBLE);
                    remoteView.setViewVisibility(R.id.translucent_layer, View.VISIBLE);
                }
            } else {
                try {
                    if (list.size() > 0) {
                        remoteView.setImageViewBitmap(R.id.big_thumbnail,
                                ThumbnailUtils.createVideoThumbnail(list.get(0),
                                        MediaStore.Video.Thumbnails.MINI_KIND));
                    }
                    if (list.size() > 1) {
                        // The video branch unhides the second thumbnail and the third frame
                        // itself; the photo branch leaves their visibility as the layout sets it.
                        remoteView.setViewVisibility(R.id.thumbnail_1, View.VISIBLE);
                        remoteView.setImageViewBitmap(R.id.thumbnail_1,
                                ThumbnailUtils.createVideoThumbnail(list.get(1),
                                        MediaStore.Video.Thumbnails.MINI_KIND));
                    }
                    if (list.size() > 2) {
                        remoteView.setViewVisibility(R.id.frame_3rd, View.VISIBLE);
                        remoteView.setImageViewBitmap(R.id.thumbnail_2,
                                ThumbnailUtils.createVideoThumbnail(list.get(2),
                                        MediaStore.Video.Thumbnails.MINI_KIND));
                    }
                    if (list.size() > 3) {
                        remoteView.setViewVisibility(R.id.tv_plus_count, View.VISIBLE);
                        remoteView.setViewVisibility(R.id.translucent_layer, View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A failure while extracting thumbnails is logged to Crashlytics, the
                    // remaining thumbnails are skipped, and the notification still posts.
                    FirebaseCrashlytics.getInstance().log(e.toString());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
        // The post happens only when build succeeded, and a failure in notify is swallowed.
        if (notification != null) {
            try {
                NotificationManagerCompat notificationManagers = NotificationManagerCompat.from(context);
                notificationManagers.notify(1, notification);
            } catch (Exception ignore) {
            }
        }
    }
}
