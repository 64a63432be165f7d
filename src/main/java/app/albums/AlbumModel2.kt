package app.albums

import com.ixrovel.datalibrary.model.AlbumModel

/** An audio folder: the album model plus the row id, the folder's item count and the album id. */
class AlbumModel2 : AlbumModel() {
    var id: String? = null
    var countItemNumber: Int? = null
    var albumId: String? = null
}
