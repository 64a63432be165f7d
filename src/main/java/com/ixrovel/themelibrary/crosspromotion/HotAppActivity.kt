/*
 * Shows a tabbed pager screen: it applies the saved theme, binds a HotAppPagerAdapter to the pager
 * and tabs, hides the ad label for premium users and closes on back.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixrovel.themelibrary.R
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class HotAppActivity : AppCompatActivity() {
    private var mHotAppPagerAdapter: HotAppPagerAdapter? = null
    override fun attachBaseContext(newBase: Context?) {
        // Wrapping with ViewPump lets its inflation interceptors act on this activity's views;
        // newBase!! throws if null arrives.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme is applied before setContentView so the inflated views use it.
        ThemeUtils.onActivityCreateSetTheme(this)
        Log.d("sdjhvchsd", "drawer-1")
        setContentView(R.layout.hot_app_activity)
        mHotAppPagerAdapter = HotAppPagerAdapter(this, supportFragmentManager)
        findViewById<ViewPager>(R.id.view_pager)?.adapter = mHotAppPagerAdapter
        // setupWithViewPager builds tabs from the adapter's pages, so the adapter is attached
        // first.
        findViewById<TabLayout>(R.id.tabs)
            ?.setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        // ViewPager raises limits below 1 to 1, so one neighbouring page is still kept.
        findViewById<ViewPager>(R.id.view_pager)?.offscreenPageLimit = 0
        findViewById<TabLayout>(R.id.tabs)?.tabGravity = TabLayout.GRAVITY_CENTER
        if (ThemeUtils.isPremiumUser()) {
            findViewById<TextView>(R.id.ad)?.beGone()
        } else {
            findViewById<TextView>(R.id.ad)?.beVisible()
        }
        findViewById<ImageView>(R.id.back)?.setOnClickListener {
            finish()
        }
    }
}
