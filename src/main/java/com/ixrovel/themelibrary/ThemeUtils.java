/*
 * Static helpers the screens call directly, most of them reading preferences through
 * AppThemePrefrences. The stored SELECTED_THEME position and the NIGHT_MODE flag drive
 * onActivityCreateSetTheme and the bar colours. Every premium check goes through isPremiumUser and
 * its two stored keys. The public static fields are mutable state shared by other screens. The
 * share and feedback helpers catch and drop their exceptions.
 */
package com.ixrovel.themelibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.google.android.gms.ads.AdSize;
import com.ixrovel.themelibrary.paid.billingrepo.ConfirmPackDataClass;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/** Static helpers shared by the screens: theme, language, premium state, network, sharing. */
public class ThemeUtils {

    /**
     * Request codes for starting the theme picker and the language screen for a result. The
     * receiving onActivityResult must compare against these same values.
     */
    public static final int THEME_ACTIVITY_REQUEST_CODE = 1011;
    public static final int LANGUAGE_ACTIVITY_REQUEST_CODE = 1012;
    /** Request code of the folder picker for hidden files (handled as 10867 by the lists). */
    private static final int HIDER_FOLDER_REQUEST_CODE = 10867;
    /**
     * Preference key of the selected theme's position in items_color_name. ThemeFragment writes it
     * and getSeletedTheme reads it.
     */
    public static final String SELECTED_THEME = "THEME";

    /**
     * Mutable flags shared between screens through static state. They last for the process and
     * return to these values when it restarts.
     */
    public static boolean IS_ALBUM_SCREEN = false;
    public static boolean photoScreenThroughSearch = false;
    public static boolean isRewardedAdShowing = false;
    public static boolean THEME_SELECTED_FROM_DONE_ACTIVITY_GALLERY_PROJECT = false;
    public static int purchase_list_size = 0;

    /** Header value for the content API; the server is out of reach, so none is known. */
    public static String authorization = "";
    public static String authorizationStory = "";

    /** Theme grid: names and accents by position; positions from indexOfDarkTheme on are dark. */
    public static String[] items_color_name = {"Light", "Dark"};
    /**
     * Accents are read by the same positions as items_color_name, so both arrays must keep equal
     * length and order. With indexOfDarkTheme 1, "Dark" at position 1 is the only dark entry.
     */
    public static String[] items_color_accent = {"#ffca07", "#000000"};
    public static int indexOfDarkTheme = 1;

    /** Glide fade-in for list thumbnails. */
    public static final ViewPropertyTransition.Animator animation = view -> {
        // Starts each view invisible and fades it to full opacity over 300 ms as Glide shows the
        // image.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300);
    };

    public static boolean getActivityIsAlive(Activity activity) {
        // A finishing or destroyed activity counts as gone, so the dialogs and sheets below are
        // not shown on it.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean getActivityIsAlive(Context context) {
        return context instanceof Activity && getActivityIsAlive((Activity) context);
    }

    public static boolean isDeviceOnline(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // Reads the capabilities of the active network, and a null result counts as offline.
        // INTERNET means the network claims internet access, not that access was checked.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean networkConnectivity(Context context) {
        return isDeviceOnline(context);
    }

    // Premium state is what the purchase flow stored (QueryPurchaseAsyTask / BillingRepository).
    public static boolean isPremiumUser() {
        // Both stored values must agree: PYO_USER true and PYO_STATE exactly 1. A PYO_STATE that
        // was never stored reads -1, and a null app context also gives false.
        Context context = GlobalContextWrapper.getContext();
        return context != null && AppThemePrefrences.GetBooleanSharedPreference(context, AppThemePrefrences.PYO_USER)
                && AppThemePrefrences.GetIntSharedPreference(context, AppThemePrefrences.PYO_STATE, -1) == 1;
    }

    public static boolean isNotPremiumUser() {
        return !isPremiumUser();
    }

    public static boolean isPremiumAllAccess() {
        // Needs premium plus the PYO_ALL_ACCESS flag, which reads false when absent.
        // isPremiumAdFreeUser follows the same pattern with PYO_ONLY_AD_FREE.
        return isPremiumUser() && AppThemePrefrences.GetBooleanSharedPreference(
                GlobalContextWrapper.getContext(), AppThemePrefrences.PYO_ALL_ACCESS, false);
    }

    public static boolean isPremiumAdFreeUser() {
        return isPremiumUser() && AppThemePrefrences.GetBooleanSharedPreference(
                GlobalContextWrapper.getContext(), AppThemePrefrences.PYO_ONLY_AD_FREE, false);
    }

    /** Applies the language code saved under APP_LANGAUGE ("pt_br" gives pt-BR). */
    public static void setLanguage(Context context) {
        if (context == null) return;
        try {
            String language = AppThemePrefrences.GetSharedPreference(context.getApplicationContext(), AppThemePrefrences.APP_LANGAUGE);
            if (TextUtils.isEmpty(language)) return;
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            String[] lang = language.split("_");
            // An underscore splits language and region, and the region is upper-cased: "zh_tw"
            // becomes zh-TW. A code without one is lower-cased, so "EN" becomes en. Only the first
            // two parts are used.
            configuration.locale = lang.length > 1 ? new Locale(lang[0], lang[1].toUpperCase()) : new Locale(language.toLowerCase());
            // Changes this context's Resources. An exception anywhere in the block is ignored and
            // leaves the previous locale.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception ignored) {
        }
    }

    public static int getSeletedTheme(Context context) {
        // Defaults to 0, the first entry ("Light"), when nothing was chosen.
        return AppThemePrefrences.GetIntSharedPreference(context, SELECTED_THEME, 0);
    }

    public static boolean checkNightMode(Context context) {
        return AppThemePrefrences.GetBooleanSharedPreference(context, AppThemePrefrences.NIGHT_MODE);
    }

    public static boolean checkThemeIsDark(int indexOfDarkTheme, int position) {
        // Positions at or past the dark index are dark: with index 1, position 0 is light and
        // position 1 is dark.
        return position >= indexOfDarkTheme;
    }

    /** The theme list holds no gradient themes. */
    public static boolean checkThemeIsGradientDark(int position) {
        return false;
    }

    public static boolean checkGradientMode(Context context) {
        return checkThemeIsGradientDark(getSeletedTheme(context));
    }

    public static boolean isSystemDarkModeEnable(Context context) {
        // Masks the night bits of the system uiMode, so this follows the device setting, not the
        // app's NIGHT_MODE preference.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Called before setContentView: the dark style when night mode or a dark theme is chosen. */
    public static void onActivityCreateSetTheme(Activity activity) {
        // Either condition picks the dark style. Night mode with the Light theme, or no night mode
        // with position 1, both give CollageMakerDarkTheme; otherwise the activity keeps its own
        // theme.
        if (activity != null && (checkNightMode(activity) || checkThemeIsDark(indexOfDarkTheme, getSeletedTheme(activity)))) {
            activity.setTheme(R.style.CollageMakerDarkTheme);
        }
    }

    public static void setWindowBarColors(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // Bars follow the app's NIGHT_MODE preference: black in night mode, white otherwise.
        int color = checkNightMode(activity) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }

    public static void setWindowBarColorsWhite(Activity activity) {
        if (activity == null) return;
        activity.getWindow().setStatusBarColor(android.graphics.Color.WHITE);
        activity.getWindow().setNavigationBarColor(android.graphics.Color.WHITE);
    }

    public static boolean isR() {
        return AndroidRKt.isR();
    }

    /** Android 11+ and the hider folder not granted yet. */
    public static boolean isRAndNewUser(Context context) {
        // IS_FIRST_TIME reads true until something stores false, so every Android 11+ device
        // counts as new until then.
        return isR() && AppThemePrefrences.GetBooleanSharedPreference(context, AppThemePrefrences.IS_FIRST_TIME, true);
    }

    public static boolean checkPermission(Context context) {
        // Delegates to checkPermission in Theme.kt, which accepts a partial media grant on Android
        // 14.
        return ThemeKt.checkPermission(context);
    }

    public static boolean checkHiderPersistPermissionFolder(Uri uri) {
        return uri != null && !TextUtils.isEmpty(uri.getPath());
    }

    public static void showConnectionBottomSheet(Activity activity) {
        if (getActivityIsAlive(activity)) BottomSheetUtilsKt.showNetworkSheet(activity);
    }

    public static void showMessageBottomSheet(Activity activity, String title, String message) {
        if (!getActivityIsAlive(activity)) return;
        Dialog sheet = BottomSheetUtilsKt.createBottomSheet(activity);
        android.widget.TextView text = new android.widget.TextView(activity);
        int pad = (int) convertDpToPixel(24, activity);
        text.setPadding(pad, pad, pad, pad);
        // Title and message share one text view, separated by a blank line, inside 24 dp padding.
        text.setText(title + "\n\n" + message);
        sheet.setContentView(text);
        sheet.show();
    }

    /** Shown when a picked folder was refused; Try again reopens the folder picker. */
    public static void showTryAgainDialog(Activity activity, boolean forHider) {
        if (!getActivityIsAlive(activity)) return;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.try_again_layout);
        dialog.findViewById(R.id.tryAgain).setOnClickListener(v -> {
            dialog.dismiss();
            if (forHider) {
                try {
                    // The tree picker's result comes back to this activity's onActivityResult
                    // under the hider request code. Without a picker app the exception is dropped
                    // and nothing opens.
                    activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), HIDER_FOLDER_REQUEST_CODE);
                } catch (ActivityNotFoundException ignored) {
                }
            } else {
                com.ixrovel.themelibrary.androidr.StorageHelper.openDirectoryWhatsapp(activity);
            }
        });
        dialog.show();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty name when the package lookup fails.
            return "";
        }
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker: manufacturer "Maker" with model "Maker X1" gives "Maker X1",
        // and with model "X1" also gives "Maker X1". The prefix test is case-sensitive.
        return model.startsWith(manufacturer) ? model : manufacturer + " " + model;
    }

    public static String getDeviceConfiguration() {
        return "Device - " + getDeviceName() + "\nAndroid " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")";
    }

    public static void sendFeedBack(Activity activity, String subject, String email, String body) {
        // A mailto uri limits ACTION_SENDTO to mail apps. Any exception from starting the chooser
        // is dropped.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            activity.startActivity(Intent.createChooser(intent, subject));
        } catch (Exception ignored) {
        }
    }

    public static void sendfeedbackEmail(Context context, String subject, String body, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // No recipient is set here. The package name is appended to the subject, as in "Feedback
        // (com.example.app)".
        intent.putExtra(Intent.EXTRA_SUBJECT, subject + " (" + packageName + ")");
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            context.startActivity(Intent.createChooser(intent, subject));
        } catch (Exception ignored) {
        }
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Scales by densityDpi over 160: at 480 dpi, 24 dp gives 72 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static boolean isOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isGreaterThanEqualsOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isGreaterThanEqualsLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isGreaterThanEqualsAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** An adaptive banner as wide as the screen. */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        // Width in dp, truncated: 1080 px at density 2.75 is 392.7, so 392 dp goes to the adaptive
        // banner size.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /** An emoji sticker's path is the emoji text itself, not a file or url. */
    public static boolean isEmoji(String path) {
        // Text with a slash or a dot is taken as a path or url, and an empty string is never an
        // emoji.
        if (TextUtils.isEmpty(path) || path.contains("/") || path.contains(".")) return false;
        int cp = path.codePointAt(0);
        // Only the first character decides. A So-category symbol such as U+263A counts, and so
        // does any surrogate, which every code point above U+FFFF starts with. "abc" does not
        // count.
        return Character.getType(cp) == Character.OTHER_SYMBOL || Character.isSurrogate(path.charAt(0));
    }

    private static Uri shareUri(Context context, String path) {
        // The authority is the package name plus ".provider" and must match the app's declared
        // FileProvider. getUriForFile throws for files outside its configured paths, which the
        // share methods catch.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }

    public static void shareVideo(Activity activity, String path) {
        shareVideo(activity, path, null);
    }

    public static void shareVideo(Activity activity, String path, String text) {
        if (activity == null || path == null) return;
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, shareUri(activity, path));
            if (text != null) share.putExtra(Intent.EXTRA_TEXT, text);
            // Lets the receiving app read the content uri it is handed.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(share, "Share video"));
        } catch (Exception ignored) {
        }
    }

    /** On Android 11+ the path is shared through its MediaStore content uri when it has one. */
    public static void shareVideoAndroidRType(Activity activity, String path) {
        if (activity == null || path == null) return;
        try {
            // A path already in content: form is sent as given. Any other path is turned into a
            // FileProvider uri.
            Uri uri = path.startsWith("content:") ? Uri.parse(path) : shareUri(activity, path);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(share, "Share video"));
        } catch (Exception ignored) {
        }
    }

    /** Opens the video in the trimmer app, or its store page when it is not installed. */
    public static void openTrimmer(Context context, String path, String packageName) {
        if (context == null || path == null) return;
        // Null when the package has no launch intent, for example when it is not installed, and
        // the store page opens instead.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            if (launch != null) {
                // The launch intent keeps its target component, so changing its action and type
                // sends the video straight to that app.
                launch.setAction(Intent.ACTION_SEND);
                launch.setType("video/*");
                launch.putExtra(Intent.EXTRA_STREAM, shareUri(context, path));
                launch.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(launch);
            } else {
                ContextKt.gotoPlayStore(context, packageName);
            }
        } catch (Exception ignored) {
        }
    }

    /** Premium pack data bundled in the assets, read when remote config has none. */
    public static String loadJSONFromAsset(Context context) {
        try (InputStream is = context.getAssets().open("premium_pack_data.json")) {
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            // The buffer is sized by available() and filled by one read. Only the bytes actually
            // read are decoded, and Math.max turns an end-of-stream -1 into an empty string. A
            // missing asset returns null.
            return new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** No built-in sku-to-pack mapping is known; remote config supplies it. */
    public static ArrayList<ConfirmPackDataClass> getPackHashmap() {
        return new ArrayList<>();
    }
}
