/*
 * Caches the child views of one RecyclerView row, each looked up once when the holder is built,
 * and makes the button text bold.
 */
package com.ixrovel.themelibrary.crosspromotion

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.R

class HomeAdHolder(view: View) : RecyclerView.ViewHolder(view) {

    var appName: TextView = ViewCompat.requireViewById(view, R.id.app_name)
    var playStore: TextView = view.findViewById(R.id.button)
    var icon: ImageView = view.findViewById(R.id.icon)
    var mView: View = ViewCompat.requireViewById(view, R.id.without_banner_view)
    /**
     * Nullable because findViewById returns null when the inflated row lacks banner_image, whereas
     * the requireViewById fields throw if their id is missing.
     */
    var banner: ImageView? = view.findViewById(R.id.banner_image)
    var appDetail: TextView = ViewCompat.requireViewById(view, R.id.app_detail)

    init {
        playStore.typeface = Typeface.DEFAULT_BOLD
    }
}
