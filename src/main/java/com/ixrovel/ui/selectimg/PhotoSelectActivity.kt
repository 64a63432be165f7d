/*
 * Lets the user pick one image and returns its URI to the caller. On start it requests all media,
 * then collects the current bucket name and media list from MediaViewModel into the header and
 * grid. Tapping the bucket name opens FolderBottomSheet, which shares this activity's view model,
 * so choosing a folder there updates both flows here. Tapping an image sets the result and
 * finishes.
 */
package com.ixrovel.ui.selectimg

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrovel.fetcher.MediaViewModel
import app.res.BaseBindingActivity2
import app.binding.PhotoSelectActivityBinding
import adapters.MediaStoreAdapter
import kotlinx.coroutines.launch

class PhotoSelectActivity : BaseBindingActivity2<PhotoSelectActivityBinding>() {

    override val binding by lazy { PhotoSelectActivityBinding.inflate(layoutInflater) }

    private val viewModel by lazy {
        // Scoped to this activity, which is the same instance FolderBottomSheet obtains via
        // requireActivity().
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    private val selectImageAdapter by lazy {
        MediaStoreAdapter {
            Intent().apply {
                data = Uri.parse(it.uri)
                // Inside apply, this is the Intent, while setResult resolves to the activity;
                // result code 34 is not RESULT_OK (-1), so callers must check for 34.
                setResult(34, this)
            }
            finish()
        }
    }

    private fun onFolderButtonClick(view: View) {
        FolderBottomSheet().show(this.supportFragmentManager, "FOLDER")
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Requested before the collectors start; the flows then deliver the results.
        viewModel.fetchAllData()
        lifecycleScope.launch {
            // Updates whenever the bottom sheet selects another bucket.
            viewModel.selectedBucketFlow.collect {
                binding.bucketName.text = it
            }
        }
        binding.bucketName.setOnClickListener { onFolderButtonClick(it) }
        binding.backButton.setOnClickListener { onBackButtonClick(it) }

        binding.photosRecycler.adapter = selectImageAdapter

        lifecycleScope.launch {
            viewModel.mediaStoreFlow.collect {
                selectImageAdapter.submitList(it)
            }
        }
    }

    /**
     * Left empty, so no launched activity's result is handled here.
     */
    override fun onActivityResultReceived(activityResult: ActivityResult) {
    }

    companion object {
        /**
         * The caller registers the launcher, and its callback receives result code 34 with the
         * chosen URI as the intent data.
         */
        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            val i = Intent(activity, PhotoSelectActivity::class.java)
            launcher.launch(i)
        }
    }
}
