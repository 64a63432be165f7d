/*
 * Shows a full-screen transparent dialog with one seek bar that controls either the music stream
 * volume or a stored brightness level, chosen by the type string given at construction. onCreate
 * inflates the layout, sets up hidden system bars and seeds the bar from AudioManager or from the
 * "brightness" preference. onProgressChanged then writes each new value back to that same source
 * and reports it through LevelChangeListener. In volume mode the hardware volume keys move the
 * bar, which drives onProgressChanged in turn. A separate static helper offers to hand an
 * unsupported video URL to another app.
 */
package rocks.exoplayer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixrovel.api.R;
import com.ixrovel.themelibrary.AppThemePrefrences;

public class VolumeBrightnessDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {

    TextView volumeText;
    AppCompatSeekBar seekBar;
    Context context;
    /**
     * Assigned only in volume mode in onCreate; every later use sits behind the same type check.
     */
    AudioManager audioManager;
    ImageView closeButton;
    /**
     * Compared case-insensitively with "volume" or "brightness"; any other value leaves the bar
     * unconfigured and the callbacks inert, and null throws in onCreate.
     */
    String type;
    TextView titleText;
    LevelChangeListener listener;
    ImageView volumeIcon;

    public VolumeBrightnessDialog(@NonNull Context context, String type, LevelChangeListener listener) {
        super(context);
        this.context = context;
        this.type=type;
        this.listener=listener;
    }

    private void onCloseClick(View view) { dismiss(); }

    public static void showOpenWithDialog(final AppCompatActivity activity, final String videoUrl) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("This video file are not supported please open other player");
        builder.setPositiveButton("Open with other app", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id){
                // Installs an empty VM policy, so no StrictMode VM checks (file URI exposure among
                // them) apply when the intent is sent.
                android.os.StrictMode.VmPolicy vmPolicy = new android.os.StrictMode.VmPolicy.Builder().build();
                android.os.StrictMode.setVmPolicy(vmPolicy);

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                // setDataAndType keeps the URI while adding the MIME type; calling setType alone
                // would clear the data set by the constructor.
                intent.setDataAndType(Uri.parse(videoUrl), "video/*");
                if(activity!=null && !activity.isFinishing())
                {
                    // When no app can handle the URI, nothing is launched and the dialog simply
                    // closes.
                    if(intent.resolveActivity(activity.getPackageManager()) != null)
                    {
                        activity.startActivityForResult(intent, 21);
                    }
                }

            }
        });
        builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id)
            {
                if(dialog!=null)
                {
                    dialog.dismiss();
                }
            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();

    }

    /**
     * Receives the raw bar value: stream volume steps for volume, 0 to 100 for brightness.
     */
    public interface LevelChangeListener
    {
         void onVolumeChanged(int volume);
         void onBrightnessChanged(int lvl);
    }

    /**
     * Does not hide the bars itself; it only reapplies the immersive flags each time the
     * fullscreen flag is found cleared.
     */
    public void keepImmersiveMode()
    {
        // This snippet hides the system bars.
        final View decorView = getWindow().getDecorView();

        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Fills the screen without dimming and with a transparent background, so the content
        // behind stays visible.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        setContentView(R.layout.activity_custom_dailog);
        keepImmersiveMode();
        // init the custom dailog components - text, image and button

        seekBar = findViewById(R.id.volumeSeekBar);
        volumeText = findViewById(R.id.volume_text);
        closeButton = findViewById(R.id.close_dialog);

        titleText = findViewById(R.id.text_view);
        volumeIcon = findViewById(R.id.volumeIcon);



        seekBar.setOnSeekBarChangeListener(this);

        if(type.equalsIgnoreCase("volume"))
        {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            // Progress is set while the default max is still 100, then setMax clamps it if needed.
            // For example, max 15 and current 7 gives progress 7 of 15. A nonzero value fires
            // onProgressChanged, which rewrites the same volume and notifies the listener.
            seekBar.setProgress(curVolume);
            seekBar.setMax(maxVolume);
            titleText.setText("Volume");
            volumeIcon.setImageResource(R.drawable.ic_volume_up_white_36dp);

        }else if(type.equalsIgnoreCase("brightness"))
        {
            seekBar.setMax(100);
            titleText.setText("Brightness");
            // Falls back to 50 when nothing is stored; setting it fires onProgressChanged, which
            // saves the same value again.
            seekBar.setProgress(AppThemePrefrences.GetIntSharedPreferenceWithDefault(context,"brightness",50));
            volumeText.setText(""+AppThemePrefrences.GetIntSharedPreferenceWithDefault(context,"brightness",50));
            volumeIcon.setImageResource(R.drawable.ic_brightness_high_white_36dp);
        }

        // if button is clicked, close the custom dialog
        closeButton.setOnClickListener(this::onCloseClick);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {

        if(type.equalsIgnoreCase("volume"))
        {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
            {
                // Steps by two from the real stream volume. For example, 7 becomes 5, and
                // onProgressChanged then sets the stream to 5. At 1 the result is -1, which the
                // bar clamps to 0.
                seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)-2);
                seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                // Returning true consumes the key, so the system does not also change the volume.
                return true;

            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {

                seekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)+2);
                seekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                return true;
            }
        }
        // Other keys, and every key in brightness mode, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        if(type.equalsIgnoreCase("volume"))
        {
            // Runs for programmatic and user changes alike, since fromUser is ignored; flag 0
            // shows no system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,0);
            listener.onVolumeChanged(progress);
            volumeText.setText(""+progress);

        }else if(type.equalsIgnoreCase("brightness"))
        {
            // Every intermediate value is persisted, so the stored level always matches the bar.
            AppThemePrefrences.SetIntSharedPreference(context,"brightness",progress);
            listener.onBrightnessChanged(progress);
            volumeText.setText(""+progress);
        }

    }

    /**
     * Left empty because values are applied on each change rather than when dragging starts or
     * ends.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {


    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {


    }
}
