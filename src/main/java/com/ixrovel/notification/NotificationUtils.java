/*
 * Builds and posts the "recent added" photo and video notification on one channel under one fixed
 * id, in three forms: a plain text notification, a custom RemoteViews layout with a thumbnail
 * strip, and a colour-gradient layout with separate collapsed and expanded views. Each builder
 * first ensures the channel exists. It then picks the target activity from the item type and the
 * remote-config photo threshold, puts the item list in a static holder, and wraps the intent in a
 * PendingIntent. Images load through Glide, and each load callback reposts under NOTIFICATION_ID,
 * so the notification already shown is replaced in place rather than duplicated.
 */
package com.ixrovel.notification;

import android.annotation.TargetApi;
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

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.c0_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.BaseFile;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.photosgallery.FullScreenPhotos;
import com.ixrovel.photosgallery.PhotoAlbumDetailActivity;
import com.ixrovel.photosgallery.R;
import rocks.photosgallery.VideoAlbumsActivity;
import com.ixrovel.photosgallery.utils.PhotoDataHolder;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

import v0.e_2;

import w0.g_2;
import w0.j_2;

@SuppressWarnings("HardCodedStringLiteral")
public class NotificationUtils {

    /**
     * Set by createNotificationChannel on API 26 and later; it stays null before the first call
     * and on older releases.
     */
    public static NotificationManager notificationManager;
   /**
    * Every notification in this class is posted on this channel, and the channel's importance is
    * fixed once it exists.
    */
   public static final String CHANNEL_ID = "RECENT_ADDED_VIDEO_NOTIFICATION";
   public static final CharSequence VERBOSE_NOTIFICATION_CHANNEL_NAME = "Scanning Recent Notifications";
   public static String VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION = "Notification for recent added videos";
   public static final String COMING_FROM_RECENT_NOTIFICATION = "COMING_FROM_NOTIFICATION";
   /**
    * All three builders post with this same id, so a new recent notification replaces the previous
    * one instead of stacking beside it.
    */
   public static final int NOTIFICATION_ID = 1;
   public  static final String VIDEO_LIST_EXTRA = "VIDEO_LIST_EXTRA";
   public static String LANDING_TYPE_HOME = "HOME";
   public static String LANDING_TYPE_EDIT = "EDIT";
   public static String LANDING_TYPE_CROP = "CROP";
   public static String LANDING_TYPE_WEBVIEW = "WV";
   public static String LANDING_TYPE_UPDATE = "UPDATE";
   public static String LANDING_TYPE_EDIT_FOR_NEW_API = "EDIT_1";
   public static String LANDING_TYPE_CHECK_RECENT = "CHECK_RECENT";
   public static String NOTIFICATION_DATA = "Notification";
   public static String app_update_url = "https://play.google.com/store/apps/details?id=com.ixrovel.photosgallery";

   /**
    * Posts a text-only notification with message as the title and body as the text, then adds up
    * to two images from the path list as they load. It returns at once when the path list is null.
    */
   public static void makeStatusNotificationForRecentVideoCountBelowOreo(String message, String body, final Context context,RecentNotificationData videoFormNotification) {

        if(videoFormNotification.getPathList() == null)
            return;

        createNotificationChannel(context);

        Intent intent;

        // Type 1 leads to the photo screens and any other value to the video list. Example: with a
        // threshold of 4, five paths open the album screen named "Recent added", while three open
        // the full-screen viewer at position 0.
        if(videoFormNotification.getType() == 1)
        {
            if(videoFormNotification.getPathList().size() >= RemotConfigUtils.getRecentPhotosThreshold(context))
            {
                intent = new Intent(context, PhotoAlbumDetailActivity.class);
                intent.putExtra("BUCKET_NAME","Recent added");
            }
            else
            {
                intent  = new Intent(context,FullScreenPhotos.class);
                intent.putExtra("POS",0);
                // The photo items travel through the static holder rather than the intent, so a
                // later notification overwrites the list an earlier one left there.
                PhotoDataHolder.setData(videoFormNotification.getPhotoItemsList());
            }

        }
        else
        {

            intent   = new Intent(context, VideoAlbumsActivity.class);
            // Video entries are rebuilt from the raw paths and stored in the static holder, just
            // as the photo list is.
            LinkedList<VideoFileInfo> list = getVideoListFromPaths(videoFormNotification.getPathList());
            intent.putExtra("TITLE", "Recent Added");
            VideoDataHolder.setVideos(list);
        }
        intent.putExtra("COMING_FROM", COMING_FROM_RECENT_NOTIFICATION);
        // CLEAR_TOP reuses an existing instance of the target activity and removes the activities
        // above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // API 31 and later reject a PendingIntent that carries no mutability flag, so
        // FLAG_IMMUTABLE is added there. Request code 0 with FLAG_UPDATE_CURRENT makes every call
        // reuse one PendingIntent and replace its extras.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Q and later use notification_new_ic as the small icon; older releases use the round
        // launcher icon.
        int notificationImage = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? com.ixrovel.ui.R.drawable.notification_new_ic : com.ixrovel.ui.R.drawable.ic_launcher_round);
        // Create the notification

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationImage)
                .setContentTitle(message)
                .setContentText(body)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(null)
                .setOngoing(false);


        Notification notification = null;

       // A build failure leaves notification null and skips the first post, but the image
       // callbacks below still try to build and post on their own.
       try
       {
           notification = builder.build();

       } catch (Exception e)
       {
       }

        if(notification != null)
        {
            try {
                // Posting errors are swallowed, so a failed post gives no sign.
                NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification);
            } catch (Exception ignored) {
            }
        }

        ArrayList<String> pathList = videoFormNotification.getPathList();
        if (pathList != null) {
            if (pathList.size() > 0) {
                // The first path becomes the large icon. The same builder is reused, so the repost
                // keeps the title, text and intent and only adds the image.
                Glide.with(context).load(pathList.get(0)).W0(new e_2<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, j_2<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, j_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only bitmap-backed drawables can be set as the large icon; any other
                        // drawable leaves the notification as it was already posted.
                        if (!(resource instanceof BitmapDrawable))
                            return false;
                        try{
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            builder.setLargeIcon(bitmap);
                            try {
                                NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
                            } catch (Exception ignored) {
                            }
                        }
                        catch (OutOfMemoryError e) {
                            // On OutOfMemoryError a collection is requested and the same steps run
                            // once more. A second failure is dropped, and the notification already
                            // posted stays as it is.
                            System.gc();
                            try{
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                builder.setLargeIcon(bitmap);
                                try {
                                    NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
                                } catch (Exception ignored) {
                                }
                            }catch (OutOfMemoryError ignored){}
                        }

                        return false;
                    }
                }).g1();
            }

            // With two or more paths, the second one fills the expanded big-picture style. Both
            // loads are independent, so each repost carries whatever the shared builder holds by
            // then.
            if (pathList.size() > 1) {
                Glide.with(context).load(pathList.get(1)).W0(new e_2<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, j_2<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, j_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        try{
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            builder.setStyle(
                                    new NotificationCompat.BigPictureStyle()
                                            .bigPicture(bitmap));
                            try {
                                NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
                            } catch (Exception ignored) {
                            }
                        }catch (OutOfMemoryError e) {
                            System.gc();
                            try{
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                builder.setStyle(
                                        new NotificationCompat.BigPictureStyle()
                                                .bigPicture(bitmap));
                                try {
                                    NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
                                } catch (Exception ignored) {
                                }
                            }catch (OutOfMemoryError ignored){}
                        }
                        return false;
                    }
                }).g1();
            }

        }

    }

    @SuppressWarnings("Deprecation")
    @TargetApi(Build.VERSION_CODES.Q)
    private static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            CharSequence name = VERBOSE_NOTIFICATION_CHANNEL_NAME;
            String descriptionText = VERBOSE_NOTIFICATION_CHANNEL_DESCRIPTION;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(descriptionText);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // When the notification service is unavailable, the channel is simply not created.
            if (notificationManager != null)
                notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Turns each path into a VideoFileInfo using only java.io.File metadata, without opening the
     * file. A missing file still yields an entry, with a time and length of 0 as File reports
     * them. Entries keep the order of pathList, and an empty list gives an empty result.
     */
    private static LinkedList<VideoFileInfo> getVideoListFromPaths(ArrayList<String> pathList)
    {
        LinkedList<VideoFileInfo> list = new LinkedList<>();
        for(int i = 0;i< pathList.size();i++)
        {
            final File file = new File(pathList.get(i));
            final VideoFileInfo videoFileInfo = new VideoFileInfo();
            videoFileInfo.createdTime = file.lastModified();
            videoFileInfo.filePath = file.getAbsolutePath();
            videoFileInfo.fileName = file.getName();
            videoFileInfo.isDirectory = file.isDirectory();


            // Only the byte length comes from the file; the other values are constants, and
            // R.array.video is passed through as given.
            BaseFile.FileInfo info = new BaseFile.FileInfo(0,0,file.length(),-1L,0L,R.array.video);
            videoFileInfo.setFileInfo(info);

            list.add(videoFileInfo);
        }

        return list;

    }


    /**
     * Posts the recent notification as one custom RemoteViews layout used for both the collapsed
     * and expanded states, with a thumbnail strip filled from the path list. It returns at once
     * when the path list is null.
     */
    public static void makeStatusNotificationForRecentVideoCountForOreo(String message, String body, final Context context,
                                                                     RecentNotificationData videoFormNotification, NotificationModel notificationModel) {

        if(videoFormNotification.getPathList() == null)
            return;

        createNotificationChannel(context);
        RemoteViews collapsedView;
        // This single remote-config value chooses the coloured layout and also turns on the
        // gradient background further down.
        boolean isColorVariantsEnable = RemotConfigUtils.getEnableColorNotification(context);
        if(isColorVariantsEnable)
            collapsedView = new RemoteViews(context.getPackageName(), R.layout.recent_notification_layout_color_full);
         else
             collapsedView = new RemoteViews(context.getPackageName(), R.layout.recent_notification_layout);


        // Masking uiMode keeps only the night bits. When night mode is on, both text views are
        // forced to white; otherwise the layout's own colours stay.
        int nightModeFlags = (context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK);

        if(nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
        {
            collapsedView.setTextColor(R.id.recent_added_text ,
                    ResourcesCompat.getColor(context.getResources(),com.ixrovel.api.R.color.white,null));
            collapsedView.setTextColor(com.ixrovel.ui.R.id.app_name ,
                    ResourcesCompat.getColor(context.getResources(),com.ixrovel.api.R.color.white,null));
        }



        collapsedView.setTextViewText(R.id.recent_added_text,message);

        Intent intent;

        if(isColorVariantsEnable)
        {
            try
            {
                // Colours arrive as a slash-separated list, e.g. "#FF0000/#0000FF" gives two stops
                // blended from left to right. A null string, an unparsable colour or a failed
                // bitmap is swallowed, and the layout keeps its default background.
                String[] colors = notificationModel.getGradientColors().split("/");
                int[] colorInt = new int[colors.length];
                for (int i = 0; i < colors.length; i++) {
                    colorInt[i] = Color.parseColor(String.valueOf(colors[i]));
                }

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colorInt);

                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                Bitmap gradientBitmap = ThemeKt.drawableToBitmap(gradientDrawable);
                if(gradientBitmap != null)
                {
                    collapsedView.setImageViewBitmap(R.id.image_grid,gradientBitmap);
                }
            }
            catch (Exception e)
            {
            }

        }

        // A null type falls to the video branch, so the comparison with 1 runs only on a non-null
        // value.
        if(videoFormNotification.getType() != null)
        {
             if(videoFormNotification.getType() == 1)
             {
                 if(videoFormNotification.getPathList().size() >= RemotConfigUtils.getRecentPhotosThreshold(context))
                 {
                     intent = new Intent(context, PhotoAlbumDetailActivity.class);
                     intent.putExtra("BUCKET_NAME","Recent added");
                 }
                 else
                 {
                     intent  = new Intent(context,FullScreenPhotos.class);
                     intent.putExtra("POS",0);
                     PhotoDataHolder.setData(videoFormNotification.getPhotoItemsList());
                 }

             }
             else   {

                 intent   = new Intent(context, VideoAlbumsActivity.class);
                 LinkedList<VideoFileInfo> list = getVideoListFromPaths(videoFormNotification.getPathList());
                 intent.putExtra("TITLE", "Recent Added");
                 VideoDataHolder.setVideos(list);
             }
        }
        else  {

            intent   = new Intent(context, VideoAlbumsActivity.class);
            LinkedList<VideoFileInfo> list = getVideoListFromPaths(videoFormNotification.getPathList());
            intent.putExtra("TITLE", "Recent Added");
            VideoDataHolder.setVideos(list);
        }


        intent.putExtra("COMING_FROM", COMING_FROM_RECENT_NOTIFICATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        int notificationImage = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? com.ixrovel.ui.R.drawable.notification_new_ic : com.ixrovel.ui.R.drawable.ic_launcher_round);
        // Create the notification

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationImage)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(null)
                .setOngoing(false);

        // The same RemoteViews serves both the collapsed and expanded states, so the thumbnails
        // set below appear in both.
        builder.setCustomContentView(collapsedView);
        builder.setCustomBigContentView(collapsedView);

        Notification notification = null;

        try
        {
            notification = builder.build();

        } catch (Exception e)
        {
        }

        ArrayList<String> pathList = videoFormNotification.getPathList();
        if (pathList != null)
         {
             // Photos are set as URIs parsed from the paths and loaded by the view itself, while
             // videos get a frame decoded here. Example: five photo paths fill big_thumbnail,
             // thumbnail_1 and thumbnail_2 and reveal the plus-count and the translucent overlay,
             // whereas two paths fill only the first two slots.
             if(videoFormNotification.getType() != null && videoFormNotification.getType() == 1)
             {
                 if (pathList.size() > 0)
                    collapsedView.setImageViewUri(R.id.big_thumbnail,  Uri.parse(pathList.get(0)));

                 if (pathList.size() > 1)
                     collapsedView.setImageViewUri(R.id.thumbnail_1,  Uri.parse(pathList.get(1)));

                 if (pathList.size() > 2)
                     collapsedView.setImageViewUri(R.id.thumbnail_2,  Uri.parse(pathList.get(2)));

                 if (pathList.size() > 3)
                 {
                     collapsedView.setViewVisibility(R.id.tv_plus_count,View.VISIBLE);
                     collapsedView.setViewVisibility(R.id.translucent_layer,View.VISIBLE);
                 }

             }
             else
             {
                 // Video frames are decoded synchronously on the calling thread at MINI_KIND size.
                 // The extra slots are made visible only when a path exists for them. Any
                 // exception is logged to Crashlytics, and the thumbnails already set remain.
                 try
                 {
                     if (pathList.size() > 0)
                     {
                         collapsedView.setImageViewBitmap(R.id.big_thumbnail,
                                 ThumbnailUtils.createVideoThumbnail(pathList.get(0), MediaStore.Video.Thumbnails.MINI_KIND));
                     }

                     if (pathList.size() > 1)
                     {
                         collapsedView.setViewVisibility(R.id.thumbnail_1,View.VISIBLE);
                         collapsedView.setImageViewBitmap(R.id.thumbnail_1,
                                ThumbnailUtils.createVideoThumbnail(pathList.get(1),
                                        MediaStore.Video.Thumbnails.MINI_KIND));
                     }

                     if (pathList.size() > 2)
                     {
                         collapsedView.setViewVisibility(R.id.frame_3rd,View.VISIBLE);
                         collapsedView.setImageViewBitmap(R.id.thumbnail_2,
                                 ThumbnailUtils.createVideoThumbnail(pathList.get(2),
                                         MediaStore.Video.Thumbnails.MINI_KIND));
                     }

                     if (pathList.size() > 3)
                     {
                         collapsedView.setViewVisibility(R.id.tv_plus_count,View.VISIBLE);
                         collapsedView.setViewVisibility(R.id.translucent_layer,View.VISIBLE);
                     }

                 }
                 catch (Exception e)
                 {
                     FirebaseCrashlytics.getInstance().d(e.toString());
                     FirebaseCrashlytics.getInstance().recordException(e);

                 }
             }
         }

        // Nothing is posted if the build failed, and any posting error is swallowed.
        if(notification != null)
        {
            try
            {
                NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification);
            } catch (Exception ignored)
            {
            }
        }
    }

    /**
     * Posts the gradient notification with separate collapsed and expanded layouts that carry the
     * title and body. It posts once at the end and again from each image callback.
     */
    public static void createCustomNotificationTypeColorFull(String message, String body, final Context context,RecentNotificationData videoFormNotification,NotificationModel notificationModel)
    {

        createNotificationChannel(context);
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(), R.layout.firebase_custom_noti_small_color);
        RemoteViews expandedViews = new RemoteViews(context.getPackageName(), R.layout.firebase_custom_noti_large_color);
        collapsedView.setTextViewText(R.id.m_title, message);
        collapsedView.setTextViewText(R.id.m_body, body);

        try
        {
            // Uses the same slash-separated parsing as the custom-layout builder, but only the
            // collapsed view gets the gradient. On a failure that view stays plain.
            String[] colors = notificationModel.getGradientColors().split("/");
            int[] colorInt = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                colorInt[i] = Color.parseColor(String.valueOf(colors[i]));
            }


            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorInt);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            Bitmap gradientBitmap = ThemeKt.drawableToBitmap(gradientDrawable);
            if (gradientBitmap != null) {
                collapsedView.setImageViewBitmap(R.id.image_grid, gradientBitmap);
            }
        }catch (Exception e){

        }


        Intent intent;

        // Same screen choice as the other builders: type 1 with at least the threshold count opens
        // the album, fewer items open the full-screen viewer, and other types open the video list.
        if (videoFormNotification.getType() == 1)
        {
            if (videoFormNotification.getPathList().size() >= RemotConfigUtils.getRecentPhotosThreshold(context))
            {
                intent = new Intent(context, PhotoAlbumDetailActivity.class);
                intent.putExtra("BUCKET_NAME", "Recent added");
            } else {
                intent = new Intent(context, FullScreenPhotos.class);
                intent.putExtra("POS", 0);
                PhotoDataHolder.setData(videoFormNotification.getPhotoItemsList());
            }

        } else {

            intent = new Intent(context, VideoAlbumsActivity.class);
            LinkedList<VideoFileInfo> list = getVideoListFromPaths(videoFormNotification.getPathList());
            intent.putExtra("TITLE", "Recent Added");
            VideoDataHolder.setVideos(list);
        }

        intent.putExtra("COMING_FROM", COMING_FROM_RECENT_NOTIFICATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 31)
        {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        int notificationImage = ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? com.ixrovel.ui.R.drawable.notification_new_ic : com.ixrovel.ui.R.drawable.ic_launcher_round);
        // Create the notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationImage)
                .setColor(ContextCompat.getColor(context, R.color.small_icon_red))
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedViews)
                .setContentTitle(message)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        ArrayList<String> pathList = videoFormNotification.getPathList();
        if (pathList != null) {
            if (pathList.size() > 0) {
                // The first image fills the expanded view's image_large slot and the second fills
                // the collapsed view's small_icon. Each callback changes its RemoteViews in place
                // and reposts under the same id, so the latest post carries every image loaded so
                // far.
                Glide.with(context).load(pathList.get(0)).W0(new e_2<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, j_2<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, j_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                         // Non-bitmap drawables are skipped, and no repost happens.
                         if (!(resource instanceof BitmapDrawable))
                             return false;
                         Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                         expandedViews.setImageViewBitmap(R.id.image_large,bitmap);
                         try {
                             NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notificationBuilder.build());
                         } catch (Exception ignored) {
                         }
                        return false;
                    }
                }).g1();
            }

            if (pathList.size() > 1) {
                Glide.with(context).load(pathList.get(1)).W0(new e_2<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, j_2<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, j_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        collapsedView.setImageViewBitmap(R.id.small_icon,bitmap);
                        try {
                            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notificationBuilder.build());
                        } catch (Exception ignored) {
                        }
                        return false;
                    }
                }).g1();
            }

        }


        // This post shows the text and gradient straight away, and each image callback then
        // replaces it under the same id.
        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notificationBuilder.build());
        } catch (Exception ig) {
        }
    }


    /**
     * Passes the view id, the RemoteViews, the notification and the shared NOTIFICATION_ID to a
     * g_2 target, which receives the image loaded from the URI.
     */
    static void loadUri(Context context, Uri uri, int id, RemoteViews remoteViews,
                        Notification notification) {
        g_2 bitmapTarget = new g_2(context,
                id, remoteViews, notification, NOTIFICATION_ID);
        ((RequestBuilder) Glide.with(context).b().D0(new c0_2(80))).load(uri).into(bitmapTarget);
    }
}
