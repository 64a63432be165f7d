/*
 * Connects the download tab, the history tab and the download service from one activity. Both
 * fragments are built with the activity and handed to the pager adapter, so the calls made here go
 * to the instances the pager shows. Tracker ticks and download callbacks reach a tab only while
 * that tab has a view. The options menu is rebuilt from historyMenu on each invalidateOptionsMenu,
 * and setUpDateHistoryMenu is the one place that flips it between a single Select item and the
 * Select all / Delete / Cancel set.
 */
package com.ixrovel.videodownloader.instagramdownloder.activity

import android.os.Bundle
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixrovel.videodownloader.R
import com.ixrovel.videodownloader.downloadmanager.DownloadManager
import com.ixrovel.videodownloader.downloadmanager.Tracker
import com.ixrovel.videodownloader.instagramdownloder.adapter.SectionsPagerAdapter
import com.ixrovel.videodownloader.instagramdownloder.fragment.HistoryFragment
import com.ixrovel.videodownloader.instagramdownloder.fragment.InstagramFragment
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.LinkData
import com.ixrovel.videodownloader.utils.viewOnInstagram
import java.io.File

/**
 * The downloader's host: tab 0 downloads a post (a shared link comes in as extra "link"), tab 1 is
 * the history. While it is open, a Tracker hands the download service's percent to both tabs.
 */
class InstagramTabActivity : VideoDownloaderBaseActivity(), InstagramFragment.OnFragmentInteractionListener,
    Tracker.TrackerListener, CustomTypefaceSpan.OnChangeMenuListener {

    private val instagramFragment = InstagramFragment()
    private val historyFragment = HistoryFragment()
    /**
     * Built with this activity as its listener; it is started at the end of onCreate and stopped
     * in onDestroy.
     */
    private val tracker = Tracker(this, 500)
    /**
     * Chooses which menu onCreateOptionsMenu builds: true gives the history's multi-select items.
     */
    private var historyMenu = false
    private var pager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instagram_tab)
        setSupportActionBar(findViewById(R.id.toolbar))
        instagramFragment.setFragmentListener(this)
        // Passes the shared link, which may be null, before the pager exists; unlike onNewIntent,
        // no loadShareUrl call follows here.
        instagramFragment.getShareLink(intent.getStringExtra("link"))
        pager = findViewById(R.id.insta_view_pager)
        pager?.adapter = SectionsPagerAdapter(this, supportFragmentManager, instagramFragment, historyFragment)
        findViewById<TabLayout>(R.id.insta_tabs)?.setupWithViewPager(pager)
        tracker.startTracking()
    }

    /**
     * When a new share reuses this activity, this switches to the download tab and loads the link;
     * an intent without a "link" extra changes nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getStringExtra("link")?.let {
            pager?.currentItem = 0
            instagramFragment.getShareLink(it)
            instagramFragment.loadShareUrl()
        }
    }

    /** The history's delete confirmation (1876) and the login page (10) are asked for by this screen; the history acts on the answer. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Skips the forward while the history fragment is not attached.
        if (historyFragment.isAdded) historyFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        tracker.stopTracking()
        super.onDestroy()
    }

    override fun startTracking() {
        // Reads the percent once, so both tabs show the same value for this tick.
        val percent = DownloadManager.progress
        if (instagramFragment.view != null) instagramFragment.starProgress(percent)
        if (historyFragment.view != null) historyFragment.upDateData(percent)
    }

    override fun onDownloadFinished(downloadedFile: File?) {
        if (historyFragment.view != null) historyFragment.loadHistoryData()
    }

    override fun onFailure(message: String?) {
        // Posted to the UI thread because a toast must be shown there and this callback may arrive
        // on another thread.
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onStartDownloading(linkData: MutableList<LinkData>) {
        if (historyFragment.view != null) historyFragment.notifyFragmentData(linkData)
    }

    /** Opens the post site in its app, or its store page when the app is absent. */
    fun openInstagram() {
        viewOnInstagram("https://www.instagram.com/")
    }

    /** Shows (true) or hides the history's multi-select menu. */
    fun setUpDateHistoryMenu(show: Boolean) {
        historyMenu = show
        invalidateOptionsMenu()
    }

    /**
     * Rebuilt from scratch on each invalidation: ids 1 to 3 exist only in multi-select mode and id
     * 4 only outside it, and onOptionsItemSelected dispatches on these same numbers.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (historyMenu) {
            menu.add(0, 1, 0, "Select all")
            menu.add(0, 2, 1, "Delete")
            menu.add(0, 3, 2, "Cancel")
        } else {
            menu.add(0, 4, 0, "Select")
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> historyFragment.allSelectedItem()
            2 -> historyFragment.delete(this)
            3 -> { historyFragment.undo(); setUpDateHistoryMenu(false) }
            // Moves to the history tab first, so the multi-select that Select starts is on screen.
            4 -> { pager?.currentItem = 1; historyFragment.sweepSelectedItem(); setUpDateHistoryMenu(true) }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDone() {
        // Leaves multi-select and reloads the history, where onCancel undoes the selection
        // instead.
        setUpDateHistoryMenu(false)
        historyFragment.loadHistoryData()
    }

    override fun onCancel() {
        historyFragment.undo()
        setUpDateHistoryMenu(false)
    }
}
