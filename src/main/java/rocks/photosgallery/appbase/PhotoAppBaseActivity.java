/*
 * Hosts the gallery's home screen. It swaps Edit, Photos, Videos and Tools pages into one shared
 * container, runs a side drawer that can sit on either edge and shrink to a narrow rail, and gates
 * the media pages behind storage permission checks. Tab choices are written to the "nav_selection"
 * preference by the small Set*NavSelectionTask helpers on a background thread. They are read back
 * into navSelection after permission results and activity results, so the matching page or the
 * PermissionFragment is shown. Permission state lives in storagePermissionGranted and
 * mediaPermissionGranted, which refreshPermissionFlags recomputes from the platform on demand.
 * Remote-config flags pick between two layouts and two photo pages, while drawer side, panel width
 * and night mode persist in preferences, and a mode change takes effect by relaunching the
 * activity.
 */
package rocks.photosgallery.appbase;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.text.TextUtils;
import android.util.Log;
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

import androidx.activity.result.ActivityResult;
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

import com.dorrelin.imageeditor.background.SelectImageActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.ixrovel.EditHomePage;
import com.ixrovel.TrashActivity;
import com.ixrovel.datalibrary.imageloader.AsyncTaskCoroutine;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.AlbumModel;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.datalibrary.model.VideoFolderinfo;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.BottomSheetUtilsKt;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.GradiantThemeFragment;
import com.ixrovel.themelibrary.InAppUpdateNew;
import com.ixrovel.themelibrary.LoadLargeNativeAd;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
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
import com.ixrovel.videodownloader.utils.UtilsKt;

import com.ixrovel.AllowFolderBottomSheet;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ads.AdUnits;
import app.photogallery.ui.PhotoListFragment2;
import com.ixrovel.photosgallery.appbase.AppNavUtils;
import com.ixrovel.photosgallery.appbase.AppNavigationAdapter;
import app.ratingprompt.PrefsUtils;
import app.ratingprompt.RateUsHelper;
import app.social.config.TimingConfig;
import app.videolist.VideoListFragment;

import rocks.photosgallery.AdSupportActivity;

import toast.ToastUtils;

import rocks.CustomBottomNav;
import rocks.PermissionFragment;
import rocks.PremiumPackScreenNot;
import rocks.ToolsHomePage;
import rocks.photosgallery.FullScreenPhotos;
import com.ixrovel.photosgallery.PhotoAlbumDetailActivity;
import rocks.photosgallery.SettingsActivity;
import rocks.photosgallery.VideoAlbumsActivity;
import rocks.photosgallery.VideoAlbumsFragment;
import rocks.photosgallery.fragments.AlbumFragment;
import com.ixrovel.photosgallery.fragments.PhotosHomeFragment;
import rocks.photosgallery.galleryvault.GalleryVaultActivity;
import rocks.photosgallery.galleryvault.GalleryVaultTabFragment;
import rocks.photosgallery.photo.PhotoListFragment;

import lifecycle.resume.ResumeTracker;

import session.processing.SessionProcessor;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the callback interfaces of the fragments it hosts, so album, folder, photo, vault and
 * permission events from those pages arrive back in this activity.
 */
public class PhotoAppBaseActivity extends AdSupportActivity implements EasyPermissions.PermissionCallbacks, VideoAlbumsFragment.FolderInteractionListener, PhotoListFragment.PhotoListListener, VideoListFragment.VideoListHost, PhotoListFragment2.OnListFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener, AlbumFragment.OnAlbumInteractionListener, AlbumFragment.OnPermissionMissingListener, VideoAlbumsFragment.EmptyStateCallback, GalleryVaultTabFragment.GalleryVaultTabListener, GradiantThemeFragment.OnGradiantFragmentInteractionListener, DialogInterface.OnClickListener, ThemeFragment.OnFragmentInteractionListener, EditHomePage.FragmentInteractionListener, ToolsHomePage.FragmentInteractionListener {
    private LinearLayout newBottomNavLayout;
    private ImageView gallerySectionImage;
    private ImageView imageEditIcon;
    private ImageView expandArrowRight, expandArrowLeft;
    /**
     * References to the page last created by each tab method; they can point at a fragment that is
     * no longer in the container, which is why refreshAfterDrawerClick checks isAdded before using
     * them.
     */
    private AlbumFragment albumFragment;
    private PhotosHomeFragment photosHomeFragment;
    private VideoAlbumsFragment videoAlbumsFragment;
    private View containerView, toolbarView, containerNewView, appBarView;
    /**
     * Selected home tab: 1 Edit, 2 Photos, 3 Videos, 4 Tools, matching the values the
     * Set*NavSelectionTask classes store under "nav_selection". It starts at 1 and is reloaded
     * from that preference only by reloadNavSelection and ReloadNavSelectionTask, so
     * loadSelectedFragment in onCreate uses whatever value the field holds at that moment.
     */
    int navSelection = 1;
    /**
     * True for the 2000 ms after a first back press; a second press inside that window finishes
     * the activity, and resetExitPressed clears the flag when the window ends.
     */
    private boolean exitPressed = false;
    /**
     * List positions compared in DrawerItemClickListener; each entry equals its own index, and
     * only the first four (refresh, invite, settings, more apps) are checked there.
     */
    private final int[] drawerItemIds = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
    public static final int zeroConstant = 0;
    private CustomBottomNav bottomNav;
    private View bottomToolView;
    /**
     * True when the drawer sits on the left edge, false for the right; persisted under "drawer"
     * and read by the open and close code to pick which gravity to use.
     */
    private boolean drawerFlag = false;
    private boolean paused = false;
    private ImageView toggleRightIcon, toggleLeftIcon;
    /**
     * Base delay for SafeTimer steps: 500 ms between drawer close, relayout and reopen, and halved
     * to 250 ms before the trash, game or premium screens open.
     */
    private final long delayMillis = 500;
    /**
     * Whether the drawer is the narrow 80 dp rail (true) or the 190 dp expanded panel; persisted
     * under "collapseExpend" by setPanelCollapsed.
     */
    private boolean panelCollapsed = true;
    /**
     * Drawer background drawables for each edge. The night-mode callback in onCreate replaces them
     * with dark or light variants, and applyLeftDrawerLayout or applyRightDrawerLayout reads them,
     * so that callback has to run before either of those methods.
     */
    private int rightBackgroundRes = R.drawable.navigation_round_corner_right, leftBackgroundRes = R.drawable.navigation_round_corner_left;
    private View adView;
    private TextView toggleContentText, darkModeText, poweredText, removeAdText, binText, gameText;
    private View actionToggleView;
    /**
     * Set once the drawer's native ad finishes loading; together with panelCollapsed it decides in
     * updateAdVisibility whether adView is shown or a load is started.
     */
    private boolean nativeAdLoaded = false;
    /**
     * True when full media access is granted: READ_MEDIA_IMAGES and READ_MEDIA_VIDEO on API 33 and
     * 34, READ and WRITE_EXTERNAL_STORAGE below that. Boolean.parseBoolean(null) gives false, so
     * it starts false until refreshPermissionFlags runs.
     */
    boolean storagePermissionGranted = Boolean.parseBoolean(null);
    /**
     * True when READ_MEDIA_VISUAL_USER_SELECTED, the partial selected-media access, is granted; on
     * API 33 and 34 either this or storagePermissionGranted is enough to open the Photos page.
     */
    boolean mediaPermissionGranted = false;
    /**
     * The PermissionFragment last committed by showPremiumPrompt; onBackPressed compares the
     * current container fragment with it by identity.
     */
    Fragment permissionFragment = null;
    /**
     * Counter saved to "openSettingCount" by ReloadNavSelectionTask each time a permission result
     * leaves both flags false; the stored value is the count before the increment.
     */
    public int openSettingCount = 1;
    // open settings strip
    Button openSettingButton;
    LinearLayout openSettingStrip;
    ImageView removeStripImage;
    private String appPackageName = "";
    /**
     * Created only when checkInAppUpdate decides a check is due; onActivityResult forwards every
     * result to it while it is non-null.
     */
    InAppUpdateNew inAppUpdate = null;


    /**
     * Starts a fresh instance with CLEAR_TOP and CLEAR_TASK and finishes this one, so theme,
     * language and night-mode preferences are applied by a new onCreate.
     */
    private void restartActivity() {
        Intent intent = new Intent(PhotoAppBaseActivity.this, PhotoAppBaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void resetExitPressed() {
        exitPressed = false;
    }

    /**
     * Registers the four bottom tabs with selected and unselected icons. The last constructor
     * argument is the id that onBottomNavSelected switches on (2 Create, 0 Photos, 1 Videos, 3
     * Tools), and Photos is the only item passing true for the boolean. The closing setupBottomNav
     * call replays the saved tab.
     */
    private void addBottomNavItems(CustomBottomNav bottomNav) {
        bottomNav.addItem(new CustomBottomNav.BottomItem("Create", R.drawable.ic_home_edit_s, R.drawable.ic_home_edit_us, R.drawable.selected_bg, false, 2), this::onCreateNavClicked);
        bottomNav.addItem(new CustomBottomNav.BottomItem(getString(com.ixrovel.api.R.string.photos), R.drawable.ic_photo_home_s, R.drawable.ic_photo_home_us, R.drawable.selected_bg, true, 0), this::onPhotosNavClicked);
        bottomNav.addItem(new CustomBottomNav.BottomItem(getString(com.ixrovel.api.R.string.menu_videos), R.drawable.ic_video_home_s, R.drawable.ic_video_home_us, R.drawable.selected_bg, false, 1), this::onVideosNavClicked);
        bottomNav.addItem(new CustomBottomNav.BottomItem(getString(com.ixrovel.api.R.string.tools), R.drawable.ic_home_tools_s, R.drawable.ic_home_tools_us, R.drawable.selected_bg, false, 3), this::onToolsTabSelected);
        setupBottomNav();
    }

    /**
     * Bottom-nav handlers satisfy the Kotlin function type by returning Unit as null. Each stores
     * its tab number under "nav_selection" off the main thread and switches the visible page at
     * once, so the stored choice and the page change together.
     */
    private Unit onCreateNavClicked(CustomBottomNav.BottomItem it) {
        ThemeKt.ensureBackgroundThread(new SetCreateNavSelectionTask(this));
        Log.d("sdjhdahjs", "A");
        showEditHomeTab();
        return null;
    }

    private Unit onPhotosNavClicked(CustomBottomNav.BottomItem it) {
        ThemeKt.ensureBackgroundThread(new SetPhotosNavSelectionTask(this));
        Log.d("show_show_12", "B");
        Log.d("hnhdfjbvhjd", "print - 4");
        showPhotosTab();
        return null;
    }

    private Unit onVideosNavClicked(CustomBottomNav.BottomItem it) {
        ThemeKt.ensureBackgroundThread(new SetVideosNavSelectionTask(this));
        Log.d("sdjhdahjs", "C");
        Log.d("hsdghjgsdjhd", "proce-2");
        showVideoTab();
        return null;
    }

    private Unit onToolsTabSelected(CustomBottomNav.BottomItem it) {
        ThemeKt.ensureBackgroundThread(new SetToolsNavSelectionTask(this));
        Log.d("sdjhdahjs", "D");
        showToolsTab();
        return null;
    }

    /**
     * Called back by QueryPurchaseAsyTask once purchases are known, so premium-dependent UI and
     * the drawer's premium label reflect the result.
     */
    private void onPurchaseQueried() {
        notifyOnPurchase();
        updatePremiumLabel();
    }

    /**
     * Asks the custom bottom nav to reselect its last tab and run onBottomNavSelected for it; the
     * null check covers calls before onCreate binds bottomNav.
     */
    private void setupBottomNav() {
        if (bottomNav != null) {
            bottomNav.applyLastTab(this::onBottomNavSelected);
        }
    }

    /**
     * Highlights the edit icon of the new-style bar and loads the Edit page; the remote-config
     * read runs on a background thread, and refreshEditHome hops back to the UI thread to commit
     * the fragment.
     */
    private void showEditHomeTab() {
        refreshPromoStrip();
        imageEditIcon.setBackgroundResource(R.drawable.selected_bg_yellow);
        gallerySectionImage.setBackgroundResource(com.ixrovel.api.R.color.transparent);
        ThemeKt.ensureBackgroundThread(this::refreshEditHome);
    }

    /**
     * Loads the Photos page into the shared container under the tag "HOME_PAGE". With the new
     * photos UI flag it shows PhotosHomeFragment and hides the app bar; otherwise it shows
     * AlbumFragment with the toolbar titled Gallery. commitAllowingStateLoss lets a switch go
     * through after state is saved, and any exception abandons the switch without feedback.
     */
    final void showPhotosTab() {
        refreshPromoStrip();
        try {
            if (RemotConfigUtils.getPhotosScreenUi(this)) {
                containerView.setVisibility(View.VISIBLE);
                containerNewView.setVisibility(View.GONE);
                appBarView.setVisibility(View.GONE);
                photosHomeFragment = PhotosHomeFragment.newInstance(3);
                FragmentManager fm = getSupportFragmentManager();
                if (photosHomeFragment != null) {
                    fm.beginTransaction().replace(com.ixrovel.api.R.id.container, photosHomeFragment, "HOME_PAGE").commitAllowingStateLoss();
                }
            } else {
                // Both toolbar title views are set because either edge's title may be the visible
                // one; each can be absent from a layout, hence the null checks.
                if (toolbarTextView != null) {
                    toolbarTextView.setText(com.ixrovel.api.R.string.gallery);
                }
                if (toolbarTextView2 != null) {
                    toolbarTextView2.setText(com.ixrovel.api.R.string.gallery);
                }
                toolbarView.setVisibility(View.VISIBLE);
                containerView.setVisibility(View.VISIBLE);
                containerNewView.setVisibility(View.GONE);
                albumFragment = AlbumFragment.newInstance(3);
                FragmentManager fm = getSupportFragmentManager();
                if (albumFragment != null) {
                    fm.beginTransaction().replace(com.ixrovel.api.R.id.container, albumFragment, "HOME_PAGE").commitAllowingStateLoss();
                }
            }
            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "BOTTOM_NAV", "BOTTOM_NAV_PHOTOS");
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the container with a video-folder page rooted at the external storage path; the
     * fragment is kept in videoAlbumsFragment so a drawer refresh can reach it.
     */
    final void showVideoTab() {
        refreshPromoStrip();
        try {
            toolbarView.setVisibility(View.VISIBLE);
            if (toolbarTextView != null) {
                toolbarTextView.setText(com.ixrovel.api.R.string.gallery);
            }
            if (toolbarTextView2 != null) {
                toolbarTextView2.setText(com.ixrovel.api.R.string.gallery);
            }
            videoAlbumsFragment = VideoAlbumsFragment.newInstance(3, Environment.getExternalStorageDirectory().getPath(), null, true, false);
            FragmentManager fm = getSupportFragmentManager();
            if (videoAlbumsFragment != null) {
                fm.beginTransaction().replace(com.ixrovel.api.R.id.container, videoAlbumsFragment, "HOME_PAGE").commitAllowingStateLoss();
            }
            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "BOTTOM_NAV", "BOTTOM_NAV_VIDEO_ALBUM");
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows ToolsHomePage with a Tools title; isToolsHomeShowing and onBackPressed look for this
     * type in the container to send a back press to the photos home instead of exiting.
     */
    public void showToolsTab() {
        refreshPromoStrip();
        toolbarView.setVisibility(View.VISIBLE);
        try {
            if (toolbarTextView != null) {
                toolbarTextView.setText(getString(com.ixrovel.api.R.string.tools));
            }
            if (toolbarTextView2 != null) {
                toolbarTextView2.setText(getString(com.ixrovel.api.R.string.tools));
            }
            ToolsHomePage page = ToolsHomePage.Companion.newInstance();
            getSupportFragmentManager().beginTransaction().replace(com.ixrovel.api.R.id.container, page, "HOME_PAGE").commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the home screen, and the order of steps matters: base flag and language first, layout
     * chosen by the photos-UI flag, permission flags read before the settings strip is evaluated,
     * themed drawer backgrounds chosen before the drawer side is applied, and the first page
     * loaded before the bottom nav items are added.
     */
    @SuppressLint({"ResourceAsColor", "RtlHardcoded"})
    @RequiresApi(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it already holds during the base class's own onCreate.
        isHomeScreen = true;
        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        Log.d("hnhdfjbvhjd", "onCreate: ");
        // Starts the remote fetch of the update interval; its callback decides through
        // checkInAppUpdate whether an in-app update check runs.
        this.checkUpdateTime();

        // Both layouts must provide the ids looked up below, since several results, such as
        // drawerLayout, navigationView and bottomNav, are used without null checks.
        if (RemotConfigUtils.getPhotosScreenUi(this)) {
            setContentView(R.layout.app_activity_base_new);
        } else {
            setContentView(R.layout.app_activity_base);
        }

        // Kept for loadNativeAd2, which picks its ad unit from the package name.
        appPackageName = getPackageName();
        openSettingButton = findViewById(R.id.open_setting);
        openSettingStrip = findViewById(R.id.opn_stng_strip);
        removeStripImage = findViewById(R.id.remove_strip);
        // Permission flags must be current before refreshPromoStrip decides whether the settings
        // strip shows.
        this.refreshPermissionFlags();
        this.refreshPromoStrip();

        try {
            // Queries purchases asynchronously; if construction throws, the error is logged and
            // onCreate continues.
            new QueryPurchaseAsyTask(this, (this::onPurchaseQueried));
        } catch (Exception ex) {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable(" Error in Query purchases", ex));
        }

        // Runs the one-time notification check off the main thread; it posts to the UI thread only
        // when a sheet has to be shown.
        ThemeKt.ensureBackgroundThread(this::checkFirstNotificationPermission);
        overridePendingTransition(com.ixrovel.api.R.anim.fade_in, com.ixrovel.api.R.anim.fade_out);

        // Set up the toolbar
        toolbar = findViewById(com.ixrovel.api.R.id.toolbar);
        ImageView iconToolbar = findViewById(R.id.iconToolbar);
        toggleRightIcon = findViewById(R.id.iconToggleRight);
        expandArrowRight = findViewById(R.id.expendArrowRight);
        expandArrowLeft = findViewById(R.id.expendArrowLeft);
        toggleLeftIcon = findViewById(R.id.iconToggleLeft);
        View changeNavToggle = findViewById(R.id.changeNavToggle);
        View expendCollapse = findViewById(R.id.expendCollapse);
        toggleContentText = findViewById(R.id.toggleContentText);
        darkModeText = findViewById(R.id.dark_mode_text);
        poweredText = findViewById(R.id.mPowered);
        removeAdText = findViewById(R.id.remove_ad_text);
        binText = findViewById(R.id.m_bin_text);
        gameText = findViewById(R.id.m_game_text);
        View removeAd = findViewById(R.id.remove_ad);
        View mBin = findViewById(R.id.m_bin);
        View game = findViewById(R.id.game);
        actionToggleView = findViewById(com.ixrovel.api.R.id.actionToggle);
        DayNightSwitch darkMode = findViewById(R.id.darkMode);
        // Restores the drawer side, panel state and night mode saved by the toggles below; the
        // drawer defaults to the right edge when nothing is stored.
        drawerFlag = AppThemePrefrences.GetBooleanSharedPreference(this, "drawer", false);
        panelCollapsed = AppThemePrefrences.GetBooleanSharedPreference(this, "collapseExpend");
        boolean pNightMode = AppThemePrefrences.GetBooleanSharedPreference(this, "PNIGHT_MODE");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        findViewById(com.ixrovel.api.R.id.gradientShadow).setVisibility(View.GONE);
        toolbarTextView = findViewById(com.ixrovel.themelibrary.R.id.toolbarText);
        toolbarView = findViewById(com.ixrovel.api.R.id.toolbar);
        containerView = findViewById(com.ixrovel.api.R.id.container);
        containerNewView = findViewById(R.id.containernew);
        appBarView = findViewById(R.id.app_bar);
        // The first toolbar title is hidden and given a 30 px left margin; a failure while setting
        // the parameters is ignored.
        if (toolbarTextView != null) {
            toolbarTextView.setVisibility(View.GONE);
            try {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(30, 0, 0, 0);
                toolbarTextView.setLayoutParams(params);
                toolbarTextView.requestLayout();
            } catch (Exception ignored) {
            }
        }
        toolbarTextView2 = findViewById(com.ixrovel.api.R.id.toolbarText2);
        // adView may be absent from the layout, and every use of it below checks for null.
        adView = findViewById(com.ixrovel.api.R.id.ad_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        View editSection = findViewById(R.id.edit_section);
        imageEditIcon = findViewById(R.id.imageedit);
        gallerySectionImage = findViewById(R.id.gallerysection);
        newBottomNavLayout = findViewById(R.id.newbottomnav);
        View galleryButton = findViewById(R.id.gallery);
        // The second scrim color replaces the first.
        drawerLayout.setScrimColor(Color.parseColor("#000000"));
        drawerLayout.setScrimColor(Color.parseColor("#69000000"));
        updatePremiumLabel();
        ListView drawerListView = findViewById(R.id.listDrawer);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // drawerAdapter is only created when listDrawer exists, while setPanelCollapsed and
        // showExpandedTextViews call it directly, so the layout must contain that list.
        if (drawerListView != null) {
            drawerAdapter = new AppNavigationAdapter(this, new ArrayList<>());
        }
        // Preloads the exit native ad only for users who have not removed ads or have all access,
        // and who are also flagged as not premium and are online; onExitClicked and
        // handleExitBackPress show it if it loaded.
        if ((!ThemeUtils.isPremiumAdFreeUser() || ThemeUtils.isPremiumAllAccess()) && ThemeUtils.isNotPremiumUser() && ThemeUtils.isDeviceOnline(this)) {
            new LoadLargeNativeAd(this).loadExitAd();
        }
        if (drawerListView != null) {
            drawerListView.setAdapter(drawerAdapter);
        }
        if (drawerListView != null) {
            drawerListView.setOnItemClickListener(new DrawerItemClickListener());
        }

        // Applies the saved panel width; collapsing also hides the drawer labels and the drawer
        // ad.
        setPanelCollapsed(panelCollapsed);

        Log.d("ksdjbjkbsd", "ad-1");
        // Banner ads load only when the remote flag for the home banner is on.
        if (RemotConfigUtils.getHomePageEnableHomeBannerAd(getApplicationContext())) {
            Log.d("ksdjbjkbsd", "ad-2");
            loadAds();
        }

        bottomNav = findViewById(R.id.bottomNavHolder);
        bottomToolView = findViewById(R.id.bottomtool);
        // Chooses themed backgrounds for the bottom nav, the tool view, the ad view and both
        // drawer edges, and labels the mode toggle with the mode it would switch to.
        ThemeKt.nightMode(this, it -> {
            if (it) {
                darkModeText.setText(com.ixrovel.api.R.string.light_mode);

                bottomNav.setBackgroundResource(com.ixrovel.api.R.drawable.bottom_nav_rounded_corner_dark);
                rightBackgroundRes = R.drawable.navigation_round_corner_right_dark;
                leftBackgroundRes = R.drawable.navigation_round_corner_left_adrk;
                bottomToolView.setBackgroundResource(R.drawable.rounded_corner_home_dark_bottom);
                if (adView != null) {
                    adView.setBackgroundColor(Color.parseColor("#1AF3EFEF"));
                }

            } else {
                darkModeText.setText(com.ixrovel.api.R.string.dark_mode);
                if (RemotConfigUtils.getLightThemeValue(PhotoAppBaseActivity.this)) {
                    rightBackgroundRes = R.drawable.navigation_light_round_corner_right;
                    leftBackgroundRes = R.drawable.navigation_light_round_corner_left;
                    bottomNav.setBackgroundResource(R.drawable.bottom_light_nav_rounded_corner);
                } else {
                    rightBackgroundRes = R.drawable.navigation_round_corner_right;
                    leftBackgroundRes = R.drawable.navigation_round_corner_left;
                    bottomNav.setBackgroundResource(com.ixrovel.api.R.drawable.bottom_nav_rounded_corner_new);
                }
                bottomToolView.setBackgroundResource(R.drawable.background_circle);
                if (adView != null) {
                    adView.setBackgroundColor(Color.parseColor("#B3FAF6F6"));
                }


            }
            return null;
        });

        // Applies the saved drawer side, which also sets the drawer background picked just above
        // and rebuilds the options menu.
        if (drawerFlag) {
            applyLeftDrawerLayout();
        } else {
            applyRightDrawerLayout();
        }
        // Shows the page for the in-memory navSelection; values outside 1 to 4 leave the container
        // as it is.
        loadSelectedFragment();

        // The new layout uses its own two-button bar; the classic layout fills CustomBottomNav,
        // and addBottomNavItems ends by replaying the last tab.
        if (RemotConfigUtils.getPhotosScreenUi(this)) {
            bottomNav.setVisibility(View.GONE);
            newBottomNavLayout.setVisibility(View.VISIBLE);
        } else {
            bottomNav.setVisibility(View.VISIBLE);
            addBottomNavItems(bottomNav);
            newBottomNavLayout.setVisibility(View.GONE);
        }


        editSection.setOnClickListener(this::onEditSectionClicked);

        galleryButton.setOnClickListener(this::onGallerySectionClicked);

        changeNavToggle.setOnClickListener(this::onHamburgerClicked);

        actionToggleView.setOnClickListener(this::onDrawerTapped);

        darkMode.setListener(this::onNightModeChanged);
        darkMode.setIsNight(pNightMode, false);
        expendCollapse.setOnClickListener(this::onExpandCollapseClicked);
        iconToolbar.setVisibility(View.GONE);
        iconToolbar.setOnClickListener(this::onExitClicked);
        findViewById(R.id.instagramLinkOpen).setOnClickListener(this::openInstagram);
        findViewById(R.id.facebookLinkOpen).setOnClickListener(this::openFacebook);
        // The game row is shown only when a game URL is configured.
        if (RemotConfigUtils.getGameUrlIsNotEmpty(this, 2)) {
            game.setVisibility(View.VISIBLE);
        } else {
            game.setVisibility(View.GONE);
        }
        game.setOnClickListener(this::onGameItemClicked);
        mBin.setOnClickListener(this::onTrashClicked);
        removeAd.setOnClickListener(this::onPremiumClicked);
        applyNavigationBarColor();
    }

    private void checkUpdateTime() {
        RemotConfigUtils.getUpdateTime(this, new RemotConfigUtils.UpdateTimeCallback() {
            @Override
            public void onUpdateTimeRetrieved(int updateTime) {
                Log.d("firebase_inAPP", "appUpdateTime: " + updateTime);
                checkInAppUpdate(updateTime);
            }
        });
    }

    /**
     * Runs an in-app update check once at least updateIntervalHours have passed since the stored
     * "APP_UPDATE_TIME"; an interval of zero or less never triggers it.
     */
    private void checkInAppUpdate(long updateIntervalHours) {
        long lastUpdateCheck = UtilsKt.getLongSharedPreference(this, "APP_UPDATE_TIME");
        // On first run the current time is stored, but lastUpdateCheck stays 0 for this call, so
        // elapsed equals the current epoch milliseconds and the check runs immediately whenever
        // the interval is positive.
        if (lastUpdateCheck == 0L) {
            UtilsKt.setLongSharedPreference(this, "APP_UPDATE_TIME", System.currentTimeMillis());
        }
        // Example: an interval of 24 hours needs 24 × 3600000 = 86400000 ms elapsed; after 30
        // hours (108000000 ms) the check runs and the stored time is reset to now.
        long elapsed = System.currentTimeMillis() - lastUpdateCheck;
        // the interval is given in hours
        if (updateIntervalHours > 0L && elapsed >= updateIntervalHours * 3600000L) {
            inAppUpdate = new InAppUpdateNew(this);
            UtilsKt.setLongSharedPreference(this, "APP_UPDATE_TIME", System.currentTimeMillis());
            inAppUpdate.checkUpdate();
        }
    }

    /**
     * Resolves the theme's isLightTheme attribute; non-zero data means a light theme and gives a
     * white navigation bar, otherwise the bar is semi-transparent.
     */
    private void applyNavigationBarColor() {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.isLightTheme, typedValue, true);
        if (typedValue.data != 0) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, com.ixrovel.api.R.color.white));
        } else {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, com.ixrovel.api.R.color.semi_transparent));
        }
    }

    private void openInstagram(View view) {
        String instagramUrl = "https://www.instagram.com/sample_photo_app/";
        openUrl(instagramUrl);
    }

    private void openFacebook(View view) {
        String facebookUrl = "https://www.facebook.com/SamplePhotoApp/";
        openUrl(facebookUrl);
    }

    /**
     * Opens the link with ACTION_VIEW; when no app can handle it, the exception is swallowed and
     * nothing happens.
     */
    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the notification sheet at most once: the first-time flag is cleared before anything
     * else, so later launches skip this even if no sheet appeared. The sheet also needs the enable
     * preference (default true) and ThemeKt.checkNotification to pass, and it is posted to the UI
     * thread because this method runs on a background thread.
     */
    private Unit checkFirstNotificationPermission() {
        if (PrefsUtils.getBooleanPreference(this, "notification_first_time_key")) {
            PrefsUtils.setBooleanPreference(this, "notification_first_time_key", false);
            if (AppThemePrefrences.GetBooleanSharedPreference(getApplicationContext(), "notification_enable_key", true)) {
                if (ThemeKt.checkNotification(this)) {
                    ContextKt.executeOnUiThread(() -> this.showNotificationSheet("notification_enable_key"));
                }
            }
        }
        return null;
    }

    private Unit showNotificationSheet(String key) {
        BottomSheetUtilsKt.showNotificationBottomSheet(this, () -> requestNotificationPermission(key));
        return null;
    }

    /**
     * Clears the given key so the sheet is not offered again, then requests POST_NOTIFICATIONS
     * with request code 0; the answer arrives in onRequestPermissionsResult, which runs
     * ReloadNavSelectionTask with that code.
     */
    private Unit requestNotificationPermission(String key) {
        AppThemePrefrences.SetBooleanSharedPreference(getApplicationContext(), key, false);
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        return null;
    }

    /**
     * Moves the drawer to the left edge. The toolbar toggle becomes visible because the options
     * menu, rebuilt through invalidateOptionsMenu, has no drawer item in this mode; the expand
     * arrows are swapped and the first toolbar title is hidden.
     */
    @SuppressLint("RtlHardcoded")
    private void applyLeftDrawerLayout() {
        toggleContentText.setText(com.ixrovel.api.R.string.switch_n_left_to_right_as_your_comfort);
        navigationView.setBackgroundResource(leftBackgroundRes);
        ViewKt.setDrawerLayoutGravity(navigationView, Gravity.LEFT);
        toggleRightIcon.setVisibility(View.GONE);
        toggleLeftIcon.setVisibility(View.VISIBLE);
        actionToggleView.setVisibility(View.VISIBLE);
        this.invalidateOptionsMenu();
        expandArrowRight.setVisibility(View.VISIBLE);
        expandArrowLeft.setVisibility(View.GONE);
        findViewById(com.ixrovel.themelibrary.R.id.toolbarText).setVisibility(View.GONE);
    }

    /**
     * Mirror of applyLeftDrawerLayout for the right edge: the toggle view is hidden because
     * onCreateOptionsMenu now inflates the drawer item, and the second toolbar title is hidden.
     */
    @SuppressLint("RtlHardcoded")
    private void applyRightDrawerLayout() {
        toggleContentText.setText(com.ixrovel.api.R.string.switch_n_right_to_left_as_your_comfort);
        toggleRightIcon.setVisibility(View.VISIBLE);
        toggleLeftIcon.setVisibility(View.GONE);
        actionToggleView.setVisibility(View.GONE);
        navigationView.setBackgroundResource(rightBackgroundRes);
        this.invalidateOptionsMenu();
        ViewKt.setDrawerLayoutGravity(navigationView, Gravity.RIGHT);
        expandArrowRight.setVisibility(View.GONE);
        expandArrowLeft.setVisibility(View.VISIBLE);
        findViewById(com.ixrovel.api.R.id.toolbarText2).setVisibility(View.GONE);
    }

    /**
     * Creates an empty file in the app-specific Pictures directory named "JPEG_" plus a
     * yyyyMMdd_HHmmss stamp and a suffix added by createTempFile, ending in .jpg; on IOException
     * it returns null and launchCamera then does not start the camera.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            return File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Starts the camera only when some app handles IMAGE_CAPTURE, passing a FileProvider URI under
     * "output" so the full image is written to the temp file; the authority string must match the
     * provider declared in the manifest.
     */
    private void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = createImageFile();
            if (photoFile != null) {
                intent.putExtra("output", FileProvider.getUriForFile(this, "com.ixrovel.photosgallery.provider", photoFile));
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Opens the image picker in edit mode; ReloadNavSelectionCheck passes the permission request
     * code here, so the pick result returns under that same code.
     */
    final void pickImageToEdit(int requestCode) {
        Intent intent = new Intent(PhotoAppBaseActivity.this, SelectImageActivity.class);
        intent.putExtra("pickImageToEdit", "PICK_IMAGE_TO_EDIT");
        startActivityForResult(intent, requestCode);
    }

    private boolean isToolsHomeShowing() {
        return getSupportFragmentManager().findFragmentById(com.ixrovel.api.R.id.container) instanceof ToolsHomePage;
    }

    /**
     * Switches the drawer to the other edge in three steps: close it on the old side, relayout on
     * the new side 500 ms later, then open it there after another 500 ms. The relayout waits for
     * the close so the gravity is not changed on a visible drawer.
     */
    @SuppressLint("RtlHardcoded")
    private void onHamburgerClicked(View v) {
        try {
            // Toggle the drawer side and save it
            drawerFlag = !drawerFlag;
            AppThemePrefrences.SetBooleanSharedPreference(v.getContext(), "drawer", drawerFlag);
            FirebaseAnalyticsUtils.sendEvent(this.getApplicationContext(), "HAMBURGER", "DRAWER_SHIFT");
            if (drawerFlag) {
                // Close the right drawer, then move it to the left side
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                new SafeTimer(delayMillis, this::prepareLeftDrawer).start();
            } else {
                // Close the left drawer, then move it to the right side
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }
                new SafeTimer(delayMillis, this::prepareRightDrawer).start();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs from the SafeTimer callback; the null check skips both steps if the drawer view is
     * gone.
     */
    private Unit prepareLeftDrawer() {
        if (drawerLayout != null) {
            applyLeftDrawerLayout();
            new SafeTimer(delayMillis, this::openLeftDrawer).start();
        }
        return null;
    }

    private Unit prepareRightDrawer() {
        if (drawerLayout != null) {
            applyRightDrawerLayout();
            new SafeTimer(delayMillis, this::openRightDrawer).start();
        }
        return null;
    }

    @SuppressLint("RtlHardcoded")
    private Unit openLeftDrawer() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
        return null;
    }

    @SuppressLint("RtlHardcoded")
    private Unit openRightDrawer() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
        return null;
    }

    /**
     * Edit button of the new bottom bar: shows an interstitial, stores tab 1, shows the Edit page,
     * then closes whichever drawer side is active.
     */
    private void onEditSectionClicked(View v) {
        EntryInterstitialSingletone.showInterstitialAd(this);
        ThemeKt.ensureBackgroundThread(new SetEditNavSelectionTask(this));
        showEditHomeTab();
        // Repeats the highlight already applied inside showEditHomeTab.
        imageEditIcon.setBackgroundResource(R.drawable.selected_bg_yellow);
        gallerySectionImage.setBackgroundResource(com.ixrovel.api.R.color.transparent);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawerFlag) {
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }
        } else {
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);

            }
        }
    }

    /**
     * Recomputes both permission flags from the live grant state; any decision that reads them
     * should call this first, because grants can change while the app is in the background or in
     * Settings.
     */
    final void refreshPermissionFlags() {
        boolean is33 = ThemeKt.is33();
        if (is33 || ThemeKt.is34()) {
            storagePermissionGranted =
                    (ContextCompat.checkSelfPermission(PhotoAppBaseActivity.this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(PhotoAppBaseActivity.this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED);

        } else {
            storagePermissionGranted = (ContextCompat.checkSelfPermission(PhotoAppBaseActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(PhotoAppBaseActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        }
        // Checked on every API level; where this permission is not granted the flag is false.
        mediaPermissionGranted = ContextCompat.checkSelfPermission(PhotoAppBaseActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * On API 33 and 34 partial selected-media access is enough for the Photos page; below that
     * full storage access is required, and without access showPremiumPrompt puts
     * PermissionFragment in the container. Example: API 34 with only selected photos granted gives
     * storage false and media true, so the Photos page opens.
     */
    private void onGallerySectionClicked(View view) {
        refreshPermissionFlags();

        EntryInterstitialSingletone.showInterstitialAd(this);
        ThemeKt.ensureBackgroundThread(new SetGalleryNavSelectionTask(this));
        boolean is34 = ThemeKt.is34();
        if (is34 || ThemeKt.is33()) {
            if (storagePermissionGranted || mediaPermissionGranted) {
                Log.d("hnhdfjbvhjd", "print - 1");
                showPhotosTab();
            } else {
                showPremiumPrompt();
            }
        } else {
            if (storagePermissionGranted) {
                Log.d("hnhdfjbvhjd", "print - 2");
                showPhotosTab();
            } else {
                showPremiumPrompt();
            }
        }


        gallerySectionImage.setBackgroundResource(R.drawable.selected_bg_yellow);
        imageEditIcon.setBackgroundResource(com.ixrovel.api.R.color.transparent);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawerFlag) {
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }
        } else {
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            }
        }
    }

    /**
     * Opens the drawer from the toolbar toggle; it acts only in left mode, the mode in which
     * applyLeftDrawerLayout makes that toggle visible.
     */
    @SuppressLint("RtlHardcoded")
    private void onDrawerTapped(View v) {
        if (drawerFlag) {
            if (drawerLayout != null) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    }

    /**
     * Saves the chosen mode under "PNIGHT_MODE"; 500 ms later restartAfterModeChange closes the
     * drawer and calls restartAppAgain, which waits another 500 ms, so the relaunch comes about 1
     * s after the tap.
     */
    private void onNightModeChanged(boolean night) {
        FirebaseAnalyticsUtils.sendEvent(this.getApplicationContext(), "HAMBURGER", "MODE");
        PrefsUtils.setBooleanPreference(this, "PNIGHT_MODE", night);
        new SafeTimer(delayMillis, this::restartAfterModeChange).start();
    }

    private Unit restartAfterModeChange() {
        if (drawerFlag) {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        } else {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            }
        }
        restartAppAgain();
        return null;
    }

    private void onExpandCollapseClicked(View v) {
        setPanelCollapsed(!panelCollapsed);
        FirebaseAnalyticsUtils.sendEvent(this.getApplicationContext(), "HAMBURGER", "EXPEND_AND_COLLAPSE");
    }

    /**
     * Collapsing hides labels and the ad at once and shrinks the panel to 80 dp; expanding grows
     * it to 190 dp and reveals the labels after 500 ms, the same length as the width animation, so
     * text appears once there is room. Widths are converted with display density: at density 3.0,
     * 80 dp is 240 px and 190 dp is 570 px.
     */
    private void setPanelCollapsed(boolean collapsed) {
        float widthDp;
        if (collapsed) {
            toggleContentText.setVisibility(View.INVISIBLE);
            darkModeText.setVisibility(View.GONE);
            gameText.setVisibility(View.GONE);
            binText.setVisibility(View.GONE);
            poweredText.setVisibility(View.INVISIBLE);
            removeAdText.setVisibility(View.GONE);
            panelCollapsed = true;
            expandArrowRight.setScaleX(-1f);
            expandArrowLeft.setScaleX(1f);
            drawerAdapter.titleVisibleGone(true);
            // panelCollapsed is already true here, so this call hides the ad without starting a
            // load.
            updateAdVisibility();
            widthDp = 80f;
        } else {
            panelCollapsed = false;
            expandArrowRight.setScaleX(1f);
            expandArrowLeft.setScaleX(-1f);
            new SafeTimer(delayMillis, this::showExpandedTextViews).start();
            widthDp = 190f;
        }
        AppThemePrefrences.SetBooleanSharedPreference(this, "collapseExpend", collapsed);
        int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, getResources().getDisplayMetrics());
        ResizeWidthAnimation anim = new ResizeWidthAnimation(navigationView, widthPx);
        anim.setDuration(500);
        navigationView.startAnimation(anim);
    }

    /**
     * Delayed half of expansion; its updateAdVisibility call may start the first native ad load
     * now that the panel is open.
     */
    private Unit showExpandedTextViews() {
        drawerAdapter.titleVisibleGone(false);
        toggleContentText.setVisibility(View.VISIBLE);
        darkModeText.setVisibility(View.VISIBLE);
        gameText.setVisibility(View.VISIBLE);
        binText.setVisibility(View.VISIBLE);
        updateAdVisibility();
        poweredText.setVisibility(View.VISIBLE);
        removeAdText.setVisibility(View.VISIBLE);
        return null;
    }

    /**
     * Shows adView only when an ad is loaded and the panel is expanded. Otherwise it hides the
     * view and, if no ad has loaded, the panel is open and the user is non-premium and online,
     * starts loadNativeAd2, whose callback sets nativeAdLoaded and comes back here to show it.
     */
    private void updateAdVisibility() {
        if (nativeAdLoaded && !panelCollapsed) {
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
        } else {
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }
            if (!nativeAdLoaded && !panelCollapsed && ThemeUtils.isNotPremiumUser() && ThemeUtils.isDeviceOnline(this)) {
                loadNativeAd2();
            }
        }
    }

    /**
     * Picks the drawer's premium label: Upgrade for ad-free users without all access, Remove Ads
     * for non-premium users, Premium otherwise; the logged tag joins the four checks as true/false
     * words.
     */
    @SuppressLint("SetTextI18n")
    private void updatePremiumLabel() {
        if (removeAdText != null) {
            String tag = "";
            tag = tag + ThemeUtils.isNotPremiumUser() + (ThemeUtils.isPremiumAdFreeUser()
                    && !ThemeUtils.isPremiumAllAccess()) + ThemeUtils.isPremiumAdFreeUser() + !ThemeUtils.isPremiumAllAccess();
            Log.d("premium_check", tag);
            if (ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess()) {
                removeAdText.setText(getString(com.ixrovel.api.R.string.upgrade));
            } else if (ThemeUtils.isNotPremiumUser()) {
                removeAdText.setText(getString(com.ixrovel.api.R.string.removeAd));
            } else {
                removeAdText.setText(getString(com.ixrovel.api.R.string.premium));
            }
        }
    }

    /**
     * Shows the exit ad sheet when an exit ad is cached and the user is not premium, otherwise
     * finishes at once without the double-press rule of handleExitBackPress.
     */
    private void onExitClicked(View v) {
        NativeAd ad = NativeAdSingleton.getNativeAdExit();
        if (ad != null && ThemeUtils.isNotPremiumUser()) {
            BottomSheetUtilsKt.exitNativeAdBottomSheet(this, ad);
        } else {
            finish();
        }
    }

    /**
     * Background half of showEditHomeTab: reads the new-UI flag, then posts showEditHomePage to
     * the UI thread.
     */
    private Unit refreshEditHome() {
        boolean new_ui = RemotConfigUtils.getNewUi(getApplicationContext());
        ContextKt.executeOnUiThread(() -> this.showEditHomePage(new_ui));
        return null;
    }

    /**
     * Runs later on the UI thread, so it first returns if the activity is no longer alive. With
     * the new UI the toolbar is hidden; otherwise it shows with an Edit title, and EditHomePage
     * replaces the container under "HOME_PAGE".
     */
    private Unit showEditHomePage(boolean value) {
        if (!ThemeUtils.getActivityIsAlive(this)) {
            return null;
        }
        try {
            if (value) {
                toolbarView.setVisibility(View.GONE);
            } else {
                toolbarView.setVisibility(View.VISIBLE);
                if (toolbarTextView != null) {
                    toolbarTextView.setText(com.ixrovel.api.R.string.edit);
                }
                if (toolbarTextView2 != null) {
                    toolbarTextView2.setText(com.ixrovel.api.R.string.edit);
                }
            }
            containerView.setVisibility(View.VISIBLE);
            containerNewView.setVisibility(View.GONE);
            EditHomePage page = EditHomePage.Companion.newInstance();
            getSupportFragmentManager().beginTransaction().replace(com.ixrovel.api.R.id.container, page, "HOME_PAGE").commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Closes the drawer on its current side, then opens the trash screen 250 ms later.
     */
    private void onTrashClicked(View v) {
        if (drawerFlag) {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        } else {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            }
        }
        new SafeTimer(delayMillis / 2, this::openTrash).start();
    }

    private Unit openTrash() {
        Intent intent = new Intent(PhotoAppBaseActivity.this, TrashActivity.class);
        startActivity(intent);
        FirebaseAnalyticsUtils.sendEventWithParameter(this, "HAMBURGER", "TRASH", "TRASH");
        return null;
    }

    /**
     * Same close-then-open pattern as onTrashClicked, opening the game page at the configured URL
     * 250 ms later.
     */
    private void onGameItemClicked(View v) {
        if (drawerFlag) {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        } else {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            }
        }
        new SafeTimer((delayMillis / 2), this::openGame).start();
    }

    private Unit openGame() {
        String url = RemotConfigUtils.getGameUrlForHamburger(this);
        GameWebViewActivity.Companion.goToGame(this, url);
        FirebaseAnalyticsUtils.sendEventWithParameter(this, "HAMBURGER", "GAME", "GAME");
        return null;
    }

    /**
     * The drawer closes either way, but the premium screen is scheduled only for users without all
     * access.
     */
    private void onPremiumClicked(View v) {
        if (drawerFlag) {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        } else {

            if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
                drawerLayout.closeDrawer(GravityCompat.END);
            }
        }
        if (!ThemeUtils.isPremiumAllAccess()) {
            new SafeTimer((delayMillis / 2), this::showPremiumScreen).start();
        }
    }

    private Unit showPremiumScreen() {
        PremiumPackScreenNot.Companion.launch(this, true, true);
        return null;
    }

    /**
     * Receives the tab CustomBottomNav replays from applyLastTab; ids follow addBottomNavItems: 1
     * Videos, 2 Create, 3 Tools.
     */
    private Unit onBottomNavSelected(CustomBottomNav.BottomItem it) {
        if (it.getId() == 0) {
            Log.d("hnhdfjbvhjd", "print - 5");
        } else if (it.getId() == 1) {
            Log.d("hsdghjgsdjhd", "proce-3");
            showVideoTab();
        } else if (it.getId() == 2) {
            showEditHomeTab();
        } else if (it.getId() == 3) {
            showToolsTab();
        }
        return null;
    }

    private void loadSelectedFragment() {
        Log.d("dsdjhcjhdsc", "loadfragment = " + navSelection);
        if (navSelection == 1) {
            showEditHomeTab();
        } else if (navSelection == 2) {
            Log.d("hnhdfjbvhjd", "print - 3");
            showPhotosTab();
        } else if (navSelection == 3) {
            Log.d("hsdghjgsdjhd", "proce-1");
            showVideoTab();
        } else if (navSelection == 4) {
            showToolsTab();
        }
    }

    /**
     * Leaves selection mode on the photos home by calling checkbox and hiding the checkboxes, then
     * restores whichever bottom bar the layout flag selects; photosHomeFragment must be non-null,
     * which onBackPressed checks before calling.
     */
    private void restoreHomeBottomNav() {
        photosHomeFragment.checkbox();
        photosHomeFragment.setCheckboxVisible(false);
        if (RemotConfigUtils.getPhotosScreenUi(this)) {
            bottomNav.setVisibility(View.GONE);
            newBottomNavLayout.setVisibility(View.VISIBLE);
        } else {
            bottomNav.setVisibility(View.VISIBLE);
            addBottomNavItems(bottomNav);
            newBottomNavLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike showPhotosTab, this adds the transaction to the back stack and marks the gallery
     * button; onBackPressed uses it to leave ToolsHomePage for the photos home.
     */
    private void showPhotosHome() {
        if (RemotConfigUtils.getPhotosScreenUi(this)) {
            bottomNav.setVisibility(View.GONE);
            newBottomNavLayout.setVisibility(View.VISIBLE);
        } else {
            bottomNav.setVisibility(View.VISIBLE);
            addBottomNavItems(bottomNav);
            newBottomNavLayout.setVisibility(View.GONE);
        }
        gallerySectionImage.setBackgroundResource(R.drawable.selected_bg_yellow);
        photosHomeFragment = PhotosHomeFragment.newInstance(3);
        FragmentManager fm = getSupportFragmentManager();
        if (photosHomeFragment != null) {
            fm.beginTransaction().replace(com.ixrovel.api.R.id.container, photosHomeFragment, "HOME_PAGE").addToBackStack(null).commitAllowingStateLoss();
        }
    }

    /**
     * Opens the folder's video list with its path, bucket id and name; a failure to launch is
     * ignored.
     */
    @Override
    public void onFolderSelected(VideoFolderinfo folderinfo) {
        try {
            Intent intent = new Intent(this, VideoAlbumsActivity.class);
            intent.putExtra("VIDEO_PATH", folderinfo.folderPath);
            intent.putExtra("BUCKET_ID", folderinfo.bucketId);
            intent.putExtra("TITLE", folderinfo.folderName);
            this.startActivityForResult(intent, 876);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showVideoList(List<VideoFileInfo> videos, int position) {
        VideoAlbumsActivity.open(this, videos, position, false);
    }

    @Override
    public void playVideos(List<VideoFileInfo> videos, int position, boolean shouldPlay) {

    }

    @Override
    public void openVideo(VideoFileInfo videoData) {

    }

    @Override
    public void onPhotoListUpdated(@Nullable ArrayList<MediaStoreData> photos, int count, boolean isSingleAlbum) {

    }

    @Override
    public void onPhotoOpened(ArrayList<MediaStoreData> list, int index) {

        // Opens the full-screen viewer at the tapped index of the given list.
        FullScreenPhotos.openPhotoViewer(this, FullScreenPhotos.class, list, index, true);
    }

    /**
     * Opens the album detail screen with a zoom transition; a null album is ignored.
     */
    @Override
    public void onAlbumSelected(AlbumModel albumModel) {
        if (albumModel != null) {
            Intent intent = new Intent(PhotoAppBaseActivity.this, PhotoAlbumDetailActivity.class);
            intent.putExtra("bucket_id", albumModel.getBucketId());
            intent.putExtra("path", albumModel.getPath());
            intent.putExtra("BUCKET_NAME", albumModel.getBucketName());
            this.startActivityForResult(intent, 3456);
            PhotoAppBaseActivity.this.overridePendingTransition(com.ixrovel.api.R.anim.zoom_in_activity, R.anim.scale_to_center);
        }
    }

    protected NavigationView navigationView;
    private AppNavigationAdapter drawerAdapter;
    DrawerLayout drawerLayout;
    protected Toolbar toolbar;
    private TextView toolbarTextView;
    private TextView toolbarTextView2;

    /**
     * Native ad callback: records the load and re-runs updateAdVisibility so the ad appears if the
     * panel is still open.
     */
    private Unit onAdLoaded() {
        nativeAdLoaded = true;
        updateAdVisibility();
        return null;
    }

    /**
     * Loads the drawer native ad into adView using the ad unit chosen for this package name.
     */
    private void loadNativeAd2() {
        if (adView != null) {
            NativeAdSingleton.lodNativeAdString(adView, AdUnits.INSTANCE.getSplashAdId(appPackageName), (this::onAdLoaded));
        }
    }

    /**
     * The current page is whatever occupies the shared container.
     */
    @Override
    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(com.ixrovel.api.R.id.container);
    }

    public void requestStoragePermission() {
        ThemeKt.is33();
    }

    @SuppressLint("RtlHardcoded")
    public void openNavigationDrawer() {
        // Opens the drawer on the edge given by drawerFlag.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawerFlag) {
            if (drawer != null) {
                drawer.openDrawer(Gravity.LEFT);
            }
        } else if (drawer != null) {
            drawer.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Opens the system details page for a fixed package name; the result goes to settingsLauncher,
     * and onResume re-reads grants when the user comes back.
     */
    private void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.ixrovel.photosgallery",
                null);
        intent.setData(uri);
        settingsLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), PhotoAppBaseActivity::onSettingsResult);


    private static void onSettingsResult(ActivityResult activityResult) {

    }

    /**
     * Detaches the fragment in containernew, if any, with commit(), which throws once state has
     * been saved, so it must run before onSaveInstanceState.
     */
    void detachNewContainer() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment previousFragment = fm.findFragmentById(R.id.containernew);
        if (previousFragment != null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.detach(previousFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * The strip that sends users to Settings shows only when access is not fully granted,
     * ThemeKt.is34() is true and the user has not dismissed it. Example: storage false, media
     * true, is34 true and no dismissal gives VISIBLE; both flags true, or is34 false, gives GONE.
     */
    public void refreshPromoStrip() {
        refreshPermissionFlags();
        if (openSettingStrip != null) {
            if (storagePermissionGranted && mediaPermissionGranted) {
                openSettingStrip.setVisibility(View.GONE);
            } else {
                if (ThemeKt.getRemoveStrip() || !ThemeKt.is34()) {
                    openSettingStrip.setVisibility(View.GONE);
                } else {
                    openSettingStrip.setVisibility(View.VISIBLE);
                }
            }
        }
        // Listeners are set again on each call; setOnClickListener replaces the previous listener,
        // so repeated calls do not stack them.
        if (openSettingButton != null) {
            openSettingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppSettings();
                }
            });
        }

        // close strip
        if (removeStripImage != null && openSettingStrip != null) {
            // Dismissing stores the removal flag, so later refreshes keep the strip hidden.
            try {
                removeStripImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSettingStrip.setVisibility(View.GONE);
                        ThemeKt.setRemoveStrip(true);
                    }
                });
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * The drawer menu item exists only in right mode; invalidateOptionsMenu from the drawer layout
     * methods re-runs this. The premium item, when present, is visible only to non-premium users.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!drawerFlag) {
            getMenuInflater().inflate(R.menu.drawer, menu);
        }
        if (menu != null) {
            try {
                MenuItem item = menu.findItem(R.id.action_premium);
                if (item != null) {
                    if (ThemeUtils.isNotPremiumUser()) {
                        item.setVisible(true);
                    } else {
                        item.setVisible(false);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The drawer item opens the right edge, matching the fact that it is inflated only in
        // right mode.
        if (item.getItemId() == R.id.drawer) {
            if (drawerLayout != null) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        }

        if (item.getItemId() == R.id.action_premium) {

            // The premium screen needs a connection; offline users get the connection sheet
            // instead.
            if (ThemeUtils.isDeviceOnline(this)) {
                Intent intent = new Intent(PhotoAppBaseActivity.this, PremiumPackScreenNot.class);
                startActivity(intent);
            } else {
                ThemeUtils.showConnectionBottomSheet(this);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAddPhotosRequested() {
        // Restores whichever bottom bar the layout flag selects, like onCreate does.
        if (RemotConfigUtils.getPhotosScreenUi(this)) {
            bottomNav.setVisibility(View.GONE);
            newBottomNavLayout.setVisibility(View.VISIBLE);
        } else {
            bottomNav.setVisibility(View.VISIBLE);
            addBottomNavItems(bottomNav);
            newBottomNavLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshRequested() {
        // Hides the two-button bar of the new layout.
        newBottomNavLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // EasyPermissions success callback, reached through onRequestPermissionsResult: code 123
        // starts the camera, and code 120 refreshes the flags and detaches the fragment in
        // containernew.
        if (requestCode == 123) {
            launchCamera();
        } else if (requestCode == 120) {
            refreshPermissionFlags();
            detachNewContainer();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission was denied with "don't ask again", shows the dialog that leads to app
        // settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Reads the stored tab off the main thread into navSelection, then on the UI thread redraws
     * the Edit page for 1 or the Tools page for 4; for 2 and 3 the current page stays in place.
     */
    public void reloadNavSelection() {
        ThemeKt.ensureBackgroundThread(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                navSelection = AppThemePrefrences.GetIntSharedPreference(PhotoAppBaseActivity.this, "nav_selection", 1);
                ContextKt.executeOnUiThread(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (navSelection == 1) {
                            showEditHomeTab();
                        } else if (navSelection == 2) {
                            Log.d("hnhdfjbvhjd", "print - 3");
                        } else if (navSelection == 3) {
                            Log.d("hsdghjgsdjhd", "proce-1");
                        } else if (navSelection == 4) {
                            showToolsTab();
                        }
                        return null;
                    }
                });
                return null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result first reloads the stored tab and is passed to the in-app updater; the
        // request code then picks one branch, and afterwards the result goes to every fragment the
        // manager holds, then to super.
        Log.d("printLog", "on-activity-result of PhotoAppBaseActivity = " + requestCode + " " + resultCode + " " + data);
        reloadNavSelection();
        if (inAppUpdate != null) {
            inAppUpdate.onActivityResult(requestCode, resultCode);
        }
        // RESULT_OK from the settings screen triggers a relaunch through restartAppAgain.
        if (requestCode == ThemeUtils.THEME_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                restartAppAgain();
            }
        } else if (requestCode == TimingConfig.getDelayMillis()) {
            if (resultCode == RESULT_OK) {
                setupBottomNav();
            }
        } else if (requestCode == (10867)) {
            Log.d("printLog", "onActivityResult: open hider - m-1");
            if (resultCode == RESULT_OK && data != null && data.getData() != null
                    && ThemeUtils.checkHiderPersistPermissionFolder(data.getData())) {
                Uri uri = data.getData();
                Log.d("printLog", "onActivityResult: open hider - m-2 = " + uri);
                if (uri != null) {
                    boolean first_time = AppThemePrefrences.GetBooleanSharedPreference(this, "IS_FIRST_TIME", true);
                    Log.d("printLog", "onActivityResult: open hider - 3 = " + first_time);
                    if (first_time) {
                        Log.d("printLog", "onActivityResult: open hider - 4 = ");
                        AppThemePrefrences.SetBooleanSharedPreference(this, "IS_FIRST_TIME", false);
                    }

                    // Keeps only the read and write grant bits from the returned flags before
                    // taking a persistable grant, so the folder stays reachable after the app
                    // restarts.
                    int takeFlags = data.getFlags();
                    takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    this.getContentResolver().takePersistableUriPermission(uri, takeFlags);

                    // A URI not ending in "Files" resets the first-time flag and clears HIDER_URI,
                    // so showVault offers the folder sheet again.
                    if (!uri.toString().endsWith("Files")) {
                        Log.d("printLog", "onActivityResult: open hider - 5 = ");
                        AppThemePrefrences.SetBooleanSharedPreference(PhotoAppBaseActivity.this, "IS_FIRST_TIME", true);
                        AppThemePrefrences.SetSharedPreference(PhotoAppBaseActivity.this, "HIDER_URI", null);
                        ThemeUtils.showTryAgainDialog(this, true);
                    } else {
                        Log.d("printLog", "onActivityResult: open hider - 6 = ");
                        AppThemePrefrences.SetSharedPreference(PhotoAppBaseActivity.this, "HIDER_URI", uri.toString());
                        if (ThemeKt.checkPermission(this)) {
                            Log.d("printLog", "onActivityResult: open hider - 7 = ");
                            GalleryVaultActivity.start(this);
                        } else {
                            Log.d("printLog", "onActivityResult: open hider - 8 = ");
                            ThemeKt.requestPermissions(this);
                        }
                    }
                }
            } else {
                Log.d("printLog", "onActivityResult: open hider - 9");
                ThemeUtils.showTryAgainDialog(this, true);
            }
            Log.d("printLog", "onActivityResult: open hider - 10");
            setupBottomNav();
        } else if (requestCode == 783) {
            // On API 28 and above the result only replays the bottom tab; below that, a RESULT_OK
            // carries a Bitmap in the "data" extra that SaveBitmapTask writes to Pictures.
            if (Build.VERSION.SDK_INT > 27) {
                if (resultCode == RESULT_OK) {
                    setupBottomNav();
                } else {
                    setupBottomNav();
                }
            } else {
                if (resultCode == RESULT_OK) {
                    // Get the picture from data Intent
                    try {
                        // A null intent or null extras throws here and lands in the generic catch,
                        // which shows an error toast.
                        Bundle extras = data.getExtras();
                        Objects.requireNonNull(extras);
                        Bitmap image = (Bitmap) extras.get("data");
                        new SaveBitmapTask(image, PhotoAppBaseActivity.this).execute();
                    } catch (OutOfMemoryError ex) {
                        // On OutOfMemoryError it requests garbage collection and retries once; a
                        // second failure is dropped without a message.
                        System.gc();
                        try {
                            Bitmap image = (Bitmap) data.getExtras().get("data");
                            new SaveBitmapTask(image, PhotoAppBaseActivity.this).execute();
                        } catch (OutOfMemoryError | Exception ignored) {
                        }
                    } catch (Exception ex) {
                        ToastUtils.error(this, "error").show();
                    }
                } else {
                    setupBottomNav();

                }
            }
        } else if (requestCode == 123) {
            setupBottomNav();

        } else if (requestCode == 349) {
            // The entry interstitial is shown only when its remote flag is on; the bottom tab is
            // replayed either way.
            if (RemotConfigUtils.getInterstitialBrowserAdsEnableValue(this)) {
                showLoadedEntryInstAd();
            }
            setupBottomNav();

        } else if (requestCode == 467) {
            if (RemotConfigUtils.getInterstitialDownloaderAdsEnableValue(this)) {
                showLoadedEntryInstAd();
            }
            setupBottomNav();

        } else if (requestCode != 121) {
            // Any remaining code except 121 only refreshes the permission flags.
            refreshPermissionFlags();
        }
        // Forwards the result to every fragment the manager holds, whatever the request code.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    @SuppressLint("RtlHardcoded")
    public void onBackPressed() {
        // Back handling in order: close an open drawer on its current side; with the new UI flag,
        // leave selection mode or Tools for the photos home, or leave the PermissionFragment by
        // reloading the tab and detaching containernew; otherwise fall through to the exit logic.
        // Exceptions in the new-UI path are swallowed, so a failing step makes the press do
        // nothing.
        Log.d("sdjdvchsdva", "onBackPressed: ");
        if (drawerFlag) {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            }
        } else {
            if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                return;
            }
        }
        if (RemotConfigUtils.getNewUi(getApplicationContext())) {
            try {
                if (photosHomeFragment != null) {
                    if (photosHomeFragment.isCheckboxVisible() || photosHomeFragment.getRadioboxvisibility()) {
                        restoreHomeBottomNav();
                        if (isToolsHomeShowing()) {
                            showPhotosHome();
                        }
                        return;
                    }
                    if (isToolsHomeShowing()) {
                        showPhotosHome();
                        return;
                    }
                    handleExitBackPress();
                } else if (getCurrentFragment() == permissionFragment) {
                    reloadNavSelection();
                    detachNewContainer();
                } else {
                    handleExitBackPress();
                }
            } catch (Exception ignored) {
            }
        } else {
            handleExitBackPress();
        }
    }

    // Shows the exit ad sheet, a rating prompt, or asks for a second back press before finishing
    private void handleExitBackPress() {
        NativeAd nativeAdExit = NativeAdSingleton.getNativeAdExit();
        if (nativeAdExit != null && ThemeUtils.isNotPremiumUser()) {
            BottomSheetUtilsKt.exitNativeAdBottomSheet(this, nativeAdExit);
        } else {
            // When the rate helper returns true on a first press, that press ends here without
            // opening the exit window. Example with no ad and no prompt: press one sets
            // exitPressed and shows the toast; press two within 2000 ms finishes; after 2000 ms
            // resetExitPressed runs and counting starts over.
            if (!exitPressed && RateUsHelper.shouldShowRateUs(this)) {
                return;
            }
            if (exitPressed) {
                finish();
                return;
            }
            exitPressed = true;
            try {
                ToastUtils.normal(this, "Press again to exit", 0).show();
            } catch (Throwable ignored) {
            }
            // The no-argument Handler binds to the calling thread's looper, here the main thread.
            new Handler().postDelayed(this::resetExitPressed, 2000);
        }
    }

    /**
     * Closes the drawer on its current side and relaunches 500 ms later; the theme callbacks and
     * the settings result use this.
     */
    private void restartAppAgain() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawerFlag) {
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }
        } else {
            if (drawer != null && drawer.isDrawerOpen(GravityCompat.END)) {
                drawer.closeDrawer(GravityCompat.END);
            }
        }
        new Handler().postDelayed(this::restartActivity, 500);

    }

    /**
     * Handles taps on the drawer list: closes the drawer on its current side, then runs the chosen
     * action 500 ms later so the close has started before a refresh or a new screen.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        /**
         * Refreshes only pages still attached; a stale reference from an earlier tab is skipped by
         * isAdded.
         */
        private void refreshAfterDrawerClick() {
            if (albumFragment != null && albumFragment.isAdded()) {
                albumFragment.reloadAlbums();
            }
            if (videoAlbumsFragment != null && videoAlbumsFragment.isAdded()) {
                videoAlbumsFragment.setOnDataRefreshListener();
            }
        }

        private void inviteFriends() {
            AppNavUtils.sharePhotoApp(PhotoAppBaseActivity.this);
        }

        private void openSettingsScreen() {
            Intent iSetting = new Intent(getApplicationContext(), SettingsActivity.class);
            // The settings screen reports through this request code, which onActivityResult turns
            // into a relaunch on RESULT_OK.
            startActivityForResult(iSetting, ThemeUtils.THEME_ACTIVITY_REQUEST_CODE);
        }

        private void openMoreApps() {
            Intent intent = new Intent(getApplicationContext(), HotAppActivity.class);
            startActivity(intent);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            if (drawerFlag) {
                if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            } else {
                if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawer(GravityCompat.END);
                }
            }

            if (position == drawerItemIds[0]) {
                // REFRESH
                new Handler().postDelayed(this::refreshAfterDrawerClick, 500);
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "REFRESH");
            } else if (position == drawerItemIds[1]) {
                Log.d("checkInvite", "onItemClick: 3 => " + position);
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "INVITE_APP");
                new Handler().postDelayed(this::inviteFriends, 500);
            } else if (position == drawerItemIds[2]) {
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "SETTINGS");
                new Handler().postDelayed(this::openSettingsScreen, 500);
            }

            if (position == drawerItemIds[3]) {
                FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "HAMBURGER", "MORE_AAPS");
                new Handler().postDelayed(this::openMoreApps, 500);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied,
        // refreshes the flags, then runs ReloadNavSelectionTask off the main thread to reopen the
        // stored tab or show the permission page; every request code, including 0 from the
        // notification request, goes through that task.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        Log.d("printLog", "onRequestPermissionsResult: request-15");
        refreshPermissionFlags();

        ThemeKt.ensureBackgroundThread(new ReloadNavSelectionTask(this, requestCode));
    }

    /**
     * Replaces the container and adds to the back stack; once state is saved a plain commit throws
     * IllegalStateException, so commitAllowingStateLoss is used then, and any other commit failure
     * is only logged.
     */
    private static void commitFragmentSafely(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(com.ixrovel.api.R.id.container, fragment);
        transaction.addToBackStack(null);
        try {
            if (fragmentManager.isStateSaved()) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        } catch (Exception e) {
            Log.e("FragmentTransaction", "Failed to commit fragment transaction", e);
        }
    }

    @Override
    public void showPremiumPrompt() {
        if (openSettingStrip != null){
            openSettingStrip.setVisibility(View.GONE);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null && !this.isFinishing() && !this.isDestroyed() && !(getSupportFragmentManager().findFragmentById(com.ixrovel.api.R.id.container) instanceof PermissionFragment)) {
            Fragment fragment = permissionFragment = new PermissionFragment();
            new Handler(Looper.getMainLooper()).post(() -> commitFragmentSafely(fragmentManager, fragment));
        }
    }

    @Override
    public void onResume() {
        // Tracking runs before super.onResume. Flags are re-read because grants may have changed
        // in Settings; PermissionFragment's retry count resets to 1 on API 34 when partial access
        // is granted or nothing is, and on other levels when full access is missing.
        SessionProcessor.process(this);
        ResumeTracker.track(this);
        super.onResume();

        refreshPermissionFlags();
        if (ThemeKt.is34()) {
            if (mediaPermissionGranted || (!mediaPermissionGranted && !storagePermissionGranted)) {
                PermissionFragment.permissionRetryCount = 1;
            }
        } else {
            if (!storagePermissionGranted) {
                PermissionFragment.permissionRetryCount = 1;
            }
        }
        refreshPromoStrip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stores the time this screen was destroyed under "LASTOPENTIME".
        AppThemePrefrences.SetLongSharedPreference(this, "LASTOPENTIME", System.currentTimeMillis());
    }


    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
    }

    @Override
    public void onThemeChangeRestartApp() {
        restartAppAgain();
    }

    @Override
    public void onGradiantThemeChangeRestartApp() {
        restartAppAgain();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Refreshes remote config on each resume; failures are ignored.
        try {
            RemotConfigUtils.setFirebaseRemoteConfig();
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Saves a Bitmap to the public Pictures directory on a background coroutine, then replays the
     * bottom tab; doInBackground returns null and the result value is not used.
     */
    @SuppressLint("StaticFieldLeak")
    private class SaveBitmapTask extends AsyncTaskCoroutine<Bitmap> {
        Bitmap bitmap;
        Context context;
        File savedFile;

        public SaveBitmapTask(Bitmap bitmap, Context context) {
            this.bitmap = bitmap;
            this.context = context;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        @Nullable
        public Bitmap doInBackground() {

            try {
                saveBitmapToGallery();
            } catch (Exception ignored) {
            }
            return null;
        }


        /**
         * Compresses at JPEG quality 100 into memory and writes it as IMG_ plus the current epoch
         * milliseconds and .jpg, then asks MediaScanner to index the file so gallery queries find
         * it; a write failure is printed and the scan is still attempted on that path.
         */
        private void saveBitmapToGallery() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File wallpaperDirectory = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
            savedFile = wallpaperDirectory;

            try (FileOutputStream fo = new FileOutputStream(wallpaperDirectory)) {
                fo.write(bytes.toByteArray());
                fo.flush();
                fo.close();

            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                if (context != null && wallpaperDirectory != null) {
                    MediaScanner mediaScanner = new MediaScanner(context);
                    mediaScanner.scan(wallpaperDirectory.getAbsolutePath());
                }
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onPostExecute(@Nullable Bitmap bitmap1) {
            // The task can finish after the activity is gone, so the UI step is skipped then.
            if (ThemeUtils.getActivityIsAlive(PhotoAppBaseActivity.this)) {
                setupBottomNav();
            }
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void notifyListChanged() {

    }

    @Override
    public void onViewAllRequested() {
        newBottomNavLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the hidden vault. On Android 11 and above, a user that ThemeUtils reports as new on
     * that release and who has no stored HIDER_URI ending in "Files" first gets the folder sheet;
     * otherwise the vault opens when ThemeKt.checkPermission passes. The "Files" rule is the one
     * the 10867 branch of onActivityResult applies before it stores the URI.
     */
    public void showVault() {
        String hiderUri = AppThemePrefrences.GetSharedPreference(PhotoAppBaseActivity.this, "HIDER_URI", null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (ThemeUtils.isRAndNewUser(PhotoAppBaseActivity.this)
                    && (hiderUri == null || TextUtils.isEmpty(hiderUri) || !hiderUri.endsWith("Files"))) {
                AllowFolderBottomSheet.show(PhotoAppBaseActivity.this, true);
            } else if (ThemeKt.checkPermission(PhotoAppBaseActivity.this)) {
                GalleryVaultActivity.start(PhotoAppBaseActivity.this);
            } else {
                requestStoragePermission();
            }
        } else {
            if (ThemeKt.checkPermission(PhotoAppBaseActivity.this)) {
                GalleryVaultActivity.start(PhotoAppBaseActivity.this);
            } else {
                requestStoragePermission();
            }
        }
    }
}
