/*
 * Fills album_rv_view rows from a list of AlbumModel entries. Each row gets an image loaded from a
 * folderName and a label taken from firstVideoPath. Label text is made bold and coloured black or
 * white depending on the theme. AlbumViewHolder builds the rows and receives the same list and the
 * MediaItemListener, so this adapter only styles and fills the views. Position 0 uses its own
 * branch whenever the list holds more than one entry.
 */
package app.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.download.R
import app.gallery.view.AlbumViewHolder
import app.media2.MediaItemListener
import com.bumptech.glide.request.RequestOptions as GlideRequestOptions
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.RoundRectCornerImageView
import com.ixrovel.themelibrary.ThemeModel
import com.ixrovel.themelibrary.extensions.loadUri
import com.ixrovel.themelibrary.getLimitedAccess

/**
 * The list must be non-null by the time the RecyclerView asks for the count or binds row 0, since
 * both paths dereference it with !!.
 */
class AlbumAdapter(
    private val context: Context,
    private val albumModel: List<AlbumModel>?,
    private val onMediaItemSelected: MediaItemListener
) : RecyclerView.Adapter<AlbumViewHolder>() {

    private var requestOptions: GlideRequestOptions
    private var limitedAccess = false
    private var theme: ThemeModel

    init {
        // Read once at construction and only logged in this class.
        limitedAccess = getLimitedAccess(context)
        Log.d("ADD_IMAGE_CHECK", "Album Adapter init $limitedAccess")
        requestOptions = GlideRequestOptions()
        requestOptions.placeholder(R.drawable.transparent_bg)
        // The theme is fetched once, so rows bound after a theme change still use the colours
        // chosen here.
        theme = RemotConfigUtils.getThemeModel(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.album_rv_view, parent, false)
        return AlbumViewHolder(itemView, albumModel, onMediaItemSelected)
    }

    override fun getItemCount(): Int {
        return albumModel!!.size

    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        // With a single entry, position 0 falls through to the general branch. For example, a
        // one-album list binds entry 0 like any other row.
        if (position == 0 && albumModel!!.size > 1) {
            // Any Throwable from styling is swallowed so that the image and label below are still
            // bound.
            try {
                holder.itemView.findViewById<TextView>(R.id.album_name)
                    .setTypeface(null, Typeface.BOLD)
                if (theme.isLightTheme) {
                    holder.itemView.findViewById<TextView>(R.id.album_name)
                        .setTextColor((ContextCompat.getColor(context, R.color.black)))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.album_name).setTextColor(
                        (ContextCompat.getColor(
                            context,
                            R.color.white
                        ))
                    )
                }
            } catch (_: Throwable) {
            }
            // throws if a bucket count is not a number
            for (element in albumModel) {
                // The converted values are discarded; the loop only matters for its exception,
                // which leaves this row without an image or label.
                element.bucketCount.toInt()
            }
            val img: RoundRectCornerImageView? = holder.itemView.findViewById(R.id.album_image)
            img?.let {
                // On this row the image comes from albumModel[1], while the label below comes from
                // albumModel[0].
                it.loadUri(
                    albumModel[1].folderName
                )
            }
            // TextUtils.isEmpty treats null and the empty string alike, so both show Unknown on
            // this row.
            if (!TextUtils.isEmpty(albumModel[position].firstVideoPath)) {
                holder.itemView.findViewById<TextView>(R.id.album_name)
                    .setText(albumModel[position].firstVideoPath)
            } else {
                holder.itemView.findViewById<TextView>(R.id.album_name).text = "Unknown"
            }
        } else {
            try {
                holder.itemView.findViewById<TextView>(R.id.album_name)
                    .setTypeface(null, Typeface.BOLD)
                if (theme.isLightTheme) {
                    holder.itemView.findViewById<TextView>(R.id.album_name).setTextColor(
                        (ContextCompat.getColor(context, R.color.black))
                    )
                } else {
                    holder.itemView.findViewById<TextView>(R.id.album_name).setTextColor(
                        (ContextCompat.getColor(
                            context,
                            R.color.white
                        ))
                    )
                }
            } catch (_: Throwable) {
            }
            val img: RoundRectCornerImageView? = holder.itemView.findViewById(R.id.album_image)
            // The ?. chain hands loadUri a null folder name when the list or the entry is null.
            img?.let { it.loadUri(albumModel?.get(position)?.folderName) }
            // Only a null path gives Unknown here; an empty path leaves the label blank, unlike
            // the position-0 branch.
            albumModel?.get(position)?.firstVideoPath?.let {
                holder.itemView.findViewById<TextView>(R.id.album_name)?.setText("" + it)
            } ?: run {
                holder.itemView.findViewById<TextView>(R.id.album_name)?.text = "Unknown"
            }
        }
    }
}
