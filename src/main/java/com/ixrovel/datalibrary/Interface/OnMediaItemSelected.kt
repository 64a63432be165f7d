/*
 * Callback contract for reporting a chosen album (by name, list position, bucket path or array of
 * buckets), a single image URI, or several images as a map keyed by string.
 */
package com.ixrovel.datalibrary.Interface

import android.net.Uri

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData

import java.util.HashMap

interface OnMediaItemSelected {

    fun onMediaAlbumSelected(name:String?)
    fun onMediaImageItemSelected(uri: Uri?)
    fun onMultiImageMap(map:HashMap<String,MediaStoreData>)
    fun onMediaAlbumSelected(position:Int)
    fun onMediaAlbumSelectedPath(bucketsPath:String?)
    fun onMediaAlbumSelected(buckets:Array<String?>)



}
