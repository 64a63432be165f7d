/*
 * Opens UI from an Activity: one method starts the theme screen for a result, and three show a
 * light-themed MaterialDialog that lists file properties as label and value rows. Each property
 * dialog builds a list of KeyValueModel pairs, with labels taken from string resources and values
 * taken from a file or model object. It hands that list to a KeyValueAdapter, which the dialog
 * displays under a Properties title with an OK button.
 */
package com.ixrovel.datalibrary.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.ixrovel.datalibrary.R;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.themelibrary.KeyValueModel;
import com.ixrovel.themelibrary.ThemeActivity;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.adapter.KeyValueAdapter;

import java.io.File;
import java.util.ArrayList;

public class DialogUtils {


    /**
     * Starts ThemeActivity with THEME_ACTIVITY_REQUEST_CODE so that the caller's onActivityResult
     * can recognise the reply. The transition override comes right after the launch so that it
     * applies to that launch.
     */
    public static void createThemeDialog(Activity mContext)
    {
        Intent intent = new Intent(mContext, ThemeActivity.class);
        mContext.startActivityForResult(intent, ThemeUtils.THEME_ACTIVITY_REQUEST_CODE);
        mContext.overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);

    }

  /**
   * Builds the rows for a MediaStoreData item. The name is the last segment of its uri string, the
   * size comes from its stored size field rather than from the disk, and the location is the uri
   * string itself.
   */
  public static void showPhotoDialog(final Activity activity, MediaStoreData videoFileInfo)
  {
      File file = new File(videoFileInfo.uri);

      final ArrayList<KeyValueModel> keyValueModels = new ArrayList<>();
      keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_name), file.getName()));
      // The empty-string concatenation turns the formatted size into the String value that the row
      // needs.
      keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_size),""+Utils.getStringSizeLengthFile(videoFileInfo.size)));
      keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_location), videoFileInfo.uri));


      new MaterialDialog.Builder(activity).title(activity.getResources().getString(R.string.properties)).
              theme(Theme.LIGHT)
              .positiveText(R.string.ok).onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

          }
      }).adapter(new KeyValueAdapter(keyValueModels),null).build().show();

  }


    /**
     * Works like showPhotoDialog but takes a path and reads the size from the disk at call time.
     * File.length returns 0 for a missing path, so a missing file shows a zero size instead of
     * failing.
     */
    public static void showPhotoPropertyDialog(final Activity activity, String fileLocation)
    {
        File file = new File(fileLocation);

        final ArrayList<KeyValueModel> keyValueModels = new ArrayList<>();
        keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_name), file.getName()));
        keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_size),""+Utils.getStringSizeLengthFile(file.length())));
        keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_location), fileLocation));

        new MaterialDialog.Builder(activity).title(activity.getResources().getString(R.string.properties)).
                theme(Theme.LIGHT)
                .positiveText(R.string.ok).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

            }
        }).adapter(new KeyValueAdapter(keyValueModels),null).build().show();

    }

    /**
     * Shows five rows for a video: name, duration, size, location and date. VideoFileInfo formats
     * the duration, size and date itself, and the title is passed here as a resource id rather
     * than a resolved string.
     */
    public static void showPropertiesDialog(final Activity activity, VideoFileInfo videoFileInfo) {
        final ArrayList<KeyValueModel> keyValueModels = new ArrayList<>();
        keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_name), videoFileInfo.fileName));
        keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.duration),""+ videoFileInfo.getFormattedDuration()));
        keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_size),""+videoFileInfo.getFormattedSize()));
        keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_location), videoFileInfo.filePath));
        keyValueModels.add(new KeyValueModel(activity.getResources().getString(R.string.date), videoFileInfo.getFormattedDate()));

        new MaterialDialog.Builder(activity).title(R.string.properties).theme(Theme.LIGHT).positiveText(R.string.ok).onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

            }
        }).adapter(new KeyValueAdapter(keyValueModels),null).build().show();
    }
}
