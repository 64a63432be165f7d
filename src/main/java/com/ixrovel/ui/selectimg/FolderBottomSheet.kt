/*
 * Shows the device's albums in a bottom sheet and, when one is tapped, closes itself and asks
 * MediaViewModel to load that album's media. The view model is taken from the hosting activity, so
 * whatever activity opened the sheet sees the new data through the same instance.
 */
package com.ixrovel.ui.selectimg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrovel.fetcher.MediaViewModel
import adapters.AlbumAdapter
import app.binding.FolderViewItemBinding
import app.res.AppStyles
import kotlinx.coroutines.launch

class FolderBottomSheet : BottomSheetDialogFragment() {

    private val binding by lazy { FolderViewItemBinding.inflate(layoutInflater) }

    /**
     * Scoped to requireActivity(), so this resolves to the activity's instance; first access must
     * happen while the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(MediaViewModel::class.java)
    }

    private val folderAdapter by lazy {
        AlbumAdapter {
            // The sheet is dismissed first, then the tapped album is passed to the shared view
            // model to reload media.
            dismiss()
            viewModel.fetchDataByBuket(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, AppStyles.BootomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.folderList.adapter = folderAdapter
        // Runs until the fragment's lifecycle is destroyed; each emitted album list replaces the
        // adapter's contents.
        lifecycleScope.launch {
            viewModel.albumsFlow.collect {
                folderAdapter.submitList(it)
            }
        }
        return binding.root
    }


}
