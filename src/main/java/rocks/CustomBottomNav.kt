/*
 * Shows a row of tab items in a LinearLayout, one inflated view per BottomItem, and tracks which
 * one is selected. addItem registers each item's icon and data by id and wires a click handler. A
 * click clears the previous selection and toggles the clicked item through selectTab. When the
 * clicked item ends up selected, its id is stored in shared preferences on an IO coroutine.
 * applyLastTab reads that id back and reselects the matching item on the main thread, so items
 * must be added before it runs.
 */
package rocks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.ThemeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class CustomBottomNav:LinearLayout
{
    // Only the two-argument constructor exists, the one layout inflation calls, so the view is
    // built from XML rather than in code.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs, 0)
    }
    // Both maps are keyed by BottomItem.id: iconViews holds each item's inflated icon, and
    // bottomItems holds the item whose flags the click and restore paths change.
    private var iconViews: MutableMap<Int, ImageView> = mutableMapOf()
    private val bottomItems: MutableMap<Int, BottomItem?> = mutableMapOf()
    companion object {
        private const val CUSTOM_BOTTOM_NAV_LAST_TAB = "CUSTOM_BOTTOM_LAST_TAB"
        // Used when nothing has been saved yet; it is looked up as an item id, not a position in
        // the row.
        private const val CUSTOM_BOTTOM_NAV_DEFAULT_TAB = 2
    }

    lateinit var currentSelectedView: ImageView
    lateinit var lastItem: BottomItem

    private fun getSelectedTab(): Int {
        return AppThemePrefrences.GetIntSharedPreference(context, CUSTOM_BOTTOM_NAV_LAST_TAB, CUSTOM_BOTTOM_NAV_DEFAULT_TAB)
    }
    private fun initAttributes(attrs: AttributeSet, defStyle: Int) {
    }

    private fun saveSelectedTab() {
        CoroutineScope(Dispatchers.IO).launch {
            if(::lastItem.isInitialized)
                AppThemePrefrences.SetIntSharedPreference(context, CUSTOM_BOTTOM_NAV_LAST_TAB, lastItem.id)
        }
    }

    // Toggles the selection state of the item; pinned items never stay selected.
    private fun selectTab(id: Int,callback : (bottomItem: BottomItem?) -> Unit) {
        // An unknown id leaves item null: nothing is toggled, the callback gets null, and the id
        // is then stored mapped to null.
        val item = bottomItems[id]
        when {
            (item?.isSelected == true) -> {
                item.isSelected = false
            }
            item != null -> {
                item.isSelected = true
            }
        }
        if(item?.isPinned == true)
        {
            item.isSelected = false
        }
        callback.invoke(item)
        bottomItems[id] = item
    }
    fun addItem(bottomItem: BottomItem, callback: (bottomItem: BottomItem) -> Unit)
    {
        kotlin.runCatching {
            // Inflating with a null parent drops the root's layout parameters, so they are set
            // here. A weight of 1 gives each item an equal share of the row's space.
            val view = LayoutInflater.from(context).inflate(com.ixrovel.photosgallery.R.layout.custom_bottomsheet, null)
            val layoutParam: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParam.weight = 1f
            view.layoutParams = layoutParam
            val icon: ImageView = view.findViewById(com.ixrovel.api.R.id.icon)
            iconViews[bottomItem.id] = icon
            // An item added as selected becomes the current one. If several are added that way,
            // the last one wins, and the earlier icons keep their selected look.
            if(bottomItem.isSelected)
            {
                icon.setImageResource(bottomItem.selectedSrc)
                icon.setBackgroundResource(bottomItem.bg)
                currentSelectedView = icon
                lastItem = bottomItem
            }
            else
            {
                icon.setImageResource(bottomItem.unSelectedSrc)
                icon.setBackgroundResource(0)
            }
            val name: TextView = view.findViewById(com.ixrovel.api.R.id.name)
            name.setText(bottomItem.name)
            addView(view)
            view.setOnClickListener {
              onBottomItemClick(bottomItem, callback, icon, it)
            }
            if(bottomItem.isPinned)
            {
                lastItem.isSelected = false
            }
            bottomItems[bottomItem.id] = bottomItem
        }
    }


    private fun onBottomItemClick(
        bottomItem: BottomItem,
        callback: (bottomItem: BottomItem) -> Unit,
        icon: ImageView,
        view: View
    ) {
        // Clicking the item that is already the last selected does nothing. Otherwise the previous
        // item is marked unselected in the map and its icon is reset before the new item is
        // handled.
        if (::currentSelectedView.isInitialized && ::lastItem.isInitialized) {
            if (lastItem.id == bottomItem.id)
                return
            lastItem.isSelected = false
            bottomItems[lastItem.id] = lastItem
            if (!bottomItem.isPinned) {
                currentSelectedView.setImageResource(lastItem.unSelectedSrc)
                currentSelectedView.setBackgroundResource(0)

            }
        }
        // The callback runs before selectTab flips the flag, so it sees the clicked item's state
        // from before this click.
        callback.invoke(bottomItem)
        selectTab(bottomItem.id) { selectedItem ->
            ThemeUtils.checkPermission(context)
            // Because the previous item was cleared above, a newly clicked item normally goes from
            // false to true here and is saved. An item already flagged as selected is toggled off
            // instead.
            if (selectedItem?.isSelected == true) {
                currentSelectedView = icon
                icon.setImageResource(bottomItem.selectedSrc)
                icon.setBackgroundResource(bottomItem.bg)
                lastItem = bottomItem
                saveSelectedTab()
            } else {
                icon.setImageResource(bottomItem.unSelectedSrc)
                icon.setBackgroundResource(0)
            }

        }
    }

    data class BottomItem(
        val name: String?,
        val selectedSrc: Int,
        val unSelectedSrc: Int,
        val bg: Int,
        var isSelected: Boolean,
        val id: Int
    ) {
        val isPinned: Boolean = false
    }


    fun applyLastTab(callback: (bottomItem: BottomItem) -> Unit) {
        // The current selection is cleared at once, before the saved id is read. If the later
        // lookup finds no view or item for that id, nothing is reselected and the callback is not
        // called.
        if(::currentSelectedView.isInitialized && ::lastItem.isInitialized)
        {
            lastItem.isSelected = false
            bottomItems[lastItem.id] = lastItem
            currentSelectedView.setImageResource(lastItem.unSelectedSrc)
            currentSelectedView.setBackgroundResource(0)

        }
        CoroutineScope(Dispatchers.IO).launch {
            kotlin.runCatching {
                val index = getSelectedTab()
                // The maps, flags and views are changed only on the main thread, in this second,
                // nested launch, together with the callback.
                CoroutineScope(Dispatchers.Main).launch {
                    val view = iconViews[index]?: return@launch
                    val SelectedBottomItem = bottomItems[index]?: return@launch
                    SelectedBottomItem.isSelected = true
                    bottomItems[index] = SelectedBottomItem
                    if(SelectedBottomItem.isSelected)
                    {
                        currentSelectedView = view
                        view.setImageResource(SelectedBottomItem.selectedSrc)
                        view.setBackgroundResource(SelectedBottomItem.bg)
                        lastItem = SelectedBottomItem
                    }
                    else
                    {
                        view.setImageResource(SelectedBottomItem.unSelectedSrc)
                        view.setBackgroundResource(0)
                    }

                    callback.invoke(SelectedBottomItem)

                }

            }


        }
    }

}
