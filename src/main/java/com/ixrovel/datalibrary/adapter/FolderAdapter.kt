/*
 * Shows a picker of destination folders in a RecyclerView and copies or moves files into the one
 * the user picks. Rows come in three bands: the entries of folderInfoList, then the albums read
 * from the Room folder table, then one trailing "Add Folder" tile. A click reaches onClickFolder,
 * which stores the row as selectPos and its path as createCopyPath, passes the click to the
 * outside listener and redraws every row. copyToFile and moveToFile then write into createCopyPath
 * and scan the result. deleteFromDataBaseItem maps selectPos back to an album to delete it.
 */
package com.ixrovel.datalibrary.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.R
import app.folders.FolderInfo
import com.ixrovel.datalibrary.roomdatabase.AppDataBaseFolder
import com.ixrovel.datalibrary.roomdatabase.CreateAlbums
import com.ixrovel.datalibrary.utils.StorageUtils
import com.ixrovel.datalibrary.viewHolder.FolderHolder
import com.ixrovel.themelibrary.MediaScanner
import com.ixrovel.themelibrary.deleteFromMediaStore
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.loadUri
import com.ixrovel.themelibrary.extensions.setResourceId
import com.ixrovel.themelibrary.logException
import android.widget.TextView
import java.io.File

/**
 * The context must not be null, because init dereferences it with !! to open the database.
 */
class FolderAdapter(
    private val folderInfoList: MutableList<FolderInfo>?,
    context: Context?,
    private val fileName: String?
) : RecyclerView.Adapter<FolderHolder>(), FolderHolder.OnFolderClickListener {

    /**
     * -1 marks no selection; no adapter position is negative, so no row is drawn as checked until
     * a click happens.
     */
    private var selectPos = -1
    /**
     * Set from the fileName argument of onClickFolder; while it is null or empty, copyToFile and
     * moveToFile return without doing anything.
     */
    var createCopyPath: String? = null
    private var onFolderClickItem: FolderHolder.OnFolderClickListener? = null
    /**
     * Read once in init and replaced only by onNewCreatedFolderUpdate; getItemCount and
     * onBindViewHolder dereference it with !!.
     */
    private var appBaseFolderList: List<CreateAlbums>? = null
    var isCreatedFolderSelected = false
    /**
     * init App data base
     */
    init {
        val appDataBase = AppDataBaseFolder.getDatabase(context!!)
        appBaseFolderList = appDataBase?.getFolderDao()?.getAll()
    }


    /**
     * Copy to file
     */
    fun copyToFile(context: Context?, filePath: String?, mCopyIt: Boolean) {
        // filePath must be non-null, and this runs before the empty-destination check.
        val mSrcFile = File(filePath!!)
        if (TextUtils.isEmpty(createCopyPath)) return
        val mCreateFolderFile = File(createCopyPath!!)
        val mFileName = StorageUtils.getFileNameFromPath(filePath)
        var mDestFilePath = "$createCopyPath/$mFileName"
        var mDestFile = File(mDestFilePath)
        // mkdir creates only the last directory level, so the parent of createCopyPath must
        // already exist.
        if (!mCreateFolderFile.exists()) mCreateFolderFile.mkdir()
        // When the target exists and overwriting is off, a timestamp prefix avoids the clash. For
        // example, "a.jpg" at millis 1234 becomes "<dir>/1234_Copy file_a.jpg".
        if (mDestFile.exists() and !mCopyIt) {
            mDestFilePath = "$createCopyPath/" + System.currentTimeMillis() + "_Copy file_" + mFileName
            mDestFile = File(mDestFilePath)
        }
        try {
            // mCopyIt is the overwrite flag here; a failed copy is only logged and never reaches
            // the caller.
            mSrcFile.copyTo(mDestFile, mCopyIt)
        } catch (e: Exception) {
            logException(e)
        }
        // The scan depends only on the destination existing, so it also runs when an existing
        // target was left untouched by a failed copy.
        if(File(mDestFilePath).exists()){
            MediaScanner(context!!).scan(mDestFilePath)
        }
    }

    /**
     * Delete the selected created folder from the database
     */
    fun deleteFromDataBaseItem(context: Context?) {
        if (folderInfoList != null) {
            // Turns the adapter position into an album index. With 3 folder rows and selectPos 4,
            // the index is 1; selectPos must point into the album band or get() throws.
            val size = selectPos - folderInfoList.size

            val mListBucket = appBaseFolderList?.get(size)

            if (mListBucket != null) {
                val appDataBase = AppDataBaseFolder.getDatabase(context!!)
                // Only the database row is removed; appBaseFolderList keeps the album until
                // onNewCreatedFolderUpdate supplies a new list.
                appDataBase?.getFolderDao()?.delete(mListBucket)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Folder rows plus album rows plus one add tile; with 3 and 2, there are 6 rows and
        // position 5 is the tile.
        return folderInfoList!!.size + appBaseFolderList!!.size + 1
    }


    /**
     * move to file
     */
    fun moveToFile(context: Context?, filePath: String?, mCopyIt: Boolean) {
        val mFileName = StorageUtils.getFileNameFromPath(filePath)
        if (TextUtils.isEmpty(createCopyPath)) return
        val mCreateFolderFile = File(createCopyPath!!)
        var mDestFilePath = "$createCopyPath/$mFileName"

        // Rebuilding the path after mkdir yields the same value computed above.
        if (!mCreateFolderFile.exists()) {
            val mkdir = mCreateFolderFile.mkdir()
            if (mkdir) {
                val mFileName1 = StorageUtils.getFileNameFromPath(filePath)
                mDestFilePath = "$createCopyPath/$mFileName1"
            }
        }
        // Unlike copyToFile, a true flag here always adds a timestamp prefix, e.g.
        // "1234_move_file_a.jpg", instead of overwriting.
        if (mCopyIt) {
            mDestFilePath = "$createCopyPath/" + System.currentTimeMillis() + "_move_file_" + mFileName
        }

        // Only after a successful move is the old path dropped from MediaStore and the new one
        // scanned; context must then be non-null.
        if(  StorageUtils.move(filePath, mDestFilePath)){
            filePath?.let {
                context?.deleteFromMediaStore(it)
            }
            MediaScanner(context!!).scan(mDestFilePath)

        }
    }

    override fun onBindViewHolder(holder: FolderHolder, position: Int) {
        // Both branches set every checkmark view, because recycled holders would otherwise keep
        // the previous row's selection look.
        if (selectPos == position) {
            holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_check_circle_white_24dp)
            holder.itemView.findViewById<ImageView>(R.id.iv_check).setColorFilter(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.yellow_new_ui
                ), PorterDuff.Mode.MULTIPLY
            )
            holder.itemView.findViewById<View>(R.id.alphaView).beVisible()
        }
        else {
            holder.itemView.findViewById<ImageView>(R.id.iv_check).clearColorFilter()
            holder.itemView.findViewById<View>(R.id.alphaView).beGone()
            holder.itemView.findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.ic_circle_check)
            holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).alpha = 1.0f

        }

        // A position below the two list sizes combined is a folder or album row; anything else is
        // the add tile.
        if (folderInfoList!!.size + appBaseFolderList!!.size > position) {
            if (folderInfoList.size > position) {
                holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).loadUri(folderInfoList[position]?.uri)
                holder.itemView.findViewById<TextView>(R.id.bucketItemCount).text = folderInfoList[position]?.countItemNumber
                holder.itemView.findViewById<TextView>(R.id.bucketName).text = folderInfoList[position]?.folderName
                holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).scaleType = ImageView.ScaleType.FIT_CENTER
                holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).setBackgroundColor(Color.TRANSPARENT)
                holder.itemView.findViewById<ImageView>(R.id.iv_check).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).clearColorFilter()
            } else {
                // Album rows have no thumbnail source, so they show a plain gray tile and a fixed
                // count of "0".
                holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).setImageResource(0)
                holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.material_gray_300
                    )
                )
                holder.itemView.findViewById<ImageView>(R.id.iv_check).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.bucketItemCount).setText("0")
                holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).clearColorFilter()
                holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).scaleType = ImageView.ScaleType.FIT_CENTER
                holder.itemView.findViewById<TextView>(R.id.bucketName).text =
                    appBaseFolderList?.get(position - folderInfoList.size)?.folderName
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.material_gray_300
                )
            )
            holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).setResourceId(R.drawable.ic_add_white_48dp)
            holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).scaleType = ImageView.ScaleType.CENTER_INSIDE
            holder.itemView.findViewById<ImageView>(R.id.tvThumbNail).setColorFilter(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.material_gray_500
                ), PorterDuff.Mode.MULTIPLY
            )
            holder.itemView.findViewById<TextView>(R.id.bucketItemCount).text = ""
            holder.itemView.findViewById<TextView>(R.id.bucketName).text = "Add Folder"
            // The add tile hides its checkmark, though clicks on it still reach onClickFolder
            // through the holder.
            holder.itemView.findViewById<ImageView>(R.id.iv_check).visibility = View.GONE
        }
    }

    override fun onClickFolder(
        fileName: String?,
        filePath: String?,
        position: Int,
        isNewFolderCreated: Boolean
    ) {
        // State is stored before forwarding so the outside listener can read createCopyPath and
        // isCreatedFolderSelected. The full redraw then moves the checkmark.
        selectPos = position
        createCopyPath = fileName
        this.isCreatedFolderSelected = isNewFolderCreated
        onFolderClickItem?.onClickFolder(fileName, filePath, position, isNewFolderCreated)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FolderHolder {
        val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.folders_view, viewGroup, false)

        // The album list reference is captured at creation; holders built before
        // onNewCreatedFolderUpdate were given the previous list.
        return FolderHolder(
            inflate,
            folderInfoList,
            this,
            appBaseFolderList
        )
    }

    /**
     * The parameter shadows the folderInfoList property but replaces only the album list.
     */
    override fun onNewCreatedFolderUpdate(folderInfoList: List<CreateAlbums>?) {
        this.appBaseFolderList = folderInfoList
        notifyDataSetChanged()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(onFolderClickItem: FolderHolder.OnFolderClickListener) {
        this.onFolderClickItem = onFolderClickItem
    }
}
