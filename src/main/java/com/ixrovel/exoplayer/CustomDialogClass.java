/*
 * Shows a full-screen, transparent dialog whose single seek bar controls either the music stream
 * volume or a stored brightness level, chosen by the mode string given at construction. onCreate
 * picks the mode, fills the bar from AudioManager or the "brightness" preference, and makes the
 * class itself the bar's listener. Every later change, whether dragged or driven by the volume
 * keys in onKeyDown, passes through onProgressChanged, which applies it and reports it to the
 * caller's OnclickSeekBar. Static helpers read and write the system brightness setting and offer
 * to open a video path in another app.
 */
package com.ixrovel.exoplayer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.ui.R;

public class CustomDialogClass extends Dialog implements SeekBar.OnSeekBarChangeListener{

  Context context;
  /**
   * Assigned only in volume mode, and read only on volume-mode paths.
   */
  AudioManager audioManager;
  /**
   * Compared case-insensitively with "volume" and "brightness"; any other value leaves the bar
   * unconfigured and its changes ignored.
   */
  String dialogName;
  AppCompatSeekBar volumeSeek;
  TextView volumeText;
  ImageView closeDilog;
  OnclickSeekBar onclickSeekBar;
  ImageView icon;
  TextView textView;

  public CustomDialogClass(@NonNull Context context, String dialogName, OnclickSeekBar onclickSeekBar) {
    super(context);
    this.context = context;
    this.dialogName = dialogName;
    this.onclickSeekBar = onclickSeekBar;

  }

  /**
   * Returns 0 both for a null context and for any read failure, so a result of 0 cannot be told
   * apart from a real zero brightness.
   */
  public static int getBrightness(Context context) {
    if (context != null) {
      try {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
      } catch (Exception e) {
        return 0;
      }
    }
    return 0;
  }

  /**
   * Silently ignores a null context or a value outside 0 to 255. Automatic mode is switched to
   * manual first so the written level is the one in use. Any failure, such as lacking permission
   * to write system settings, is only logged.
   */
  public static void setBrightness(Context context, int brightness) {
    if (context == null) {
      return;
    }
    if (brightness < 0 || brightness > 255) {
      return;
    }
    try {
      int mode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
      if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
        Settings.System.putInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
      }
      Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
    } catch (Exception e) {
      Log.d("@Brightness Exception ", e.toString());
    }
  }


  /**
   * Request code for startActivityForResult, so the caller's onActivityResult can recognise the
   * return from the other player.
   */
  public static final int OPEN_WITH_REQUEST_CODE = 21;

  public static void showOpenWithDialog(final AppCompatActivity context, final String path) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
    alertDialog.setTitle("This video file are not supported please open other player");

    alertDialog.setPositiveButton("Open with other app", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
        intent.setDataAndType(Uri.parse(path), "video/*");

        // The activity must still be alive and some app must resolve the intent; otherwise the tap
        // does nothing.
        if (context != null && !context.isFinishing() && intent.resolveActivity(context.getPackageManager()) != null)
          context.startActivityForResult(intent, OPEN_WITH_REQUEST_CODE);
      }
    });

    alertDialog.setNegativeButton("Dismiss",
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                if (dialog != null)
                  dialog.dismiss();
              }
            });

    alertDialog.create().show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Fills the screen with no dim and no background, so only the layout's own views show over
    // what is behind.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    setContentView(R.layout.activity_custom_dailog);
    updateUI();
    volumeSeek = findViewById(R.id.volumeSeekBar);
    volumeText = findViewById(R.id.volume_text);
    closeDilog = findViewById(R.id.close_dialog);
    textView = findViewById(R.id.text_view);
    icon = findViewById(R.id.volumeIcon);


    // The listener is attached before the initial setProgress calls, so setting a starting value
    // that differs from the bar's current one also runs onProgressChanged and reports that value
    // straight back.
    volumeSeek.setOnSeekBarChangeListener(this);

    if (dialogName.equalsIgnoreCase("volume")) {
      // Must be assigned before setProgress below, because that call can reach onProgressChanged,
      // which uses it.
      audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
      int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
      int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

      volumeSeek.setProgress(currentVolume);
      volumeSeek.setMax(maxVolume);
      textView.setText("Volume");
      icon.setImageResource(R.drawable.ic_volume_up_white_36dp);

    } else if (dialogName.equalsIgnoreCase("brightness")) {


      // Brightness uses a 0 to 100 scale kept in the "brightness" preference, defaulting to 50;
      // the dialog never calls setBrightness and only hands this value to onClickProgress.
      volumeSeek.setMax(100);
      textView.setText("Brightness");
      volumeSeek.setProgress(AppThemePrefrences.GetIntSharedPreferenceWithDefault(context, "brightness",50));
      volumeText.setText("" + AppThemePrefrences.GetIntSharedPreferenceWithDefault(context, "brightness",50));
      icon.setImageResource(R.drawable.ic_brightness_high_white_36dp);
    }

    closeDilog.setOnClickListener(view -> dismiss());
  }


  @Override
  public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

    if (dialogName.equalsIgnoreCase("volume")) {

      // Returning true marks the key handled, so the window does not change the volume a second
      // time after the bar is moved.
      if (keyCode ==KeyEvent.KEYCODE_VOLUME_DOWN ) {
        // Each press moves the bar two steps and setProgress clamps to the bar's range, so from
        // volume 1 a down press asks for -1 and lands on 0; the listener then applies it.
        int currentVolume = audioManager.getStreamVolume(audioManager.STREAM_MUSIC);
        volumeSeek.setProgress(currentVolume - 2);
        volumeSeek.setMax(audioManager.getStreamMaxVolume(audioManager.STREAM_MUSIC));
        return  true;

      }


      if (keyCode ==KeyEvent.KEYCODE_VOLUME_UP) {
        int currentVolume = audioManager.getStreamVolume(audioManager.STREAM_MUSIC);
        volumeSeek.setProgress(currentVolume + 2);
        volumeSeek.setMax(audioManager.getStreamMaxVolume(audioManager.STREAM_MUSIC));
        return true;

      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (dialogName.equalsIgnoreCase("volume")) {
      // Flags of 0 set the level without showing the system volume panel.
      audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
      onclickSeekBar.onUnMuteClick(progress);
      volumeText.setText("" + progress);
    } else if (dialogName.equalsIgnoreCase("brightness")) {
      AppThemePrefrences.SetIntSharedPreference(context, "brightness", progress);
      onclickSeekBar.onClickProgress(progress);
      volumeText.setText("" + progress);

    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }

  /**
   * onClickProgress receives the brightness on its 0 to 100 scale, onUnMuteClick the music stream
   * level.
   */
  public interface OnclickSeekBar {
    void onClickProgress(int progress);

    void onUnMuteClick(int progress);
  }

  /**
   * Reapplies hidden navigation, full-screen and sticky immersive flags whenever the full-screen
   * flag is reported cleared, so the dialog stays immersive after the user reveals the system
   * bars.
   */
  public void updateUI() {
    final View decorView = getWindow().getDecorView();
    decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
      @Override
      public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
          decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
      }
    });
  }

}
