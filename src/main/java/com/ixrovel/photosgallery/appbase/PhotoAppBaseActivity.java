/*
 * Runs the gallery's home screen. It shows one page at a time in R.id.container: the Create/edit
 * page, photos or albums, video albums, tools, or a permission screen. Pages are switched from the
 * custom bottom bar, the newer bottom strip, or the tab code saved under "nav_selection". A side
 * drawer, anchored left or right by a saved preference and collapsible between 80 and 190 dp,
 * holds theme, trash, game, premium and list actions. The fields fullAccess and partialAccess are
 * re-read from the granted media permissions at creation, resume and every result callback, and
 * they decide the settings strip and when the permission page replaces the tab. onActivityResult
 * and onBackPressed route returns from other screens and the exit flow.
 */
package com.ixrovel.photosgallery.appbase;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c5.LogUtils;

import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.ixrovel.AllowFolderBottomSheet;
import com.ixrovel.CustomBottomNav;
import com.ixrovel.EditHomePage;
import com.ixrovel.PremiumPackScreenNot;
import com.ixrovel.ToolsHomePage;
import com.ixrovel.TrashActivity;
import com.ixrovel.datalibrary.appbase.AppConstantKt;
import com.ixrovel.datalibrary.imageloader.AsyncTaskCoroutine;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.AlbumModel;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.datalibrary.model.VideoFolderinfo;
import com.ixrovel.photosgallery.FullScreenPhotos;
import com.ixrovel.photosgallery.LoadFragmentActivity;
import com.ixrovel.photosgallery.PhotoAlbumDetailActivity;
import rocks.photosgallery.AdSupportActivity;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.SettingsActivity;
import com.ixrovel.photosgallery.VideoAlbumsActivity;
import com.ixrovel.photosgallery.VideoAlbumsFragment;
import com.ixrovel.photosgallery.fragments.AlbumFragment;
import com.ixrovel.photosgallery.fragments.CloudLoginFragment;
import com.ixrovel.photosgallery.fragments.PhotosHomeFragment;
import com.ixrovel.photosgallery.fragments.PhotosItemFragment;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultActivity;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultTabFragment;
import com.ixrovel.photosgallery.photo.PhotoListFragment;
import com.ixrovel.photosgallery.videosection.VideoListFragment;
import com.ixrovel.shop.PermissionFragment;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BottomSheetUtilsKt;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.GradiantThemeFragment;
import com.ixrovel.themelibrary.LoadLargeNativeAd;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RateUs;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeFragment;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ad.NativeAdSingleton;
import com.ixrovel.themelibrary.crosspromotion.HotAppActivity;
import com.ixrovel.themelibrary.extensions.ViewKt;
import com.ixrovel.themelibrary.game.GameWebViewActivity;
import com.ixrovel.themelibrary.paid.QueryPurchaseAsyTask;
import com.ixrovel.themelibrary.tracker.SafeTimer;
import com.ixrovel.themelibrary.ui.DayNightSwitch;
import com.ixrovel.themelibrary.ui.ResizeWidthAnimation;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import jd.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r5.InterstitialAd;

import yf.PermissionResultHelper;

/**
 * Implements the callback interfaces of every fragment it hosts, so taps inside those pages come
 * back here and are turned into launches of detail, full-screen or vault screens.
 */
public class PhotoAppBaseActivity extends AdSupportActivity implements PermissionResultHelper.PermissionCallbacks,
        VideoAlbumsFragment.OnVideoAlbumListFragmentInteractionListener,
        PhotoListFragment.OnHiddenFragmentInteractionListener,
        VideoListFragment.OnListFragmentInteractionListener,
        PhotosItemFragment.OnListFragmentInteractionListener,
        NavigationView.OnNavigationItemSelectedListener, AlbumFragment.OnListFragmentInteractionListener, AlbumFragment.OnFragmentInteractionListener, VideoAlbumsFragment.OnFragmentListener, EditHomePage.AttachOnFragmentListener, ToolsHomePage.AttachFragmentListener, GalleryVaultTabFragment.OnFragmentInteractionListener, GradiantThemeFragment.OnGradiantFragmentInteractionListener, DialogInterface.OnClickListener, ThemeFragment.OnFragmentInteractionListener, OnGridViewCLickListner, CloudLoginFragment.OnFragmentInteractionListener {

    /**
     * Serves as both a request code for activity results, where a return simply reloads the home
     * tab, and a permission request code, where a grant starts the camera capture in
     * dispatchTakePictureIntent.
     */
    public static final int MOVE_IN_PRIVATE_REQ_CODE = 123;
    /**
     * Preference key holding true when the drawer is anchored on the left; written by the
     * side-switch button and read back in onCreate.
     */
    private static final String DRAWER_KEY = "drawer";
    private static final String EXPEND_COLLAPSE_KEY = "collapseExpend";
    /**
     * Delay in milliseconds for each of the two steps of a side switch: close the drawer, wait,
     * re-anchor it, wait again, then open it, about one second in all.
     */
    private static final long drawerShiftTime = 500;
    private PhotosHomeFragment photosHomeFragment;
    /**
     * Tab code loaded from "nav_selection": 1 Create, 2 Photos, 3 Videos, 4 Tools, defaulting to
     * 1. This numbering differs from the bottom-bar item ids used in openHomePage (0 Photos, 1
     * Videos, 2 Create, 3 Tools), so the two must not be mixed up.
     */
    private int selected_nav_value = 1;
    /**
     * Request code passed with the camera intent; the photo is written to the file given in
     * EXTRA_OUTPUT rather than returned in the result.
     */
    static final int REQUEST_TAKE_PHOTO = 1;
    private View adView;
    private View mActionToggle;
    private View gallery;
    private View editsection;
    private ImageView iconToggleRight, imageedit, gallerysection;
    protected NavigationView navigationView;
    protected Toolbar toolbar;
    private TextView toolbarText, toolbarText2, mToggleContentText, mDarkModeText, mPowered, mRemoveAdText, mBinText, mGameText;
    private ImageView mExpendArrowRight, mExpendArrowLeft, iconToggleLeft;
    private View container;
    private View editContainer;
    private View holder;
    private View app_bar;
    private VideoAlbumsFragment videoAlbumsFragment;
    private AlbumFragment fragmentAlbum;
    private InterstitialAd mInterstitialAd;
    /**
     * Its only role in the result handling is that this code is left out of the final permission
     * re-read branch of onActivityResult.
     */
    private int PICK_IMAGE_REQUEST = 121;
    DrawerLayout drawer;
    int permissionResultValue = 0;
    /**
     * Set by the first back press that reaches the exit step and cleared by a 2000 ms timer; a
     * second press inside that window calls finish().
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Maps drawer list rows to actions by position. Each entry equals its index, so row i matches
     * entry i, and DrawerItemClickListener acts only on entries 0 to 3.
     */
    private final int[] positionAdapter = {0, 1, 2, 3, 4, 5,
            6, 7, 8, 9, 10, 11, 12, 13
    };
    /**
     * Decides which drawer gravity is opened or closed everywhere in this class: START/LEFT when
     * true, END/RIGHT when false.
     */
    private boolean showLeftDrawer = false;
    private boolean isPaused = false;
    private CustomBottomNav bottomNavHolder;
    private LinearLayout newbottomnav;
    Button open_setting_id;
    LinearLayout opn_stng_strip_id;
    ImageView remove_strip_id;
    private View bottomtool; // Background tool for bottom nav
    private AppNavigationAdapter mNavigationAdapter;
    /**
     * True while the drawer is narrow (80 dp, labels hidden); loadAdVisibility shows the drawer ad
     * only when this is false and the ad has loaded.
     */
    private boolean isCollapse = true;
    /**
     * Drawer background for each side. The night-mode callback in onCreate swaps these for themed
     * drawables, and openLeft/openRight apply whichever value the field holds when they run.
     */
    private int rightNavBackGround = R.drawable.navigation_round_corner_right;
    private int leftNavBackGround = R.drawable.navigation_round_corner_left;
    /**
     * Becomes true once the drawer native ad has loaded; until then the ad view stays hidden and
     * another load may be started when the drawer expands.
     */
    private boolean humAdLoad = false;
    /**
     * Boolean.parseBoolean(null) yields false, so both access flags start false until onCreate
     * reads the real grants.
     */
    boolean fullAccess = Boolean.parseBoolean(null);
    boolean partialAccess = false;

    /**
     * Last PermissionFragment created by loadPermissionFragment; onBackPressed compares the
     * current fragment against it by identity to know the permission page is showing.
     */
    Fragment isPermissionFragment = null;

    /**
     * Wraps the base context with ViewPump before any view is inflated, so every inflation in this
     * activity passes through its interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Registers the four bottom-bar tabs. Each takes a label, selected and unselected icons, a
     * selected background, an initially-selected flag and an id. On a tap, the tab writes its
     * "nav_selection" code (1 to 4) on a background thread and loads its page at once, so the
     * saved tab survives a restart or resume.
     */
    private void bottomHolder(CustomBottomNav bottomNavHolder) {
        // Create tab: item id 2, saved code 1.
        bottomNavHolder.addItem(new CustomBottomNav.BottomItem("Create", R.drawable.ic_home_edit_s,R.drawable.ic_home_edit_us, R.drawable.selected_bg, false, 2), (bottomItem)-> {


            ThemeKt.ensureBackgroundThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AppThemePrefrences.SetIntSharedPreference(PhotoAppBaseActivity.this, "nav_selection", 1);
                    return null;
                }
            });
            LogUtils.debug("sdjhdahjs","A");
            loadEditPage();
            return null;
        });
        // Photos tab: the only item flagged as initially selected; item id 0, saved code 2.
        bottomNavHolder.addItem(new CustomBottomNav.BottomItem(getString(R.string.photos), R.drawable.ic_photo_home_s, R.drawable.ic_photo_home_us, R.drawable.selected_bg, true, 0), (bottomItem)-> {
            ThemeKt.ensureBackgroundThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AppThemePrefrences.SetIntSharedPreference(PhotoAppBaseActivity.this, "nav_selection", 2);
                    return null;
                }
            });
            LogUtils.debug("show_show_12","B");
            loadPhotos();
            return null;
        });
        bottomNavHolder.addItem(new CustomBottomNav.BottomItem(getString(R.string.menu_videos), R.drawable.ic_video_home_s, R.drawable.ic_video_home_us, R.drawable.selected_bg,false, 1), (bottomItem)-> {
            ThemeKt.ensureBackgroundThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AppThemePrefrences.SetIntSharedPreference(PhotoAppBaseActivity.this, "nav_selection", 3);
                    return null;
                }
            });
            LogUtils.debug("sdjhdahjs","C");
            loadVideos();
            return null;
        });

        // Tools tab: item id 3, saved code 4.
        bottomNavHolder.addItem(new CustomBottomNav.BottomItem(getString(R.string.tools), R.drawable.ic_home_tools_s, R.drawable.ic_home_tools_us, R.drawable.selected_bg, false, 3), (bottomItem)-> {
            ThemeKt.ensureBackgroundThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AppThemePrefrences.SetIntSharedPreference(PhotoAppBaseActivity.this, "nav_selection", 4);
                    return null;
                }
            });
            LogUtils.debug("sdjhdahjs","D");
            loadToolsPage();
            return null;
        });
        // Runs after the items are added so applyLastTab can find the previously chosen one and
        // load its page.
        openHomePage();
    }

    /**
     * Resolves android:isLightTheme from the active theme; a non-zero value means a light theme
     * and gives a white navigation bar, otherwise a semi-transparent one.
     */
    private void bottomNavigationColor() {
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(android.R.attr.isLightTheme, typedValue, true);
        boolean isLightTheme = typedValue.data != 0;
        if (isLightTheme) {
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        } else {
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.semi_transparent));
        }
    }

    /**
     * Builds the prefix "JPEG_" plus a yyyyMMdd_HHmmss stamp plus "_". createTempFile adds a
     * unique part and ".jpg" and creates the empty file in the app-specific Pictures directory.
     * Throws IOException when the file cannot be created.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

    }

    /**
     * Launches the camera only when some activity resolves ACTION_IMAGE_CAPTURE and the target
     * file was created; in either failing case nothing is launched and nothing is reported.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // A creation failure is swallowed and leaves photoFile null, which skips the launch
            // below.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match a FileProvider declared for this package,
                // otherwise getUriForFile throws IllegalArgumentException. The content Uri lets
                // the camera app write into the app-private file.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.ixrovel.photosgallery.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    /**
     * Collapsing hides the drawer labels immediately, then shrinks the drawer. Expanding widens it
     * first and reveals the labels after 500 ms, the same length as the resize animation, so text
     * never appears in the narrow drawer. Every call stores the new state under
     * EXPEND_COLLAPSE_KEY.
     */
    private void expendCollapse(boolean collapse) {
        final float dp;
        if (collapse) {
            mToggleContentText.setVisibility(View.INVISIBLE);
            mDarkModeText.setVisibility(View.GONE);
            mGameText.setVisibility(View.GONE);
            mBinText.setVisibility(View.GONE);
            mPowered.setVisibility(View.INVISIBLE);

            mRemoveAdText.setVisibility(View.GONE);
            isCollapse = true;
            mExpendArrowRight.setScaleX(-1);
            mExpendArrowLeft.setScaleX(1);
            dp = 80;
            // The adapter is told to hide titles here and to show them again only in the delayed
            // expand step below.
            mNavigationAdapter.titleVisibleGone(true);
            // isCollapse is already true at this point, so loadAdVisibility hides the ad view.
            loadAdVisibility();
        } else {
            isCollapse = false;
            mExpendArrowRight.setScaleX(1);
            mExpendArrowLeft.setScaleX(-1);
            dp = 190;
            // Runs after the 500 ms width animation; loadAdVisibility inside sees isCollapse false
            // and may show the ad or start loading it.
            new SafeTimer(500,() -> {
                mNavigationAdapter.titleVisibleGone(false);
                mToggleContentText.setVisibility(View.VISIBLE);
                mDarkModeText.setVisibility(View.VISIBLE);
                mGameText.setVisibility(View.VISIBLE);
                mBinText.setVisibility(View.VISIBLE);
                loadAdVisibility();
                mPowered.setVisibility(View.VISIBLE);
                mRemoveAdText.setVisibility(View.VISIBLE);
                return null;
            }).start();
        }

        AppThemePrefrences.SetBooleanSharedPreference(PhotoAppBaseActivity.this, EXPEND_COLLAPSE_KEY, collapse);

        // Unit 1 is COMPLEX_UNIT_DIP, so dp is converted to pixels for this screen. For example,
        // 80 dp at density 2.75 gives 220 px, and 190 dp gives 522.5, which the int cast below
        // truncates to 522.
        final float scale = TypedValue.applyDimension(1, dp, getResources().getDisplayMetrics());

        ResizeWidthAnimation anim = new ResizeWidthAnimation(navigationView, (int) scale);
        anim.setDuration(500);
        navigationView.startAnimation(anim);
    }

    /**
     * Permissions to request for reading images by API level. API 34 and up ask for
     * READ_MEDIA_IMAGES plus READ_MEDIA_VISUAL_USER_SELECTED, which allows access to user-picked
     * photos only. API 33 asks for READ_MEDIA_IMAGES, and older versions for
     * WRITE_EXTERNAL_STORAGE.
     */
    public static String[] getPermissionImage() {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };

        } else {
            return new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

        }
    }

    /**
     * Reads the saved hider folder Uri. On API 30 and up the folder-access sheet is shown when the
     * Uri is empty or does not end with "Files", or when the user is new and none is saved.
     * Otherwise the vault opens if the permission check passes, or permissions are requested. The
     * analytics event is sent on every path.
     */
    private void goToPrivate()
    {
        String uriString = AppThemePrefrences.GetSharedPreference(this, "HIDER_URI", null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (ThemeUtils.isRAndNewUser(this) && uriString == null || TextUtils.isEmpty(uriString) || !uriString.endsWith("Files")) {
                AllowFolderBottomSheet.Companion.show(this,true);
            }else{
                if(ThemeKt.checkPermission(this)){
                    GalleryVaultActivity.callPrivateVideoScreen(this);
                }else{
                    ThemeKt.requestPermissions(this);
                }
            }
        }else{
            if(ThemeKt.checkPermission(this)){
                GalleryVaultActivity.callPrivateVideoScreen(this);
            }else{
                ThemeKt.requestPermissions(this);
            }
        }
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "BOTTOM_NAV", "BOTTOM_NAV_HIDER");

    }
    /**
     * Stores "limited_access" false when the first permission is granted, and true when only the
     * second is. When neither is granted nothing is written and any earlier value stays. The array
     * needs a second entry whenever the first is denied, as the API 34 array from
     * getPermissionImage has.
     */
    public static void hasPermissions(Context context, String[] permissions) {
        // Check if READ_MEDIA_IMAGES permission is granted
        if (ContextCompat.checkSelfPermission(context, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            saveLimitedAccess(context, false);
            return;
        }else if(ContextCompat.checkSelfPermission(context, permissions[1])== PackageManager.PERMISSION_GRANTED){
            saveLimitedAccess(context, true);
            return;
        }
    }

    /**
     * Leaves selection mode in PhotosHomeFragment and brings back whichever bottom bar the remote
     * flag selects. The caller must ensure photosHomeFragment is non-null.
     */
    private void hideCheckbox() {

        photosHomeFragment.checkbox();
        photosHomeFragment.setCheckboxVisible(false);

        if(RemotConfigUtils.getPhotosScreenUi(this)){
            bottomNavHolder.setVisibility(View.GONE);
            newbottomnav.setVisibility(View.VISIBLE);
        }else{
            bottomNavHolder.setVisibility(View.VISIBLE);
            bottomHolder(bottomNavHolder);
                newbottomnav.setVisibility(View.GONE);
        }

    }

    /**
     * Checks the fragment currently in R.id.container rather than any stored field, so it reflects
     * what is actually shown.
     */
    private boolean isToolFragmentVisible() {
        //Get The Fragment Or Any View Of The Fragment
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.container);
        return fragmentById instanceof ToolsHomePage;
    }


    /**
     * The ad is visible only when it has loaded and the drawer is expanded. Loaded and collapsed
     * hides it. Not loaded and expanded hides it and, for non-premium users who are online, starts
     * a load whose callback runs this method again.
     */
    private void loadAdVisibility() {
        if (!humAdLoad || isCollapse) {
            if (adView != null) adView.setVisibility(View.GONE);
            if (!humAdLoad && !isCollapse && ThemeUtils.isNotPremiumUser() && ThemeUtils.isDeviceOnline(this)) {
                loadHamHd();
            }
        } else {
            if (adView != null) adView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Highlights the edit icon, then reads the new-UI remote flag on a background thread. On the
     * UI thread it either hides the toolbar holder (new UI) or shows it titled "Edit", and
     * replaces the container with a fresh EditHomePage tagged "HOME_PAGE".
     */
    private void loadEditPage(){

        handleStrip();

        imageedit.setBackgroundResource(R.drawable.selected_bg_yellow);
        gallerysection.setBackgroundResource(R.color.transparent
        );

        // The flag is read off the main thread; the view work is posted back, so it runs after
        // this method has returned.
        ThemeKt.ensureBackgroundThread(() -> {

            boolean isNewUI = RemotConfigUtils.getNewUi(getApplicationContext());

            ContextKt.executeOnUiThread(() -> {
                // The posted block may run after the activity has started finishing, so it stops
                // there instead of touching views or the fragment manager.
                if(!ThemeUtils.getActivityIsAlive(this)) return null;

                try {
                    if(isNewUI){
                        holder.setVisibility(View.GONE);
                    }else {
                        holder.setVisibility(View.VISIBLE);
                        if(toolbarText!=null)
                            toolbarText.setText(R.string.edit);
                        if(toolbarText2!=null)
                            toolbarText2.setText(R.string.edit);

                    }

                    container.setVisibility(View.VISIBLE);
                    editContainer.setVisibility(View.GONE);
                    EditHomePage editHomePage = EditHomePage.Companion.newInstance();
                    FragmentManager fm = getSupportFragmentManager();
                    // commitAllowingStateLoss lets tab loads run from onActivityResult or onResume
                    // after state was saved without IllegalStateException; such a change may not
                    // be restored after process death.
                    fm.beginTransaction().replace(R.id.container, editHomePage, "HOME_PAGE").commitAllowingStateLoss();

                }catch (Exception ignored) { }

                return null;
            });
            return null;
        });
    }

    /**
     * Loads into the drawer ad view with the hamburger ad unit; the success callback marks the ad
     * loaded and re-evaluates visibility, so it shows only if the drawer is expanded at that
     * moment.
     */
    private void loadHamHd(){
        if(adView!=null) {
            NativeAdSingleton.loadAd(adView, R.string.hamburger_native_ad_unit_id, () -> {
                humAdLoad = true;
                loadAdVisibility();
                return null;
            });
        }
    }

    /**
     * Picks between two photo pages by remote flag: PhotosHomeFragment with the app bar hidden, or
     * AlbumFragment with the toolbar titled "Gallery". The created fragment is kept in a field for
     * onBackPressed and the drawer refresh. No permission check happens here; the gallery click
     * handler does that first.
     */
    private void loadPhotos(){

        handleStrip();
        try {
            // The same flag chose the layout in onCreate, so the view set used here matches the
            // inflated layout.
            if(RemotConfigUtils.getPhotosScreenUi(this)){

                container.setVisibility(View.VISIBLE);
                editContainer.setVisibility(View.GONE);
                app_bar.setVisibility(View.GONE);
                // photosHomeFragment keeps pointing at this instance after other tabs replace it;
                // onBackPressed relies on the field rather than on what is shown.
                photosHomeFragment = PhotosHomeFragment.newInstance(3);
                FragmentManager fm = getSupportFragmentManager();
                if (photosHomeFragment != null) {
                    fm.beginTransaction().replace(R.id.container, photosHomeFragment, "HOME_PAGE").commitAllowingStateLoss();
                }

            }else{

                if(toolbarText!=null)
                    toolbarText.setText(R.string.gallery);
                if(toolbarText2!=null)
                    toolbarText2.setText(R.string.gallery);

                holder.setVisibility(View.VISIBLE);
                container.setVisibility(View.VISIBLE);
                editContainer.setVisibility(View.GONE);
                fragmentAlbum = AlbumFragment.newInstance(3);
                FragmentManager albumfm = getSupportFragmentManager();
                if (fragmentAlbum != null) {
                    albumfm.beginTransaction().replace(R.id.container, fragmentAlbum, "HOME_PAGE").commitAllowingStateLoss();
                }

            }

            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "BOTTOM_NAV", "BOTTOM_NAV_PHOTOS");

        }catch (Exception ignored) { }

    }

    /**
     * Shows VideoAlbumsFragment rooted at the external storage path, titled "Gallery", and keeps
     * it in videoAlbumsFragment for the drawer refresh. Any exception is swallowed and leaves the
     * previous page in place.
     */
    private void loadVideos(){
        handleStrip();
        try {

            holder.setVisibility(View.VISIBLE);

            if(toolbarText!=null)
                toolbarText.setText(R.string.gallery);
            if(toolbarText2!=null)
                toolbarText2.setText(R.string.gallery);

            videoAlbumsFragment = VideoAlbumsFragment.newInstance(3, Environment.getExternalStorageDirectory().getPath(), null, true, false);
            FragmentManager videoAlbumfragm = getSupportFragmentManager();
            if (videoAlbumsFragment != null) {
                videoAlbumfragm.beginTransaction().replace(R.id.container, videoAlbumsFragment, "HOME_PAGE").commitAllowingStateLoss();
            }


            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "BOTTOM_NAV", "BOTTOM_NAV_VIDEO_ALBUM");


        }catch (Exception ignored) { }

    }

    /**
     * Asks the bottom bar to re-run its last tab and maps that tab's item id to a page: 0 photos,
     * 1 videos, 2 edit, 3 tools; other ids load nothing. It does nothing while bottomNavHolder is
     * still null.
     */
    private void openHomePage() {
        if (bottomNavHolder != null) {
            bottomNavHolder.applyLastTab((item) -> {
                if (item.getId() == 0) {
                    loadPhotos();
                } else if (item.getId() == 1) {
                    loadVideos();
                } else if (item.getId() == 2) {
                    loadEditPage();
                } else if (item.getId() == 3) {
                    loadToolsPage();
                }
                return null;
            });
        }

    }

    /**
     * Anchors the drawer on the left and shows the left-side toggle and the action button that
     * opens it. It swaps which toolbar title and expand arrow are visible. invalidateOptionsMenu
     * re-runs onCreateOptionsMenu, which skips the drawer menu while showLeftDrawer is true, so
     * that flag must be set before this call.
     */
    @SuppressLint("RtlHardcoded")
    private void openLeft() {
        mToggleContentText.setText(R.string.switch_n_left_to_right_as_your_comfort);
        navigationView.setBackgroundResource(leftNavBackGround);
        ViewKt.setDrawerLayoutGravity(navigationView, Gravity.LEFT);
        iconToggleRight.setVisibility(View.GONE);
        iconToggleLeft.setVisibility(View.VISIBLE);
        mActionToggle.setVisibility(View.VISIBLE);
        invalidateOptionsMenu();
        mExpendArrowRight.setVisibility(View.VISIBLE);
        mExpendArrowLeft.setVisibility(View.GONE);
        findViewById(R.id.toolbarText).setVisibility(View.GONE);
        findViewById(R.id.toolbarText2).setVisibility(View.VISIBLE);
    }

    private void openLoadFragmentActivity(String type) {
        LoadFragmentActivity.openLoadFragmentActviity(this, type);
    }

    /**
     * Mirror of openLeft. The action button is hidden because the re-inflated options menu
     * supplies the drawer icon, which opens the right side.
     */
    @SuppressLint("RtlHardcoded")
    private void openRight() {
        mToggleContentText.setText(R.string.switch_n_right_to_left_as_your_comfort);
        iconToggleRight.setVisibility(View.VISIBLE);
        iconToggleLeft.setVisibility(View.GONE);
        mActionToggle.setVisibility(View.GONE);
        navigationView.setBackgroundResource(rightNavBackGround);
        invalidateOptionsMenu();
       ViewKt.setDrawerLayoutGravity(navigationView, Gravity.RIGHT);
        mExpendArrowRight.setVisibility(View.GONE);
        mExpendArrowLeft.setVisibility(View.VISIBLE);
        findViewById(R.id.toolbarText).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbarText2).setVisibility(View.GONE);
    }

     /**
      * Registered as a field initializer because AndroidX requires launchers to be registered
      * before the activity starts. The result is ignored; onResume re-reads the permissions when
      * the user comes back from settings.
      */
     private ActivityResultLauncher<Intent> settingsLauncher =
             registerForActivityResult(
                     new ActivityResultContracts.StartActivityForResult(),
                     result -> {

                     }
             );

    /**
     * Opens this package's app-details settings page, where the user can change media access that
     * can no longer be requested by dialog.
     */
    private void openSetting(){
        Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri appUri = Uri.fromParts("package", "com.ixrovel.photosgallery", null);
        settingsIntent.setData(appUri);

        settingsLauncher.launch(settingsIntent);
    }

    /**
     * Any failure to start the viewer, such as no activity handling the Uri, is swallowed.
     */
    private void openSocialMediaLink(String url) {
        try {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browse);
        } catch (Exception ignored) {

        }
    }

    /**
     * Closes the drawer on its current side, then after 500 ms starts a fresh instance of this
     * activity in a cleared task and finishes this one. The new instance runs onCreate again and
     * so picks up changed theme, night-mode and language preferences.
     */
    private void restartAppAgain(){

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        if (showLeftDrawer) {
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }
        } else {
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            }
        }

        new Handler().postDelayed(() -> {
            Intent mStartActivity = new Intent(PhotoAppBaseActivity.this, PhotoAppBaseActivity.class);
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so no stale
            // themed screen stays on the back stack.
            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mStartActivity);
            finish();
        }, 500);

    }
    /**
     * Writes to the "MyPreferences" file rather than the theme preference helper; apply() saves
     * asynchronously, so a read right after sees the in-memory value.
     */
    public static void saveLimitedAccess(Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("limited_access", value);
        editor.apply();
    }

    /**
     * Used when back is pressed on the tools page in the new UI. It restores the bottom bar,
     * highlights the gallery icon and shows a fresh PhotosHomeFragment.
     */
    private void switchToPhotosHomeFragment(){

        if(RemotConfigUtils.getPhotosScreenUi(PhotoAppBaseActivity.this)){
            bottomNavHolder.setVisibility(View.GONE);
            newbottomnav.setVisibility(View.VISIBLE);
        }else{
            bottomNavHolder.setVisibility(View.VISIBLE);
            bottomHolder(bottomNavHolder);
                newbottomnav.setVisibility(View.GONE);
        }

        gallerysection.setBackgroundResource(R.drawable.selected_bg_yellow);

        photosHomeFragment = PhotosHomeFragment.newInstance(3);
        FragmentManager fm = getSupportFragmentManager();
        if (photosHomeFragment != null) {
            // Unlike the tab loads, this replacement is put on the back stack, so a later back
            // press pops back to the page it replaced.
            fm.beginTransaction().replace(R.id.container, photosHomeFragment, "HOME_PAGE").addToBackStack(null).commitAllowingStateLoss();
        }
    }

    /**
     * Three states for the drawer label: non-premium shows "remove ad", ad-free without all-access
     * shows "upgrade", and anything else shows "premium". It runs at creation and again after the
     * purchase query returns.
     */
    @SuppressLint("SetTextI18n")
    private void updateProText() {
        if (mRemoveAdText != null) {
            if(ThemeUtils.isNotPremiumUser()){
                mRemoveAdText.setText(getString(R.string.removeAd));
            }else if(ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess()){
                mRemoveAdText.setText(getString(R.string.upgrade));
            }else{
                mRemoveAdText.setText(getString(R.string.premium));
            }
        }
    }

    /**
     * Detaches the permission fragment shown in R.id.container, and does nothing when it is not
     * there.
     */
    void detachPermissionFragment() {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.container);

        if (fragment instanceof PermissionFragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.detach(fragment);
            // A plain commit throws IllegalStateException if state has already been saved, unlike
            // the commitAllowingStateLoss used by the tab loads.
            fragmentTransaction.commit();

        }
    }

    /**
     * Returns whatever occupies R.id.container right now; onBackPressed compares it to
     * isPermissionFragment.
     */
    @Override
    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Here fullAccess needs both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, a stricter test than in
     * onResume. The strip is hidden when both full and partial access are held. It is shown when
     * the user has not dismissed it and is34 holds, and hidden otherwise. For example, on API 34
     * with only user-selected photos, full is false and partial true, so the strip shows unless
     * dismissed.
     */
    public void handleStrip() {

        fullAccess = ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;

        partialAccess = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;

        if (opn_stng_strip_id != null) {
            if(fullAccess && partialAccess) {
                opn_stng_strip_id.setVisibility(View.GONE);
            }
            else if (!ThemeKt.getRemoveStrip() && ThemeKt.is34()){
                opn_stng_strip_id.setVisibility(View.VISIBLE);
            }
            else{
                opn_stng_strip_id.setVisibility(View.GONE);
            }
        }
        if (open_setting_id != null) {
            // Listeners are set again on every call, each replacing the previous one, so repeated
            // calls do not stack handlers.
            open_setting_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSetting();
                }
            });
        }

        if(remove_strip_id!= null && opn_stng_strip_id != null){
            try {
                // Dismissing hides the strip and stores the choice through setRemoveStrip(true),
                // so later calls keep it hidden through the getRemoveStrip check.
                remove_strip_id.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        opn_stng_strip_id.setVisibility(View.GONE);
                        ThemeKt.setRemoveStrip (true);

                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Counter stored under "openSettingCount" when a permission result leaves no access. The
     * post-increment stores the current value first: the first denial stores 1, the next 2, and so
     * on.
     */
    public int open_setting_count = 1;
    /**
     * Same entry flow to the private vault as goToPrivate. The folder sheet appears on API 30 and
     * up only for a new user whose saved hider Uri is missing, empty or not ending in "Files".
     * Otherwise the vault opens when the permission check passes, or this class's
     * requestPermissions() runs.
     */
    public void hidderfunction() {
        String uriString = AppThemePrefrences.GetSharedPreference(this, "HIDER_URI", null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (ThemeUtils.isRAndNewUser(this) && (uriString == null || TextUtils.isEmpty(uriString) || !uriString.endsWith("Files"))) {
                AllowFolderBottomSheet.Companion.show(this,true);
            }else {
               if(ThemeKt.checkPermission(this)){
                    GalleryVaultActivity.callPrivateVideoScreen(this);
                }else{
                    requestPermissions();
                }
            }
        }else{
            if(ThemeKt.checkPermission(this)){
                GalleryVaultActivity.callPrivateVideoScreen(this);
            }else{
                requestPermissions();
            }
        }
    }

    /**
     * Fragment callback that hides only the newer bottom strip; the custom bottom bar is left as
     * it is.
     */
    @Override
    public void hideToolbar() {
        newbottomnav.setVisibility(View.GONE);
    }


    /**
     * Hides the settings strip, since the permission page covers the same need. It skips work when
     * the activity is finishing or destroyed, or when a PermissionFragment already fills the
     * container.
     */
    @Override
    public void loadPermissionFragment() {

        if(opn_stng_strip_id != null){
            opn_stng_strip_id.setVisibility(View.GONE);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (fragmentManager != null && !isFinishing() && !isDestroyed()) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

            if (fragment instanceof PermissionFragment) return;

            // The new instance is stored before the transaction runs, so a back press arriving
            // while the post is pending still matches it.
            Fragment permissionFragment = isPermissionFragment = new PermissionFragment();
            // Posted to the main looper so the replacement runs after the current callback, such
            // as a permission result dispatch, has finished.
            new Handler(Looper.getMainLooper()).post(() -> {
                FragmentManager fragmentManager1 = fragmentManager;
                FragmentTransaction transaction = fragmentManager1.beginTransaction();
                transaction.replace(R.id.container, permissionFragment);
                transaction.addToBackStack(null);

                try {
                    // Uses commitAllowingStateLoss only when state is already saved, where a plain
                    // commit would throw; any other commit failure is logged instead of crashing.
                    if (fragmentManager1.isStateSaved()) {
                        transaction.commitAllowingStateLoss();
                    } else {
                        transaction.commit();
                    }
                } catch (Exception e) {
                    LogUtils.error("FragmentTransaction", "Failed to commit fragment transaction", e);
                }
            });
        }
    }


    /**
     * Reads the saved tab code on a background thread into selected_nav_value, then loads that
     * page on the UI thread. Codes 1 to 4 map to Create, Photos, Videos and Tools; any other value
     * loads nothing. Because onResume and onActivityResult both call it, each return to this
     * screen rebuilds the current tab's fragment.
     */
    public void loadSelectedFragment() {


        ThemeKt.ensureBackgroundThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The preference is written by background tasks from the tab taps, so a read that
                // follows a tap closely may still see the earlier code.
                selected_nav_value = AppThemePrefrences.GetIntSharedPreference(PhotoAppBaseActivity.this, "nav_selection",1);
                ContextKt.executeOnUiThread(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        if (selected_nav_value == 1) {
                            loadEditPage();

                        } else if (selected_nav_value == 2) {
                            loadPhotos();

                        } else if (selected_nav_value == 3) {
                            loadVideos();

                        } else if (selected_nav_value == 4) {
                            loadToolsPage();
                        }

                        return  null;
                    }
                });
                return  null;
            }
        });

    }

    /**
     * Shows the toolbar titled "Tools" and replaces the container with a fresh ToolsHomePage
     * tagged "HOME_PAGE"; isToolFragmentVisible checks for this type.
     */
    public void loadToolsPage(){

        handleStrip();
        holder.setVisibility(View.VISIBLE);
        try {

            if(toolbarText!=null)
                toolbarText.setText(getString(R.string.tools));
            if(toolbarText2!=null)
                toolbarText2.setText(getString(R.string.tools));

            ToolsHomePage toolsHomePage = ToolsHomePage.Companion.newInstance();
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().replace(R.id.container, toolsHomePage,"HOME_PAGE").commitAllowingStateLoss();
        }catch (Exception ignored) { }

    }

    /**
     * Fragment callback that hides the newer bottom strip.
     */
    @Override
    public void nonselectbottomnav() {
        newbottomnav.setVisibility(View.GONE);
    }

    /**
     * Every result first reloads the saved tab, then request-specific handling follows. At the end
     * the result is forwarded to all hosted fragments and to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        loadSelectedFragment();
        if(requestCode == ThemeUtils.THEME_ACTIVITY_REQUEST_CODE){

            if(resultCode == Activity.RESULT_OK) {
                restartAppAgain();
            }

        }else if(requestCode == AppConstantKt.getSELECT_IMAGE_ACTIVITY_REQUEST_CODE()){

            if (resultCode == RESULT_OK) {
                openHomePage();
            }

        } else if (requestCode == 10867) {
             // The result must carry a Uri that passes the hider folder check; anything else shows
             // the try-again dialog.
             if (resultCode == RESULT_OK && (data != null) && (data.getData() != null) && ThemeUtils.checkHiderPersistPermissionFolder(data.getData())) {
                Uri uri = data.getData();
                if (uri != null) {
                    boolean isFirst = AppThemePrefrences.GetBooleanSharedPreference(this, "IS_FIRST_TIME", true);
                    if (isFirst) {
                        AppThemePrefrences.SetBooleanSharedPreference(this, "IS_FIRST_TIME", false);
                    }
                    // Keeps only the read and write grant bits from the result flags. For example,
                    // flags holding both bits give takeFlags 3 (1 for read plus 2 for write), and
                    // takePersistableUriPermission keeps that access across restarts.
                    int takeFlags = (data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) | (data.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    // A folder not ending in "Files" is rejected: the first-time flag is reset,
                    // the saved Uri cleared and the try-again dialog shown. An accepted folder is
                    // saved as HIDER_URI before the vault opens or permissions are requested.
                    if (!uri.toString().endsWith("Files")) {
                        AppThemePrefrences.SetBooleanSharedPreference(this, "IS_FIRST_TIME", true);
                        AppThemePrefrences.SetSharedPreference(this, "HIDER_URI", null);
                        ThemeUtils.showTryAgainDialog(this, true);
                    } else {
                        AppThemePrefrences.SetSharedPreference(this, "HIDER_URI", uri.toString());
                        if (ThemeKt.checkPermission(this)) {
                            GalleryVaultActivity.callPrivateVideoScreen(this);
                        } else {
                            ThemeKt.requestPermissions(this);
                        }
                    }
                }
            } else {
                ThemeUtils.showTryAgainDialog(this, true);
            }
            // The home tab is re-applied after this request whatever the outcome.
            openHomePage();
        } else if (requestCode == 783) {
            if (resultCode != RESULT_OK) {
                openHomePage();

            } else {
                Bitmap bitmap;

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    openHomePage();

                } else {
                    try {
                        // requireNonNull throws when the result has no extras; that falls to the
                        // generic catch below and shows the error toast.
                        bitmap = (Bitmap) Objects.requireNonNull(data.getExtras()).get("data");
                        new FileFromBitmap(bitmap, this).execute();

                    } catch (OutOfMemoryError ex) {
                        // On OutOfMemoryError, garbage collection is requested and the same
                        // read-and-save is tried once more; a second failure is dropped silently.
                        System.gc();
                        try {
                            bitmap = (Bitmap) data.getExtras().get("data");
                            new FileFromBitmap(bitmap, this).execute();
                        } catch (OutOfMemoryError | Exception err) {

                        }
                    } catch (Exception e) {
                        ToastUtils.makeErrorText(this, "error").show();

                    }
                }
            }
        } else if (requestCode == MOVE_IN_PRIVATE_REQ_CODE) {
            openHomePage();
        }else if (requestCode == 349) {

            // For these two request codes an entry interstitial is shown only when its remote flag
            // is on, then the home tab is re-applied.
            if(RemotConfigUtils.getInterstitialBrowserAdsEnableValue(this)){
                showLoadedEntryInstAd();
            }

            openHomePage();
        }else if (requestCode == 467) {

            if(RemotConfigUtils.getInterstitialDownloaderAdsEnableValue(this)){
                showLoadedEntryInstAd();
            }

            openHomePage();
        } else if(requestCode != PICK_IMAGE_REQUEST){

            // Any other code except PICK_IMAGE_REQUEST refreshes the access flags. Here fullAccess
            // checks READ_MEDIA_IMAGES only.
            fullAccess = ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;

            partialAccess = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;
        }

        // Handle other activity results (if needed)
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Results of requests started from the activity arrive here, so they are passed on to
            // each fragment in the manager so that pages can react to them.
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void onBackPressed() {

        // The first back press closes an open drawer on its current side and goes no further.
        if(showLeftDrawer){
            if (drawer != null && drawer.isDrawerOpen(Gravity.LEFT)) {
                drawer.closeDrawer(Gravity.LEFT);
                return;
            }
        }else {
            if (drawer != null && drawer.isDrawerOpen(Gravity.RIGHT)) {
                drawer.closeDrawer(Gravity.RIGHT);
                return;
            }
        }

        // With the new UI, back first leaves photo selection mode, then leaves the tools page for
        // the photos page, and only then exits. The whole path swallows exceptions.
        if (RemotConfigUtils.getNewUi(getApplicationContext())) {
            try {
                // photosHomeFragment stays set once loadPhotos has created it, so this branch
                // depends on the field, not on which page is visible.
                if (photosHomeFragment != null) {
                    // Selection mode is shown either as checkboxes or as radio boxes; either one
                    // makes back leave selection mode instead of exiting.
                    if (photosHomeFragment.isCheckboxVisible() || photosHomeFragment.getRadioboxvisibility()) {
                        hideCheckbox();
                        if(isToolFragmentVisible()){
                            switchToPhotosHomeFragment();
                        }

                        return;
                    } else {

                        if(isToolFragmentVisible()){
                            switchToPhotosHomeFragment();
                            return;
                        }

                        // Exit flow. A ready exit native ad for a non-premium user opens the exit
                        // sheet. Otherwise a press inside the two-second window finishes.
                        // Otherwise the rate prompt gets a chance, and only when it returns false
                        // is the window armed with a toast.
                        NativeAd mNativeAd = NativeAdSingleton.getNativeAdExit();
                        if (mNativeAd != null && ThemeUtils.isNotPremiumUser()) {
                            BottomSheetUtilsKt.exitNativeAdBottomSheet(this, mNativeAd);

                        } else {

                        // The || short-circuits: once the flag is set, showRateUsLayer is not
                        // called again and the next branch finishes. On a first press where
                        // showRateUsLayer returns true, this press does nothing more.
                        if (doubleBackToExitPressedOnce || !RateUs.showRateUsLayer(this)) {

                            if (doubleBackToExitPressedOnce) {
                                finish();
                                return;
                            }
                            this.doubleBackToExitPressedOnce = true;
                            try {
                                ToastUtils.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
                            } catch (Throwable ignored) {

                            }
                            // Clears the flag after 2000 ms, so two presses more than two seconds
                            // apart count as a new first press.
                            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                        }

                        }
                        return;
                    }
                }else if (getCurrentFragment() == isPermissionFragment) {
                    // Leaving the permission page reloads the saved tab and detaches the
                    // permission fragment. The reload is posted through a background thread and
                    // lands after the detach.
                    loadSelectedFragment();
                    detachPermissionFragment();
                }else{

                    NativeAd mNativeAd = NativeAdSingleton.getNativeAdExit();
                    if (mNativeAd != null && ThemeUtils.isNotPremiumUser()) {
                        BottomSheetUtilsKt.exitNativeAdBottomSheet(this, mNativeAd);
                    } else {

                        if (doubleBackToExitPressedOnce || !RateUs.showRateUsLayer(this)) {

                            if (doubleBackToExitPressedOnce) {
                                finish();
                                return;
                            }
                            this.doubleBackToExitPressedOnce = true;
                            try {
                                ToastUtils.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
                            } catch (Throwable ignored) {

                            }
                            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                        }

                        return;
                    }
                }
            } catch (Exception e) {
            }
        } else {

            // With the old UI, back goes straight to the exit flow once no drawer is open.
            NativeAd mNativeAd = NativeAdSingleton.getNativeAdExit();
            if (mNativeAd != null && ThemeUtils.isNotPremiumUser()) {
                BottomSheetUtilsKt.exitNativeAdBottomSheet(this, mNativeAd);
            } else {

                if (doubleBackToExitPressedOnce || !RateUs.showRateUsLayer(this)) {

                    if (doubleBackToExitPressedOnce) {
                        finish();
                        return;
                    }
                    this.doubleBackToExitPressedOnce = true;
                    try {
                        ToastUtils.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
                    } catch (Throwable ignored) {

                    }
                    new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
                }
                return;
            }
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    @Override
    public void onClickLastPosition(String title) {
        // Matches exact, case-sensitive English titles to the type strings for
        // LoadFragmentActivity; any other title is ignored.
        switch (title) {
            case "Videos": {
                openLoadFragmentActivity("ALL_VIDEOS");
                break;
            }
            case "Statuses": {
                openLoadFragmentActivity("STATUSES_VIDEOS");
                break;
            }
            case "Hidden photos": {
                openLoadFragmentActivity("HIDDEN_IMAGES");
                break;
            }
            case "Hidden videos": {
                openLoadFragmentActivity("HIDDEN_VIDEOS");
                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint({"ResourceAsColor", "RtlHardcoded"})
    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the field already holds true while
        // AdSupportActivity.onCreate runs.
        isHomeScreen = true;
        super.onCreate(savedInstanceState);

        ThemeUtils.setLanguage(this);

        // The same remote flag later picks which bottom bar is shown, so the layout and the bar
        // stay in step.
        if(RemotConfigUtils.getPhotosScreenUi(PhotoAppBaseActivity.this)){
            LogUtils.debug("skjdhgh","a");
            setContentView(R.layout.app_activity_base_new);
        }else{
            LogUtils.debug("skjdhgh","b");
            setContentView(R.layout.app_activity_base);
        }

        // The strip views may be missing from a layout; handleStrip null-checks each one before
        // use.
        open_setting_id = (Button) findViewById(R.id.open_setting);
        opn_stng_strip_id = (LinearLayout) findViewById(R.id.opn_stng_strip);
        remove_strip_id = (ImageView) findViewById(R.id.remove_strip);

        // Reads the current grants before handleStrip so the strip matches them on first display.
        fullAccess = ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;

        partialAccess = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;

        handleStrip();

        try {
            // The callback refreshes purchase-dependent UI once the query completes; a failure
            // while constructing it is logged instead of stopping onCreate.
            new QueryPurchaseAsyTask(this, ()-> {

                notifyOnPurchase();
                updateProText();
            }) ;

        }catch (Exception e){
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Error in Query purchases", e));
        }

        // First-run notification prompt. The flag is read and cleared on a background thread so
        // the prompt is offered once. The sheet is posted to the UI thread only when notifications
        // are enabled in the app and checkNotification allows it.
        ThemeKt.ensureBackgroundThread(() -> {

            if(PhotoAppPrefrences.GetBooleanSharedPreference(PhotoAppBaseActivity.this, "notification_first_time_key")) {
                PhotoAppPrefrences.SetBooleanSharedPreference(PhotoAppBaseActivity.this, "notification_first_time_key", false);
                boolean shouldShow = AppThemePrefrences.GetBooleanSharedPreference(getApplicationContext(), "notification_enable_key", true) && ThemeKt.checkNotification(this);
                if (shouldShow) {
                    ContextKt.executeOnUiThread(() -> {
                        BottomSheetUtilsKt.showNotificationBottomSheet(PhotoAppBaseActivity.this, () -> {
                            AppThemePrefrences.SetBooleanSharedPreference(getApplicationContext(), "notification_enable_key", false);
                            // The request uses code 0; onRequestPermissionsResult sees
                            // POST_NOTIFICATIONS in the list and leaves the page as it is.
                            ActivityCompat.requestPermissions(PhotoAppBaseActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
                            return  null;
                        });
                        return  null;
                    });
                }
            }
            return  null;
        });

        // Fade animation for the transition into this activity, used both on normal entry and
        // after restartAppAgain.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageView iconToolbar = (ImageView) findViewById(R.id.iconToolbar);
        iconToggleRight = (ImageView) findViewById(R.id.iconToggleRight);
        mExpendArrowRight = (ImageView) findViewById(R.id.expendArrowRight);
        mExpendArrowLeft = (ImageView) findViewById(R.id.expendArrowLeft);
        iconToggleLeft = (ImageView) findViewById(R.id.iconToggleLeft);

        View changeNav = findViewById(R.id.changeNavToggle);
        View expendCollapse = findViewById(R.id.expendCollapse);
        mToggleContentText = (TextView) findViewById(R.id.toggleContentText);
        mDarkModeText = (TextView) findViewById(R.id.dark_mode_text);
        mPowered = (TextView) findViewById(R.id.mPowered);
        mRemoveAdText = (TextView) findViewById(R.id.remove_ad_text);
        mBinText = (TextView) findViewById(R.id.m_bin_text);
        mGameText = (TextView) findViewById(R.id.m_game_text);
        View removeAd = findViewById(R.id.remove_ad);
        View m_bin = findViewById(R.id.m_bin);
        View game = findViewById(R.id.game);
        mActionToggle = findViewById(R.id.actionToggle);
        DayNightSwitch dayNightSwitch = (DayNightSwitch) findViewById(R.id.darkMode);

        // The drawer side and collapsed state come from preferences so they persist across
        // restarts.
        showLeftDrawer = AppThemePrefrences.GetBooleanSharedPreference(PhotoAppBaseActivity.this, DRAWER_KEY, false);
        isCollapse = AppThemePrefrences.GetBooleanSharedPreference(PhotoAppBaseActivity.this, EXPEND_COLLAPSE_KEY);
        boolean nightMode = AppThemePrefrences.GetBooleanSharedPreference(this, "PNIGHT_MODE");
        // The action bar title is turned off so the custom toolbar text views act as the title.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);
        toolbarText = (TextView) findViewById(R.id.toolbarText);
        holder = findViewById(R.id.toolbar);
        container = findViewById(R.id.container);
        editContainer = findViewById(R.id.containernew);
        app_bar = findViewById(R.id.app_bar);

        if(toolbarText!=null){
            toolbarText.setVisibility(View.GONE);

            try {
                // A new RelativeLayout.LayoutParams replaces the XML params, so rules set in the
                // layout are dropped. setMargins takes pixels, not dp.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(30,0,0,0);
                toolbarText.setLayoutParams(params);
                toolbarText.requestLayout();
            }catch (Exception ignored) { }

        }

        toolbarText2 = (TextView) findViewById(R.id.toolbarText2);
        // Unlike toolbarText this view is not null-checked, so both layouts must contain
        // toolbarText2.
        toolbarText2.setVisibility(View.VISIBLE);

        adView = findViewById(R.id.ad_view);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        editsection = findViewById(R.id.edit_section);
        imageedit = findViewById(R.id.imageedit);
        gallerysection = findViewById(R.id.gallerysection);
        newbottomnav = findViewById(R.id.newbottomnav);
        gallery = findViewById(R.id.gallery);

        // The second call replaces the first, so the scrim ends up as translucent black.
        drawer.setScrimColor(Color.parseColor("#000000"));
        drawer.setScrimColor(Color.parseColor("#69000000"));

        updateProText();
        ListView listDrawer = (ListView) findViewById(R.id.listDrawer);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // expendCollapse calls into this adapter without a null check, so the layout must contain
        // listDrawer.
        if (listDrawer != null) {
            mNavigationAdapter = new AppNavigationAdapter(PhotoAppBaseActivity.this, new ArrayList<>());
        }

        // Preloads the exit native ad that the back and close handlers look up through
        // NativeAdSingleton.
        if (ThemeUtils.isNotPremiumUser() && ThemeUtils.isDeviceOnline(this)) {
            new LoadLargeNativeAd(PhotoAppBaseActivity.this).loadExitAd();
        }

        if (listDrawer != null) listDrawer.setAdapter(mNavigationAdapter);

        if (listDrawer != null) listDrawer.setOnItemClickListener(new PhotoAppBaseActivity.DrawerItemClickListener());

        // Applies the saved width state without waiting for a tap and writes the state back to
        // preferences.
        expendCollapse(isCollapse);

        if (RemotConfigUtils.getHomePageEnableHomeBannerAd(getApplicationContext())) {
            loadAds();
        }

        bottomNavHolder = (CustomBottomNav) findViewById(R.id.bottomNavHolder);
        bottomtool = (View) findViewById(R.id.bottomtool);

        // Check for dark mode when page is rendered
        ThemeKt.nightMode(this, (isNight) -> {
            if (isNight) {
                mDarkModeText.setText(R.string.light_mode);
                bottomNavHolder.setBackgroundResource(R.drawable.bottom_nav_rounded_corner_dark);
                // Night backgrounds are written into the side fields, which openLeft or openRight
                // then apply to the drawer.
                rightNavBackGround = R.drawable.navigation_round_corner_right_dark;
                leftNavBackGround = R.drawable.navigation_round_corner_left_adrk;
                bottomtool.setBackgroundResource(R.drawable.rounded_corner_home_dark_bottom);

                if (adView != null) {
                    adView.setBackgroundColor(Color.parseColor("#1AF3EFEF"));
                }

            } else {
                mDarkModeText.setText(R.string.dark_mode);

                if (RemotConfigUtils.getLightThemeValue(this)) {
                    rightNavBackGround = R.drawable.navigation_light_round_corner_right;
                    leftNavBackGround = R.drawable.navigation_light_round_corner_left;
                    bottomNavHolder.setBackgroundResource(R.drawable.bottom_light_nav_rounded_corner);

                } else {
                    rightNavBackGround = R.drawable.navigation_round_corner_right;
                    leftNavBackGround = R.drawable.navigation_round_corner_left;
                    bottomNavHolder.setBackgroundResource(R.drawable.bottom_nav_rounded_corner);
                }

                bottomtool.setBackgroundResource(R.drawable.background_circle);

                if (adView != null) {
                    adView.setBackgroundColor(Color.parseColor("#B3FAF6F6"));
                }


            }
            return null;
        });

        // Anchors the drawer on the saved side; this also sets the menu, arrows and toolbar title
        // variant.
        if (showLeftDrawer) {
            openLeft();
        } else {
            openRight();
        }

        // Shows the edit page first. onResume then calls loadSelectedFragment, which replaces it
        // with the saved tab.
        loadEditPage();

        // The custom bottom bar is used only with the old photos UI; bottomHolder registers its
        // tabs and re-applies the last one.
        if(RemotConfigUtils.getPhotosScreenUi(PhotoAppBaseActivity.this)){
            bottomNavHolder.setVisibility(View.GONE);
            newbottomnav.setVisibility(View.VISIBLE);
        }else{
            bottomNavHolder.setVisibility(View.VISIBLE);
            bottomHolder(bottomNavHolder);
            newbottomnav.setVisibility(View.GONE);
        }

        // Edit shortcut: shows the entry interstitial, saves tab code 1, loads the edit page,
        // moves the highlight to the edit icon and closes the drawer on its current side.
        editsection.setOnClickListener(v -> {

            EntryInterstitialSingletone.showInterstitialAd(PhotoAppBaseActivity.this);


            ThemeKt.ensureBackgroundThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AppThemePrefrences.SetIntSharedPreference(PhotoAppBaseActivity.this, "nav_selection", 1);
                    return null;
                }
            });

            loadEditPage();

            imageedit.setBackgroundResource(R.drawable.selected_bg_yellow);
            gallerysection.setBackgroundResource(R.color.transparent);

            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

            if (showLeftDrawer) {
                if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
            } else {
                if (drawer != null && drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                }
            }


        });

        // Gallery shortcut. It refreshes the access flags first: API 33 and 34 need both media
        // permissions for full access, older versions READ_EXTERNAL_STORAGE. It then saves tab
        // code 2 and shows photos only when access is held, otherwise the permission page.
        gallery.setOnClickListener(v -> {

            if(ThemeKt.is34() || ThemeKt.is33()){
                fullAccess = ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
            }else {
                fullAccess = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }

            partialAccess = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;

            EntryInterstitialSingletone.showInterstitialAd(PhotoAppBaseActivity.this);

            ThemeKt.ensureBackgroundThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AppThemePrefrences.SetIntSharedPreference(PhotoAppBaseActivity.this, "nav_selection", 2);
                    return null;
                }
            });

            // On API 33 and 34 partial access is enough. For example, a user who allowed only
            // selected photos has partialAccess true and gets loadPhotos.
            if (ThemeKt.is34() || ThemeKt.is33()) {
                if (fullAccess || partialAccess)
                    loadPhotos();
                else
                    loadPermissionFragment();
            } else {
                if (fullAccess) {
                    loadPhotos();
                } else {
                    loadPermissionFragment();
                }
            }



            gallerysection.setBackgroundResource(R.drawable.selected_bg_yellow);
            imageedit.setBackgroundResource(R.color.transparent);
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);


            if (showLeftDrawer) {
                if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
            } else {
                if (drawer != null && drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END);
                }
            }


        });

        // Flips the drawer side and saves it. It closes the drawer on the old side, re-anchors
        // after 500 ms, then opens on the new side after another 500 ms, so the user sees it move
        // across.
        changeNav.setOnClickListener(v -> {
            try {

                showLeftDrawer = !showLeftDrawer;

                AppThemePrefrences.SetBooleanSharedPreference(v.getContext(), DRAWER_KEY, showLeftDrawer);

                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "DRAWER_SHIFT");

                if (showLeftDrawer) {

                    if (drawer != null) {
                        drawer.closeDrawer(Gravity.RIGHT);
                    }
                    new SafeTimer(drawerShiftTime, () -> {
                        if (drawer != null) {
                            openLeft();
                            new SafeTimer(drawerShiftTime,  () -> {
                                if (drawer != null) {
                                    drawer.openDrawer(Gravity.LEFT);
                                }
                                return null;
                            }).start();
                        }
                        return null;
                    }).start();


                } else {
                    if (drawer != null) {
                        drawer.closeDrawer(Gravity.LEFT);
                    }
                    new SafeTimer(drawerShiftTime,  () -> {
                        if (drawer != null) {
                            openRight();
                            new SafeTimer(drawerShiftTime,  () -> {
                                if (drawer != null) {
                                    drawer.openDrawer(Gravity.RIGHT);
                                }
                                return null;
                            }).start();
                        }
                        return null;
                    }).start();
                }
            } catch (Exception ignored) {

            }
        });

        // This button is visible only in left mode (openLeft), so it opens the left drawer only.
        mActionToggle.setOnClickListener(v -> {
            if (showLeftDrawer) {
                if (drawer != null) {
                    drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        // The night choice is saved before the restart so the new instance's onCreate reads
        // PNIGHT_MODE and the theme follows it.
        dayNightSwitch.setListener((isNight) -> {

            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "MODE");

            PhotoAppPrefrences.SetBooleanSharedPreference(PhotoAppBaseActivity.this, "PNIGHT_MODE", isNight);


            // Waits 500 ms, closes the drawer on its current side, then restarts the activity.
            new SafeTimer(500,() -> {

                if (showLeftDrawer) {
                    if (drawer != null) {
                        if (drawer.isDrawerOpen(GravityCompat.START)) {
                            drawer.closeDrawer(GravityCompat.START);
                        }
                    }
                } else {
                    if (drawer != null) {
                        if (drawer.isDrawerOpen(GravityCompat.END)) {
                            drawer.closeDrawer(GravityCompat.END);
                        }
                    }
                }

                restartAppAgain();
                return null;
            }).start();

        });

        dayNightSwitch.setIsNight(nightMode, false);

        expendCollapse.setOnClickListener(v -> {
            expendCollapse(!isCollapse);
            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "EXPEND_AND_COLLAPSE");
        });

        // Hidden from view, though the listener stays set: the exit ad sheet for non-premium users
        // when an ad is ready, otherwise finish.
        iconToolbar.setVisibility(View.GONE);
        iconToolbar.setOnClickListener(v -> {
            NativeAd nativeAd = NativeAdSingleton.getNativeAdExit();
            if (nativeAd != null && ThemeUtils.isNotPremiumUser()) {
                BottomSheetUtilsKt.exitNativeAdBottomSheet(this, nativeAd);
            } else {
                finish();
            }
        });

        // Both link rows open their page through openSocialMediaLink, which swallows launch
        // failures.
        findViewById(R.id.instagramLinkOpen).setOnClickListener(v ->
                openSocialMediaLink("https://www.instagram.com/example_account/")
        );

        findViewById(R.id.facebookLinkOpen).setOnClickListener(v ->
                openSocialMediaLink("https://www.facebook.com/example-page/")
        );

        // The game row appears only when remote config provides a game URL.
        if (RemotConfigUtils.getGameUrlIsNotEmpty(this, 2)) {
            game.setVisibility(View.VISIBLE);
        } else {
            game.setVisibility(View.GONE);
        }

        // Drawer items close the drawer on its current side, then wait 250 ms before launching, so
        // the close animation is not cut off by the new screen.
        game.setOnClickListener(v -> {

            if (showLeftDrawer) {
                if (drawer != null) {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    }
                }
            } else {
                if (drawer != null) {
                    if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END);
                    }
                }
            }
            new SafeTimer((long) 250,  () -> {
                GameWebViewActivity.Companion.goToGame(this, RemotConfigUtils.getGameUrlForHamburger(this));
                FirebaseAnalyticsUtils.sendEventWithParameter(this, "HAMBURGER", "GAME", "GAME");
                return null;
            }).start();

        });

        // Opens the trash screen after the drawer closes and logs the trash event.
        m_bin.setOnClickListener(v -> {

            if (showLeftDrawer) {
                if (drawer != null) {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    }
                }
            } else {
                if (drawer != null) {
                    if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END);
                    }
                }
            }
            new SafeTimer(250,  () -> {
                startActivity(new Intent(PhotoAppBaseActivity.this, TrashActivity.class));
                FirebaseAnalyticsUtils.sendEventWithParameter(this, "HAMBURGER", "TRASH", "TRASH");
                return null;
            }).start();

        });

        // Closes the drawer in every case, but opens the premium screen only for users without
        // all-access.
        removeAd.setOnClickListener(v -> {

            if (showLeftDrawer) {
                if (drawer != null) {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    }
                }
            } else {
                if (drawer != null) {
                    if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END);
                    }
                }
            }

            if (!ThemeUtils.isPremiumAllAccess()) {
                new SafeTimer(250,  () -> {
                    PremiumPackScreenNot.Companion.openPremiumScreen(PhotoAppBaseActivity.this, true);
                    return null;
                }).start();
            }

        });

        // Runs last so the navigation bar color matches the theme that is active once setup is
        // done.
        bottomNavigationColor();
    }

    /**
     * The drawer menu is inflated only in right-side mode; in left mode the menu stays empty and
     * the on-screen toggle opens the drawer instead.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (!showLeftDrawer) {
            getMenuInflater().inflate(R.menu.drawer, menu);
        }

        try {
            if (menu != null) {
                // The premium item is shown only to non-premium users; findItem returns null when
                // the drawer menu was not inflated, which the null check covers.
                MenuItem menuItem = menu.findItem(R.id.action_premium);
                if (menuItem != null) {
                    if (ThemeUtils.isNotPremiumUser()) {
                        menuItem.setVisible(true);
                    } else {
                        menuItem.setVisible(false);
                    }

                }
            }
        } catch (Throwable ignored) {

        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Stores the close time in epoch milliseconds under "LASTOPENTIME" after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppThemePrefrences.SetLongSharedPreference(PhotoAppBaseActivity.this, "LASTOPENTIME", System.currentTimeMillis());
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onGradiantThemeChangeRestartApp() {
        restartAppAgain();
    }

    @Override
    public void onHiddenFragmentInteraction(@Nullable ArrayList<MediaStoreData> mediaList, int pos, boolean isAudio) {

    }

    @Override
    public void onListFragmentInteraction(VideoFileInfo item) {
    }

    /**
     * Reports every NavigationView item as handled without acting; drawer actions come from
     * listDrawer through DrawerItemClickListener.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return true;
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The drawer icon exists only in right-side mode, so it opens the right side.
        if (item.getItemId() == R.id.drawer) {
            if (drawer != null) {
                drawer.openDrawer(Gravity.RIGHT);
            }
        }

        // The premium screen opens only when online; offline users get the connection sheet
        // instead.
        if (item.getItemId() == R.id.action_premium) {
            if (ThemeUtils.isDeviceOnline(PhotoAppBaseActivity.this)) {
                startActivity(new Intent(PhotoAppBaseActivity.this, PremiumPackScreenNot.class));
            } else {
                ThemeUtils.showConnectionBottomSheet(this);
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;

    }

    /**
     * Passes denied permissions to PermissionResultHelper to handle.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        PermissionResultHelper.handleDeniedPermissions(PhotoAppBaseActivity.this, perms);
    }

    /**
     * A grant for MOVE_IN_PRIVATE_REQ_CODE starts the camera capture.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == MOVE_IN_PRIVATE_REQ_CODE) {
            dispatchTakePictureIntent();
        } else if (requestCode == 120) {
            // For code 120, refreshes fullAccess (images only) and removes the permission page,
            // uncovering the page beneath it.
            fullAccess = ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            detachPermissionFragment();
        }
    }

    /**
     * Opens the full-screen viewer at the tapped position with false as the last argument; the
     * hidden-photos callback below passes true.
     */
    @Override
    public void onPhotoItemListFragmentInteraction(ArrayList<MediaStoreData> mediaList, int pos) {
        FullScreenPhotos.startFullScreenActivity(this, FullScreenPhotos.class, mediaList, pos, false);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Refreshes remote config on every resume; failures are ignored, so the previous values stay
     * in use.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        try {
            RemotConfigUtils.setFirebaseRemoteConfig();
        } catch (Exception ignored) {


        }
    }

    @Override
    public void onRemoveItemFromVideoList() {
    }

    /**
     * Super runs first, then PermissionResultHelper receives the results with this activity as its
     * callback target. After that the access flags are re-read for the page decision.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // PermissionResultHelper is handed this activity as its callback target for the granted
        // and denied permissions.
        PermissionResultHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        // Here fullAccess needs only READ_MEDIA_IMAGES on API 33 and 34, or READ_EXTERNAL_STORAGE
        // on older versions.
        if (ThemeKt.is34() || ThemeKt.is33()){
            fullAccess = ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        }else {
            fullAccess = ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        partialAccess = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;

        ThemeKt.ensureBackgroundThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if(!partialAccess && !fullAccess){
                    // The counter is stored before it is incremented, and only when no access at
                    // all was granted.
                    AppThemePrefrences.SetIntSharedPreference(PhotoAppBaseActivity.this, "openSettingCount",open_setting_count++);
                }
                // The tab code is re-read because the UI reaction depends on whether Create is the
                // current tab.
                selected_nav_value = AppThemePrefrences.GetIntSharedPreference(PhotoAppBaseActivity.this, "nav_selection",1);
                ContextKt.executeOnUiThread(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        // A notification request leaves the page as it is. Only the Create tab,
                        // saved as 1, acts on granted access by opening SelectImageActivity with
                        // the same request code. Otherwise the permission fragment is shown only
                        // when no media access is held.
                        if (Arrays.asList(permissions).contains(Manifest.permission.POST_NOTIFICATIONS)) {
                            return null;
                        }
                        if (selected_nav_value == 1) {

                            if(fullAccess || partialAccess){
                                // Reuses the incoming request code, so the picker's result comes
                                // back to onActivityResult under that same code.
                                Intent intent = new Intent(PhotoAppBaseActivity.this, SelectImageActivity.class);
                                intent.putExtra("pickImageToEdit", String.valueOf("PICK_IMAGE_TO_EDIT"));
                                PhotoAppBaseActivity.this.startActivityForResult(intent, requestCode);
                                return null;
                            }

                        }

                        // Any tab other than an allowed Create shows the permission page only when
                        // no media access is held.
                        if (!fullAccess && !partialAccess) {
                            loadPermissionFragment();
                        }
                        return null;
                    }
                });
                return null;
            }
        });

    }

    /**
     * Re-reads access each time the user returns, such as after changing grants in settings, then
     * rebuilds the saved tab and the strip.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (ThemeKt.is34() || ThemeKt.is33()){
            fullAccess = ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        }else {
            fullAccess = ContextCompat.checkSelfPermission(this,  Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        partialAccess = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;


        // On API 34 the counter resets to 1 whenever full access is missing, since partial or none
        // reduces to partial or not full. Full access without partial keeps the count. Older
        // versions reset it when fullAccess is false.
        if(ThemeKt.is34()){

            if((partialAccess) || (!partialAccess && !fullAccess)){
                PermissionFragment.open_setting_count = 1;
            }

        }else{
            if(!fullAccess){
                PermissionFragment.open_setting_count = 1;
            }

        }

        // Rebuilds the current tab on every resume, so its page reflects the latest media and
        // permission state.
        loadSelectedFragment();
        handleStrip();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onThemeChangeRestartApp() {
        restartAppAgain();
    }

    /**
     * Opens the album screen with the folder path, bucket id and name; failures to start it are
     * swallowed.
     */
    @Override
    public void onVideoAlbumListFragmentInteraction(VideoFolderinfo item) {
        try {
            Intent i = new Intent(PhotoAppBaseActivity.this, VideoAlbumsActivity.class);
            i.putExtra("VIDEO_PATH", item.folderPath);
            i.putExtra("BUCKET_ID", item.bucket_id);
            i.putExtra("TITLE", item.folderName);
            // Launched for a result, so the return passes through onActivityResult and reloads the
            // saved tab.
            startActivityForResult(i, 876);
        } catch (Exception ignored) {

        }
    }

    public void requestPermissions() {

        ThemeKt.is33();

    }

    /**
     * Opens the drawer on its current side; nothing happens when the layout has no drawer.
     */
    @SuppressLint("RtlHardcoded")
    public void showHam() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        if (showLeftDrawer) {
            if (drawer != null) {
                drawer.openDrawer(Gravity.LEFT);
            }
        } else {
            if (drawer != null) {
                drawer.openDrawer(Gravity.RIGHT);
            }
        }

    }

    /**
     * Fragment callback that restores whichever bottom bar the remote flag selects; with the old
     * UI it also re-registers the tabs and re-applies the last one.
     */
    @Override
    public void showToolbar() {
        if(RemotConfigUtils.getPhotosScreenUi(PhotoAppBaseActivity.this)){
            bottomNavHolder.setVisibility(View.GONE);
            newbottomnav.setVisibility(View.VISIBLE);
        }else{
            bottomNavHolder.setVisibility(View.VISIBLE);
            bottomHolder(bottomNavHolder);
                newbottomnav.setVisibility(View.GONE);
        }

    }


    /**
     * Opens the full-screen viewer for hidden items, passing true as the last argument.
     */
    @Override
    public void onHiddenFragmentInteraction(ArrayList<MediaStoreData> mediaList, int pos) {
        FullScreenPhotos.startFullScreenActivity(this, FullScreenPhotos.class, mediaList, pos, true);
    }

    @Override
    public void onListFragmentInteraction(List<VideoFileInfo> items, int position, boolean isAudio) {
    }

    /**
     * A null album is ignored; otherwise the detail screen opens for a result with the bucket id,
     * path and name, using a zoom transition.
     */
    @Override
    public void onListFragmentInteraction(@Nullable AlbumModel item) {
        if (item != null) {
            Intent intent = new Intent(PhotoAppBaseActivity.this, PhotoAlbumDetailActivity.class);
            intent.putExtra("bucket_id", item.getBucket_id());
            intent.putExtra("path", item.getPath());
            intent.putExtra("BUCKET_NAME", item.getBucketName());
            // Launched for a result, so returning reloads the saved tab through onActivityResult.
            startActivityForResult(intent, 3456);
            overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
        }
    }

    /**
     * Passes the video list and tapped position to VideoAlbumsActivity.sendData with false as its
     * last argument.
     */
    @Override
    public void onListFragmentInteraction(List<VideoFileInfo> videoFiles, int position) {
        VideoAlbumsActivity.sendData(this, videoFiles, position, false);
    }

    /**
     * Saves a Bitmap to a JPEG in the public Pictures directory on a background thread, asks for a
     * media scan, and returns home on the main thread if the activity is still alive. The Bitmap
     * result is null and goes unused.
     */
    private class FileFromBitmap extends AsyncTaskCoroutine<Bitmap> {
        File file = null;
        Bitmap bitmap;
        Context context;

        public FileFromBitmap(Bitmap bitmap, Context context) {
            super();
            this.bitmap = bitmap;
            this.context = context;
        }

        @Override
        public void onPreExecute() {
        }

        /**
         * Encodes the whole image into memory first, then writes it in one go; the name combines
         * "IMG_", the current milliseconds and ".jpg".
         */
        private void doInBg() {

            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 keeps the most detail the JPEG encoder allows, giving the largest file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");

            // try-with-resources closes the stream even when the write fails; the IOException is
            // only printed, and the scan below still runs on the path.
            try (FileOutputStream fo = new FileOutputStream(file)) {
                fo.write(bytes.toByteArray());
                fo.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The scan makes the new file visible to media queries; any failure there is ignored.
            try {
                if (context != null && file != null)
                    new MediaScanner(context).scan(file.getAbsolutePath());
            } catch (Throwable ignored) {

            }

        }

        /**
         * A failure such as a null bitmap is swallowed, so onPostExecute still runs and returns
         * home.
         */
        @Nullable
        @Override
        public Bitmap doInBackground() {

            try {
                doInBg();
            } catch (Exception ignored) {

            }
            return null;
        }

        /**
         * Checks the activity is alive because the save may finish after the user has left.
         */
        @Override
        public void onPostExecute(@Nullable Bitmap bitmap) {


            if (ThemeUtils.getActivityIsAlive(PhotoAppBaseActivity.this)) {
                openHomePage();
            }
        }
    }

    /**
     * Closes the drawer on its current side, then acts on rows 0 to 3: refresh, share, settings
     * and more apps. Each action waits 500 ms so the drawer close animation finishes first.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (showLeftDrawer) {
                if (drawer != null) {
                    if (drawer.isDrawerOpen(GravityCompat.START)) {
                        drawer.closeDrawer(GravityCompat.START);
                    }
                }
            } else {
                if (drawer != null) {
                    if (drawer.isDrawerOpen(GravityCompat.END)) {
                        drawer.closeDrawer(GravityCompat.END);
                    }
                }
            }

            // Refresh asks only the album and video album fragments that are still added to
            // refresh their data.
            if (i == positionAdapter[0]) {
                new Handler().postDelayed(() -> {
                    if (fragmentAlbum != null && fragmentAlbum.isAdded()) {
                        fragmentAlbum.setOnDataRefreshListener();
                    }

                    if (videoAlbumsFragment != null && videoAlbumsFragment.isAdded()) {
                        videoAlbumsFragment.setOnDataRefreshListener();
                    }
                }, 500);
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "REFRESH");

            } else if (i == positionAdapter[1]) {
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "INVITE_APP");
                new Handler().postDelayed(() -> {
                      AppNavUtils.sharePhotoApp(PhotoAppBaseActivity.this);
                }, 500);



            } else if (i == positionAdapter[2]) {
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "SETTINGS");
                // Settings opens with the theme request code, so a RESULT_OK return restarts the
                // app through onActivityResult.
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                    startActivityForResult(intent, ThemeUtils.THEME_ACTIVITY_REQUEST_CODE);
                }, 500);
            }


            // Opens the cross-promotion screen after the delay and logs the event.
            if (i == positionAdapter[3]) {
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "MORE_AAPS");
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(getApplicationContext(), HotAppActivity.class);
                    startActivity(intent);
                }, 500);
            }

        }
    }

}
