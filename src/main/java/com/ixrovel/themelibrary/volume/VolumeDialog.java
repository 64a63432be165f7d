/*
 * Builds and shows a volume dialog whose seek bar tracks the music stream. The bar starts at the
 * current level, and each move tells the listener, sets the stream volume and updates the label.
 * Once the dialog is shown, its window is resized and given a drawable background.
 */
package com.ixrovel.themelibrary.volume;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixrovel.themelibrary.R;
import com.ixrovel.themelibrary.ThemeUtils;

public class VolumeDialog {

    public static void createVolumeDialog(Context context, IVolumeChangelistener listener, int requestType) {

        AudioManager audioManager;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        View mView = LayoutInflater.from(context).inflate(R.layout.volume_settings_dialog, null);
        mBuilder.setView(mView);

        TextView volume = mView.findViewById(R.id.volume);

        SeekBar volumeSeekBar = mView.findViewById(R.id.media_volume_progress);

        // The bar's range equals the stream's maximum index, so each progress step is one volume
        // step; for example, with a maximum of 15, progress 7 sets index 7.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar.setProgress(progress);

        volume.setText(progress + "");

        // The listener is attached after the initial setProgress, so opening the dialog neither
        // calls the callback nor rewrites the volume.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onVolumeChange(progress);
                // Flags of 0 set the volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                volume.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        Dialog dialog = mBuilder.create();

        dialog.show();

        // Resizing starts from a copy of the shown window's attributes, so only the width and
        // height change.
        wmlp.copyFrom(dialog.getWindow().getAttributes());

        wmlp.width = (int) ThemeUtils.convertDpToPixel(300.0F, context);

        wmlp.height = (int) ThemeUtils.convertDpToPixel(130.0F, context);

        dialog.getWindow().setAttributes(wmlp);

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.rectangle_border_semitranparent_bg_corner);

    }

}
