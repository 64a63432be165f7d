/*
 * Shows three fixed sections (trending, new pack, upcoming) as rows of an outer RecyclerView. Each
 * row holds an inner list driven by its own UpdateSecondaryAdapter. The position picks a view
 * type, and onCreateViewHolder turns that into a Type; the Type then labels the row and selects
 * which stored list gets bound. Each upDate method replaces one stored list and refreshes only
 * that row. Tapping an inner item launches UnlockCategoryActivity through the given launcher, or
 * shows a network sheet when the device is offline.
 */
package com.ixrovel.shop

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.shop.activity.UnlockCategoryActivity
import app.binding2.RecyclerEventBinding as NewUpdateItemHolderBinding
import com.ixrovel.themelibrary.WrapContentLinearLayoutManager
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.isNetworkConnected
import com.ixrovel.themelibrary.showNetworkSheet

/**
 * Results of activities launched here go back to whoever registered selfStartForResult, not to
 * this adapter.
 */
class NewUpdateRootRecyclerview(val selfStartForResult: ActivityResultLauncher<Intent>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each list stays null until its upDate method runs, so early binds submit nothing to the
     * inner adapter.
     */
    private var newTrendingUpdateData: List<NewUpdateData>? = null
    private var newUpcomingUpdateData: List<NewUpdateData>? = null
    private var newNewPackUpdateData: List<NewUpdateData>? = null

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Position 0 maps to ITEM_1, 1 to ITEM_2 and 2 to ITEM_3; the 0 branch is unreachable while
     * getItemCount returns 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                ITEM_1
            }
            1 -> {
                ITEM_2
            }
            2 -> {
                ITEM_3
            }
            else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newUpdateRootHolder = (holder as NewUpdateRootHolder)
        newUpdateRootHolder.binding.eventName.text = newUpdateRootHolder.type.value

        val recyclerView: RecyclerView = newUpdateRootHolder.binding.recyclerView
        recyclerView.layoutManager =
            if (newUpdateRootHolder.type == Type.UPCOMING) WrapContentLinearLayoutManager(
                holder.itemView.context,
                RecyclerView.VERTICAL,
                false
            ) else WrapContentLinearLayoutManager(
                holder.itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        // A fresh inner adapter is built on every bind, so a rebind after notifyItemChanged
        // discards the old inner state and submits the current list.
        val selfAdapter = UpdateSecondaryAdapter(newUpdateRootHolder.type) {
            // Any Throwable raised while handling a tap is caught and discarded, leaving that tap
            // with no effect.
            try {
                val categoryId = it.categoryId
                // The return only leaves the click lambda, so items with a null or empty category
                // id are simply ignored.
                if (categoryId.isNullOrEmpty()) return@UpdateSecondaryAdapter
                holder.itemView.context?.let { c ->
                    if (c.isNetworkConnected) {
                        selfStartForResult.launch(
                            UnlockCategoryActivity.createIntent(
                                holder.itemView.context.getActivity(), "data_type" to it.dataType,
                                "category" to it.categoryId
                            )
                        )
                    } else {
                        holder.itemView.context.showNetworkSheet()
                    }
                }
            } catch (_: Throwable) {
            }
        }

        val list = getListNewData(selfAdapter.type)
        if (!list.isNullOrEmpty()) {
            selfAdapter.submitList(list)
        }
        recyclerView.adapter = selfAdapter
    }

    private fun getListNewData(type: Type?) = when (type) {
        Type.TRENDING -> {
            newTrendingUpdateData
        }
        Type.UPCOMING -> {
            newUpcomingUpdateData
        }
        Type.NEW_PACK -> {
            newNewPackUpdateData
        }
        else -> null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 2 maps to NEW_PACK and 3 to UPCOMING, which keeps rows 1 and 2 matched with
        // the indices that the upDate methods notify.
        val type = when (viewType) {
            ITEM_1 -> Type.TRENDING
            ITEM_2 -> Type.NEW_PACK
            ITEM_3 -> Type.UPCOMING
            else -> Type.NONE
        }

        // Reflection looks up the binding's static inflate(LayoutInflater, ViewGroup, Boolean) and
        // invokes it with a null receiver. Passing false leaves attaching the row to the
        // RecyclerView.
        return NewUpdateRootHolder(
            NewUpdateItemHolderBinding::class.java?.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )?.invoke(null, LayoutInflater.from(parent.context), parent, false) as NewUpdateItemHolderBinding,
            type
        )
    }

    /**
     * Stores the list and rebinds only row 1, the NEW_PACK row.
     */
    fun upDateNewPackList(newUpdateData: List<NewUpdateData>) {
        newNewPackUpdateData = newUpdateData
        notifyItemChanged(1)
    }

    fun upDateNewUpcomingList(newUpdateData: List<NewUpdateData>) {
        newUpcomingUpdateData = newUpdateData
        notifyItemChanged(2)
    }

    fun upDateTrendingList(newUpdateData: List<NewUpdateData>) {
        newTrendingUpdateData = newUpdateData
        notifyItemChanged(0)
    }

    companion object {
        const val ITEM_1 = 1
        const val ITEM_2 = 2
        const val ITEM_3 = 3
    }

    /**
     * The Type is fixed when the holder is created and decides the title, the orientation and the
     * list used at bind time.
     */
    class NewUpdateRootHolder(val binding: NewUpdateItemHolderBinding, val type: Type) : RecyclerView.ViewHolder(binding.root)


    enum class Type(val value: String) {
        TRENDING("Trending this month"), NEW_PACK("New Pack"), UPCOMING("Upcoming"), NONE("")
    }
}
