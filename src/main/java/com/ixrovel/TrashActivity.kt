/*
 * Shows the trash directory in a PhotoListFragment placed in the fragment_hold container, and
 * routes restore and delete actions from the toolbar buttons and a dialog into that fragment. The
 * lazy path, fragment and binding are shared by all handlers, and onCreate commits the fragment
 * before any button can use it. The toolbar handlers list the directory on the IO dispatcher, then
 * switch to the main dispatcher before calling the fragment, and do nothing when the directory has
 * no files.
 */
package com.ixrovel

import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixrovel.api.R
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.photosgallery.databinding.ActivityTrashBinding
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.showTrashDialog
import dialogs.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ixrovel.photosgallery.photo.PhotoListFragment

class TrashActivity : AppCompatActivity(), PhotoListFragment.OnHiddenFragmentInteractionListener {

    /**
     * Resolved on first use, once the activity can serve as a context; the fragment and every
     * button handler read this one directory.
     */
    val path by lazy {
        FileUtils.getTrashDir(this)
    }

    private val mFragment by lazy {
        // Built once, so every handler acts on the same instance that onCreate commits.
        PhotoListFragment.newInstance(null, 0, false, path, true)
    }

    private val mBinding by lazy {
        ActivityTrashBinding.inflate(layoutInflater)
    }

    /**
     * Empty; only the two-argument overload reacts to item interactions.
     */
    override fun onHiddenFragmentInteraction(itemList: java.util.ArrayList<MediaStoreData>?, position: Int, androidType: Boolean) {}

    override fun onHiddenFragmentInteraction(itemList: java.util.ArrayList<MediaStoreData>?, position: Int) {
        // A true dialog result restores and false deletes permanently. Item position is selected first so
        // either action covers it.
        showTrashDialog(this) {
            // The restore branch clears the selection inside the lambda given to restoreTheItems,
            // while the delete branch clears it right after deleteFilesFromTrash returns.
            if (it) {
                mFragment.addItemOfSelection(position)
                mFragment.restoreTheItems() {
                    mFragment.selectedItems?.clear()
                }
            } else {
                mFragment.addItemOfSelection(position)
                mFragment.deleteFilesFromTrash()
                mFragment.selectedItems?.clear()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before mBinding is first read on the next line, so the layout is inflated only
        // after this call.
        ThemeUtils.onActivityCreateSetTheme(this)
        setContentView(mBinding.root)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            com.ixrovel.photosgallery.R.id.fragment_hold,
            this.mFragment
        )
        transaction.commit()
        mBinding.backkBin.onClick {
            onBackPressed()
        }
        mBinding.restoreItem.onClick {
            // runCatching drops any exception from listing the directory, and the button then does
            // nothing.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    val files = File(path).listFiles()
                    CoroutineScope(Dispatchers.Main).launch {
                        // A null listing, as for a missing directory, is treated as empty, and the
                        // call is also skipped while the fragment is detached.
                        if (!files.isNullOrEmpty() && mFragment.isAdded) {
                            mFragment.restoreTrash()
                        }
                    }
                }
            }
        }
        mBinding.deletePermanently.onClick {
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    val files = File(path).listFiles()
                    CoroutineScope(Dispatchers.Main).launch {
                        if (files != null) {
                            val isEmpty = files.isEmpty()
                            // Read but not used as a condition here
                            mFragment.isAdded
                            // For example, three files lead to emptyTrash, while zero files or a
                            // null listing do nothing.
                            if (!isEmpty) {
                                mFragment.emptyTrash()
                            }
                        }
                    }
                }
            }
        }
        mBinding.settingBin.onClick {
            mFragment.settingBin()
        }
        applyNavigationBarColor()
    }

    private fun applyNavigationBarColor() {
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.isLightTheme, typedValue, true)
        // If the attribute does not resolve, data keeps its default of 0, so the semi-transparent
        // colour is used.
        val isLightTheme = typedValue.data != 0
        if (isLightTheme) window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        else window.navigationBarColor = ContextCompat.getColor(this, R.color.semi_transparent)
    }
}
