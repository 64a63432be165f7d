/*
 * Shows a vertical list of promoted apps. Each row is a MoreData built from an AppPromotion entry
 * plus a local drawable, and MoreAppsAdapter renders the list. The activity applies language and
 * theme before inflating its layout, wraps its base context with ViewPump and uses a custom
 * toolbar whose text and close icon are set in setToolText.
 */
package com.ixrovel.videodownloader

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.crosspromotion.AppPromotion
import com.ixrovel.themelibrary.crosspromotion.MoreData
import com.ixrovel.videodownloader.instagramdownloder.activity.VideoDownloaderBaseActivity
import com.ixrovel.videodownloader.instagramdownloder.adapter.MoreAppsAdapter
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class MoreApps : VideoDownloaderBaseActivity() {

    /**
     * newBase is force-unwrapped, so a null base context throws here; the ViewPump wrapper lets
     * inflated views pass through its interceptors.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Language and theme are set before setContentView, because a theme applied after
        // inflation does not restyle views already created.
        ThemeUtils.setLanguage(this)
        ThemeUtils.onActivityCreateSetTheme(this)
        setContentView(R.layout.activity_more_apps)
        setSupportActionBar(findViewById(R.id.toolbar))
        setToolText(getString(R.string.more_app))
        // The built-in title is hidden so that only the custom toolbarText shows.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Inside run, this is the Int resource id, which is why the context has to be named as
        // this@MoreApps.
        R.id.rvMoreApps.run {
            findViewById<RecyclerView>(this).layoutManager = LinearLayoutManager(this@MoreApps,LinearLayoutManager.VERTICAL,false)
            findViewById<RecyclerView>(this).adapter = MoreAppsAdapter(getListOfMoreAppsData())
        }
    }
    /**
     * Seven entries in fixed order; each pairs an AppPromotion entry's name, description, package
     * name and version code with a drawable from this app.
     */
    private fun getListOfMoreAppsData(): MutableList<MoreData> {
        return mutableListOf(
            MoreData(AppPromotion.VIDEO_PLAYER.appName, R.drawable.video_player, AppPromotion.VIDEO_PLAYER.description, AppPromotion.VIDEO_PLAYER.packageName, AppPromotion.VIDEO_PLAYER.versionCode),
            MoreData(AppPromotion.ALL_VIDEO_DOWNLOADER.appName, R.drawable.video_downloader, AppPromotion.ALL_VIDEO_DOWNLOADER.description, AppPromotion.ALL_VIDEO_DOWNLOADER.packageName, AppPromotion.ALL_VIDEO_DOWNLOADER.versionCode),
            MoreData(AppPromotion.MUSIC_PLAYER.appName, R.drawable.music, AppPromotion.MUSIC_PLAYER.description, AppPromotion.MUSIC_PLAYER.packageName, AppPromotion.MUSIC_PLAYER.versionCode),
            MoreData(AppPromotion.VIDEO_TO_MP3_CONVERTER.appName, R.drawable.mp3_converter, AppPromotion.VIDEO_TO_MP3_CONVERTER.description, AppPromotion.VIDEO_TO_MP3_CONVERTER.packageName, AppPromotion.VIDEO_TO_MP3_CONVERTER.versionCode),
            MoreData(AppPromotion.STATUS_SAVER.appName, R.drawable.status_sever, AppPromotion.STATUS_SAVER.description, AppPromotion.STATUS_SAVER.packageName, AppPromotion.STATUS_SAVER.versionCode),
            MoreData(AppPromotion.CALCULATOR.appName, R.drawable.ic_emi_calculator, AppPromotion.CALCULATOR.description, AppPromotion.CALCULATOR.packageName, AppPromotion.CALCULATOR.versionCode),
            MoreData(AppPromotion.MONKEY_RADIO.appName, R.drawable.radio_lc, AppPromotion.MONKEY_RADIO.description, AppPromotion.MONKEY_RADIO.packageName, AppPromotion.MONKEY_RADIO.versionCode)
        )
    }

    /**
     * Both views are looked up by id and null-checked, so a layout without them simply skips the
     * title or the close action.
     */
    private fun setToolText(toolText: String) {

        val textToolbar = findViewById<TextView>(R.id.toolbarText)
        val iconToolbar = findViewById<ImageView>(R.id.iconToolbar)
        if(textToolbar!=null){
            textToolbar.text = toolText
        }
        if(iconToolbar!=null){
            iconToolbar.setOnClickListener {
                finish()
            } }


    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home/up button behaves like the back button before the call goes on to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
