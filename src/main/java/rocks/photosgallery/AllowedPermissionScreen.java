/*
 * Shows a permission screen that asks for read access to photos and videos. Once access is held,
 * it moves on to the gallery or to a premium offer. Control enters through onCreate, the allow
 * button, the system permission result and the return from app settings, and each of these reaches
 * startApplication once access is granted. A persisted DO_NOT_ASK_DENY flag records a denial that
 * switched the button to open settings, so the next launch starts in that mode. startApplication
 * clears the flag.
 */
package rocks.photosgallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixrovel.api.R;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;

import logging.AnalyticsLogger;

import rocks.PremiumPackScreenNot;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;

public class AllowedPermissionScreen extends AdSupportActivity implements ActivityCompat.OnRequestPermissionsResultCallback{
    private Button allowButton;
    private ImageView permissionImageView;
    /**
     * When true, the allow button opens this app's system settings page instead of asking for
     * permission again.
     */
    private boolean showSettingsButton;

    /**
     * Request code 120 is shared with the settings launch, and the result arrives in
     * onRequestPermissionsResult. Under ThemeKt.is34() it asks for media images, video and
     * user-selected partial access. Under is33() it asks for images and video only, and otherwise
     * for write storage.
     */
    private void requestStoragePermissions() {
        if (ThemeKt.is34())
        {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
                    ,Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}, 120);

        }
        else if (ThemeKt.is33()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, 120);
        }
        else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 120);
        }
    }

    private void handlePermissions(){
        if (ThemeKt.checkPermission(this)) {
            startApplication();
        } else {
                requestStoragePermissions();
        }
    }

    private void startApplication(){

        AnalyticsLogger.log("assbj","ab 1");
        // A flow value of -2 opens the gallery without finishing this screen. Any other value
        // finishes this screen after opening either the gallery (for a premium user or when
        // offline) or the premium screen.
        if (RemotConfigUtils.startScreenFlow(this) == -2) {
            AnalyticsLogger.log("assbj","ab 2");
            startActivity(new Intent(this, PhotoAppBaseActivity.class));
        }
        else {
            AnalyticsLogger.log("assbj","ab 3");
                if (ThemeUtils.isPremiumUser() || !ThemeUtils.isDeviceOnline(getApplicationContext())) {
                    AnalyticsLogger.log("assbj","ab 5");
                    startActivity(new Intent(this, PhotoAppBaseActivity.class));
                    finish();
                } else{
                    AnalyticsLogger.log("assbj","ab 4");
                    PremiumPackScreenNot.Companion.launch(AllowedPermissionScreen.this,true,false);
                    finish();
                }
        }
        // Runs after every branch, so a later denial has to set the flag again.
        AppThemePrefrences.SetBooleanSharedPreference(getApplicationContext(),"DO_NOT_ASK_DENY",false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Back from app settings: the screen moves on only if access was granted there. Otherwise
        // it stays as it was.
        if (requestCode == 120)
        {
            if (ThemeKt.checkPermission(AllowedPermissionScreen.this))
                handlePermissions();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and language are applied before super.onCreate so the layout inflated below uses
        // them.
        ThemeUtils.onActivityCreateSetTheme(this);
        ThemeUtils.setLanguage(this);
        super.onCreate(savedInstanceState);
        // When access is already held, the next screen is started, but this method still goes on
        // to build its own layout.
        if (ThemeKt.checkPermission(this))
            startApplication();
        setContentView(R.layout.fragment_permission);

        permissionImageView = findViewById(com.ixrovel.photosgallery.R.id.permission_imageView);

        getWindow().setStatusBarColor(
                ContextCompat.getColor(this, R.color.navigation_items));

        getWindow().setNavigationBarColor(
                ContextCompat.getColor(this, R.color.navigation_items));

        allowButton = findViewById(R.id.allow_permission_btn);
        if (allowButton != null)
        allowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image slides away on every tap, whether the tap asks for permission again or
                // opens settings.
                slideDown(permissionImageView);
                if (showSettingsButton) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 120);
                }
                else
                handlePermissions();
            }
        });

        // Settings mode is restored at launch only when the stored denial flag is set and
        // ThemeKt.checkRotational returns false.
        if (AppThemePrefrences.GetBooleanSharedPreference(getApplicationContext(),"DO_NOT_ASK_DENY",false))
            if (!ThemeKt.checkRotational(AllowedPermissionScreen.this)) {
                showSettingsButton = true;
                allowButton.setText("Open Settings");
                slideUp(permissionImageView);
            }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Partial access to user-selected media counts as granted, even when grantResults[0], the
        // result for the first requested permission, is a denial.
        boolean isPartialStorageAccess = (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED);
        if (grantResults != null && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || isPartialStorageAccess)) {
            startApplication();
                } else {
            // A denial switches to settings mode and stores the flag only when checkRotational is
            // false. Otherwise the button keeps asking again. The image slides back in either way.
            if (!ThemeKt.checkRotational(AllowedPermissionScreen.this)) {
                showSettingsButton = true;
                 allowButton.setText("Open Settings");
                 FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"PERMISSION_SYSTEM_SETINSG", "PERMISSION_SYSTEM_SETINSG");
                AppThemePrefrences.SetBooleanSharedPreference(getApplicationContext(),"DO_NOT_ASK_DENY",true);

            }
            slideUp(permissionImageView);
            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"PERMISSION_somePermissionPermanentlyDenied", "PERMISSION_somePermissionPermanentlyDenied");
        }
    }

    /**
     * Moves the view down by its own height over 500 ms and holds it there. Before layout the
     * height is 0, and the view does not move.
     */
    public void slideDown(View view){
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Makes the view visible, then slides it up from one view height below into its place.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

}
