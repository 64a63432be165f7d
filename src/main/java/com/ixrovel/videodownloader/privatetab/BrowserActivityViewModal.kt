package com.ixrovel.videodownloader.privatetab

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager

import com.ixrovel.themelibrary.binds.BaseViewModal

class BrowserActivityViewModal : BaseViewModal(){

    /**
     * The adapter of the current activity's pager, set by the activity on each creation from its
     * own fragment manager, so a recreated activity does not use the destroyed one's.
     */
    lateinit var browserStateFragment: BrowserFragmentStatePager
 val backWordIsEnabled= ObservableBoolean(true)

    val forWordIsEnabled = ObservableBoolean(true)

    val currentPosition= ObservableInt(0)

    val bottomSheetVisibility= ObservableBoolean(false)

    val onPageChangeListener= object : ViewPager.OnPageChangeListener {

        /**
         * This method will be invoked when the current page is scrolled, either as part
         * of a programmatically initiated smooth scroll or a user initiated touch scroll.
         *
         * @param position             Position index of the first page currently being displayed.
         * Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        /**
         * This method will be invoked when a new page becomes selected. Animation is not
         * necessarily complete.
         *
         * @param position Position index of the new selected page.
         */
        override fun onPageSelected(position: Int) {
            // Page 2 is the history page. It is refreshed only when the pager's current fragment
            // is already a HistoryFragment.
            if (position==2){
                if (browserStateFragment.currentFragment is HistoryFragment){
                    (browserStateFragment.currentFragment as HistoryFragment?)?.onCreated()
                }
            }

            // A URL queued by onAddNewWindow is passed to the browser window only when page 1 is
            // reached. browserWindow is null if the current fragment is not a BrowserWindow.
            if (position == 1 && isFrom){
                getBrowserWindow()?.addUrl(url, searchEngine)
            }

            if (position==1){
                bottomSheetVisibility.set(true)
            }else{
                bottomSheetVisibility.set(false)
            }



            // Cleared on every selection, so a queued URL is dropped if the next selected page is
            // not 1.
            isFrom = false


        }

        /**
         * Called when the scroll state changes. Useful for discovering when the user
         * begins dragging, when a fake drag is started, when the pager is automatically
         * settling to the current page, or when it is fully stopped/idle.
         *
         * @param state The new scroll state.
         */
        override fun onPageScrollStateChanged(state: Int) {

        }

    }


    var isFrom = false
    var searchEngine = SearchEngine.GOOGLE
    var url:String ?= null

    fun onAddNewWindow(url: String?, fromEngine: SearchEngine){
        isFrom=true
        searchEngine = fromEngine
        this.url=url
    }

    /**
     * Keeps whichever searchEngine was set last, GOOGLE by default.
     */
    fun onAddNewWindow(url: String?){
        isFrom=true
        this.url=url
    }

  fun getBrowserWindow(): BrowserWindow? {
        return browserStateFragment.currentFragment as? BrowserWindow
    }




}
