/*
 * Lets the user search albums by name. onCreate observes the albums from MediaStoreViewModel. Each
 * emission replaces both the full list and the shown list, and either creates the grid adapter or
 * pushes the new list into it. Typing in the SearchView filters the full list by a
 * case-insensitive match inside bucketName and updates the adapter, and closing the search
 * finishes the activity. Choosing an album opens PhotoAlbumDetailActivity with its bucket id, path
 * and name, then finishes this screen.
 */
package com.ixrovel.photosgallery.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.SearchView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.photosgallery.PhotoAlbumDetailActivity
import rocks.photosgallery.AdSupportActivity
import com.ixrovel.photosgallery.R
import com.ixrovel.photosgallery.databinding.AlbumFilterLayoutBinding
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.logException
import java.util.Locale

class AlbumFilterActivity : AdSupportActivity(), AlbumFragment.OnListFragmentInteractionListener {
    /**
     * Full album list from the view model; every filter starts from this list.
     */
    var folderFileInfoArrayList: List<AlbumModel> = ArrayList()
    /**
     * List currently shown, either the full list or a filtered subset of it.
     */
    var fileInfoArrayList: List<AlbumModel> = ArrayList()
    private var mAlbumItemRecyclerViewAdapter: AlbumItemRecyclerViewAdapter? = null
    private val binding by lazy { AlbumFilterLayoutBinding.inflate(layoutInflater) }
    private val mediaStoreViewModel: MediaStoreViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtils.setLanguage(this)
        setContentView(binding.root)
        // Each emission resets any active filter, because setAlbumItemAdapter overwrites the shown
        // list with the full one.
        mediaStoreViewModel.getAlbums(false).observe(this) { data ->
                setAlbumItemAdapter(data)
        }
        Log.d("jhdhjvh", "onCreate: mno")
        binding.mFilterView.run {
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Setting this to false opens the search field expanded instead of as an icon.
            isIconified = false
            // Closing the search field ends the screen; returning false keeps the default close
            // behavior.
            setOnCloseListener {
                finish()
                false
            }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener,
                androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {

                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {

                    // Filtering needs at least two characters. Typing "a" shows all albums, while
                    // "ab" keeps only albums whose name contains "ab" in any case.
                    if (newText != null && newText.length > 1) {
                        try {
                            fileInfoArrayList =
                                filterArrayList(folderFileInfoArrayList, newText)!!
                        } catch (e: Exception) {
                            fileInfoArrayList = folderFileInfoArrayList
                            logException(Throwable("On Query text  ", e))
                        }

                    } else {
                        fileInfoArrayList = folderFileInfoArrayList
                    }
                    // Before the first emission the adapter is still null, so this update is
                    // skipped.
                    mAlbumItemRecyclerViewAdapter?.updateListAndNotify(getVideoFileInfoArrayList())
                    return false
                }
            })

        }
    }
    /**
     * Returns null only when given a null list, and an empty list gives an empty result. Both
     * sides are lowercased with the default locale, so "Camera" matches "cam".
     */
    private fun filterArrayList(
        folderFileInfoArrayList: List<AlbumModel>?,
        newText: String
    ): List<AlbumModel>? {

        folderFileInfoArrayList?.let {
            val arrayList = arrayListOf<AlbumModel>()

            for (element in it) {
                if (element.bucketName.lowercase(Locale.getDefault()).contains(newText.lowercase(Locale.getDefault()))) {
                    arrayList.add(element)
                }
            }
            return arrayList

        }
        return null
    }



    private fun getVideoFileInfoArrayList(): List<AlbumModel>? {
        if (fileInfoArrayList != null) return fileInfoArrayList
        return null
    }

    override fun hideToolbar() {


    }

    override fun nonselectbottomnav() {
        TODO("Not yet implemented")
    }

    /**
     * A null item still starts the detail screen, with null extras.
     */
    override fun onListFragmentInteraction(item: AlbumModel?) {


        val intent = Intent(this, PhotoAlbumDetailActivity::class.java)
        intent.putExtra("bucket_id", item?.bucket_id)

        intent.putExtra("path",item?.path)
        intent.putExtra(
            "BUCKET_NAME", item?.bucketName
        )
        startActivityForResult(intent, 3456)
        // The transition is applied right after the start. Then this screen finishes, so leaving
        // the detail screen does not return to the search.
        overridePendingTransition(
            R.anim.zoom_in_activity,
            R.anim.scale_to_center
        )
        finish()
    }

    override fun showToolbar() {

    }
    /**
     * The data must not be null, because the !! throws otherwise. The first call builds the
     * adapter and the grid, and later calls clear the recycled view pool and swap in the new list.
     */
    private fun setAlbumItemAdapter(data: List<AlbumModel>?) {
        folderFileInfoArrayList =data!!
        fileInfoArrayList =data
        if (mAlbumItemRecyclerViewAdapter ==null){
            mAlbumItemRecyclerViewAdapter = AlbumItemRecyclerViewAdapter(data,this)
            binding.mAlbumRecyclerView.adapter = mAlbumItemRecyclerViewAdapter
            binding.mAlbumRecyclerView.layoutManager = GridLayoutManager(this, mColumnCount)

        }else{
            binding.mAlbumRecyclerView.recycledViewPool.clear()
            mAlbumItemRecyclerViewAdapter?.updateListAndNotify(data)
        }

        mAlbumItemRecyclerViewAdapter?.setSpanCount(mColumnCount)
    }
    /**
     * Grid column count, used for both the layout manager and the adapter's span count.
     */
    private var mColumnCount = 3

}
