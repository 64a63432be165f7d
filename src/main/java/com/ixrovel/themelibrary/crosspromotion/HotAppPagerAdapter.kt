/*
 * Backs a pager with a single page titled from the more_app string. The page's fragment reads the
 * stored cross-promotion list once, when its view is created, and shows each entry as a
 * HomeAdHolder row in a vertical RecyclerView. The list is not read again while the page stays on
 * screen.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.R

/** The more-apps pages of HotAppActivity: one page listing the promoted apps the app has stored. */
class HotAppPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Only page 0 exists, so getItem and getPageTitle ignore position.
     */
    override fun getCount() = 1
    /**
     * Returns a new fragment on each call. FragmentPagerAdapter calls this only when it has no
     * fragment for the page yet.
     */
    override fun getItem(position: Int): Fragment = HotAppFragment()
    override fun getPageTitle(position: Int): CharSequence = context.getString(R.string.more_app)

    /** Rows of the stored cross-promotion list, each bound by setHomeAdHolder (a tap opens the store). */
    class HotAppFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // orEmpty gives an empty list, and so no rows, when nothing is stored or the stored
            // list is null.
            val apps = RetrofitUtils.getApp()?.appDataList.orEmpty()
            return RecyclerView(inflater.context).apply {
                layoutManager = LinearLayoutManager(inflater.context)
                adapter = object : RecyclerView.Adapter<HomeAdHolder>() {
                    override fun getItemCount() = apps.size
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                        HomeAdHolder(LayoutInflater.from(parent.context).inflate(R.layout.hot_app_item, parent, false))
                    override fun onBindViewHolder(holder: HomeAdHolder, position: Int) =
                        setHomeAdHolder(holder.itemView.context, apps[position], holder, false)
                }
            }
        }
    }
}
