/*
 * Handles taps on a folder grid that lists device folders first, then folders saved in a Room
 * table, then one extra row for creating a folder. A tap either reports the chosen folder to
 * FolderClickListener, with a flag telling which list it came from, or opens a name dialog. The
 * dialog stores the new folder, reloads the saved list into this holder and passes it to the
 * listener.
 */
package app.gallery.view

import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.roomdatabase.CreateAlbums
import app.folders.FolderInfo
import com.ixrovel.datalibrary.roomdatabase.AppDataBaseFolder
import dialogs.DialogUtils
import dialogs.FolderCreateListener

class FolderViewHolder(itemView: View,
                       private val folders: List<FolderInfo>?,
                       private val folderListener: FolderClickListener,
                       private var appFolders: List<CreateAlbums>?) : RecyclerView.ViewHolder(itemView) {
    init {
        val appDataBase: AppDataBaseFolder? = AppDataBaseFolder.getDatabase(itemView.context)
        itemView.setOnClickListener{
            // adapterPosition is -1 while the row is not bound to a position, and such taps are
            // ignored.
            if (adapterPosition > -1) {
                // Both list sizes are read with !!, so each list must be non-null when a bound row
                // is tapped; positions past their combined size are the create-folder row.
                if (folders?.size!! + appFolders?.size!! > adapterPosition) {
                    if (folders?.size!! > adapterPosition && adapterPosition > -1 ) {
                        folderListener.onFolderSelected(folders?.get(adapterPosition)?.folderPath, folders?.get(adapterPosition)?.folderName, adapterPosition, false)
                    } else {
                        // Saved folders are indexed after the device folders, for example with 3
                        // device folders and 2 saved ones, position 4 maps to appFolders[1] and
                        // position 5 opens the dialog.
                        val position = adapterPosition - folders?.size!!
                        folderListener.onFolderSelected(appFolders?.get(position)?.folderPath, appFolders?.get(position)?.folderName, adapterPosition, true)
                    }
                } else {
                    DialogUtils.showCreateFolderDialog(itemView.context, object : FolderCreateListener {
                        override fun onFolderNameEntered(editName: String) {
                            val basePath: String = Environment.getExternalStorageDirectory().path
                            val path = "$basePath/$editName"
                            // The new row gets id 0 and a path made of the external storage root
                            // plus the entered name, so a name Trips becomes root/Trips.
                            appDataBase?.getFolderDao()?.insert(CreateAlbums(0, editName, path))
                            // Re-reading the whole table replaces this holder's own appFolders, so
                            // its later taps count the new folder, and the listener receives that
                            // same list.
                            appFolders = appDataBase?.getFolderDao()?.getAll()
                            folderListener.onFoldersChanged(appFolders)
                        }
                        override fun onClickCancel() {
                        }
                    })
                }
            }
        }
    }

    /**
     * onFolderSelected receives the raw adapter position, not the index within the device or saved
     * list, so callers must use fromAppDataBase to tell the lists apart.
     */
    interface FolderClickListener {
        fun onFolderSelected(path: String?, name: String?, adapterPosition: Int, fromAppDataBase: Boolean)
        fun onFoldersChanged(list: List<CreateAlbums>?)
    }
}
