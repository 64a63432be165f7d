/*
 * Builds and shows a light-themed properties dialog that lists a file's details as label and value
 * rows. Each of the three static methods fills a fresh list of KeyValueModel rows, takes the
 * labels from the activity's string resources, wraps the list in a KeyValueAdapter and shows a
 * MaterialDialog with a single OK button. The methods differ only in where the values come from: a
 * media store record, a path on disk, or a VideoFileInfo. Nothing is kept between calls, so each
 * call builds its own independent dialog.
 */
package display;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.ixrovel.api.R;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.themelibrary.KeyValueModel;
import com.ixrovel.themelibrary.adapter.KeyValueAdapter;

import app.media3.MediaUtils;

import java.io.File;
import java.util.ArrayList;

public class FileInfoDialogs {

    public static void showMediaInfo(Activity activity, MediaStoreData mediaStoreData) {
        // The uri string is wrapped in a File only to take its last path segment as the name. The
        // size comes from the record's own field rather than from disk, so the file itself is
        // never read.
        File file = new File(mediaStoreData.uri);
        ArrayList<KeyValueModel> list = new ArrayList<>();
        list.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_name), file.getName()));
        list.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_size), "" + MediaUtils.formatFileSize(mediaStoreData.size)));
        list.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_location), mediaStoreData.uri));

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(activity.getResources().getString(R.string.properties))
                .theme(Theme.LIGHT)
                .positiveText(R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .adapter(new KeyValueAdapter(list), null);
        builder.build().show();
    }

    public static void showFileInfo(Activity activity, String filePath) {
        File file = new File(filePath);
        ArrayList<KeyValueModel> list = new ArrayList<>();
        list.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_name), file.getName()));
        // File.length() returns 0 for a path that does not exist, so a bad path still shows a
        // dialog, with a formatted zero size rather than an error.
        list.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_size), "" + MediaUtils.formatFileSize(file.length())));
        list.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_location), filePath));

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(activity.getResources().getString(R.string.properties))
                .theme(Theme.LIGHT)
                .positiveText(R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .adapter(new KeyValueAdapter(list), null);
        builder.build().show();
    }

    public static void showVideoInfo(Activity activity, VideoFileInfo videoFileInfo) {
        ArrayList<KeyValueModel> list = new ArrayList<>();
        list.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_name), videoFileInfo.fileName));
        // The duration row is added only for a duration of at least 1. For example, a duration of
        // 0 gives four rows, while 1500 gives five rows with duration in second place.
        if (videoFileInfo.getDuration() >= 1L) {
            list.add(new KeyValueModel(activity.getResources().getString(R.string.duration), "" + videoFileInfo.getDurationText()));
        }

        list.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_size), "" + videoFileInfo.getFormattedSize()));
        list.add(new KeyValueModel(activity.getResources().getString(R.string.info_dialog_file_location), videoFileInfo.filePath));
        // Name, size, location and date rows are always added, so duration is the only optional
        // row.
        list.add(new KeyValueModel(activity.getResources().getString(R.string.date), videoFileInfo.getFormattedDate()));

        // Unlike the other two methods, the title here is passed as a resource id rather than as a
        // resolved string.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(R.string.properties)
                .theme(Theme.LIGHT)
                .positiveText(R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .adapter(new KeyValueAdapter(list), null);

        builder.build().show();
    }
}
