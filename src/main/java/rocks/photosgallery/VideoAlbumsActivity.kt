/*
 * Shows one folder's videos through a VideoListFragment, built from the TITLE, VIDEO_PATH,
 * BUCKET_ID and COMING_FROM extras. Play requests arrive through showVideoList. That call puts the
 * list in VideoDataHolder and starts FullScreenVideosActivtity for a result, and an OK result with
 * fullScreenRequestCode rebuilds the list fragment. When opened from a notification, the fragment
 * is filled from VideoDataHolder.videos, non-premium users trigger an analytics event and an
 * interstitial load, and Back restarts at PhotoSplash in a cleared task. onCreate clears
 * VideoDataHolder only after the fragment has read it, so a notification list must be stored
 * before this activity is created.
 */
package rocks.photosgallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ads.AdUnits
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder
import com.ixrovel.datalibrary.model.VideoFileInfo
import com.ixrovel.photosgallery.R
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.loadInterstitialAdWithoutEntryAdsEnable
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.LinkedList
import com.ixrovel.FullScreenVideos.FullScreenVideosActivtity
import rocks.photosgallery.appbase.PhotoSplash
import app.videolist.VideoListFragment
import app.videolist.VideoListFragment.VideoListHost

class VideoAlbumsActivity : AdSupportActivity(), VideoListHost
 {

     // Wraps the base context with ViewPump so its view inflation hooks apply to this activity.
     override fun attachBaseContext(newBase: Context) {
         super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
     }

     private var interstitialAd: InterstitialAd? = null
    private var toolbar: Toolbar? = null
    private var videoPath: String? = null
    private var bucketId: String? = null
    // Set from the title in onCreate and passed as the "private" extra when playback starts.
    private var isGalleryVault = false

    private var fromNotification = false
    // The loaded ad is kept in this activity and also given to the shared
    // EntryInterstitialSingletone instance.
    private fun loadInterstitialAdForNotification() {
        Log.d("NOTIFICATION_TEST", "reached function")
        val packageName = this.packageName
        loadInterstitialAdWithoutEntryAdsEnable(this, AdUnits.getFeedAdId(packageName)) { interstitialAd ->
            this.interstitialAd = interstitialAd
            EntryInterstitialSingletone.getInstance().setInterstitial(this.interstitialAd)
        }
    }


     override fun playVideos(videoList: List<VideoFileInfo>, position: Int, androidType: Boolean) {

     }

     override fun openVideo(item: VideoFileInfo) {

     }

     override fun notifyListChanged() {

     }

     // Passes the current vault flag, so videos opened from a vault-titled screen are marked
     // private.
     override fun showVideoList(videoList: List<VideoFileInfo>, position: Int) {
        open(this, videoList, position, isGalleryVault)
    }

     // Reloads the list after a successful full-screen session, then forwards the result to every
     // attached fragment before calling the superclass.
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
         if(requestCode == fullScreenRequestCode && resultCode == Activity.RESULT_OK) {
             loadVideoFragment()
         }
         for (fragment in supportFragmentManager.fragments) {
             fragment.onActivityResult(requestCode, resultCode, data)
         }
         super.onActivityResult(requestCode, resultCode, data)
     }

     companion object {
        /**
         * Shared by open and openPrivate and matched in onActivityResult; it is a mutable field,
         * so changing it affects both the launch and the check.
         */
        @JvmField
        var fullScreenRequestCode = 152

        @JvmStatic
        fun open(context: Activity, videoList: List<VideoFileInfo>?, position: Int, isPrivate: Boolean) {
            VideoDataHolder.setVideos(videoList)
            val bundle = Bundle()
            val intent = Intent(context, FullScreenVideosActivtity::class.java)
            intent.putExtra("pos", position)
            intent.putExtra("video", bundle)
            intent.putExtra("private", isPrivate)
            context.startActivityForResult(intent,fullScreenRequestCode)

        }

         @JvmStatic
         fun openPrivate(context: Activity, videoList: List<VideoFileInfo>?, position: Int, isPrivate: Boolean, androidType: Boolean) {
             VideoDataHolder.setVideos(videoList)
             val bundle = Bundle()
             val intent = Intent(context, FullScreenVideosActivtity::class.java)
             intent.putExtra("pos", position)
             intent.putExtra("video", bundle)
             intent.putExtra("private", isPrivate)
             intent.putExtra("type", androidType)
             context.startActivityForResult(intent,fullScreenRequestCode)
         }
    }

    // Only the notification path fills the fragment's lists here, with the same held list object
    // assigned to both videos and unfilteredVideos.
    private fun loadVideoFragment() {
        val videoFragment = VideoListFragment.newInstanceForPath(1,videoPath, bucketId,false,false,fromNotification)
        if (fromNotification && VideoDataHolder.videos != null) {
            VideoDataHolder.videos?.let {
                videoFragment.videos = it as LinkedList<VideoFileInfo>?
                videoFragment.unfilteredVideos = it as LinkedList<VideoFileInfo>
            }
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(com.ixrovel.api.R.id.content,videoFragment)
        // Allows the commit even after state is saved, which can happen when this runs from
        // onActivityResult.
        fragmentTransaction.commitAllowingStateLoss()
    }

    // From a notification there is no earlier screen, so Back opens PhotoSplash in a new cleared
    // task with FROM_NOTIFICATION set.
    override fun onBackPressed() {
        if (fromNotification) {
            val intent = Intent(this, PhotoSplash::class.java)
            intent.putExtra("FROM_NOTIFICATION", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that views inflated afterwards use it.
        ThemeUtils.onActivityCreateSetTheme(this)
        super.onCreate(savedInstanceState)
        ThemeUtils.setLanguage(this)
        setContentView(R.layout.activity_photo_album_detail_vd_albums)
        toolbar = findViewById(R.id.toolbar_vd_album)
        val intent = intent
        val title = intent?.getStringExtra("TITLE")
        videoPath = intent?.getStringExtra("VIDEO_PATH")
        bucketId = intent?.getStringExtra("BUCKET_ID")
        val comingFrom = intent?.getStringExtra("COMING_FROM")
        // Only the exact value "COMING_FROM_NOTIFICATION" turns on the notification path.
        if (!comingFrom.isNullOrEmpty() && comingFrom == "COMING_FROM_NOTIFICATION") {
            fromNotification = true
        }
        setSupportActionBar(toolbar)
        if(!TextUtils.isEmpty(title)) {
            toolbar?.setTitle(title)
        }
        Log.d("sdnvbhcsd","onCreate: activity 1")
        if(!TextUtils.isEmpty(title)) {
            // A title containing "Gallery Vault" marks the videos as private. open
            // passes this as the "private" extra.
            if (title?.contains("Gallery Vault")!!) {
                isGalleryVault = true
            }
        }
        // The action bar's own title is hidden, so setToolText below supplies the visible title.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        setToolText(this, title)
        findViewById<View>(com.ixrovel.api.R.id.gradientShadow).visibility = View.GONE

        // The fragment must be built before VideoDataHolder is cleared at the end of onCreate,
        // because the notification path reads the held videos.
        loadVideoFragment()
        loadAds()

        // The notification interstitial and analytics event apply only to non-premium users.
        if (fromNotification && ThemeUtils.isNotPremiumUser()) {
            FirebaseAnalyticsUtils.sendEventWithParameter(this, "VIDEO_TYPE", "TYPE", "RECENT_NOTIFICATION_OPENED")
            loadInterstitialAdForNotification()
        }
        // Clears the held list so that a later open does not reuse these videos.
        VideoDataHolder.setVideos(null)
    }
}
