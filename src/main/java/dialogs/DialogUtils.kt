/*
 * Shows the create-folder and rename dialogs, checks candidate names against the disk and a Room
 * folder table, and sorts album and media lists in place. Each dialog inflates its layout, shows
 * it on a transparent window, and then wires its views. A text watcher hides the error label on
 * every edit, so an error stays visible only until the next keystroke. OK and Cancel go to private
 * handlers that either notify the listener and dismiss, or show the error and keep the dialog
 * open. The DialogUtils object forwards to the top-level extension functions so they can be called
 * in static style.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.download.LayoutIds
import app.download.ResourceIds
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.roomdatabase.AppDataBaseFolder
import toast.ToastUtils
import com.ixrovel.datalibrary.sort.DateModifiedComparatorFolder
import com.ixrovel.datalibrary.sort.SortByNameComparatorFolder
import comparators.MediaStoreDataComparator
import java.io.File

/**
 * Walks only the toolbar's direct children and bolds the first TextView whose text equals the
 * title, then stops; if no child matches, nothing changes.
 */
fun Toolbar.boldToolbarTitle() {
    var i = 0
    val count = childCount
    while (i < count) {
        val child: View = getChildAt(i)
        if (child is TextView) {
            // Only the view showing the toolbar title is made bold
            if (child.text == title) {
                child.setTypeface(Typeface.DEFAULT_BOLD)
                break
            }
        }
        i++
    }
}


/**
 * Looks for a sibling in the same directory as filePath: for "/a/b/photo.jpg" and "new.jpg" it
 * checks whether "/a/b/new.jpg" exists.
 */
fun fileExists(filePath: String, editName: String?): Boolean {
    val file = File(filePath)
    val parentPath = file.parentFile?.path
    return File(parentPath + "/${editName}").exists()
}

/**
 * True when the name matches a folder row in the Room table or an exact entry (file or directory)
 * directly under the external storage root; context must be non-null.
 */
fun folderExists(context: Context?, folderName: String?): Boolean {
    var isFolder = false

    val databaseFolder = AppDataBaseFolder.getDatabase(context!!)?.getFolderDao()?.getAll()
    // list() yields null when the root cannot be listed, and the "== true" comparison turns that
    // case into false.
    val folderPath = File(Environment.getExternalStorageDirectory().path).list()?.contains(folderName) == true
    if (databaseFolder!!.any { folderName == it.folderName } || folderPath)
        isFolder = true
    return isFolder
}

fun Context.showCreateFolderDialog(onCreateFolderListener: FolderCreateListener) {
    val folderView = LayoutInflater.from(this).inflate(LayoutIds.create_dialog, null)
    val createFolderDialog = Dialog(this)
    // Fully transparent, so only the inflated layout's own background shows.
    createFolderDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    createFolderDialog.setContentView(folderView)
    createFolderDialog.show()

    folderView.findViewById<TextView>(ResourceIds.cancelText)?.setOnClickListener { view ->
        onCreateFolderCancel(onCreateFolderListener, createFolderDialog, view)
    }

    // Clears the error label as soon as the name is edited after a failed OK.
    folderView.findViewById<EditText>(ResourceIds.createEditText)?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            folderView.findViewById<TextView>(ResourceIds.error)?.visibility = View.GONE
        }
        override fun afterTextChanged(editable: Editable?) {}
    })

    folderView.findViewById<TextView>(ResourceIds.ok)?.setOnClickListener { view ->
        onCreateFolderOk(folderView, this, createFolderDialog, onCreateFolderListener, view)
    }
}

private fun onCreateFolderCancel(
    listener: FolderCreateListener,
    createFolderDialog: Dialog,
    view: View?
) {
    listener.onClickCancel()
    createFolderDialog.dismiss()
}

/**
 * Validates the typed name in three cases: a name starting with "." closes the dialog without
 * calling the listener, an empty or existing name shows the error and leaves the dialog open, and
 * any other name is passed to the listener before the dialog is dismissed.
 */
private fun onCreateFolderOk(
    folderView: View?,
    context: Context,
    createFolderDialog: Dialog,
    listener: FolderCreateListener,
    view: View?
) {
    val createEditText = folderView?.findViewById<EditText>(ResourceIds.createEditText)
    val folderName = createEditText?.text?.toString()
    // The "!!" requires the edit text to be present in the inflated layout.
    if (folderName!!.startsWith(".")) {
        createFolderDialog.dismiss()
        return
    }
    if (folderName.isNotEmpty() && !folderExists(context, folderName)){
        listener.onFolderNameEntered(folderName)
        createFolderDialog.dismiss()
    }
    else
        folderView?.findViewById<TextView>(ResourceIds.error)?.visibility = View.VISIBLE

}

/**
 * Returns the text after the last dot, an empty string when there is no dot, and null for a null
 * file.
 */
fun getFileExtension(file: File?): String? {
    return file?.extension
}
fun Context.showRenameDialog(filePath: String?, onRenameListener: FileRenameListener?) {
    val folderViews: View =
        LayoutInflater.from(this).inflate(LayoutIds.rename_dialog, null)
    val createFolders = Dialog(this)
    createFolders.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    createFolders.setContentView(folderViews)
    createFolders.show()
    val renameFile = File(filePath)
    // Prefills the name up to the first dot, so "trip.part1.jpg" gives "trip"; with no dot,
    // indexOf returns -1, substring throws, and the field starts empty.
    val currentFileName: String = try {
        renameFile.name.substring(0, renameFile.name.indexOf("."))
    } catch (exception: Exception) {
        ""
    }
    // Both the label and the edit field show the same stripped name.
    val filenamed = folderViews.findViewById<TextView>(ResourceIds.filename)
    filenamed?.text = currentFileName
    val editView = folderViews.findViewById<TextView>(ResourceIds.renameEditText)
    editView?.text = currentFileName
    folderViews.findViewById<TextView>(ResourceIds.renameEditText)
        ?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                folderViews.findViewById<TextView>(ResourceIds.error)?.visibility = View.GONE
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

    folderViews.findViewById<TextView>(ResourceIds.renameText)?.setOnClickListener { view -> onRenameOk(editView,filePath,renameFile,onRenameListener,createFolders,folderViews,view) }
    folderViews.findViewById<TextView>(ResourceIds.cancelText)?.setOnClickListener { view -> onRenameCancel(onRenameListener,createFolders,view)  }
}

/**
 * Appends the original extension (taken after the last dot) to the typed name before checking for
 * a clash, so editing "/a/trip.part1.jpg" to "beach" checks "/a/beach.jpg". The listener receives
 * only the bare typed name. An empty path, an empty name, or an existing target shows the error
 * label.
 */
private fun onRenameOk(
    editView: TextView?,
    filePath: String?,
    renameFile: File,
    listener: FileRenameListener?,
    createFolders: Dialog?,
    folderViews: View,
    view: View?
) {
    val currentFileName = editView?.text.toString()
    if (!TextUtils.isEmpty(filePath)) {
        if (!TextUtils.isEmpty(currentFileName) && fileExists(filePath!!, "${currentFileName}.${renameFile.extension}").not()) {
            if (!TextUtils.isEmpty(currentFileName)) {
                listener?.onFileRenamed(editName = currentFileName)
                createFolders?.dismiss()
                return
            } else {
                ToastUtils.makeToast(folderViews.context, "invalid ").show()
                return
            }
        }
    }
    folderViews.findViewById<TextView>(ResourceIds.error)?.visibility = View.VISIBLE
}

/**
 * Notifies the listener first and then dismisses, matching the create-folder cancel order.
 */
private fun onRenameCancel(
    listener: FileRenameListener?,
    createFolders: Dialog?,
    view: View?
) {
    listener?.onClickCancel()
    createFolders?.dismiss()
}

/**
 * Sorts in place with the given comparator; a null list is left as a no-op.
 */
fun MutableList<AlbumModel>?.sortAlbumsByName() {
    this?.sortWith(SortByNameComparatorFolder())
}


fun MutableList<MediaStoreData>?.sortMediaByName() {
    this?.sortWith(MediaStoreDataComparator())
}


fun MutableList<AlbumModel>?.sortAlbumsByDate() {
    this?.sortWith(DateModifiedComparatorFolder())
}

/** The same helpers called as DialogUtils.x(...) from Java and Kotlin. */
object DialogUtils {
    @JvmStatic
    fun showCreateFolderDialog(context: Context, listener: FolderCreateListener) =
        context.showCreateFolderDialog(listener)

    @JvmStatic
    fun showRenameDialog(context: Context, filePath: String?, listener: FileRenameListener?) =
        context.showRenameDialog(filePath, listener)

    /**
     * Has the same body as the top-level getFileExtension, so the null and no-dot results are
     * identical.
     */
    @JvmStatic
    fun getFileExtension(file: File?): String? = file?.extension

    @JvmStatic
    fun sortAlbumsByName(list: MutableList<AlbumModel>?) = list.sortAlbumsByName()

    @JvmStatic
    fun sortAlbumsByDate(list: MutableList<AlbumModel>?) = list.sortAlbumsByDate()

    @JvmStatic
    fun sortMediaByName(list: MutableList<MediaStoreData>?) = list.sortMediaByName()
}
