/*
 * Lets the user pick a destination folder and copies or moves one file into it, depending on the
 * type passed by the launching screen (1 copies, 3 moves). onCreate reads the type and file path,
 * sets the labels and result code, shows a progress dialog and observes the view model. Folder
 * data from the view model is merged from album and video lists, stripped of the file's current
 * folder and shown in a three-column grid. Tapping a folder relabels the confirm button;
 * confirming checks permission and any name clash, then copyFile runs the work in the background,
 * sets the result and finishes the screen.
 */
package com.ixrovel.datalibrary.Activicty

import com.ixrovel.datalibrary.adapter.FolderAdapter
import com.ixrovel.datalibrary.viewHolder.FolderHolder
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.datalibrary.coroutines.Coroutines
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.datalibrary.model.FolderModel
import com.ixrovel.datalibrary.model.MoveToAndCopyToViewModal
import com.ixrovel.datalibrary.model.VideoFolderinfo
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunction
import com.ixrovel.themelibrary.RunOnUiThread
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.checkPermission
import com.ixrovel.themelibrary.coroutines.Presenter
import com.ixrovel.themelibrary.getActivity
import com.ixrovel.themelibrary.requestPermissions
import com.ixrovel.themelibrary.setNavigationOrStatusBarTransParent
import com.ixrovel.themelibrary.showAlreadyExistFileDialog
import com.ixrovel.themelibrary.ui.AppProgressDialog
import com.ixrovel.datalibrary.roomdatabase.CreateAlbums
import app.folders.FolderInfo
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import app.download.DrawableResources
import app.download.LayoutIds
import app.download.ResourceIds
import dialogs.FileUtils
import dialogs.boldToolbarTitle
import java.io.File

/**
 * Acts as the click listener for its own FolderAdapter, so folder taps come back to onClickFolder.
 */
class MoveToAndCopyToActivity : AppCompatActivity(), FolderHolder.OnFolderClickListener {


    /**
     * Created once by showProgressDialog and dismissed after the folder grid is filled.
     */
    private var progressDialog: AppProgressDialog? = null
    private var filePath: String? = null
    /**
     * Set in onCreate to "Move" or "Copy" and reused in the toolbar title and confirm button text.
     */
    private var actionName: String? = null
    /**
     * Taken from the "type" extra; only 1 and 3 select work in copyFile, so any other value runs
     * no copy or move.
     */
    private var actionType:Int = 0
    private var viewModel: MoveToAndCopyToViewModal? = null
    /**
     * Stays null until loadFolderList has finished, so a confirm tap before then finds an empty
     * createCopyPath and does nothing.
     */
    private var folderAdapter : FolderAdapter? =null

    override fun onNewCreatedFolderUpdate(folders: List<CreateAlbums>?) {
    }

    override fun onClickFolder(
        folderPath: String?,
        folderName: String?,
        position: Int,
        isAdd: Boolean
    ) {
        // The button text becomes, for example, "Copy in Camera" for a copy into a folder named
        // Camera.
        findViewById<TextView>(ResourceIds.ok)?.setBackgroundResource(DrawableResources.ok_button_background_selected)
        findViewById<TextView>(ResourceIds.ok)?.text = "$actionName in ${folderName}"
    }
    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance; onCreate sets it to 10
         * for a move or 20 for a copy before setResult returns it.
         */
        private var resultCode = 0
        /**
         * The context must be an AppCompatActivity or the cast throws; the caller gets the outcome
         * in onActivityResult under request code 312.
         */
        fun launch(context: Context,sendFileType:Int?,file:String?) {
            val launchIntent = Intent(context, MoveToAndCopyToActivity::class.java)
            launchIntent.putExtra("type", sendFileType)
            launchIntent.putExtra("file", file)
            (context as AppCompatActivity).startActivityForResult(launchIntent, 312)
        }

        /**
         * Declared in the companion with the activity as receiver so it can reach the activity's
         * private members.
         */
        private fun MoveToAndCopyToActivity.onViewModelData(folderListState: FolderModel?) {
            val folderList = mergeFolderLists(folderListState?.albumsModelList,folderListState?.videoFolderInfoList)
            loadFolderList(folderList)
        }

        /**
         * Copying goes ahead only with storage permission and a chosen folder; without permission
         * it requests it and the user must tap again once it is granted.
         */
        private fun MoveToAndCopyToActivity.onConfirmClick(view: android.view.View) {
            try {
                if (checkPermission(this)) {
                    if (!TextUtils.isEmpty(folderAdapter?.createCopyPath)) {
                        // With createCopyPath /storage/Pictures and file /storage/DCIM/a.jpg, this
                        // checks /storage/Pictures/a.jpg; if absent, the third argument true lets
                        // copyFile do the work with no overwrite or keep-both.
                        if (!fileExists("${folderAdapter?.createCopyPath}/${FileUtils.getFileName(filePath)}")) {
                            copyFile(false, false, true)
                        } else {
                            // Flags chosen in the dialog, applied when the user confirms
                            var isOverWrite = false
                            var isFileCancel = false
                            var isFileCopy = false

                            // The buttons only set flags; onOk reads them, so Cover then OK calls
                            // copyFile(true, false, true) and Keep both then OK calls
                            // copyFile(false, true, true).
                            showAlreadyExistFileDialog(filePath, object :
                                PhotoGalleryExtensionFunction.OnClickAlreadyExistFile {
                                override fun onSkip() {
                                    // Clearing isFileCancel means the following onOk closes the
                                    // screen without copying or moving.
                                    isFileCancel = false
                                }

                                override fun onOk(dialog: Dialog) {
                                    // Closed at once, as the screen now stays until the task ends.
                                    dialog.dismiss()
                                    if (isFileCancel) {
                                        copyFile(isOverWrite, isFileCopy, isFileCancel)
                                    } else {
                                        finish()
                                    }
                                }

                                // Closes the screen at once without setting a result, so the
                                // caller gets the default canceled result.
                                override fun onCancel() {
                                    isFileCancel = true
                                    isOverWrite = false
                                    isFileCopy = false
                                    finish()
                                }

                                override fun onCover() {
                                    isFileCopy = false
                                    isFileCancel = true
                                    isOverWrite = true
                                }

                                override fun onKeepBoth() {
                                    isFileCopy = true
                                    isOverWrite = false
                                    isFileCancel = true
                                }
                            })
                        }
                    }
                } else {
                    requestPermissions(this)
                }
            } catch (e: Exception) {
            }
        }
        /**
         * Finishes the activity passed in.
         */
        private fun MoveToAndCopyToActivity.onNavigateBack(activity: Activity, view: android.view.View?) {
            activity.finish()
        }
    }
    private fun fileExists(filePath: String): Boolean {
        val file = File(filePath)
        return file.exists()
    }
    /**
     * The overwrite flag reaches only the copy call and isFileCopy only the move call, so each
     * action uses just one of the two dialog choices.
     */
    private fun copyFile(isOverWrite:Boolean,isFileCopy :Boolean,isCancelFile:Boolean) {
        Presenter(object : Presenter.OnCoroutineScope {
            override fun doInBackground() {
                // Work runs only when isCancelFile is true, which is why the no-conflict path
                // passes true as the third argument.
                if (isCancelFile) {
                    if (actionType == 1) {
                        folderAdapter?.copyToFile(this@MoveToAndCopyToActivity, filePath,isOverWrite)
                    } else if (actionType == 3) {
                        folderAdapter?.moveToFile(this@MoveToAndCopyToActivity, filePath, isFileCopy)
                    }
                }
            }

            override fun onPostExeCute() {
                // safely runs the block on the UI thread, since views and finish must not be
                // touched from the background.
                RunOnUiThread(this@MoveToAndCopyToActivity.getActivity()).safely {
                    // A picked album made in the app has its database row removed once its folder is used.
                    if (folderAdapter?.isCreatedFolderSelected!!) {
                        folderAdapter?.deleteFromDataBaseItem(this@MoveToAndCopyToActivity)
                    }
                    // The caller receives 10 after a move or 20 after a copy.
                    setResult(resultCode)
                    finish()
                }
            }

            override fun onPreExeCute() {
            }
        }).startTask()
        // The result is set and the activity finished once the background copy or move has ended.
    }
    /**
     * Wraps the base context with ViewPump so every view this screen inflates passes through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and language are applied before super.onCreate and setContentView so the inflated
        // views pick them up.
        ThemeUtils.onActivityCreateSetTheme(this)

        ThemeUtils.setLanguage(this)

        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_move_to_and_copy_to)
        val toolbar = findViewById<Toolbar>(ResourceIds.toolbar)
        setSupportActionBar(toolbar)
        setNavigationOrStatusBarTransParent()
        findViewById<Toolbar>(ResourceIds.toolbar).boldToolbarTitle()
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // A missing "type" extra reads as 0.
        actionType = intent?.getIntExtra("type",0)!!
        filePath = intent?.getStringExtra("file")
        // For example, type 3 gives result code 10 and the title "Move to"; type 1 gives 20 and
        // "Copy to".
        if (3 == actionType) { resultCode = 10; actionName = "Move" }
        else if (1 == actionType) { resultCode = 20; actionName = "Copy" }
        setToolText(this,"${actionName} to")
        findViewById<TextView>(ResourceIds.ok)?.text =actionName.toString()
        // The dialog stays up until loadFolderList has built the grid.
        showProgressDialog()
        observeViewModel()
        findViewById<TextView>(ResourceIds.ok).setOnClickListener { view: android.view.View ->
            onConfirmClick(view)
        }
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After a grant the folder load is repeated; the dialog is not shown again if it was
        // already created.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showProgressDialog()
            observeViewModel()
        }
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * The back icon in the custom toolbar finishes the given activity instead of going through
     * onBackPressed.
     */
    fun setToolText(activity: Activity, string: String) {
        val textView: TextView? = findViewById(ResourceIds.toolbarText)
        val backIcon: ImageView? = findViewById(ResourceIds.iconToolbar)
        textView?.text = string
        backIcon?.setOnClickListener { view: android.view.View? ->
            onNavigateBack(
                activity,
                view
            )
        }
    }
    /**
     * Skips dismissal when the dialog is not showing or the activity is no longer alive.
     */
    private fun dismissProgressDialog() {
        progressDialog?.let {
            if (!it.isShowing) {
                return@let
            }
            if (!ThemeUtils.getActivityIsAlive(this)) {
                return@let
            }
            progressDialog?.dismiss()
        }
    }

    /**
     * The filtering runs on an IO thread and the adapter setup on the main thread, where views may
     * be touched.
     */
    private fun loadFolderList(mergedList: MutableList<FolderInfo>) {
        Coroutines.ioThenMain({
            // Hide the folder that already contains the file
            val iterator = mergedList.iterator()
            while (iterator.hasNext()) {
                val folder = iterator.next()
                // For a file /storage/DCIM/Camera/a.jpg the parent name is Camera, so every folder
                // named Camera is dropped, matched by name only, not full path.
                if (!TextUtils.isEmpty(filePath) && File(File(filePath).parent).name == folder.folderName) {
                    iterator.remove()
                }
            }
            mergedList
        }, {

            folderAdapter = FolderAdapter(it , this,filePath )
            // Three columns, scrolling vertically.
            findViewById<RecyclerView>(ResourceIds.rvAlbums).layoutManager = GridLayoutManager(this,3,GridLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(ResourceIds.rvAlbums).adapter = folderAdapter
            folderAdapter?.setListener(this)

            dismissProgressDialog()
        })
    }
    /**
     * ViewModelProvider ties the view model to this activity, so a fresh list arrives whenever
     * getFoldersData changes.
     */
    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(MoveToAndCopyToViewModal::class.java)
        viewModel?.getFoldersData?.observe(this, Observer {
            onViewModelData(it)
        })
    }


    // Folders found in both lists are merged into one entry with their counts added
    private fun mergeFolderLists(
        albumsModelList: MutableList<AlbumModel>?,
        videoFolderInfoList: MutableList<VideoFolderinfo>?
    ): MutableList<FolderInfo> {
        Log.d("sksbvbsdvns", "mangeFolderList function m aaya")
        val mergedFolderList: MutableList<FolderInfo> = ArrayList()

        // A null list counts as size zero here.
        val albumsModelSize = albumsModelList?.size ?: 0
        val videoFolderInfoSize = videoFolderInfoList?.size ?: 0

        // True when there are fewer albums than video folders; the loop then walks the albums
        // against one video folder per index, otherwise the videos against one album per index.
        val albumsModel = albumsModelSize < videoFolderInfoSize
        val loopSize =
            if (albumsModelSize > videoFolderInfoSize) albumsModelSize else videoFolderInfoSize

        // Indexes run downward; with albums [A(2), B(3)] and videos [B(5)], loopSize is 2, and at
        // index 1 video B matches album B, giving B with count 8 and removing both, while index 0
        // finds no videos left.
        for (i in loopSize - 1 downTo 0) {
            if (albumsModel) {
                val iterator = albumsModelList!!.iterator()
                while (iterator.hasNext()) {
                    val albumModel = iterator.next()
                    // A match means the album's bucketName equals the video folder's
                    // folderName.
                    if ((videoFolderInfoList?.size ?: 0) > i && albumModel.bucketName == videoFolderInfoList?.get(i)?.folderName) {

                        // Removing both matched entries keeps them out of the leftover loops
                        // below, so a merged folder appears once.
                        iterator.remove()
                        val matchedFolder = videoFolderInfoList?.get(i)
                        videoFolderInfoList?.remove(matchedFolder)
                        val mfileCount =
                            matchedFolder?.fileCount?.toInt()?.let { albumModel.bucketCount.toInt() + it }
                        mergedFolderList.add(
                            FolderInfo(
                                matchedFolder?.folderName,
                                mfileCount.toString(),
                                matchedFolder?.firstVideoPath,
                                matchedFolder?.folderPath
                            )
                        )
                    }

                }

            } else {
                val iterator = videoFolderInfoList!!.iterator()

                while (iterator.hasNext()) {
                    val videoFolderInfo = iterator.next()
                    // The size check skips indexes past the end of the album list, which shrinks
                    // as matches are removed.
                    if ((albumsModelList?.size ?: 0) > i && videoFolderInfo.folderName == albumsModelList?.get(
                            i
                        )?.bucketName
                    ) {
                        iterator.remove()
                        val mfileCount =
                            albumsModelList?.get(i)?.bucketCount?.toInt()?.let { videoFolderInfo.fileCount.toInt() + it }
                        // Removes the matched album by its index position.
                        albumsModelList?.remove(albumsModelList[i])
                        mergedFolderList.add(
                            FolderInfo(
                                videoFolderInfo.folderName,
                                mfileCount.toString(),
                                videoFolderInfo.firstVideoPath,
                                videoFolderInfo.folderPath
                            )
                        )
                    }
                }

            }

        }

        // Album fields go into FolderInfo as the album's name, count, cover (bucketData) and the
        // cover's folder as the path.
        for (album in albumsModelList!!) {
            // Albums with an empty bucketData are left out of the result.
            if (!TextUtils.isEmpty(album?.bucketData)) {
                mergedFolderList.add(
                    FolderInfo(
                        album.bucketName,
                        album.bucketCount,
                        album.bucketData,
                        File(album.bucketData).parentFile.absolutePath
                    )
                )
            }
        }
        // Video folders left unmatched are added as they are.
        for (videoFolder in videoFolderInfoList!!) {

            mergedFolderList.add(
                FolderInfo(
                    videoFolder.folderName,
                    videoFolder.fileCount,
                    videoFolder.firstVideoPath,
                    videoFolder.folderPath
                )
            )

        }
        return mergedFolderList
    }


    /**
     * Only the first call creates and shows the dialog; later calls do nothing, even if it was
     * dismissed or canceled by a touch.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = AppProgressDialog(this)
            progressDialog?.show()
            progressDialog?.setCancelable(true)
            progressDialog?.setCanceledOnTouchOutside(true)
        }
    }
}
