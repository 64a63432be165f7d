/*
 * Routes taps on an album row to a MediaItemListener, choosing the callbacks from the row's
 * adapter position and from which fields of the matching AlbumModel are set. Only the
 * three-argument constructor installs a click listener; a holder made with the one-argument one
 * ignores taps.
 */
package app.gallery.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media2.MediaItemListener
import com.ixrovel.datalibrary.model.AlbumModel

class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The list and listener are captured by the click lambda, so the row reads the album at its
     * adapter position at tap time, not at creation.
     */
    constructor(itemView: View, albumModel: List<AlbumModel>?, onMediaItemSelected: MediaItemListener?) : this(itemView) {

        itemView.setOnClickListener { view ->
            if (adapterPosition == 0) {
                onMediaItemSelected?.onItemClick(adapterPosition)
                onMediaItemSelected?.onBucketSelected(albumModel!![adapterPosition].bucketName)
            } else {
                // The array is built before the name check, so it holds whatever bucketId the
                // model has, null included.
                val buckets = arrayOf<String?>(albumModel?.get(adapterPosition)?.bucketId)
                if (albumModel?.get(adapterPosition)?.bucketName != null) {
                    // bucketId must be non-null when bucketName is set. A non-blank id is sent as
                    // a one-element array, and a blank one falls back to the folder path.
                    if (buckets[0]?.isNotBlank()!!)
                        onMediaItemSelected?.onBucketsLoaded(buckets)
                    else
                        onMediaItemSelected?.onBucketPathSelected(albumModel?.get(adapterPosition)?.path)

                    onMediaItemSelected?.onBucketSelected(albumModel[adapterPosition].bucketName)
                } else {
                    // A row past 0 with no bucket name behaves like a plain item, reporting only
                    // its position.
                    onMediaItemSelected?.onItemClick(adapterPosition)
                }
            }
        }

    }

}
