/*
 * Handles taps on a folder list whose positions cover the folders in folderInfoList first, then
 * the app-created folders stored in Room, then one trailing row that opens a create-folder dialog.
 * Taps in the first two ranges reach onClickFolder with a flag that tells which list the entry
 * came from. Creating a folder inserts a CreateAlbums row, reloads the whole table into
 * appBaseFolderList and passes it to onNewCreatedFolderUpdate.
 */
package com.ixrovel.datalibrary.viewHolder

import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.folders.FolderInfo
import com.ixrovel.datalibrary.roomdatabase.AppDataBaseFolder
import com.ixrovel.datalibrary.roomdatabase.CreateAlbums
import com.ixrovel.datalibrary.utils.DataLibararyExt
import com.ixrovel.datalibrary.utils.createFolderDialog

class FolderHolder(
    itemView: View,
    private val folderInfoList: List<FolderInfo>?,
    val onFolderClickListener: OnFolderClickListener,
    var appBaseFolderList: List<CreateAlbums>?
) : RecyclerView.ViewHolder(itemView) {

    init {
        // Fetched once per holder and reused by the dialog callback below.
        val appDataBase = AppDataBaseFolder.getDatabase(itemView.context)

        itemView.setOnClickListener(View.OnClickListener {
            // Skips taps while the position is NO_POSITION (-1).
            if (adapterPosition <= -1) {
                return@OnClickListener
            }
            // Counts both lists together, so any position at or past it is the create row; with 5
            // folders and 2 created ones, position 7 opens the dialog.
            val size = (folderInfoList?.size?.plus(appBaseFolderList!!.size))
            if (size!! > adapterPosition) {
                if (folderInfoList?.size!! > adapterPosition && adapterPosition > -1) {
                    onFolderClickListener?.onClickFolder(
                        folderInfoList?.get(adapterPosition)?.folderPath,
                        folderInfoList?.get(adapterPosition)?.folderName,
                        adapterPosition,
                        false
                    )
                } else {

                    // Shifts into appBaseFolderList: with 5 folders in folderInfoList, position 6
                    // becomes index 1.
                    var newPath = adapterPosition - folderInfoList!!.size
                    onFolderClickListener?.onClickFolder(
                        appBaseFolderList?.get(newPath)?.folderPath,
                        appBaseFolderList?.get(newPath)?.folderName,
                        adapterPosition,
                        true
                    )
                }
            } else {
                itemView.context.createFolderDialog(object : DataLibararyExt.OnCreateFolderListener {
                    override fun onClickCancel() {}
                    override fun onClickOk(editName: String) {
                        val folder =
                            Environment.getExternalStorageDirectory().path + "/" + editName
                        val data =
                            CreateAlbums(mInt = 0, folderName = editName, folderPath = folder)
                        appDataBase?.getFolderDao()?.insert(data)
                        // Re-reads every row so the list includes the insert and replaces the one
                        // this holder was built with.
                        appBaseFolderList = appDataBase?.getFolderDao()?.getAll()

                        onFolderClickListener?.onNewCreatedFolderUpdate(appBaseFolderList)

                    }
                })

            }
        })
    }


    interface OnFolderClickListener {
        fun onClickFolder(path: String?, filename: String?, position: Int, isAppCreatedFolder: Boolean)
        fun onNewCreatedFolderUpdate(folderList: List<CreateAlbums>?)

    }
}
