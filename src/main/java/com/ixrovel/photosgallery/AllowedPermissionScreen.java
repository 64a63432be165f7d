/*
 * Gate screen that obtains media or storage read permission before the app is entered. Pressing
 * the button either requests permission for the current platform level or, after a denial for
 * which ThemeKt.checkRotational is false, opens the app's system settings page. Both paths use
 * request code 120, and a return from settings is rechecked in onActivityResult. The denial is
 * remembered in the DO_NOT_ASK_DENY preference, so the next launch starts in settings mode.
 * startApplication clears that preference and chooses between the premium offer and
 * PhotoAppBaseActivity.
 */
package com.ixrovel.photosgallery;

import rocks.photosgallery.AdSupportActivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixrovel.PremiumPackScreenNot;
import com.ixrovel.photosgallery.appbase.PhotoAppBaseActivity;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;

import logging.DebugLog;

public class AllowedPermissionScreen extends AdSupportActivity {

    private ImageView mPermissionImageView;
    private Button mAllPermissionButton;
    /**
     * True once the button should open system settings instead of asking again; it is set from the
     * stored preference or after a denial.
     */
    private boolean opensettings;

    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Here 120 is the settings launch; the result code is not consulted, and permission is
        // rechecked directly.
        if(requestCode==120&&ThemeKt.checkPermission(this)){
            storagePermission();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtils.onActivityCreateSetTheme(this);
        ThemeUtils.setLanguage(this);
        super.onCreate(savedInstanceState);

        // When access is already granted, this starts the app but does not return, so the layout
        // below is still set up.
        if(ThemeKt.checkPermission(this))
            startApplication();
        setContentView(R.layout.fragment_permission);
        mPermissionImageView =  findViewById(R.id.permission_imageView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.navigation_items));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_items));
         mAllPermissionButton = (Button) findViewById(R.id.allow_permission_btn);
        if(mAllPermissionButton!=null)
        {
            mAllPermissionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slideDown(mPermissionImageView);
                    if(opensettings)
                    {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package",
                                getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 120);
                    }
                    else
                        storagePermission();
                }
            });
        }

        boolean saveDoNotAskPref =  AppThemePrefrences.GetBooleanSharedPreference(getApplicationContext(),
                "DO_NOT_ASK_DENY", false);
        // Restores settings mode from an earlier denial, but only while checkRotational reports
        // false.
        if(saveDoNotAskPref&&!ThemeKt.checkRotational(this))
        {
            opensettings  = true;
            mAllPermissionButton.setText("Open Settings");
            slideUp(mPermissionImageView);

        }



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);



        final boolean isUserAllSelected;
        // Checked by its permission name string; it is granted when the user allowed access to
        // selected photos only.
        isUserAllSelected = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                == PackageManager.PERMISSION_GRANTED;

        // Only the first result is examined, which is READ_MEDIA_IMAGES on the media path and
        // WRITE_EXTERNAL_STORAGE on older levels; access to selected photos only also counts as
        // success.
        if(grantResults != null && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || isUserAllSelected))
        {
            startApplication();
        }else
        {


            // When checkRotational is false after a denial, the button switches to opening
            // settings and that state is saved for later launches.
            if(!ThemeKt.checkRotational(this))
            {
                opensettings  = true;
                mAllPermissionButton.setText("Open Settings");
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"PERMISSION_SYSTEM_SETINSG","PERMISSION_SYSTEM_SETINSG");
                AppThemePrefrences.SetBooleanSharedPreference(getApplicationContext(),
                        "DO_NOT_ASK_DENY", true);
            }
            // Brings the image back on every denial, undoing the slideDown started by the click.
            slideUp(mPermissionImageView);
            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"PERMISSION_somePermissionPermanentlyDenied","PERMISSION_somePermissionPermanentlyDenied");

        }
    }

    // To animate view slide out from top to bottom
    public void slideDown(View mPermissionImageView){
        // Moves the view down by its own height; setFillAfter keeps it there after the 500 ms run.
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0 ,mPermissionImageView.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        mPermissionImageView.startAnimation(animate);
    }

    // To animate view slide in from bottom to top
    public void slideUp(View mPermissionImageView){
        // The view is made visible first so its 500 ms move up from one height below into place
        // can be seen.
        mPermissionImageView.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0,0,mPermissionImageView.getHeight(),0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        mPermissionImageView.startAnimation(animate);
    }

    private void startApplication()
    {

        DebugLog.log("assbj","ab 1");

        // A value of -2 from startScreenFlow selects the direct path; this branch does not call
        // finish, so this screen stays on the back stack.
        long adsFreeAfterInstallLimit = RemotConfigUtils.startScreenFlow(AllowedPermissionScreen.this);
        if(adsFreeAfterInstallLimit==-2) {
            DebugLog.log("assbj","ab 2");
            Intent videoDetailsIntent = new Intent(AllowedPermissionScreen.this, PhotoAppBaseActivity.class);
            startActivity(videoDetailsIntent);
        }
        else {
            DebugLog.log("assbj","ab 3");
            // For any other value, non-premium users who are online see the premium screen and
            // everyone else goes to the main activity; both paths finish this screen.
            if(!ThemeUtils.isPremiumUser()&&ThemeUtils.isDeviceOnline(getApplicationContext()))
            {
                DebugLog.log("assbj","ab 4");
                PremiumPackScreenNot.Companion.openPremiumScreen(AllowedPermissionScreen.this,true);
                finish();
            }
            else
            {
                DebugLog.log("assbj","ab 5");
            Intent videoDetailsIntent = new Intent(AllowedPermissionScreen.this, PhotoAppBaseActivity.class);
            startActivity(videoDetailsIntent);
            finish();
            }
        }

        // Reached on every path, clearing the settings-mode preference so the next denial starts
        // fresh.
        AppThemePrefrences.SetBooleanSharedPreference(getApplicationContext(),
                "DO_NOT_ASK_DENY", false);

    }
    
    /**
     * Skips the request when access already exists, for example on a return from settings.
     */
    private void storagePermission() {

        if(ThemeKt.checkPermission(this))
        {
            startApplication();
            return;
        }



        requestPermission();
    }
    
    private void requestPermission() {
        // The requested set depends on ThemeKt.is34 and is33: the first adds
        // READ_MEDIA_VISUAL_USER_SELECTED to images and video, the second asks for images and
        // video, and older levels ask for WRITE_EXTERNAL_STORAGE, all with request code 120.
        if (ThemeKt.is34()) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}, 120);
        } else if (ThemeKt.is33()) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO}, 120);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 120);
        }
    }

}
