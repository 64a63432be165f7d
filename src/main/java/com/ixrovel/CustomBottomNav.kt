/*
 * Builds a tab bar from BottomItem entries, inflating each one into an icon-and-label view and
 * adding it as a child. Each tab's ImageView is kept in idHasMap and its item in listOf, both
 * keyed by item id. lastItem and currentSelectedView together track the one highlighted tab. A
 * click clears the previous highlight, runs the caller's callback, toggles the item through
 * viewIsSelected and, if it ends selected, saves its id to shared preferences on a background
 * thread. applyLastTab reads that saved id back and highlights it, so addItem must be called for
 * every tab first.
 */
package com.ixrovel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.ThemeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomBottomNav : LinearLayout {
    companion object{
        /**
         * Shared preference key that holds the id of the last selected tab.
         */
        private const val LAST_TAB = "CUSTOM_BOTTOM_LAST_TAB"
    }
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * applyLastTab uses this to find the icon view for a saved id.
     */
    private var idHasMap = mutableMapOf<Int, ImageView>()
    /**
     * lastItem and currentSelectedView are always assigned together and checked with
     * isInitialized, because no tab may be selected yet.
     */
    lateinit var lastItem: BottomItem
    lateinit var currentSelectedView: ImageView
    /**
     * Values may be null: viewIsSelected stores whatever it found for an id, including nothing.
     */
    private val listOf = mapOf<Int, BottomItem?>().toMutableMap()

    /**
     * Returns id 2 when no tab has been saved yet.
     */
    private fun getSelectedTab() = AppThemePrefrences.GetIntSharedPreference(
        context, LAST_TAB, 2
    )

    private fun init(attrs: AttributeSet?, defStyle: Int) {
    }


    /**
     * Runs on an IO coroutine, and writes nothing if no tab has ever been selected.
     */
    private fun setSelectedTab() {
        CoroutineScope(Dispatchers.IO).launch {
            if(::lastItem.isInitialized) {
                AppThemePrefrences.SetIntSharedPreference(context, LAST_TAB, lastItem.id)
            }
        }
    }

    /**
     * Flips the stored flag: selected becomes unselected and unselected becomes selected.
     * alwaysNotSelected then forces it back to false. For example, with isSelected false and
     * alwaysNotSelected true, the flag is set to true and then reset, so the callback sees an
     * unselected item.
     */
    private fun viewIsSelected(id: Int, callback: (item: BottomItem?) -> Unit) {
        var item = listOf[id]
        when {
            item?.isSelected == true -> {
                item.isSelected = false
            }
            item != null -> {
                item.isSelected = true
            }
        }
        if (item?.alwaysNotSelected == true) {
            item.isSelected = false
        }
        callback.invoke(item)
        listOf[id] = item
    }

    fun addItem(bottomItem: BottomItem, callback: (item: BottomItem) -> Unit) {
        // Any failure while inflating or binding is swallowed, and no tab is added.
        runCatching {
            val view =
                LayoutInflater.from(context)
                    .inflate(com.ixrovel.photosgallery.R.layout.custom_bottomsheet, null)
            val params =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            view.layoutParams = params

            val img = view.findViewById<ImageView>(butterknife.R.id.icon)
            idHasMap[bottomItem.id] = img
            // If several items are added as selected, the last one added becomes the current tab.
            if (bottomItem.isSelected) {
                img.setImageResource(bottomItem.selectedSrc)
                img.setBackgroundResource(bottomItem.bg)
                currentSelectedView = img
                this.lastItem = bottomItem
            } else {
                img.setImageResource(bottomItem.unSelectedSrc)
                img.setBackgroundResource(0)
            }
            val text = view.findViewById<TextView>(com.ixrovel.api.R.id.name)
            text.text = bottomItem.name

            addView(view)

            view.setOnClickListener {
                // When no tab is highlighted yet, this check is skipped and the click goes
                // straight to the toggle.
                if(::currentSelectedView.isInitialized && ::lastItem.isInitialized) {
                    // A second click on the highlighted tab returns at once, so it stays selected
                    // and the callback does not run.
                    if (this.lastItem.id != bottomItem.id) {

                        this.lastItem.isSelected = false
                        listOf[this.lastItem.id] = this.lastItem
                        // Clicking an alwaysNotSelected tab leaves the previous icon drawn as
                        // highlighted, although its item is now marked unselected.
                        if (!bottomItem.alwaysNotSelected) {
                            this.currentSelectedView.setImageResource(this.lastItem.unSelectedSrc)
                            this.currentSelectedView.setBackgroundResource(0)
                        }
                    } else {
                        return@setOnClickListener
                    }
                }


                // Runs before the toggle, so the caller sees bottomItem's state from before this
                // click.
                callback.invoke(bottomItem)
                viewIsSelected(bottomItem.id) {
                    ThemeUtils.checkPermission(context)
                    when {
                        // Only a tab that ends selected becomes current and is saved. An
                        // alwaysNotSelected tab just shows its plain icon.
                        it?.isSelected == true -> {
                            currentSelectedView = img
                            img.setImageResource(bottomItem.selectedSrc)
                            img.setBackgroundResource(bottomItem.bg)
                            lastItem = bottomItem
                            setSelectedTab()
                        }
                        else -> {
                            img.setImageResource(bottomItem.unSelectedSrc)
                            img.setBackgroundResource(0)
                        }
                    }
                }
            }

            // The flag is cleared after the icon is drawn, so the item in listOf is never marked
            // selected.
            if (bottomItem.alwaysNotSelected) {
                bottomItem.isSelected = false
            }
            listOf[bottomItem.id] = bottomItem
        }
    }

    fun applyLastTab(callback: (item: BottomItem?) -> Unit) {
        // The current highlight is cleared first, so only the restored tab ends up highlighted.
        if(::currentSelectedView.isInitialized && ::lastItem.isInitialized) {
            lastItem.isSelected = false
            listOf[lastItem.id] = lastItem
            currentSelectedView.setImageResource(lastItem.unSelectedSrc)
            currentSelectedView.setBackgroundResource(0)
        }
        // The preference read happens on an IO coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val lastTab = getSelectedTab()
                // If the stored id matches no added tab, it returns quietly and the callback never
                // runs.
                // Views may only be changed on the main thread, so the restore is posted there.
                CoroutineScope(Dispatchers.Main).launch {
                    val view = idHasMap[lastTab] ?: return@launch
                    val item = listOf[lastTab] ?: return@launch
                    // Because the flag was just set to true, the when below always takes its first
                    // branch.
                    item.isSelected = true
                    listOf[lastTab] = item
                    when {
                        item.isSelected -> {
                            currentSelectedView = view
                            view.setImageResource(item.selectedSrc)
                            view.setBackgroundResource(item.bg)
                            lastItem = item
                        }
                        else -> {
                            view.setImageResource(item.unSelectedSrc)
                            view.setBackgroundResource(0)
                        }
                    }
                    callback.invoke(item)
                }
            }

        }
    }

    /**
     * id is the key for both maps. alwaysNotSelected is declared outside the constructor, so
     * equals, hashCode and copy ignore it.
     */
    data class BottomItem(
        var name: String?,
        var selectedSrc: Int,
        var unSelectedSrc: Int,
        var bg: Int,
        var isSelected: Boolean = false,
        val id: Int,
    ) {
        var alwaysNotSelected: Boolean = false
    }
}
