/*
 * Mutable holder of an audio folder's path, image URI, id, file name and count.
 */
package com.ixrovel.datalibrary.model

class AudioFolderModel(var folderPath:String?=null,
                       var imageUri:String?=null,
                       var id:String? = null,
                       var fileName:String? = null,
                       var totalcount:Int? = null)
