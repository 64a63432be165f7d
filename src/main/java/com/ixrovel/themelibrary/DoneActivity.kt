/*
 * Shows the finished image passed in the "path" extra and offers a full-screen preview, sharing,
 * navigation home and an ad-removal entry point. onCreate sets the layout, and initUi then reads
 * the path into imagePath and wires the preview, share and home buttons. onCreate then stores the
 * host packageName in package_name and uses it to decide whether the no-ads and make-another
 * buttons are visible. The share helpers and the home button branch on package_name to choose a
 * FileProvider authority or a target screen, and isDoingFunctionality blocks repeated share taps
 * until onResume or the not-installed dialog clears it. Interstitials go through
 * EntryInterstitialSingletone, and a RESULT_OK for request code 10000 or 20000 clears the cached
 * ads and restarts into the collage home screen.
 */
package com.ixrovel.themelibrary

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.ads.AdUnits
import app.premium.PremiumChecker
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdListener
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.google.android.material.snackbar.Snackbar
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity
import com.ixrovel.themelibrary.ad.NativeAdSingleton
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.databinding.ActivityDoneAcitivityBinding
import com.ixrovel.themelibrary.databinding.ShowAppInstalledDilaogBinding
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import java.io.File

class DoneActivity : AppCompatActivity() {


    /**
     * Inflated on first access; onCreate hands its root to setContentView before initUi runs, so
     * every later access reads the same view tree.
     */
    private val mBinding: ActivityDoneAcitivityBinding by lazy {
        ActivityDoneAcitivityBinding.inflate(layoutInflater)
    }
     /**
      * Holds the host application's packageName. It is assigned in onCreate only after initUi, so
      * it is still empty while the listeners are wired, but they read it only when clicked, by
      * which time it is set.
      */
     private var package_name = ""
    /**
     * Busy flag for the share paths. shareImage and shareImageOther set it on entry so a second
     * tap returns at once; it is cleared in onResume and by each button and the dismiss and cancel
     * listeners of the not-installed dialog.
     */
    private var isDoingFunctionality = false

        /**
         * Runs once from onCreate after setContentView; it reads the launching intent and attaches
         * the click handlers.
         */
        @SuppressLint("SetTextI18n")
    private fun initUi() {
            val mBinding = mBinding

            intent?.let {

                // Stays null when the extra is absent. The share and save handlers check for null,
                // and the share handlers also skip an empty path.
                imagePath = (it.getStringExtra("path"))

            }




            // Tapping the full-screen image goes through onBackPressed, which closes the preview
            // rather than the activity while the preview is visible.
            mBinding.fullImageView.setOnViewTapListener { view, x, y ->
                onBackPressed()
            }

                try {
                    // Loads a 300x300 center-cropped preview with a 10% thumbnail shown first.
                    // skipMemoryCache keeps it out of memory while DiskCacheStrategy.ALL caches
                    // both the source and the transformed copies, and any load failure is
                    // swallowed.
                    Glide.with(this).load(imagePath)
                        .placeholder(R.color.gray_60_light_color)
                        .centerCrop()
                        .override(300, 300)
                        .thumbnail(0.1f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(mBinding.mSearch)
                }catch (e:Throwable){
                   ;
                }
            mBinding.mSearch.setOnClickListener {

                mBinding.layoutMain.visibility = View.GONE
                mBinding.fullImageLayout.visibility = View.VISIBLE

                // The layouts switch at once, but the image is set 500 ms later on the main
                // thread, so the progress bar stays visible until the full image is assigned.
                val handler = Handler(Looper.getMainLooper())

                handler.postDelayed({
                    mBinding.fullImageView.setImageURI(Uri.parse(imagePath))
                    mBinding.fullImageProgressbar.visibility = View.GONE
                    mBinding.fullImageLayout.animation =
                        AnimationUtils.loadAnimation(baseContext, R.anim.fade_in)
                }, 500)


            }

            // Sends the image to the system chooser with no target package; a null or empty path
            // does nothing.
            mBinding.mShareOther.onClick {

                imagePath?.let {
                    if (it.isNotEmpty()) {
                        shareImageOther(it)
                    }
                }

            }

            mBinding.mBack.onClick {
                finish()
            }
            mBinding.mHome.onClick {


                // The home target depends on the host package. The collage host opens its home
                // screen by class name with a NO_AD extra, the gallery host opens the gallery
                // home, and any other package does nothing. In both cases navigation runs only
                // after a loaded interstitial closes, or at once if none is loaded.
                if(package_name == "collagemaker.photoeditor.postcreator")
                {
                    Log.d("heelo_mHome","clicked")

                    showInterstitialAd{
                        val intent = Intent(
                            this,
                            Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageHomeScreenActivity")
                        )
                        intent.putExtra("NO_AD", "no_ad")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        // finishAffinity closes this activity and the activities below it in the
                        // task that share its affinity, so back does not return here.
                        finishAffinity()

                    }
                }
                else if(package_name == "com.ixrovel.photosgallery")
                {
                    showInterstitialAd {
                        goToGalleryHome()

                    }

                }


            }



            // Each direct-share button passes the target package and a display name; the name is
            // shown in the not-installed dialog when the package is missing.
            mBinding.mShareFacebook.onClick {
                shareImage(FACEBOOK_PACKAGE, "Facebook")
            }

            mBinding.mShareInstagram.onClick {
                shareImage(INSTA_PACKAGE, "Instagram")
            }

            mBinding.mShareMessenger.onClick {
                shareImage(MESSENGER_PACKAGE, "Messenger")
            }

            mBinding.mShareWhatsapp.onClick {
                shareImage(WHATSAPP_PACKAGE, "Whatsapp")
            }

            // Save writes nothing. It only shows the stored path in a long Snackbar.
            mBinding.mShareSave.onClick {
                try {
                    imagePath?.let {
                        Snackbar.make(mBinding.root, it, Snackbar.LENGTH_LONG).show()
                    }
                }catch (e:Throwable){

                }
            }

            mBinding.mShareTwitter.onClick {
                shareImage(TWITTER_PACKAGE, "Twitter")
            }
        }

     /**
      * Calls finishAffinity before starting PhotoAppBaseActivity with CLEAR_TOP and CLEAR_TASK;
      * any Exception, including a failed start, is ignored.
      */
     fun goToGalleryHome() {
        try {
            finishAffinity()
            val intent = Intent(this, PhotoAppBaseActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            startActivity(intent)
        }
        catch (e:Exception)
        {
            ;
        }
    }
    /**
     * Offline users get the network sheet instead. Otherwise the default IAP JSON asset is read
     * and IapNewBillingActivity is started with request code 10000 through
     * executeOnBackGroundThread; onActivityResult handles RESULT_OK for that code by clearing
     * cached ads and restarting.
     */
    private fun launchIapBillingActivity() {
        try {
            if (!ThemeUtils.isDeviceOnline(this)) {
                showNetworkSheet()
                return
            }

            executeOnBackGroundThread {
                try {
                    val jsonData = PremiumChecker.readAssetText(this, "IapDefaultJsonData")
                    val params = IapNewBillingActivity.Params(jsonData)
                    com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity.start(
                        this,
                        10000,
                        params
                    )
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }
    private fun loadInterstitialAd() {
    }
    /**
     * Sends the image to one named app through the chooser when that app is installed, and
     * otherwise shows the not-installed dialog. The busy flag is set before the path is checked.
     */
    private fun shareImage(packages: String, notInstalledAppName: String) {
        if (isDoingFunctionality) {
            return
        } else {
            isDoingFunctionality = true
            imagePath?.let {
                if (it.isNotEmpty()) {
                    if (isAppInstalled(packages)) {
                        var uri: Uri? = null
                        var imageFile = File(imagePath!!)
                        // The FileProvider authority is chosen by host package, because
                        // getUriForFile needs an authority declared by the running app; for any
                        // other host, uri stays null.
                        if(package_name == "com.ixrovel.photosgallery") {
                            Log.d("skdjjbcjks","IF-IF-IF")
                            uri = FileProvider.getUriForFile(
                                applicationContext,
                                "com.ixrovel.photosgallery.provider",
                                imageFile)
                        }
                        else if(package_name == "collagemaker.photoeditor.postcreator")
                        {
                            uri = FileProvider.getUriForFile(
                                applicationContext,
                                "collagemaker.photoeditor.postcreator.provider",
                                imageFile
                            )
                        }



                        // The intent is built as ACTION_VIEW, but its action is replaced with
                        // ACTION_SEND before use. setPackage limits it to the chosen app, and the
                        // read-grant flag lets that app open the content URI. An
                        // ActivityNotFoundException is only logged.
                        var shareIntent = Intent(Intent.ACTION_VIEW);
                        shareIntent.setType("image/*")
                        shareIntent.action = Intent.ACTION_SEND;
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setPackage(packages);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        try {
                            startActivity(Intent.createChooser(shareIntent, "Share images..."))
                        } catch (ex: android.content.ActivityNotFoundException) {
                            ex.printStackTrace()
                        }
                    } else {
                        showDialogForInstalledApp(notInstalledAppName, packages)
                    }
                }
            }
        }
    }
    /**
     * The generic share used by the share-other button and by the dialog's share-with-other
     * option. It takes its path as a parameter and shares the same authority choice as shareImage,
     * and any Throwable is swallowed.
     */
    private fun shareImageOther(imagePath: String) {
        if (isDoingFunctionality) {
            return
        } else {
            isDoingFunctionality = true

            try {
                var shareIntent = Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*")
                val imageFile = File(imagePath)
                var uri: Uri? = null
                if(package_name == "com.ixrovel.photosgallery") {
                    uri = FileProvider.getUriForFile(
                        applicationContext,
                        "com.ixrovel.photosgallery.provider",
                        imageFile)
                }
                else if(package_name == "collagemaker.photoeditor.postcreator")
                {
                    uri = FileProvider.getUriForFile(
                        applicationContext,
                        "collagemaker.photoeditor.postcreator.provider",
                        imageFile
                    )
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "Share images..."))
            } catch (e: Throwable) {
                ;
            }
        }
    }

    /**
     * Builds a custom Dialog that names the missing app. Each button and the dismiss and cancel
     * listeners clear isDoingFunctionality so that sharing can be tried again.
     */
    private fun showDialogForInstalledApp(appName: String, packages: String) {
        val dialog = ShowAppInstalledDilaogBinding.inflate(layoutInflater)
        val builder = Dialog(this)
        builder.setContentView(dialog.root)
        builder.setOnDismissListener() {
            isDoingFunctionality = false
        }

        builder.setOnCancelListener {
            isDoingFunctionality = false
        }
        // Keeps the first character as given and lowercases the rest, so "ABC" becomes "Abc is not
        // Installed". appName must be non-empty, or get(0) throws.
        dialog.tv1.text = "${appName.get(0)}${appName.substring(1).lowercase(java.util.Locale.getDefault())} is not Installed"
        dialog.tv2.text =
            "Download ${appName.get(0)}${appName.substring(1).lowercase(java.util.Locale.getDefault())} or share with other\napps"
        dialog.tv3.text = "DOWNLOAD ${appName.uppercase(java.util.Locale.getDefault())}"

        // Opens the store listing for the package with ACTION_VIEW and leaves the dialog open.
        dialog.tv3.setOnClickListener() {
            isDoingFunctionality = false
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=$packages")))


        }

        // The flag is cleared first so that shareImageOther can proceed, and that call sets it
        // again. A null imagePath is passed on as an empty string.
        dialog.tv4.onClick {
            isDoingFunctionality = false
            shareImageOther(imagePath ?: "")
        }
        dialog.tv5.onClick {
            isDoingFunctionality = false

            builder.dismiss()
        }
        builder.show()

    }

    /**
     * Runs functionality inside onAdClosed when an interstitial is loaded, so navigation waits for
     * the ad to close; otherwise it runs at once.
     */
    private fun showInterstitialAd(functionality: () -> Unit) {
        if (EntryInterstitialSingletone.mInterstitialAd != null) {
                EntryInterstitialSingletone.showInterstitialAd(this,object :
                    AdListener() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        functionality()
                    }
                })
        } else {
            functionality()
        }
    }

    companion object {
        const val INSTA_PACKAGE = "com.instagram.android"
        const val WHATSAPP_PACKAGE = "com.whatsapp"
        const val FACEBOOK_PACKAGE = "com.facebook.katana"
        const val MESSENGER_PACKAGE = "com.facebook.orca"
        const val TWITTER_PACKAGE = "com.twitter.android"

        /**
         * Entry point for other screens: passes absolutePath as the "path" extra that initUi reads
         * and starts this activity for a result with request code 378.
         */
        fun goToDoneActivity(activity: AppCompatActivity, absolutePath: String) {
            val intent = Intent(activity, DoneActivity::class.java)
            intent.putExtra("path", absolutePath)
            activity.startActivityForResult(intent, 378)

        }
    }


    /**
     * Set from the launching intent in initUi and read by the preview, share and save handlers.
     */
    var imagePath:String?=null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("shjdhbcbch", "launchIapBillingActivity: im- 17")
        // RESULT_OK for request code 10000 (billing, see launchIapBillingActivity) or 20000 clears
        // the cached native and interstitial ads and schedules a restart. Any other result whose
        // code is not 1 shows the interstitial instead.
        if ((requestCode == 10000 && resultCode == Activity.RESULT_OK) ||
            (requestCode == 20000 && resultCode == Activity.RESULT_OK)) {
            NativeAdSingleton.setNativeAd(null)
            NativeAdSingleton.setNativeAdExit(null)
            EntryInterstitialSingletone.getInstance().setInterstitial(null)
            restartApp(this)
        }
        else if(resultCode!=1) {
            EntryInterstitialSingletone.showInterstitialAd(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set to true here and reset to false in onPause, so it is not set again when the activity
        // resumes.
        ThemeUtils.THEME_SELECTED_FROM_DONE_ACTIVITY_GALLERY_PROJECT = true
        Log.d("sjkdbjhcs", "onCreate: zz-0")

        setContentView(mBinding.root)
        try {
            mBinding.searchIcon.setImageResource(R.drawable.ic_search_white)
        }catch (e:Throwable){

        }
            loadInterstitialAd()
            initUi()

        package_name = this.packageName
       if(this.packageName == "com.ixrovel.photosgallery" ){

           // Kotlin's && binds tighter than ||, so the button shows for non-premium users, or for
           // ad-free users who lack all access.
           if (ThemeUtils.isNotPremiumUser() || ThemeUtils.isPremiumAdFreeUser() && !ThemeUtils.isPremiumAllAccess()) {
               mBinding.mNoAds.beVisible()
           } else {
               mBinding.mNoAds.beGone()
           }

       }
        else if (this.packageName=="collagemaker.photoeditor.postcreator"){
           // The collage host decides visibility from PremiumChecker alone.
           if (!PremiumChecker.isPremiumForApp()) {
               mBinding.mNoAds.beVisible()
           } else {
               mBinding.mNoAds.beGone()
           }

       }

        // Make-another is hidden only for the gallery host.
        if(package_name == "com.ixrovel.photosgallery")mBinding.mMakeAnother.visibility = View.GONE
        else mBinding.mMakeAnother.visibility = View.VISIBLE




                    // A large native ad is loaded only when the remote threshold check passes, the
                    // user is not premium and the device is online; the ad unit is chosen from the
                    // host package.
                    if (RemotConfigUtils.getNativeThresholdValue(this) &&
                        PremiumChecker.isNotPremium() && ThemeUtils.isDeviceOnline(this)
                    ) {
                        val ad = LoadLargeNativeAd(this)
                        Log.d("sjkdbjhcs", "onCreate: zz-1")
                        ad.loadExistAndRefreshNewAdString(AdUnits.getHomeAdId(package_name))

                    }

        // Checks the GO_TO_COLLAGE preferences in order: Go_Collage picks the multi-select collage
        // flow, else Go_Freestyle picks the free-style flow, else the single-image edit flow runs.
        // NEW_TASK is added because the start goes through the global context rather than this
        // activity, and any Exception is ignored.
        mBinding.mMakeAnother.onClick {
            try {
                val intent = Intent(GlobalContextWrapper.getContext(), SelectImageActivity::class.java)
                Log.d("IntentCheck", "collage : ${GlobalContextWrapper.getContext()?.getSharedPreferences("GO_TO_COLLAGE", Context.MODE_PRIVATE)?.getBoolean("Go_Collage", false)}")
                Log.d("IntentCheck", "free style : ${GlobalContextWrapper.getContext()?.getSharedPreferences("GO_TO_COLLAGE", Context.MODE_PRIVATE)?.getBoolean("Go_Freestyle", false)}")
                Log.d("IntentCheck", "go edit  style : ${GlobalContextWrapper.getContext()?.getSharedPreferences("GO_TO_COLLAGE", Context.MODE_PRIVATE)?.getBoolean("Go_Edit", false)}")
                if (GlobalContextWrapper.getContext()?.getSharedPreferences("GO_TO_COLLAGE", Context.MODE_PRIVATE)?.getBoolean("Go_Collage", false) == true) {
                    Log.d("sdjhdf","z-1")
                    intent.putExtra("screen_name", "COLLAGE")
                    intent.putExtra("multi_select", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    GlobalContextWrapper.getContext()?.startActivity(intent)
                    finish()
                } else if (GlobalContextWrapper.getContext()?.getSharedPreferences("GO_TO_COLLAGE", Context.MODE_PRIVATE)?.getBoolean("Go_Freestyle", false) == true) {
                    Log.d("sdjhdf","z-2")
                    intent.putExtra("screen_name", "FREE_STYLE_COLLAGE")
                    intent.putExtra("multi_select", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    GlobalContextWrapper.getContext()?.startActivity(intent)
                    finish()
                } else {
                    Log.d("sdjhdf","z-3")
                    GlobalContextWrapper.getContext()?.getSharedPreferences("GO_TO_COLLAGE", Context.MODE_PRIVATE)
                        ?.getBoolean("Go_Edit", false)
                    intent.putExtra("PICK_IMAGE_TO_EDIT", "PICK_IMAGE_TO_EDIT")
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    GlobalContextWrapper.getContext()?.startActivity(intent)
                    finish()
                }
            }
            catch (e:java.lang.Exception)
            {
                ;
            }

        }
        // The collage host goes to in-app billing, and the gallery host starts the premium screen
        // by class name inside its own package; any other package does nothing.
        mBinding.mNoAds.onClick {

             if(package_name == "collagemaker.photoeditor.postcreator"){
                 launchIapBillingActivity()

             }
                 else if(package_name == "com.ixrovel.photosgallery"){
                 val intent = Intent()

                 intent.setClassName(this.applicationContext, "rocks.PremiumPackScreenNot")
                 startActivity(intent)
             }

        }
    }
    /**
     * Back first closes the full-screen preview, fading it out and restoring the main layout; it
     * leaves the activity only when the preview is hidden.
     */
    override fun onBackPressed() {
        val mBinding =mBinding
        if (mBinding.fullImageLayout.visibility == View.VISIBLE) {
            mBinding.fullImageLayout.animation =
                AnimationUtils.loadAnimation(baseContext, R.anim.fade_out)
            mBinding.fullImageLayout.visibility = View.GONE
            mBinding.layoutMain.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }
    private fun restartAppAgain() {
        try {
           val intent = Intent("COLLAGE_HOME")
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("from_done", true)
            startActivity(intent)
            finish()
        }catch (e:Throwable){
          ;
        }
    }
    /**
     * Waits 400 ms. Then, only if ThemeUtils reports the activity alive, it finishes this activity
     * and opens the collage home screen by class name with a scale transition; a missing class or
     * any other Throwable is ignored.
     */
    private fun restartApp(activity: AppCompatActivity) {

        Handler(Looper.getMainLooper()).postDelayed({

            try {
                if (ThemeUtils.getActivityIsAlive(activity)) {

                    finish()

                    val intent = Intent(
                        GlobalContextWrapper.getContext(),
                        Class.forName("edit.collage.photoeditor.collagemaker.storycreator.CollageHomeScreenActivity")
                    )


                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    overridePendingTransition(R.anim.scale_to_center, R.anim.scaleup)
                }
            }
            catch (e:Throwable)
            {

            }


        }, 400)


    }

    override fun onResume() {
        super.onResume()

        // Returning from a share target or the store clears the busy flag so that the share
        // buttons respond again.
        isDoingFunctionality = false
    }
    override fun onPause() {
        super.onPause()
        ThemeUtils.THEME_SELECTED_FROM_DONE_ACTIVITY_GALLERY_PROJECT = false
    }

    /**
     * Skips the interstitial for premium users and for ad-free users who also have all access;
     * otherwise it shows one only if one is loaded.
     */
    protected fun showLoadedInstAd() {
        if (ThemeUtils.isPremiumUser()) {
            return
        }
        if (ThemeUtils.isPremiumAdFreeUser() && ThemeUtils.isPremiumAllAccess())
            return
        if (EntryInterstitialSingletone.mInterstitialAd != null) {
            EntryInterstitialSingletone.showInterstitialAd(this)
        }
    }


}
