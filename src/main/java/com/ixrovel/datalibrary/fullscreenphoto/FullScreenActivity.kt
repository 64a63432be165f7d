/*
 * Shows photos in a swipeable full-screen pager. onCreate inflates the layout, attaches a pager
 * adapter built over the photos taken from PhotoDataHolder, jumps to the index in the "pos" intent
 * extra, and makes the back view call onBackPressed.
 */
package com.ixrovel.datalibrary.fullscreenphoto

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.ixrovel.themelibrary.binds.onClick
import app.download.LayoutIds
import app.download.ResourceIds
import app.fullscreen2.FullScreenPagerAdapter

class FullScreenActivity:AppCompatActivity() {

    /**
     * Built on first access in onCreate, which also triggers the lazy photo list below.
     */
    private val mSectionsPagerAdapter: FullScreenPagerAdapter by lazy {
        FullScreenPagerAdapter(this, mediaStoreDataArrayList)
    }

    private val mediaStoreDataArrayList by lazy { PhotoDataHolder.takePhotos() }


    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_full_screen)

        //Setup the View Pager and Adapter
        findViewById<HackyViewPager>(ResourceIds.mViewPager).adapter = sectionsPagerAdapterOrSelf()

        // Open at the position passed in the intent
        findViewById<HackyViewPager>(ResourceIds.mViewPager).currentItem = intent?.getIntExtra("pos",0) ?: 0

        // If the layout has no back view, findViewById yields null and no click handler is set.
        findViewById<AppCompatImageView>(ResourceIds.mBack)?.let { back ->
            back.onClick {
                this.onBackPressed()
            }
        }

    }

    private fun sectionsPagerAdapterOrSelf(): FullScreenPagerAdapter = mSectionsPagerAdapter

}
