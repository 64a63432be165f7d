/*
 * Pairs a nullable list of album models with a nullable video-folder list.
 */
package com.ixrovel.datalibrary.model

data class FolderModel (val albumsModelList: MutableList<AlbumModel>?,
                        val videoFolderInfoList:MutableList<VideoFolderinfo>?)
