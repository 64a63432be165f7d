/*
 * Describes one media store image row as a Serializable value with hand-written equality over all
 * eight fields, and supplies a DiffUtil callback that relies on that equality for both identity
 * and content checks.
 */
package com.ixrovel.fetcher

import androidx.recyclerview.widget.DiffUtil

import java.io.Serializable

class MediaStoreData(
    val rowId: Long,
    val uri: String,
    var fileSize: Long,
    val mimeType: String,
    val dateTaken: Long,
    var dateModified: Long,
    val orientation: Int,
    val formatted: String,
) : Serializable{
    companion object {
        val diffCallback: DiffUtil.ItemCallback<MediaStoreData> = object : DiffUtil.ItemCallback<MediaStoreData>() {

            override fun areItemsTheSame(oldItem: MediaStoreData, newItem: MediaStoreData): Boolean {
                // Since equals covers every field, a row whose fields change counts as a removed
                // item plus an inserted one rather than a changed one.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MediaStoreData, newItem: MediaStoreData): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * Compares all eight constructor fields, including the mutable fileSize and dateModified, so
     * changing either of them changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MediaStoreData) return false

        if (rowId != other.rowId) return false
        if (uri != other.uri) return false
        if (fileSize != other.fileSize) return false
        if (mimeType != other.mimeType) return false
        if (dateTaken != other.dateTaken) return false
        if (dateModified != other.dateModified) return false
        if (orientation != other.orientation) return false
        if (formatted != other.formatted) return false

        return true
    }

    /**
     * Folds the same eight fields as equals with the usual 31 multiplier, so equal objects hash
     * alike; orientation, already an Int, is added as is.
     */
    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + dateTaken.hashCode()
        result = 31 * result + dateModified.hashCode()
        result = 31 * result + orientation
        result = 31 * result + formatted.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaStoreData(rowId=$rowId, uri=$uri, fileSize=$fileSize, mimeType=$mimeType, dateTaken=$dateTaken, dateModified=$dateModified, orientation=$orientation, formatted=$formatted)"
    }
}
