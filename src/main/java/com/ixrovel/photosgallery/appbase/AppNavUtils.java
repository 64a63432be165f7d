/*
 * Collects static helpers: 1-based array insertion, drawable id tables for navigation icons, an
 * array membership check, camera capture into a DCIM file, an invite share with a banner image,
 * opening the store listing and an update prompt. The update dialog's positive button leads to
 * checkAppUpdate, and createImageFileAndDispatchCameraIntent gets its target path from
 * getImagepath before dispatchCameraIntent hands it to the camera. On Nougat and later, the camera
 * and share paths use the same FileProvider authority.
 */
package com.ixrovel.photosgallery.appbase;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.facebook.FacebookSdk;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class  AppNavUtils {

    /**
     * Returns a copy of the first n values of a with x inserted at 1-based position pos, shifting
     * later values right. Example: n=3, a={10,20,30}, x=99, pos=2 gives {10,99,20,30}; pos=1
     * prepends and pos=n+1 appends. pos must lie in 1..n+1 and a must hold at least n values,
     * otherwise an index falls outside a.
     */
    public static int[] insertInt(int n, int a[], int x, int pos)
    {
        // create a new array of size n+1
        int newarr[] = new int[n+1];

        // insert the elements from
        // the old array into the new array
        // insert all elements till n
        // insert x at pos
        for (int i = 0; i < n + 1; i++)
        {
            // Indices before the insertion slot are copied straight across.
            if (i < pos - 1) {
                newarr[i] = a[i];
            }
            else if (i == pos-1) {
                newarr[i] = x;
            }
            else {
                // Past the slot, each index reads one step back, which is how the result ends up
                // one element longer.
                newarr[i] = a[i - 1];
            }
        }

        return newarr;
    }


    /**
     * Request code for the camera activity; the calling activity's result handler receives it
     * back.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 2001;

    /**
     * String version of insertInt with the same 1-based pos rules; for example, n=2, {"a","b"},
     * "x", pos=3 gives {"a","b","x"}.
     */
    public static String[] insertString(int n, String a[], String x, int pos)
    {
        // create a new array of size n+1
        String newarr[] = new String[n+1];

        // insert the elements from
        // the old array into the new array
        // insert all elements till n
        // insert x at pos
        for (int i = 0; i < n + 1; i++)
        {
            if (i < pos - 1) {
                newarr[i] = a[i];
            }
            else if (i == pos-1) {
                newarr[i] = x;
            }
            else {
                newarr[i] = a[i - 1];
            }
        }
        return newarr;
    }

    /**
     * Light filled icon ids read by position: 14 entries, with 0 in slots 0 and 8 where no
     * drawable is set.
     */
    public static int[] iconNavigationChecked_Light_Fill = {
      0,
            R.drawable.ic_collage_w_f,
            R.drawable.ic_edit_w_l,
            R.drawable.ic_home_w_f,
            R.drawable.ic_statuses_w_f,
            R.drawable.ic_amg_album_w_f,
            R.drawable.ic_all_videos_w_f,
            R.drawable.ic_all_videos_w_f,
            0,
            R.drawable.ic_all_img_w_f,
            R.drawable.ic_share_w_f,
            R.drawable.ic_legal_w_f,
            R.drawable.ic_settings_w_f,
            R.drawable.baseline_apps_white_24dp
    };

    /**
     * Dark filled icon ids: 14 entries, with 0 in slots 0 and 9.
     */
    public static int[] iconNavigationChecked_Dark_Fill = {
            0,
            R.drawable.ic_collage_b_f,
            R.drawable.ic_edit_b_l,
            R.drawable.ic_home_b_f,
            R.drawable.ic_lock_b_f,
            R.drawable.ic_amg_album_b_f,
            R.drawable.ic_all_videos_b_f,
            R.drawable.ic_all_videos_b_f,
            R.drawable.ic_statuses_b_f,
            0,
            R.drawable.ic_share_b_f,
            R.drawable.ic_legal_b_f,
            R.drawable.ic_settingis_b_f,
            R.drawable.ic_apps_black_24dp
    };

    /**
     * Four icon ids without placeholder slots, read at indices 0 to 3.
     */
    public static int[] iconNavigation_new_ui = {
            R.drawable.ic_gallery_icon_refresh,
            R.drawable.ic_share_invite,
            R.drawable.ic_gallery_icon_setting_for_nav,
            R.drawable.ic_gallery_icon_more_apps
    };


    /**
     * Dark outline icon ids in the same 14-slot layout as the dark filled table, with zeros at 0
     * and 9.
     */
    public static int[] iconNavigation_Dark_Inline = {
            0,
            R.drawable.ic_collage_b_l,
            R.drawable.ic_edit_b_l,
            R.drawable.ic_home_b_l,
            R.drawable.ic_lock_b_l,
            R.drawable.ic_amg_album_b_l,
            R.drawable.ic_all_videos_b_l,
            R.drawable.ic_all_videos_b_l,
            R.drawable.ic_statuses_b_l,
            0,
            R.drawable.ic_share_b_l,
            R.drawable.ic_legal_b_l,
            R.drawable.ic_settings_b_l,
            R.drawable.ic_apps_black_24dp
    };

    /**
     * Light outline icon ids: 14 slots, with zeros at 0 and 9.
     */
    public static int[] iconNavigationLight_Inline = {
            0,
            R.drawable.ic_collage_w_l,
            R.drawable.ic_edit_w_l,
            R.drawable.ic_home_w_l,
            R.drawable.ic_lock_w_l,
            R.drawable.ic_amg_album_w_l,
            R.drawable.ic_all_videos_w_l,
            R.drawable.ic_all_videos_w_l,
            R.drawable.ic_statuses_w_l,
            0,
            R.drawable.ic_share_w_l,
            R.drawable.ic_legal_w_l,
            R.drawable.ic_settings_w_l,
            R.drawable.baseline_apps_white_24dp
    };
    /** play store new version
     *
     */

    public static void checkAppUpdate(Activity context)
    {
        final String appPackageName = context.getPackageName(); // package name of the app
        // The market scheme targets an installed store app; when none can handle it,
        // ActivityNotFoundException triggers the fallback to the web listing for the same package.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Linear search: returns true as soon as id equals any entry, and false for an empty array.
     */
    public static boolean checkThemeIsDark(int themeName[]  , int id)
    {
        for( int method : themeName )
        {
            if( method==(id))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Starts the camera with EXTRA_OUTPUT set, so the capture is written to mFile instead of being
     * returned as a thumbnail.
     */
    private static void dispatchCameraIntent(Activity activity,File mFile) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "RocksPlayer");
        values.put(MediaStore.Images.Media.DATA,mFile.getPath());

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {


            // From Nougat on, a file URI handed to another app throws FileUriExposedException, so
            // a FileProvider content URI is used; the authority must match the provider the app
            // declares.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(activity, "com.ixrovel.photosgallery.provider", mFile)
                    : Uri.fromFile(mFile);
            // The write grant lets the camera app store its output through the provider URI.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
            // The result comes back under REQUEST_IMAGE_CAPTURE; when no camera activity resolves,
            // nothing is started and no feedback is given.
            activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Only a path is formed here; the camera app creates the file when it writes the capture.
     */
    public static void createImageFileAndDispatchCameraIntent(Activity activity) {
        File photoFile = getImagepath();
        if (photoFile != null) {
            dispatchCameraIntent(activity,photoFile);



        }
    }


    /**
     * Reads this package's versionCode; a NameNotFoundException yields 0.
     */
    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * Builds Image_<yyyyMMdd_HHmmss>.jpeg in public DCIM using the default locale; two calls in
     * the same second give the same path, and the file itself is not created.
     */
    public static File getImagepath()
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "Image_" + timeStamp + ".jpeg";
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),imageFileName);

    }

    public static void sharePhotoApp(Activity activity)
    {

        // The banner is decoded on every call, even when the file already exists.
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(),R.drawable.gallery_banner_invite);
        // Fixed file name in public Pictures, shared by every call.
        String string1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/rocks_gallery.png";

        final File f = new File(string1);

        try {
            // Write the banner image to the file if it is not there yet
            if (f.length() <= 0) {
                // File.length returns 0 for a missing file, so both an absent and an empty file
                // get written, while an existing non-empty file is reused unchanged.
                try (OutputStream out = new FileOutputStream(f)) {
                    icon.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is removed, so the next call retries the write instead of
            // sharing a broken image.
            f.delete();
        }

        // Create the share Intent
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The text carries the store link built from the package name and is shared even if the
        // image could not be written.
        share.putExtra(Intent.EXTRA_TEXT, "I found a really great Gallery Photo Editor app with custom effects, filters, Instagram video & photo downloader and private video hider features. Download Gallery photo editor app on Google Play at: https://play.google.com/store/apps/details?id="+activity.getPackageName());
        share.setType("text/plain");
        // From Nougat on, the file goes out through FileProvider. The authority string must match
        // the provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            try {


                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // provider's configured paths; the catch turns any failure here into a toast and a
                // logged throwable.
                Uri selectTargetUri=FileProvider.getUriForFile(activity, "com.ixrovel.photosgallery.provider", f);
                share.putExtra(Intent.EXTRA_STREAM, selectTargetUri);
                // The read grant lets the chosen app open the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(share, "Invite friend(s)"));

            }
            catch (Exception e){
                // The toast uses the Facebook SDK's application context rather than the activity.
                Toast.makeText(FacebookSdk.getApplicationContext(), "Error in sharing!.", Toast.LENGTH_LONG).show();
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("Sharing issue",e));
            }
        } else {
            // Before Nougat, a plain file URI is attached.
            if (f.getPath() != null ) {
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + f.getPath()));
            }
            activity.startActivity(Intent.createChooser(share, "Invite friend(s)"));
        }
    }


    /**
     * Shows a light-themed update prompt; passing true swaps in the check-update text and the
     * update button label.
     */
    public static void showUpdateDialog(Activity acticity, boolean isCheckingUpdateAvailable) {
        int title = R.string.update_dialog_title;

        int content = R.string.update_dialog_content;
        int positiveText = R.string.yes;

        if (isCheckingUpdateAvailable) {
            content = R.string.check_update;
            positiveText = R.string.update_button;
        }

        // The checkbox starts unchecked and has no listener; its state is read only when a button
        // is pressed.
        new MaterialDialog.Builder(acticity).title(title)
                .content(content).theme(Theme.LIGHT)
                .checkBoxPromptRes(R.string.update_not_show, false, null)
                .positiveText(positiveText)
                .negativeText(R.string.later)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        checkAppUpdate(acticity);
                        // Opens the store, then saves the inverse of the checkbox under
                        // UPDATE_DIALOG_NOT_SHOW, so a ticked box stores false.
                        PhotoAppPrefrences.SetBooleanSharedPreference(acticity, "UPDATE_DIALOG_NOT_SHOW", !dialog.isPromptCheckBoxChecked());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                       // Writes the same preference as the positive button; closing the dialog
                       // without pressing either button writes nothing.
                       PhotoAppPrefrences.SetBooleanSharedPreference(acticity, "UPDATE_DIALOG_NOT_SHOW", !dialog.isPromptCheckBoxChecked());
                    }
                })
                .show();
    }
    
}
