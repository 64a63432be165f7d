/*
 * Shows read-only property dialogs for photos and videos, and opens the theme picker screen. Each
 * dialog method builds an ArrayList of KeyValueModel rows, using a string-resource label and a
 * value taken from the data or the file. It passes the list to a KeyValueAdapter inside a
 * light-themed MaterialDialog that has a single OK button. The methods share no state, and none of
 * them returns what the user did.
 */
package com.ixrovel.photosgallery.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.themelibrary.KeyValueModel;
import com.ixrovel.themelibrary.ThemeActivity;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.adapter.KeyValueAdapter;

import java.io.File;
import java.util.ArrayList;

public class DialogUtils
{

   /**
    * Starts ThemeActivity for a result, so the calling activity's onActivityResult must check
    * ThemeUtils.THEME_ACTIVITY_REQUEST_CODE to see the outcome.
    */
   public static void createThemeDialog(Activity activity)
    {
        Intent intent = new Intent(activity, ThemeActivity.class);
        activity.startActivityForResult(intent, ThemeUtils.THEME_ACTIVITY_REQUEST_CODE);
        // The custom enter and exit animations take effect only because this call comes right
        // after the activity is started.
        activity.overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
    }

    /**
     * Builds the rows from a MediaStoreData record, and the file name is the last path segment of
     * its uri string.
     */
    public static void showPhotoDialog(final Activity activity, MediaStoreData mediaStoreData)
    {
        File file = new File(mediaStoreData.uri);
        ArrayList<KeyValueModel> keyValueList = new ArrayList<KeyValueModel>();

        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_name), file.getName()));
        // Size comes from the record's stored size field, not from the file on disk; the
        // empty-string prefix turns the result into a String.
        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_size), "" + Utils.getStringSizeLengthFile(mediaStoreData.size)));
        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_location), mediaStoreData.uri));
        new MaterialDialog.Builder(activity).title(activity.getResources().getString(R.string.properties)).theme(Theme.LIGHT)
                .positiveText(R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    // The OK handler does no work of its own, so pressing OK changes nothing in
                    // the app.
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                    {

                    }
                })
                .adapter(new KeyValueAdapter(keyValueList), null)
                .build()
                .show();
    }
    /**
     * Same three rows as showPhotoDialog, but built only from a path, so every value is read from
     * or derived from that path.
     */
    public static void showPhotoPropertyDialog(Activity activity, String filePath)
    {

        File file = new File(filePath);
        ArrayList<KeyValueModel> keyValueList = new ArrayList<>();
        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_name), file.getName()));
        // File.length() reads the size from disk and returns 0 when the file does not exist, so a
        // missing file shows a zero size instead of failing.
        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_size), "" + Utils.getStringSizeLengthFile(file.length())));
        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_location),filePath));

        new MaterialDialog.Builder(activity).title(activity.getResources().getString(R.string.properties)).theme(Theme.LIGHT)
                .positiveText(R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                    {

                    }
                })
                .adapter(new KeyValueAdapter(keyValueList),null)
                .build()
                .show();
    }
    /**
     * Video dialog with up to five rows in this order: name, duration, size, location and date.
     */
    public static void showPropertiesDialog(final Activity activity, VideoFileInfo videoFileInfo)
    {

        ArrayList<KeyValueModel> keyValueList = new ArrayList<>();

        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_name), videoFileInfo.fileName));
        long mFileDuration = videoFileInfo.getDuration();
        // A duration below 1, such as 0 for an unknown length, leaves out the duration row
        // entirely.
        if (mFileDuration >= 1)
        {
            keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.duration), "" + videoFileInfo.getFormattedDuration()));
        }
        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_size), "" + videoFileInfo.getFormattedSize()));
        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_location), videoFileInfo.filePath));
        keyValueList.add(new KeyValueModel(activity.getResources().getString(R.string.date), videoFileInfo.getFormattedDate()));

        // Unlike the photo dialogs, the title is passed as a resource id; MaterialDialog resolves
        // that id itself.
        new MaterialDialog.Builder(activity).title(R.string.properties).theme(Theme.LIGHT)
                .positiveText(R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                    {

                    }
                })
                .adapter(new KeyValueAdapter(keyValueList),null)
                .build()
                .show();
    }


}
