/*
 * Shows one video folder or bucket, named by the launching intent, in a VideoListFragment, and
 * opens FullScreenVideosActivtity when an item is tapped. VideoDataHolder is shared static state:
 * sendData fills it before the player starts, loadVideoFragment reads it on notification launches,
 * and onCreate clears it afterwards. The fromNotification flag must be set before
 * loadVideoFragment runs, because the fragment is built with it. A RESULT_OK reply to
 * Delete_Videos_Request_Code rebuilds the fragment. Notification launches also log an analytics
 * event, load an interstitial for non-premium users and send Back to PhotoSplash.
 */
package com.ixrovel.photosgallery

import rocks.photosgallery.AdSupportActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ixrovel.FullScreenVideos.FullScreenVideosActivtity
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder
import com.ixrovel.datalibrary.model.VideoFileInfo
import rocks.photosgallery.appbase.PhotoSplash
import com.ixrovel.photosgallery.videosection.VideoListFragment
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.loadInterstitialAdWithoutEntryAdsEnable
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.LinkedList
import com.google.android.gms.ads.interstitial.InterstitialAd

class VideoAlbumsActivity : AdSupportActivity(), VideoListFragment.OnListFragmentInteractionListener
{
    private var toolbar: Toolbar?=null
    private var folderPath:String? = null
    private var mBucketId:String? = null
    private var mInterstitialAd: InterstitialAd? = null

    var fromNotification = false

    // Runs only for notification launches by non-premium users; the ad arrives asynchronously
    // through the callback.
    private fun loadInterstitialAdForNotification()
    {
        Log.d("NOTIFICATION_TEST","reached function")

        val getAdUnitId = this.resources.getString(R.string.interstitial_ad_unit_id_for_notification)
        loadInterstitialAdWithoutEntryAdsEnable(this,getAdUnitId) { interstitialAd ->
            mInterstitialAd = interstitialAd
            // Stores the loaded ad both in the field and in the shared
            // EntryInterstitialSingletone.
            EntryInterstitialSingletone.getInstance().setInterstitial(mInterstitialAd)
        }
    }

    // The two sendData overloads differ only in the extra "type" boolean; both put the list in
    // VideoDataHolder rather than in the intent, whose "video" bundle is empty.
    companion object{
       @JvmStatic
       fun sendData(context: Activity, videoList: List<VideoFileInfo>?, position:Int,isPrivate:Boolean)
    {
        VideoDataHolder.setVideos(videoList)
        val bundle = Bundle()
        val intent = Intent(context, FullScreenVideosActivtity::class.java)
        intent.putExtra("pos",position)
        intent.putExtra("video",bundle)
        intent.putExtra("private",isPrivate)
        context.startActivityForResult(intent, Delete_Videos_Request_Code)
    }
        @JvmStatic
        fun sendData(context: Activity, videoList: List<VideoFileInfo>?, position:Int,isPrivate:Boolean,androidType:Boolean)
        {
            VideoDataHolder.setVideos(videoList)
            val bundle = Bundle()
            val intent = Intent(context, FullScreenVideosActivtity::class.java)
            intent.putExtra("pos",position)
            intent.putExtra("video",bundle)
            intent.putExtra("private",isPrivate)
            intent.putExtra("type",androidType)
            context.startActivityForResult(intent, Delete_Videos_Request_Code)

        }
        /**
         * onActivityResult compares replies against this code to decide whether to reload the
         * list.
         */
        @JvmField
        var Delete_Videos_Request_Code = 152
    }
    var isPrivate:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView.
        ThemeUtils.onActivityCreateSetTheme(this)
        super.onCreate(savedInstanceState)
        ThemeUtils.setLanguage(this)
        setContentView(R.layout.activity_photo_album_detail_vd_albums)
        toolbar = findViewById(R.id.toolbar_vd_album)
        val title = intent?.getStringExtra("TITLE")
        folderPath = intent?.getStringExtra("VIDEO_PATH")
        mBucketId = intent?.getStringExtra("BUCKET_ID")

        val comingFrom = intent?.getStringExtra("COMING_FROM")
        if(comingFrom!= null && comingFrom == "COMING_FROM_NOTIFICATION")
        {
            fromNotification = true
        }

        setSupportActionBar(toolbar)
        if(!TextUtils.isEmpty(title)){
            toolbar?.title = title
        }
        // A non-empty title containing "Gallery Vault" marks the album private, and sendData
        // forwards that flag as the "private" extra.
        if(!TextUtils.isEmpty(title) && title?.contains("Gallery Vault") == true) {
            isPrivate = true
        }
        // The toolbar's built-in title is hidden, and setToolText then shows the title text
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolText(this, title)
        findViewById<View>(R.id.gradientShadow).visibility = View.GONE
        // Must follow the fromNotification check above, because the fragment is created with that
        // flag.
        loadVideoFragment()
        loadAds()

        if(fromNotification && ThemeUtils.isNotPremiumUser())
        {
            FirebaseAnalyticsUtils.sendEventWithParameter(this,"VIDEO_TYPE","TYPE","RECENT_NOTIFICATION_OPENED")
            loadInterstitialAdForNotification()
        }

        // Cleared only after loadVideoFragment has handed the holder's list to the fragment.
        VideoDataHolder.setVideos(null)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    private fun loadVideoFragment() {
        val videoFragment = VideoListFragment.newInstance(1,folderPath,mBucketId,false,false,fromNotification)

        // Opened from a notification: reuse the list handed over through VideoDataHolder
        if(fromNotification)
        {
            if (VideoDataHolder.videos!=null)
            {
                // Both fields get the same list object, and the cast expects the holder to contain
                // a LinkedList.
                videoFragment.videoFileInfoArrayList = VideoDataHolder.videos as LinkedList<VideoFileInfo>?
                videoFragment.backupvideoFileInfoArrayList =  VideoDataHolder.videos as LinkedList<VideoFileInfo>
            }
        }



        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // replace swaps out any existing list fragment, so repeated calls from onActivityResult
        // leave only one.
        ft.replace(R.id.content, videoFragment)
        // Allowing state loss lets the commit go through even after the activity's state has been
        // saved.
        ft.commitAllowingStateLoss()
    }



    // Left empty, like the next two overrides: only the two-argument overload below opens the
    // player.
    override fun onListFragmentInteraction(item: VideoFileInfo) {
    }

    override fun onListFragmentInteraction(videoList: List<VideoFileInfo>?, position: Int,androidType:Boolean) {
    }

    override fun onRemoveItemFromVideoList() {
    }

    override fun onListFragmentInteraction(videoList: List<VideoFileInfo>?, position: Int) {
        // Always uses the single-list overload, so no "type" extra is sent.
        sendData(this, videoList, position,isPrivate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A RESULT_OK reply from the full-screen player on the delete request code rebuilds the
        // list so it matches the files on disk.
        if (requestCode == Delete_Videos_Request_Code && resultCode == RESULT_OK) {
            loadVideoFragment()
        }
        val fragmentList = supportFragmentManager.fragments
        // Every result is also forwarded to each attached fragment, whatever its request code.
        for (f in fragmentList) {
            f.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // For a notification launch, Back starts PhotoSplash in a fresh task that clears the
        // current one, instead of the normal back behaviour.
        if(fromNotification)
        {
            val intent = Intent(this@VideoAlbumsActivity, PhotoSplash::class.java)
            intent.putExtra("FROM_NOTIFICATION", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        else
            super.onBackPressed()
    }


}
