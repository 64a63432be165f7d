/*
 * Independent static helpers for UI and media work: a silent notification channel, grid sizes from
 * screen metrics, and deleting media by content URI, image id or file path. Others resolve display
 * names, bucket ids and file paths from URIs, format sizes and dates for display, launch or share
 * through intents, and check whether a service is running. No state is shared between methods.
 * Each content resolver query closes its cursor in a finally block, so a query that fails partway
 * still releases the cursor before the exception reaches the caller.
 */
package com.ixrovel.datalibrary.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;

import androidx.core.content.FileProvider;

import com.ixrovel.datalibrary.R;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class Utils {

    public static void createNotificationChannel(Context mContext) {

        if (ThemeUtils.isGreaterThanEqualsOreo()) {
            NotificationManager mNotificationManager =
                    (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Android Oreo notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // NotificationChannel exists only from API 26, so it is built inside the SDK
                // check; notifications must post with the id "Download image" to use this channel,
                // which has sound, lights, vibration and badge turned off.
                NotificationChannel mChannel = new NotificationChannel("Download image"
                        , "Asd Rocks Player"
                        , NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableVibration(false);
                mChannel.setSound(null, null);
                mChannel.enableLights(false);
                mChannel.enableVibration(false);
                mChannel.setShowBadge(false);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts pixels to dp and divides by 180 dp per cell, dropping the fraction. A 1080 px
        // screen at density 3 is 360 dp, so 2 columns; a screen under 180 dp wide gives 0.
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (screenWidthDp / 180); //Each cell is 180dp
    }

    public static void deleteSinglePhotoUsingContentResolver(Context context, Uri contentUri) {
        context.getContentResolver().delete(contentUri, null, null);
    }

    public static void deleteSingleVideoUsingContentResolver(Context context, Uri contentUri) {
        context.getContentResolver().delete(contentUri, null, null);
    }

    public static void deleteItemUsingCOntentResolver(Context mContext, ArrayList list) {

        ContentResolver contentResolver = mContext.getContentResolver();

        // The raw list must hold Long MediaStore image ids, each appended to the external images
        // URI. Any other element type throws ClassCastException partway through, and the deletions
        // already done stay done.
        for (Object l : list) {
            contentResolver.delete(
                    ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            ((Long) l).longValue()
                    ),
                    null,
                    null
            );
        }
    }

    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // The URI must have a scheme; getScheme returns null otherwise, and calling equals on it
        // throws.
        if (uri.getScheme().equals("file")) {
            result = uri.getLastPathSegment();
        } else if (uri.getScheme().equals("content")) {

            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Used for other schemes or when the query found no row: keeps the text after the last
        // slash of the path, so "/external/images/42" gives "42".
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }

        }
        return result;
    }

    public static int getBackgroundRandomColor(Context context) {
        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        Random rnd = new Random();
        // nextInt(length) picks each color with equal chance; an empty color array makes nextInt
        // throw.
        return androidColors[rnd.nextInt(androidColors.length)];
    }

    public static long getImageBucketIDFromURI(Context mContext, Uri uri) {
        long bucketId;
        Cursor cursor = null;

        try {
            // The Video and Images DATA constants name the same column. The LIKE pattern matches
            // any image whose stored path contains the file name, so "a.jpg" also matches
            // "ba.jpg", and only the first row's bucket id is used.
            String where = MediaStore.Video.Media.DATA + " like ? ";
            String fileName = getFileName(mContext, uri);
            String[] whereArgs = new String[]{"%" + fileName + "%"};

            String columnImageBucketID = MediaStore.Images.ImageColumns.BUCKET_ID;
            String[] projection = new String[]{columnImageBucketID};

            cursor = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, where, whereArgs, null);
            int columnIndex = cursor.getColumnIndexOrThrow(columnImageBucketID);
            // With no matching row, getLong fails, and that exception reaches the caller after
            // finally has closed the cursor.
            cursor.moveToFirst();
            bucketId = cursor.getLong(columnIndex);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bucketId;
    }

    public static String getVideoRealPathFromURI(Context mContext, Uri uri) {

        Cursor cursor = null;

        String realPath;
        try {

            String[] projection = {MediaStore.Images.Media.DATA};

            // The URI's own provider is queried for the DATA column, so this works only with
            // providers that expose it; without that column, getColumnIndexOrThrow throws
            // IllegalArgumentException.
            cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
            int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            realPath = cursor.getString(column_index_data);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return realPath;

    }

    public static boolean deleteSinglePhotos(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static float getIntegerLengthFile(long fileLength) {
        // Returns the size in KB, MB or GB with no unit, chosen as in getStringSizeLengthFile:
        // 1536 bytes is under 1 MB, so the result is 1536 / 1024 = 1.5. Zero or negative sizes,
        // and sizes of 1024 GB or more, give 0.
        if (fileLength < 1) {
            return 0.00f;
        }
        int kilobyte = 1024;
        int megabyte = 1024 * 1024;
        // 1024 * 1024 * 1024 = 1073741824 still fits in an int; the later multiply by 1024f is
        // done in float, so the upper bound does not overflow.
        int gigabyte = 1024 * 1024 * 1024;

        float fileSize = Float.valueOf(fileLength);
        //  GB | MB | KB
        if (fileSize < megabyte) {
            return fileSize / kilobyte;

        } else if (fileSize < gigabyte) {
            return fileSize / megabyte;

        } else if (fileSize < gigabyte * 1024f) {
            return fileSize / gigabyte;

        }

        return 0.00f;

    }

    public static String getStringSizeLengthFile(long size) {

        // Uses the same unit thresholds with two decimals: 5242880 bytes is at least 1 MB and
        // under 1 GB, so it prints "5.00 MB". Sizes below 1 byte or of 1024 GB and above give an
        // empty string.
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1) {
            return "";
        }

        int kilobyte = 1024;
        int megabyte = 1024 * 1024;
        int gigabyte = 1024 * 1024 * 1024;

        float fileSize = Float.valueOf(size);
        //  GB | MB | KB
        if (fileSize < megabyte) {
            float dividedLength = fileSize / kilobyte;
            return df.format(dividedLength) + " Kb";
        } else if (fileSize < gigabyte) {
            float dividedLength = fileSize / megabyte;
            return df.format(dividedLength) + " MB";
        } else if (fileSize < (gigabyte * 1024f)) {
            float dividedLength = fileSize / gigabyte;
            return df.format(dividedLength) + " GB";
        }

        return "";
    }


    public static void deleteMultiplePhotos(ArrayList<String> mGetLisOfPaths) {

        // Paths that do not exist are skipped, and the result of each delete is not reported back.
        for (String path : mGetLisOfPaths) {
            File file = new File(path);
            if (file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }

    public static void deleteFileScan(Context mContext, String path) {
        deleteSinglePhotos(path);
        // The path is rescanned after the delete, whether or not the delete succeeded.
        new MediaScanner(mContext).scan(path);
    }

    public static int getGridViewWidth(Activity activity, int itemWidth) {
        Resources r = activity.getResources();
        int screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
        int smallPadding = (int) r.getDimensionPixelOffset(R.dimen.small);

        // Uses the system display width rather than the activity window, minus three small
        // paddings and one item width, then divides the rest by four. For 1080 px, 8 px padding
        // and a 200 px item, (1080 - 24 - 200) / 4 = 214.
        return ((screenWidthPx - (smallPadding * 3)) - itemWidth) / 4;
    }

    public static int getGridViewHeight(Activity activity, int itemHeight) {
        Resources r = activity.getResources();

        int smallPadding = (int) r.getDimensionPixelOffset(R.dimen.small);

        // Integer division: an item height of 300 with padding 8 gives (300 - 8) / 2 = 146.
        return (itemHeight - smallPadding) / 2;
    }

    public static String getModifiedDateFormat(long lastModifiedTime) {
        try {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // A zero time counts as unknown and gives "N/A", as does a formatting failure, which
            // is also logged; dates use the default locale and time zone.
            if (lastModifiedTime != 0) {

                return simpleDateFormat.format(lastModifiedTime);

            }
        } catch (Exception e) {

            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Creation Date Format issue", e));
        }
        return "N/A";
    }

    // this method is to open Status Saver App if Installed
    public static boolean openStatusSaverAppIfInstalled(Context context, String packageName) {
        try {

            // getLaunchIntentForPackage returns null when the package is missing or has no launch
            // activity. Starting a null intent then throws, so the catch logs an event, opens the
            // market details URI for that package, and returns false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            FirebaseAnalyticsUtils.sendEvent(context, "INSTALL_STATUS_SAVER_RQST_FROM_GALLERY", "INSTALL_STATUS_SAVER_RQST_FROM_GALLERY");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
            return false;
        }
    }

    public static void shareMultiplePhotos(Activity activity, ArrayList<String> mGetLisOfPaths) {

        try {
            // Installs a VM policy with no checks, which turns off the file-URI exposure check so
            // the Uri.fromFile branch below can be shared.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (activity == null || activity.isDestroyed()) return;
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND_MULTIPLE);
            share.putExtra(Intent.EXTRA_SUBJECT, "Photo Shared from rocks player");
            share.setType("image/*");

            ArrayList<Uri> uris = new ArrayList<>();

            for (String iterable_element : mGetLisOfPaths) {
                if (iterable_element != null && !iterable_element.equals("")) {
                    File file = new File(iterable_element);
                    try {
                        if (file.exists()) {
                            Uri imageUri = null;
                            if (ThemeUtils.isOreo()) {
                                // The FileProvider authority must match the one declared for the
                                // provider, and a file outside its configured paths makes
                                // getUriForFile throw; that file is logged and skipped while the
                                // others are still shared.
                                imageUri = FileProvider.getUriForFile(activity, "com.ixrovel.photosgallery.provider", file);
                                if (imageUri != null) {
                                    uris.add(imageUri);
                                }

                            } else {
                                imageUri = Uri.fromFile(file);
                                if (imageUri != null) {
                                    uris.add(imageUri);
                                }
                            }

                        }
                    } catch (Exception e) {
                        PhotoGalleryExtensionFunctionKt.logException(new Throwable("FileProvider URI issue ", e));
                    }
                }

            }

            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

            // The read grant lets the receiving app open the content URIs; the intent is sent even
            // when no URI was collected.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(share);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String convertIntoDate(long milliSeconds, Context mContext) {

        try {
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.setTimeInMillis(milliSeconds);


            Calendar todayCalendar = Calendar.getInstance();

            // Same day gives Today; a day of month one lower in the same month and year gives
            // Yesterday; 2 to 4 days earlier in the same month gives the weekday name; otherwise a
            // dated form, with the year added only when it differs. Today the 10th and a date on
            // the 7th gives 10 - 7 = 3, so the weekday is shown; the 31st seen from the 1st of the
            // next month fails the month checks and gets the dated form.
            if ((todayCalendar.get(Calendar.DAY_OF_MONTH) == dateCalendar.get(Calendar.DAY_OF_MONTH)) &&
                    (todayCalendar.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH)) &&
                    (todayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR))) {
                return mContext.getResources().getString(R.string.label_Today);
            } else if (todayCalendar.get(Calendar.DAY_OF_MONTH) - dateCalendar.get(Calendar.DAY_OF_MONTH) == 1 &&
                    (todayCalendar.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH)) &&
                    (todayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR))) {
                return mContext.getResources().getString(R.string.label_Yesterday);
            } else if (todayCalendar.get(Calendar.DAY_OF_MONTH) - dateCalendar.get(Calendar.DAY_OF_MONTH) > 1 &&
                    (todayCalendar.get(Calendar.DAY_OF_MONTH) - dateCalendar.get(Calendar.DAY_OF_MONTH) < 5) &&
                    (todayCalendar.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH)) &&
                    (todayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR))) {
                return DateFormat.format("EEEE", dateCalendar).toString();
            } else if (todayCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)) {
                return DateFormat.format("EEEE, dd MMM", dateCalendar).toString();
            } else {
                return DateFormat.format("EEEE, dd MMM yyyy", dateCalendar).toString();
            }

        } catch (Throwable ignored) {
        }

        return "";


    }

    public static boolean isServiceRunning(Class<?> serviceClass, Context ctx) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Matches on the fully qualified class name. From Android 8, getRunningServices returns
        // only the caller's own services, so there the check only finds this app's services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
