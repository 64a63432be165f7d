/*
 * Runs the home screen that links to the gallery, editor, hider, collage, statuses, camera,
 * downloader and settings; onCreate wires each click listener, and most listeners also send an
 * analytics event. onCreate applies theme and language and restores the live-gallery switch. It
 * also observes a view-model image list whose emissions fill mediaStoreDataList and drive
 * showLiveGalleryView, which lays out up to six recent images. openCamera and onActivityResult
 * share imageUri: the first creates a media row and the second keeps or deletes it. The dark-mode
 * flag recorded in onCreate is checked after every activity result, and a change restarts the
 * screen through reset.
 */
package com.ixrovel.photosgallery.newui

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider

import toast.ToastUtils

import collage.CollageMaker
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.datalibrary.appbase.SELECT_IMAGE_ACTIVITY_REQUEST_CODE
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.photosgallery.utils.PhotoDataHolder
import com.ixrovel.photosgallery.LoadFragmentActivity
import rocks.photosgallery.AdSupportActivity
import com.ixrovel.photosgallery.R
import rocks.photosgallery.SettingsActivity
import com.ixrovel.photosgallery.appbase.AppNavUtils
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import com.ixrovel.photosgallery.galleryvault.BackupHiddenfilesAsyntask
import com.ixrovel.photosgallery.galleryvault.GalleryVaultActivity
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.LoadLargeNativeAd
import com.ixrovel.themelibrary.RateUs
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.crosspromotion.AppPromotion
import com.ixrovel.themelibrary.exitNativeAdBottomSheet
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadImageOptionalCenterCrop
import com.ixrovel.themelibrary.extensions.visible
import com.ixrovel.themelibrary.getLaunchIntentForPackage
import com.ixrovel.themelibrary.gotoPlayStore
import com.ixrovel.themelibrary.isAppInstalled
import com.ixrovel.themelibrary.logException
import com.ixrovel.themelibrary.nightMode
import com.ixrovel.themelibrary.ui.SwitchButton
import com.ixrovel.videodownloader.downloadmanager.InstaClipBoard
import com.ixrovel.videodownloader.instagramdownloder.activity.InstagramTabActivity
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.CompleteDownloads
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewAppDataBase
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.NewCompletedTask
import com.ixrovel.videodownloader.instagramdownloder.roomdatabase.AppDataBase

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class NewUIHomeScreen : AdSupportActivity() {
    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; a second press
     * while it is true finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Preference key used both to read the switch state in onCreate and to write it from the
     * switch listener, so the two must stay identical.
     */
    private val SHOW_LIVE_KEY = "showLiveKey"

    /**
     * Latest emission from the image observer, read by showLiveGalleryView; it stays null until
     * the first emission arrives and can be reset to null by a null emission.
     */
    private var mediaStoreDataList: List<MediaStoreData>? = null
    private var mediaStoreViewModel: MediaStoreViewModel? = null
    /**
     * Current switch state; the observer reads it so late emissions redraw according to the
     * switch, not the value from onCreate.
     */
    private var showLiveGallery = false
    /**
     * Dark-mode state captured in onCreate; onActivityResult compares against it to detect a mode
     * change made while another screen was open.
     */
    private var lasTimeDeviceMode = false


    private var values: ContentValues? = null
    /**
     * Media row created by openCamera for the camera to write into; onActivityResult deletes it
     * when the capture is not confirmed.
     */
    private var imageUri: Uri? = null

    private var appLanguage: String? = null

    /**
     * Starts the hidden-file backup task, then moves every completed entry from the old download
     * database into two tables of the new one and deletes each old row after copying it. Because
     * each moved row is deleted, a later onCreate only finds rows that were not yet moved.
     */
    private fun checkHiddenFilesandBackupInAppStorage() {
        val backupHiddenfiles =
            BackupHiddenfilesAsyntask(this)
        backupHiddenfiles.execute()

        try {
            // If the old database or its list is null, the !! on the list throws; the empty catch
            // swallows it, so nothing is migrated and the screen still opens.
            val db = AppDataBase.getAppDataBase(this)
            val istaskList = db?.completedDao()?.getAll()
            val newDb = NewAppDataBase.getAppDataBase(this)
            var counter = 0
            for (task in istaskList!!) {
                // Both new rows below get this same id, which links them. The counter changes the
                // id for each task in one pass even when the clock reads the same millisecond; for
                // counter 0 and time T the id is media_id_0 followed by T.
                val mediaId = "media_id_" + counter++ + System.currentTimeMillis()

                newDb?.completedTask?.insert(
                    CompleteDownloads(
                        0,
                        "Instagrammer",
                        task.mainUrl,
                        "",
                        1,
                        task.mTitle,
                        mediaId,
                        task.storagePath, false
                    )
                )

                newDb?.completedDao?.insert(
                    NewCompletedTask(
                        0,
                        task.mSize,
                        task.mType,
                        task.mLink,
                        task.storagePath,
                        task.mTitle,
                        task.storagefilename,
                        task.mainUrl,
                        mediaId
                    )
                )


                // Deleting only after both inserts means an exception between them leaves the old
                // row in place for the next attempt. Rows already moved earlier in the loop stay
                // deleted, because the catch ends the whole loop.
                AppDataBase.getAppDataBase(this)?.completedDao()?.delete(task)

            }
        } catch (ignore: java.lang.Exception) {

        }


    }


    /**
     * Branches on isAppInstalled: installed packages go to getLaunchIntentForPackage and others to
     * gotoPlayStore. The analytics event is sent in both cases, and the event name is built by
     * appending name to SuggestedApp.
     */
    private fun onClickSuggestedApp(pkg: String, name: String) {
        if (isAppInstalled(pkg)) {
            getLaunchIntentForPackage(pkg)
        } else {
            gotoPlayStore(pkg)
        }
        FirebaseAnalyticsUtils.sendEvent(this, "SuggestedApp$name", name)
    }


    override fun attachBaseContext(base: Context) {
        // Wraps the base context so that layout inflation for this activity goes through the
        // wrapper's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base))
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 783 is the camera capture request started in openCamera
        if (requestCode == 783 && resultCode == RESULT_OK) {
            // A confirmed capture opens the gallery screen with the same extra the gallery card
            // uses, so the new photo can be seen there.
            val intent = Intent(this, PhotoAppBaseActivity::class.java)
            intent.putExtra("fromNewHomeUI", true)
            startActivity(intent)
        } else if (requestCode == 783) {
            // A cancelled or failed capture deletes the empty row that openCamera inserted, so no
            // blank media entry is left behind.
            imageUri?.let { contentResolver.delete(it, null, null) }
            imageUri = null
        }
        // Runs after every result, whatever the request code, so returning from settings or the
        // gallery with a different dark-mode state rebuilds this screen.
        nightMode({ isDarkModeOn ->
            if (lasTimeDeviceMode != isDarkModeOn) {
                reset()
            }
        })
        // The super call comes after this screen's own handling of the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With an exit ad cached and a non-premium user, back opens the exit sheet and never finishes
     * directly. Otherwise the first press may be taken by the rate-us layer. If not, it shows a
     * toast and arms the flag, and a second press within 2000 ms finishes.
     */
    override fun onBackPressed() {

        val nativeAd = NativeAdSingleton.getNativeAd()
        if (nativeAd != null && ThemeUtils.isNotPremiumUser()) {
            exitNativeAdBottomSheet(this, nativeAd)
        } else {
            // The rate-us layer is offered only on a first press; when it reports that it showed,
            // that press is consumed and the exit flag stays false.
            if (!doubleBackToExitPressedOnce && RateUs.showRateUsLayer(this)) {
                return
            }
            if (doubleBackToExitPressedOnce) {
                finish()
                return
            }
            doubleBackToExitPressedOnce = true
            ToastUtils.normal(applicationContext, "Press again to exit", 0).show()
            // Clears the flag after two seconds, so a second press after the window starts the
            // cycle again instead of exiting.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and language are applied before super.onCreate and setContentView so the layout
        // inflates with them.
        ThemeUtils.onActivityCreateSetTheme(this)
        ThemeUtils.setLanguage(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_uihome_screen)
        appLanguage = AppThemePrefrences.GetSharedPreference(applicationContext, "APP_LANGAUGE")

        showLiveGallery = AppThemePrefrences.GetBooleanSharedPreference(this, SHOW_LIVE_KEY)


        // Obtained through ViewModelProvider, so the same view model survives configuration
        // changes of this activity.
        mediaStoreViewModel = ViewModelProvider(this)[MediaStoreViewModel::class.java]

        // Every emission replaces the stored list and redraws using the current switch value. A
        // null emission skips PhotoDataHolder.setData but still clears the list.
        mediaStoreViewModel?.getImages(null, 6)
            ?.observe(this) { mediaStoreData ->
                if (mediaStoreData != null) {
                    PhotoDataHolder.setData(mediaStoreData)
                }
                mediaStoreDataList = mediaStoreData
                showLiveGalleryView(showLiveGallery)
            }
        if (ThemeUtils.isNotPremiumUser()) {
            // Preloads the exit ad that onBackPressed later reads from NativeAdSingleton; premium
            // users skip both.
            LoadLargeNativeAd(this).loadExitAd()
        }

        findViewById<ImageView>(R.id.iconToolbar)?.setOnClickListener {
            finish()
        }


        // Picks the downloader button background for the current mode and records that mode for
        // the comparison in onActivityResult.
        nightMode { isDarkModeOn ->
            if (isDarkModeOn) {
                findViewById<LinearLayout>(R.id.llInstagramDownloader)?.setBackgroundResource(R.drawable.download_button_bg_dark)
            } else {
                findViewById<LinearLayout>(R.id.llInstagramDownloader)?.setBackgroundResource(R.drawable.download_button_bg)
            }
            lasTimeDeviceMode = isDarkModeOn
        }

        // Set before the change listener is attached further down, so restoring the saved state
        // does not write the preference again or send the switch event.
        findViewById<SwitchButton>(R.id.showLiveSwitch)?.setChecked(showLiveGallery)
        // Runs on every creation, including the restart done by reset.
        checkHiddenFilesandBackupInAppStorage()




        findViewById<CardView>(R.id.cdEdit)?.setOnClickListener {
            SelectImageActivity.startPickImage(this, SELECT_IMAGE_ACTIVITY_REQUEST_CODE)
            FirebaseAnalyticsUtils.sendEvent(
                applicationContext,
                "HOME_SCREEN_EDIT",
                "HOME_SCREEN_EDIT_TAP"
            )
        }

        findViewById<CardView>(R.id.cdHider)?.setOnClickListener {
            GalleryVaultActivity.callPrivateVideoScreen(this)
            FirebaseAnalyticsUtils.sendEvent(
                applicationContext,
                "HOME_SCREEN_HIDER",
                "HOME_SCREEN_HIDER_TAP"
            )
        }

        findViewById<CardView>(R.id.cdCollage)?.setOnClickListener {
            // Starts the collage flow with an empty image list.
            CollageMaker(this, arrayListOf())
            FirebaseAnalyticsUtils.sendEvent(
                applicationContext,
                "HOME_SCREEN_COLLAGE",
                "HOME_SCREEN_COLLAGE_TAP"
            )
        }

        findViewById<CardView>(R.id.cdStatuses)?.setOnClickListener {
            LoadFragmentActivity.openLoadFragmentActviity(this@NewUIHomeScreen, "STATUSES_VIDEOS")
            FirebaseAnalyticsUtils.sendEvent(
                applicationContext,
                "HOME_SCREEN_STATUSES",
                "HOME_SCREEN_STATUSES_TAP"
            )
        }

        findViewById<ImageView>(R.id.ivSetting)?.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(
                applicationContext,
                "HOME_SCREEN_SETTINGS",
                "HOME_SCREEN_SETTINGS_TAP"
            )
            val intent = Intent(this, SettingsActivity::class.java)
            intent.putExtra("fromNewHomeUI", true)
            // The returned result only reaches the dark-mode check in onActivityResult; no branch
            // there matches this request code.
            startActivityForResult(intent, ThemeUtils.THEME_ACTIVITY_REQUEST_CODE)
        }



        findViewById<ImageView>(R.id.ivShare)?.setOnClickListener {
            AppNavUtils.sharePhotoApp(this)
        }
        findViewById<ImageView>(R.id.ivCamera)?.setOnClickListener {
            FirebaseAnalyticsUtils.sendEvent(
                applicationContext,
                "HOME_CAMERA",
                "HOME_CAMERA_TAP"
            )
            openCamera()
        }


        findViewById<LinearLayout>(R.id.llInstagramDownloader)?.setOnClickListener {
            startActivity(Intent(this, InstagramTabActivity::class.java))
            FirebaseAnalyticsUtils.sendEvent(
                applicationContext,
                "HOME_INSTAGRAM_DOWNLOADER",
                "HOME_INSTAGRAM_DOWNLOADER_TAP"
            )
        }


        findViewById<CardView>(R.id.cdGallery)?.setOnClickListener {
            val intent = (Intent(this, PhotoAppBaseActivity::class.java))
            intent.putExtra("fromNewHomeUI", true)
            // The 123 result is handled only by the shared dark-mode check in onActivityResult.
            startActivityForResult(
                intent,
                123
            )
            FirebaseAnalyticsUtils.sendEvent(
                applicationContext,
                "HOME_SCREEN_OPEN_GALLERY",
                "HOME_SCREEN_GALLERY_TAP"
            )
        }

        // startService can throw when the platform refuses the start; the failure is logged and
        // the screen keeps working.
        try {
            startService(Intent(this, InstaClipBoard::class.java))
        } catch (e: Exception) {
            logException(Throwable("startService issue", e))
        }

        findViewById<SwitchButton>(R.id.showLiveSwitch)?.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                // Updates the field first so observer emissions that arrive later use the new
                // state, then saves it and redraws at once.
                showLiveGallery = isChecked
                AppThemePrefrences.SetBooleanSharedPreference(
                    view?.context,
                    SHOW_LIVE_KEY,
                    isChecked
                )
                showLiveGalleryView(isChecked)
                FirebaseAnalyticsUtils.sendEvent(
                    applicationContext,
                    "HOME_SCREEN_SHOW_LIVE_WALLPAPER",
                    "HOME_SCREEN_SHOW_LIVE_WALLPAPER_SWITCH"
                )
            }
        })



        findViewById<LinearLayout>(R.id.fmAd)?.setOnClickListener {
            val app = AppPromotion.MONKEY_RADIO
            // A promotion entry without a package name makes its click do nothing.
            app.packageName?.let { appPackage -> onClickSuggestedApp(appPackage, app.name) }
        }

        findViewById<LinearLayout>(R.id.videoPlayerAd)?.setOnClickListener {
            val app = AppPromotion.VIDEO_PLAYER
            app.packageName?.let { appPackage -> onClickSuggestedApp(appPackage, app.name) }
        }

        findViewById<LinearLayout>(R.id.musicPlayerAd)?.setOnClickListener {
            val app = AppPromotion.MUSIC_PLAYER
            app.packageName?.let { appPackage -> onClickSuggestedApp(appPackage, app.name) }
        }


    }

    /**
     * Inserts an empty image row first and passes its uri as EXTRA_OUTPUT, so the camera app
     * writes the photo into that row. Request code 783 links the result back to onActivityResult.
     * Any exception, such as no camera app handling the intent, shows an error toast and is
     * logged.
     */
    private fun openCamera() {
        try {
            values = ContentValues()
            values?.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // Both values come from separate clock reads, so the title and date taken can differ
            // by a few milliseconds.
            values?.put(MediaStore.Images.Media.TITLE, "IMG_" + System.currentTimeMillis())
            imageUri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )

            val intent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, 783)
        } catch (e: Exception) {
            ToastUtils.error(
                applicationContext,
                resources.getString(R.string.not_supporting_toast)
            ).show()
            logException(Throwable("Open camera issue", e))
        }


    }

    override fun onPostResume() {
        super.onPostResume()
        try {
            // Refreshes remote config on every resume; any exception is dropped so the screen is
            // not affected.
            RemotConfigUtils.setFirebaseRemoteConfig()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores the close time in milliseconds under LASTOPENTIME each time this activity is
        // destroyed.
        AppThemePrefrences.SetLongSharedPreference(this, "LASTOPENTIME", System.currentTimeMillis())
    }

    private fun openPlayStore(packagename: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + packagename
                    )
                )
            )
            FirebaseAnalyticsUtils.sendEvent(
                applicationContext,
                "HOME_AD_CLICKED",
                "HOME_AD_CLICKED_$packagename"
            )
        } catch (e: Exception) {
            ToastUtils.error(applicationContext, "Play store app is not available ").show()
        }
    }



    /**
     * Starts a new instance and finishes this one, so onCreate runs again and reapplies theme and
     * backgrounds for the new dark-mode state.
     */
    private fun reset() {
        val intent = Intent(this, NewUIHomeScreen::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Forwards to the ImageView extension of the same name; the explicit view receiver makes the
     * call resolve to the extension and not back to this method.
     */
    private fun loadImageOptionalCenterCrop(view: ImageView, path: String?) = view.loadImageOptionalCenterCrop(path)

    /**
     * With the switch on, shows the collage block, hides thirdLiveImage and fills slots from
     * mediaStoreDataList. With it off, shows only thirdLiveImage. A null list makes the !! throw
     * into the catch, which leaves the collage shown with its previous contents. An empty list
     * skips all loading and hiding, so earlier images stay.
     */
    private fun showLiveGalleryView(isShowLiveGallery: Boolean) {
        if (isShowLiveGallery) {
            findViewById<View>(R.id.collageInclude)?.beVisible()
            findViewById<ImageView>(R.id.thirdLiveImage)?.beGone()
            try {
                val size = mediaStoreDataList!!.size
                if (size > 0) {
                    // The first two images always go to the two live slots, whatever branch
                    // follows.
                    findViewById<ImageView>(R.id.firstLiveImage)?.let {
                        loadImageOptionalCenterCrop(
                            it,
                            mediaStoreDataList?.get(0)?.uri
                        )
                    }
                    if (size > 1) {
                        findViewById<ImageView>(R.id.secondLiveImage)?.let {
                            loadImageOptionalCenterCrop(
                                it,
                                mediaStoreDataList?.get(1)?.uri
                            )
                        }
                    }

                    // All frames and collage images are hidden first, so each branch below only
                    // needs to reveal its own subset and nothing from an earlier, larger list
                    // stays visible.
                    listOf(
                        R.id.collageFrameOne, R.id.collageFrameTow, R.id.collageFrameThree,
                        R.id.collageImageOne, R.id.collageImageTwo, R.id.collageImageThree,
                        R.id.collageImageFour, R.id.collageImageFive, R.id.collageImageSix
                    ).forEach { findViewById<View>(it)?.beGone() }
                    when (size) {
                        // With one image the collage block is dropped again and thirdLiveImage is
                        // shown in its place.
                        1 -> {
                            findViewById<View>(R.id.collageInclude)?.beGone()
                            findViewById<ImageView>(R.id.thirdLiveImage)?.beVisible()

                        }
                        // Two images use frames one and two with images One and Three, not One and
                        // Two, so each frame gets one picture.
                        2 -> {
                            visible(
                                findViewById(R.id.collageFrameOne),
                                findViewById(R.id.collageFrameTow),
                                findViewById(R.id.collageImageOne),
                                findViewById(R.id.collageImageThree)
                            )
                            findViewById<ImageView>(R.id.collageImageOne)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(0)?.uri) }
                            findViewById<ImageView>(R.id.collageImageThree)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(1)?.uri) }
                        }
                        // Three images fill the first three collage image views inside frames one
                        // and two.
                        3 -> {
                            visible(
                                findViewById(R.id.collageFrameOne),
                                findViewById(R.id.collageFrameTow),
                                findViewById(R.id.collageImageOne),
                                findViewById(R.id.collageImageTwo),
                                findViewById(R.id.collageImageThree)
                            )
                            findViewById<ImageView>(R.id.collageImageOne)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(0)?.uri) }
                            findViewById<ImageView>(R.id.collageImageTwo)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(1)?.uri) }
                            findViewById<ImageView>(R.id.collageImageThree)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(2)?.uri) }
                        }
                        4 -> {
                            visible(
                                findViewById(R.id.collageFrameOne),
                                findViewById(R.id.collageFrameTow),
                                findViewById(R.id.collageImageOne),
                                findViewById(R.id.collageImageTwo),
                                findViewById(R.id.collageImageThree),
                                findViewById(R.id.collageImageFour)
                            )
                            findViewById<ImageView>(R.id.collageImageOne)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(0)?.uri) }
                            findViewById<ImageView>(R.id.collageImageTwo)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(1)?.uri) }
                            findViewById<ImageView>(R.id.collageImageThree)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(2)?.uri) }
                            findViewById<ImageView>(R.id.collageImageFour)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(3)?.uri) }
                        }
                        // Five images need the third frame as well.
                        5 -> {
                            visible(
                                findViewById(R.id.collageFrameOne),
                                findViewById(R.id.collageFrameTow),
                                findViewById(R.id.collageFrameThree),
                                findViewById(R.id.collageImageOne),
                                findViewById(R.id.collageImageTwo),
                                findViewById(R.id.collageImageThree),
                                findViewById(R.id.collageImageFour),
                                findViewById(R.id.collageImageFive)
                            )
                            findViewById<ImageView>(R.id.collageImageOne)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(0)?.uri) }
                            findViewById<ImageView>(R.id.collageImageTwo)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(1)?.uri) }
                            findViewById<ImageView>(R.id.collageImageThree)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(2)?.uri) }
                            findViewById<ImageView>(R.id.collageImageFour)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(3)?.uri) }
                            findViewById<ImageView>(R.id.collageImageFive)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(4)?.uri) }

                        }
                        else -> {
                            visible(
                                findViewById(R.id.collageFrameOne),
                                findViewById(R.id.collageFrameTow),
                                findViewById(R.id.collageFrameThree),
                                findViewById(R.id.collageImageOne),
                                findViewById(R.id.collageImageTwo),
                                findViewById(R.id.collageImageThree),
                                findViewById(R.id.collageImageFour),
                                findViewById(R.id.collageImageFive),
                                findViewById(R.id.collageImageSix)
                            )
                            findViewById<ImageView>(R.id.collageImageOne)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(0)?.uri) }
                            findViewById<ImageView>(R.id.collageImageTwo)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(1)?.uri) }
                            findViewById<ImageView>(R.id.collageImageThree)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(2)?.uri) }
                            findViewById<ImageView>(R.id.collageImageFour)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(3)?.uri) }
                            findViewById<ImageView>(R.id.collageImageFive)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(4)?.uri) }
                            findViewById<ImageView>(R.id.collageImageSix)?.let { loadImageOptionalCenterCrop(it,mediaStoreDataList?.get(5)?.uri) }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Turning the switch off just swaps which block is visible; loaded images stay in
            // their views until the next redraw.
            findViewById<View>(R.id.collageInclude)?.beGone()
            findViewById<ImageView>(R.id.thirdLiveImage)?.beVisible()
        }
    }
}
