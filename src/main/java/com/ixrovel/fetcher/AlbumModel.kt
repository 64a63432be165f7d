/*
 * Holds one album's bucket fields as nullable strings plus mutable lastModified and count, and
 * supplies a DiffUtil callback for list adapters.
 */
package com.ixrovel.fetcher

import androidx.recyclerview.widget.DiffUtil

import java.io.Serializable

class AlbumModel(
    var bucketId: String?,
    var bucketData: String?,
    var bucketName: String?,
    var bucketDateTaken: String?,
    var bucketCount: String?
) : Serializable{
    var lastModified: Long = 0
    var count = 0

    /**
     * Leaves all five bucket fields null so callers can fill them later.
     */
    constructor() : this(null,null,null,null,null)

    companion object {
        val diffCallback: DiffUtil.ItemCallback<AlbumModel> = object : DiffUtil.ItemCallback<AlbumModel>() {

            override fun areItemsTheSame(oldItem: AlbumModel, newItem: AlbumModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: AlbumModel, newItem: AlbumModel): Boolean {
                // Only bucketData is compared.
                return oldItem.bucketData == newItem.bucketData
            }

        }
    }


}
