/*
 * Small media helpers: a relative date label built from Calendar fields and string resources, a
 * file scan, a single-file delete, and a check for a running service by class name.
 */
package dialogs;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.DateFormat;

import com.ixrovel.themelibrary.MediaScanner;

import java.io.File;
import java.util.Calendar;

import app.download.StringResources;

public class MediaUtils {


    /**
     * Tests run in this order: Today, then Yesterday, then a weekday name for 2–4 days back in the
     * same month and year, then weekday with day and month in the same year, then the full date. Only
     * day-of-month fields are compared, so the 31st seen on the 1st is never "Yesterday".
     */
    public static String formatDateLabel(long date, Context mContext) {


        // Both calendars use the default time zone, and today is read on each call. On 10 June a
        // date of 7 June differs by 3 and shows only the weekday; 12 June differs by -2, fails
        // every relative test and shows the weekday with "12 Jun".
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH) && (today.get(Calendar.MONTH) == c.get(Calendar.MONTH)) && (today.get(Calendar.YEAR) == c.get(Calendar.YEAR))) {
            return mContext.getResources().getString(StringResources.label_Today);

        } else if (today.get(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH) == 1 && (today.get(Calendar.MONTH) == c.get(Calendar.MONTH)) && (today.get(Calendar.YEAR) == c.get(Calendar.YEAR))) {
            return mContext.getResources().getString(StringResources.label_Yesterday);

        } else if (today.get(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH) > 1 && (today.get(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH) < 5) && (today.get(Calendar.MONTH) == c.get(Calendar.MONTH)) && (today.get(Calendar.YEAR) == c.get(Calendar.YEAR))) {

            return DateFormat.format("EEEE", c).toString();
        } else if (today.get(Calendar.YEAR) == c.get(Calendar.YEAR))
            return DateFormat.format("EEEE, dd MMM", c).toString();
        return DateFormat.format("EEEE, dd MMM yyyy", c).toString();
    }

    public static void scanFile(Context context, String filePath) {
        new MediaScanner(context).scan(filePath);
    }

    /**
     * Returns false both when the file is missing and when delete fails.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static boolean isServiceRunning(Class<?> serviceClass, Context mContext) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Matches by fully qualified class name against every running service the platform
            // reports; a null serviceClass never matches.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (service != null && service.service !=null && serviceClass!=null && serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

}
