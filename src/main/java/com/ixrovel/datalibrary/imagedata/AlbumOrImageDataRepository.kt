/*
 * Pairs an album list with a media list, and either one may be null.
 */
package com.ixrovel.datalibrary.imagedata

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.model.AlbumModel

data class AlbumOrImageDataRepository(val albumList: List<AlbumModel>?, val mediaStoreDataList: List<MediaStoreData>?){
}
