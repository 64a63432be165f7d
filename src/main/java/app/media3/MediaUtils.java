/*
 * Static Android media helpers that look up or insert MediaStore rows for files, read display
 * names and bucket ids, format dates and byte sizes, register a notification channel, share images
 * through a chooser and delete media. The class keeps no fields, and each method works from the
 * Context or Activity it is given. getBucketId builds its LIKE filter from getFileName. Deletion
 * runs through deleteMediaList, which chooses for each item between DocumentFile, a plain file
 * delete through deletePermanently and deleteFile, and a ContentResolver delete, reporting
 * progress after each item.
 */
package app.media3;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.ixrovel.api.R;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.OnDeleteUpdateListener;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.folders.MediaPathResolver;

public class MediaUtils {

    /**
     * Matches any image row whose _data contains the name from getFileName, such as "%IMG_1.jpg%",
     * and returns the first row's BUCKET_ID. Nothing is caught here, so a null cursor or an empty
     * result ends in an exception for the caller; the finally block only closes the cursor.
     */
    public static long getBucketId(Context context, Uri imageUri) {
        Cursor cursor = null;
        long bucketId;
        try {
            String fileName = getFileName(context, imageUri);
            String[] projection = {MediaStore.Images.Media.BUCKET_ID};
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_data like ? ", new String[]{"%" + fileName + "%"}, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
            cursor.moveToFirst();
            bucketId = cursor.getLong(columnIndex);
        } finally {
            if(cursor != null) cursor.close();
        }
        return bucketId;
    }

    /**
     * Returns the content uri of the image row whose _data equals the absolute path. With no such
     * row, an existing file gets a new row holding only its path and the uri from insert is
     * returned, while a missing file gives null. Any exception also gives null.
     */
    public static Uri getImageUri(Context context, File imageFile) {
        try {
            String fPath = imageFile.getAbsolutePath();
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, "_data=? ", new String[]{fPath}, null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) cursor.close();
                if (imageFile.exists()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, fPath);
                    return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
                return null;
            } else if (cursor.getColumnIndex(MediaStore.Images.Media._ID) < 0) {
                return null;
            } else {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                cursor.close();
                // The result is the images collection with the row id appended, so id 57 gives
                // ".../images/media/57".
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
            }
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Same lookup and insert as getImageUri, but against the video collection. A missing file or
     * any exception also shows a short toast before null is returned.
     */
    public static Uri getVideoUri(Context context, File videoFile) {
        try {
            String fPath = videoFile.getAbsolutePath();
            Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID}, "_data=? ", new String[]{fPath}, null);
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) cursor.close();
                if (videoFile.exists()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Video.Media.DATA, fPath);
                    return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI , values);
                }
                Toast.makeText(context, "File can't delete.", Toast.LENGTH_SHORT).show();
                return null;
            } else if (cursor.getColumnIndex(MediaStore.Video.Media._ID) < 0) {
                return null;
            } else {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                cursor.close();
                return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI , "" + id);
            }
        } catch (Exception ignored) {
            Toast.makeText(context, "File can't delete.", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Picks the name by scheme: "file" uses the last path segment, and "content" reads the
     * _display_name column of the first row.
     */
    public static String getFileName(Context context, Uri imageUri) {
        String fileName = null;
        if (imageUri.getScheme().equals("file")) {
            fileName = imageUri.getLastPathSegment();
        } else if (imageUri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(imageUri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        // Fall back to the last segment of the uri path.
        if (fileName == null) {
            // For a content uri that yields no name, with a path such as
            // /external/images/media/42, the result is "42".
            fileName = imageUri.getPath();
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }
        return fileName;
    }

    /**
     * Labels a timestamp against the current time: "Today" and "Yesterday" come from string
     * resources, and other dates get a weekday or dated form. Only the day-of-month, month and
     * year fields are compared, so dates across a month boundary never match. For example, the
     * 31st seen on the 1st of the next month gives the "EEEE, dd MMM" form.
     */
    public static String formatDateLabel(long time, Context mContext) {
        String fDate;
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH) && today.get(Calendar.MONTH) == date.get(Calendar.MONTH) && today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            return mContext.getResources().getString(R.string.label_Today);
        }
        // Needs a difference of exactly 1 within the same month and year. A future date in the
        // same month gives a negative difference and falls through to the dated forms.
        if (today.get(Calendar.DAY_OF_MONTH) - date.get(Calendar.DAY_OF_MONTH) == 1 && today.get(Calendar.MONTH) == date.get(Calendar.MONTH) && today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            return mContext.getResources().getString(R.string.label_Yesterday);
        }
        // A day difference of 2 to 4 in the same month and year gives the weekday alone. For example, the
        // 7th seen on the 10th shows only the weekday name.
        if (today.get(Calendar.DAY_OF_MONTH) - date.get(Calendar.DAY_OF_MONTH) > 1 && today.get(Calendar.DAY_OF_MONTH) - date.get(Calendar.DAY_OF_MONTH) < 5 && today.get(Calendar.MONTH) == date.get(Calendar.MONTH) && today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            fDate = DateFormat.format("EEEE", date).toString();
        } else if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            fDate = DateFormat.format("EEEE, dd MMM", date).toString();
        } else {
            fDate = DateFormat.format("EEEE, dd MMM yyyy", date).toString();
        }
        return fDate;
    }

    /**
     * Converts a byte count using steps of 1024 and two decimals; a size of zero or below gives an
     * empty string.
     */
    public static String formatFileSize(long size) {
        if (size < 1) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        float sizeKb = 1024.0f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;

        // Below 1 MiB the value is shown in Kb, so 500 bytes gives "0.49 Kb" and 1536 gives "1.50
        // Kb". At the next step, 3,145,728 bytes gives "3.00 MB".
        if (size < sizeMb) {
            return df.format(size / sizeKb) + " Kb";
        } else if (size < sizeGb) {
            return df.format(size / sizeMb) + " MB";
        } else if (size < sizeTerra) {
            return df.format(size / sizeGb) + " GB";
        }

        // Sizes of 1024^4 bytes or more also give an empty string.
        return "";
    }

    /**
     * On Android O and later, registers a high-importance channel with id "Download image" and
     * switches off sound, lights, vibration and the badge. Earlier versions do nothing.
     */
    public static void createDownloadChannel(Context mContext) {
        if (ThemeUtils.isGreaterThanEqualsOreo()) {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("Download image", "Asd Demo Media App", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Hands the path to MediaScanner and swallows any exception, so callers get no signal of
     * failure.
     */
    public static void scanFile(Context context, String path) {
        try {
            new MediaScanner(context).scan(path);
        } catch (Exception ignored) {
        }

    }

    public static void shareImages(Activity activity, ArrayList<String> imageList) {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            // This check runs after the policy change, so the policy is replaced even when nothing
            // is shared.
            if (activity == null || activity.isDestroyed()) return;

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Photo Shared from Demo Media App");
            shareIntent.setType("image/*");

            ArrayList<Uri> uris = new ArrayList<>();
            // Null or empty paths and files that don't exist are skipped. A failure to build one
            // uri is logged and drops only that file, so the chooser can open with fewer items or
            // none.
            for (String filePath : imageList) {
                if (filePath == null || filePath.equals("")) continue;

                File file = new File(filePath);
                try {
                    if (file.exists()) {
                        Uri uri = null;
                        // Where ThemeUtils.isOreo() holds, files are exposed through FileProvider
                        // under a fixed authority, which has to match a provider declared for the
                        // app. Otherwise a raw file uri is used.
                        if (ThemeUtils.isOreo()) {
                            uri = FileProvider.getUriForFile(activity, "collagemaker.photoeditor.postcreator.provider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                } catch (Exception ex) {
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("FileProvider URI issue ", ex));
                }
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            // Lets the receiving app read the content uris without a storage permission of its
            // own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like shareImages, but each string is parsed as a uri as it is, with no null, empty or
     * existence check, so callers must pass ready content or file uris.
     */
    public static void shareImagesDirect(Activity activity, ArrayList<String> imageList) {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            if (activity == null || activity.isDestroyed()) return;

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Photo Shared from Demo Media App");
            shareIntent.setType("image/*");
            ArrayList<Uri> uris = new ArrayList<>();
            for (String filePath : imageList) {
                Uri uri = Uri.parse(filePath);
                uris.add(uri);
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes the image row with this id through the resolver and swallows every exception, so a
     * failed delete is silent.
     */
    public static void deleteImageById(Context appCtx, long id) {
        try {
            appCtx.getContentResolver().delete(ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), null, null);
        } catch (Exception oe) {
        }

    }

    /**
     * Returns true only when the file existed and File.delete succeeded; a missing file returns
     * false.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Deletes the video row with this id. Only a SecurityException is swallowed, and other
     * exceptions reach the caller.
     */
    public static void deleteVideoById(Context appCtx, long id) {
        try {
            appCtx.getContentResolver().delete(ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), null, null);
        } catch (SecurityException oe) {
        }
    }

    /**
     * Deletes the items in order and reports progress after each one, whether or not its deletion
     * worked, so three items give onProgress(1,3), (2,3) and (3,3). When isDtypeDocumentTree is
     * set, every item goes through DocumentFile.fromSingleUri on its uri string. The two Boolean
     * flags are only passed on to deletePermanently.
     */
    public static void deleteMediaList(Context context, boolean isDtypeDocumentTree, ArrayList<MediaStoreData> deletePathList, OnDeleteUpdateListener callback, Boolean isUnder11, Boolean canUseMPUsingDocumentFile) {
        try {
            int count = 0;
            boolean isDeleted;
            ContentResolver cr = context.getContentResolver();
            for (MediaStoreData mStoreData : deletePathList) {
                try {
                // Items without a MediaStore row id are deleted from disk; the rest through the resolver.
                if (mStoreData.rowId <= 0) {
                    if (isDtypeDocumentTree) {
                        Log.d("hellojan", "260");
                        DocumentFile documentFile = DocumentFile.fromSingleUri(context, Uri.parse(mStoreData.uri));
                        documentFile.delete();
                    } else {
                        Log.d("hellojan", "262");
                        // The file is deleted first, and its MediaStore entry is removed whatever
                        // the result. The DocumentFile route is tried only if the file delete
                        // failed, and its errors are ignored.
                        isDeleted = deletePermanently(context, mStoreData, isUnder11, canUseMPUsingDocumentFile);
                        ThemeKt.deleteFromMediaStore(context, mStoreData.uri);
                        if (!isDeleted) {
                            try {
                                DocumentFile documentFile = DocumentFile.fromSingleUri(context, Uri.parse(mStoreData.uri));
                                documentFile.delete();
                            } catch (Exception ignored) {

                            }
                        }
                        // The uri string is rescanned only after deletePermanently reported
                        // success.
                        if (isDeleted) {
                            new MediaScanner(context).scan(mStoreData.uri);
                        }
                    }
                } else if (isDtypeDocumentTree) {
                    Log.d("hellojan", "252");
                    DocumentFile documentFile = DocumentFile.fromSingleUri(context, Uri.parse(mStoreData.uri));
                    documentFile.delete();
                } else {
                    Log.d("hellojan", "254");
                    // Rows with an id are always deleted from the images collection, whatever the
                    // item's media type, and are then also passed to deleteFromMediaStore.
                    cr.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mStoreData.rowId), null, null);
                    ThemeKt.deleteFromMediaStore(context, mStoreData.uri);
                }
                } catch (SecurityException e) {
                    // A SecurityException skips only this item, and the count below still
                    // advances. Other exception types leave the loop and reach the caller, because
                    // the outer catch also handles only SecurityException.
                    Log.d("hellojan", "skipped");
                }
                count++;
                if (callback != null) {
                    callback.onProgress(count, deletePathList.size());
                }
            }
        } catch (SecurityException e) {
            return;
        }
    }

    /**
     * Picks the path to delete: unless both flags are true, the uri string is used directly as a
     * file path, and with both true it is first turned into a path by MediaPathResolver. Any
     * exception, including unboxing a null flag, is logged and gives false.
     */
    public static boolean deletePermanently(Context context, MediaStoreData mStoreData, Boolean isUnder11, Boolean canUseMPToADocumentFile) {
        try {
            if (!isUnder11 || !canUseMPToADocumentFile) {
                return deleteFile(mStoreData.uri);
            }
            return deleteFile(MediaPathResolver.getPathFromUri(context, Uri.parse(mStoreData.uri)));
        } catch (Exception e) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("deletablePermanently failed", e));
            return false;
        }
    }
}
