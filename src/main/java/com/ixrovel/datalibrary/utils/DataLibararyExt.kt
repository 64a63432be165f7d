/*
 * Media-library helpers: the create-folder and rename dialogs check a typed name against existing
 * names with checkFolderName and checkFilename, and only on success hand it to a DataLibararyExt
 * listener, which makes the change. Recursive file listing, in-place sorts built on the sort
 * package's comparators, and View and Toolbar appearance helpers complete it.
 */
package com.ixrovel.datalibrary.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.ixrovel.datalibrary.R
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.model.FolderFilter
import com.ixrovel.datalibrary.roomdatabase.AppDataBaseFolder
import com.ixrovel.datalibrary.sort.DateModifiedComparator
import com.ixrovel.datalibrary.sort.DateModifiedComparatorFolder
import com.ixrovel.datalibrary.sort.SortByNameComparatorFolder
import toast.ToastUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * True when a sibling of filePath named editName exists: for /music/a.mp3 and b.mp3 it tests
 * /music/b.mp3.
 */
fun checkFilename(filePath: String, editName: String?): Boolean {
    var file =File(filePath)
    var renamedFile = File(file.parent+"/"+editName)
    return renamedFile.exists()
}


// check folderName in folder

fun checkFolderName(context: Context?, folderName: String?): Boolean {
    // A name is taken if it equals, case-sensitively, an entry directly under external storage or
    // a folderName stored in the folder database; both are read synchronously on the calling
    // thread.
    val db = AppDataBaseFolder.getDatabase(context!!)
    var modelsList = db?.getFolderDao()?.getAll()
    var file = File(Environment.getExternalStorageDirectory().path).list()
    var nameTaken: Boolean = false
    file!!.forEach {
        if (folderName == it) {
            nameTaken =true
        }

    }

    modelsList!!.forEach {
        if (folderName == it.folderName) {
            nameTaken = true
        }
    }


    return nameTaken

}



/**
 * Shows the create-folder dialog; Cancel calls onClickCancel and closes it, while OK runs the
 * checks below.
 */
fun Context.createFolderDialog(onCreateFolderListener: DataLibararyExt.OnCreateFolderListener) {

    var dialogView = LayoutInflater.from(this).inflate(R.layout.create_dialog, null)
    var createDialogs = Dialog(this)
    val window: Window? = createDialogs.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    createDialogs.setContentView(dialogView)
    createDialogs.show()
    val cancelText = dialogView.findViewById<TextView>(R.id.cancelText)
    cancelText.setOnClickListener {
        onCreateFolderListener.onClickCancel()
        createDialogs?.dismiss()
    }
    var createText = dialogView.findViewById<EditText>(R.id.createEditText)
    createText?.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val errorText = dialogView?.findViewById<TextView>(R.id.error)
           errorText?.visibility=View.GONE
        }

    })
    val ok = dialogView.findViewById<TextView>(R.id.ok)
    ok?.setOnClickListener {
        // Order matters: a name starting with "." closes the dialog with no callback, an empty
        // name shows a toast, a taken name shows the error view, and only otherwise does onClickOk
        // fire before closing; "" cannot start with "." so it reaches the empty check.
        if ((dialogView?.findViewById<EditText>(R.id.createEditText)?.text?.toString()?.startsWith("."))!!) {
            createDialogs.dismiss()
        } else if (TextUtils.isEmpty(dialogView?.findViewById<EditText>(R.id.createEditText)?.text)) {
            ToastUtils.error(this, getString(R.string.empty_name)).show()
        } else if (checkFolderName(this,dialogView?.findViewById<EditText>(R.id.createEditText)?.text?.toString())) {

            val errorText = dialogView?.findViewById<TextView>(R.id.error)
            errorText?.visibility = View.VISIBLE

        } else {
            dialogView?.findViewById<EditText>(R.id.createEditText)?.text?.toString()?.let { folderName -> onCreateFolderListener.onClickOk(folderName) }
            createDialogs.dismiss()
        }

    }


}

/**
 * Bolds the first child TextView whose text equals title; if none matches, nothing changes.
 */
fun Toolbar.changeToolbarFont() {
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        if (view is TextView && view.text == title) {
            view.typeface = Typeface.DEFAULT_BOLD
            break
        }
    }
}

 /**
  * Text after the last dot: "song.mp3" gives "mp3", a name without a dot gives "", a null file
  * gives null.
  */
 fun getFileExtensionForJavaClass(file: File?): String? {

     return file?.extension
}

/**
 * Depth-first list of every non-directory entry accepted by FolderFilter under parentDir; accepted
 * subdirectories are walked, not returned.
 */
fun getListFiles(parentDir: File): List<File> {
    val inFiles: MutableList<File> = ArrayList()
    // listFiles gives null when parentDir is not a listable directory, and that branch then
    // contributes nothing.
    val files: Array<File> = parentDir.listFiles(FolderFilter()) ?: return inFiles
    for (file in files) {
        if (file.isDirectory) {
            val moreFiles = getListFiles(file)
            inFiles.addAll(moreFiles)
        } else {
            inFiles.add(file)
        }
    }
    return inFiles
}

/**
 * Loads outPut with Glide and sets the result as this view's background when ready; a failed load
 * leaves the background unchanged.
 */
fun View.setBitmap(context: Context?, outPut:String?) {
    Glide.with(context!!).load(outPut)
        .into(object: SimpleTarget<Drawable?>(){
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    background =resource
                }
            })


}

 /**
  * Shows the rename dialog prefilled with the base name; Rename sends the new base name to
  * onClickRename only if no sibling with that name plus the original extension exists.
  */
 fun Context.showRenameDialog(filePath:String?,onRenameListener: DataLibararyExt.OnRenameListener?) {
    var dialogView = LayoutInflater.from(this).inflate(R.layout.rename_dialog, null)
    var createDialogs = Dialog(this)
    val window: Window? = createDialogs.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    createDialogs.setContentView(dialogView)
    createDialogs.show()

    var file=File(filePath)

    val filename=file.name
    var name:String?=null
    // The base name is the text before the first dot, so "clip.final.mp4" gives "clip"; with no
    // dot substring gets -1, throws, and the name becomes empty.
    try {
        name=filename?.substring(0,filename.indexOf("."))

    }
    catch (e:Exception){
        name=""
    }

    dialogView.findViewById<TextView>(R.id.filename).text=name

    var contactEditText=dialogView.findViewById<TextView>(R.id.renameEditText)
    contactEditText?.text=name

    dialogView.findViewById<TextView>(R.id.renameEditText).addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val errorText = dialogView?.findViewById<TextView>(R.id.error)
           errorText?.visibility=View.GONE
        }

    })

    dialogView.findViewById<TextView>(R.id.renameText).setOnClickListener {
        var listName = contactEditText?.text.toString()
        if ((!TextUtils.isEmpty(filePath)) && !TextUtils.isEmpty(listName)) {
            // Only the last extension is kept: renaming "clip.final.mp4" to "movie" tests for
            // "movie.mp4".
            val check=checkFilename(filePath!!,listName+"."+file.extension)
            if (!check) {
                if (!TextUtils.isEmpty(listName)) {
                    onRenameListener?.onClickRename(listName)
                    createDialogs?.dismiss()
                }
                else{
                    ToastUtils.error(dialogView.context,"invalid ").show()
                }
            }else{
                dialogView?.findViewById<TextView>(R.id.error)?.visibility=View.VISIBLE

            }

        }

        else{
            // An empty path or an empty typed name shows the same error as a taken name.
            dialogView?.findViewById<TextView>(R.id.error)?.visibility=View.VISIBLE
        }
    }

    dialogView.findViewById<TextView>(R.id.cancelText)?.setOnClickListener {
        onRenameListener?.onClickCancel()
        createDialogs?.dismiss()
    }

}

 /**
  * Case-insensitive name sort with unnamed albums last; a null list is ignored.
  */
 fun MutableList<AlbumModel>?.sortByNameFolder() {
    this?.sortWith(SortByNameComparatorFolder())

}



 /**
  * Newest dateModified first; a null list is ignored.
  */
 fun MutableList<MediaStoreData>?.sortLastModifyDate() {
    this?.sortWith(DateModifiedComparator())

}


/**
 * Ascending bucketDateTaken with missing dates last; a null list is ignored.
 */
fun MutableList<AlbumModel>?.sortLastModifyDateFolder() {
    this?.sortWith(DateModifiedComparatorFolder())

}




/**
 * Application package names as compile-time constants.
 */
const val FACEBOOK_PACKAGE = "com.facebook.katana"
const val MESSENGER_PACKAGE = "com.facebook.orca"
const val INSTA_PACKAGE = "com.instagram.android"
const val WHATSAPP_PACKAGE = "com.whatsapp"
const val TWITTER_PACKAGE ="com.twitter.android"
const val MUSIC_APP_PACKAGE = "com.ixrovel.music"
const val YOUTUBE_APP_PACKAGE = "com.google.android.youtube"

class DataLibararyExt {

    /**
     * onClickRename receives the typed base name, without the extension, after showRenameDialog's
     * checks pass.
     */
    interface OnRenameListener {
        fun onClickCancel()
        fun onClickRename(editName: String)
    }


    /**
     * onClickOk receives a name that is non-empty, does not start with a dot and was not taken
     * when checked.
     */
    interface OnCreateFolderListener {
        fun onClickCancel()
        fun onClickOk(editName: String)
    }
}
