/*
 * Lists albums in a grid, narrows them by name as the user types into a search view, and opens the
 * album detail screen when one is tapped. Album lists arrive through MediaStoreViewModel's
 * LiveData and pass through showAlbums, which stores each list as both the full and the filtered
 * list and then creates or refreshes the AlbumItemRecyclerViewAdapter. Typing replaces
 * filteredAlbums with a filtered copy of allAlbums and pushes it to the same adapter, so each
 * query is matched against the latest full list.
 */
package rocks.photosgallery.fragments

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel
import com.ixrovel.datalibrary.model.AlbumModel
import com.ixrovel.photosgallery.databinding.AlbumFilterLayoutBinding
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.logException
import rocks.photosgallery.AdSupportActivity
import rocks.photosgallery.PhotoAlbumDetailActivity
import java.util.Locale

class AlbumFilterActivity : AdSupportActivity(), AlbumFragment.OnAlbumInteractionListener{
    private val _binding by lazy {
        AlbumFilterLayoutBinding.inflate(layoutInflater)
    }

    private val viewModel : MediaStoreViewModel by viewModels()

    private fun getBinding(): AlbumFilterLayoutBinding {
        return _binding
    }
    private var spanCount=3
    private var adapter: AlbumItemRecyclerViewAdapter? = null

    var allAlbums: MutableList<AlbumModel> = mutableListOf()
        private set
    var filteredAlbums: MutableList<AlbumModel> = mutableListOf()

    /**
     * Does a case-insensitive substring match on bucketName using the default locale; for example,
     * the query "CA" becomes "ca" and keeps an album named "Camera". Returns null only when list
     * is null.
     */
    private fun filterAlbumList(list: MutableList<AlbumModel>?, query: String): MutableList<AlbumModel>? {
        val normalizedQuery = query.lowercase(Locale.getDefault())
        return (list?.filter {
            it.bucketName.lowercase(Locale.getDefault()).contains(normalizedQuery)
        })?.toMutableList()
    }

    private fun getFilteredList(): MutableList<AlbumModel> {
        return filteredAlbums
    }
    /**
     * The same list object becomes both allAlbums and filteredAlbums. The first call builds the
     * adapter and a three-column grid; later calls clear the recycled view pool and swap the data
     * into the existing adapter, so the grid is not rebuilt.
     */
    private fun showAlbums(data: MutableList<AlbumModel>?) {
        allAlbums=data!!
        filteredAlbums=data

        if (adapter==null){
            adapter = AlbumItemRecyclerViewAdapter(data, this@AlbumFilterActivity)
            getBinding().mAlbumRecyclerView.adapter = adapter

            val gridLayoutManager = GridLayoutManager(this, 3)
            getBinding().mAlbumRecyclerView.layoutManager=gridLayoutManager
        }else{
            adapter?.let {
                getBinding().mAlbumRecyclerView.recycledViewPool.clear()
                adapter?.updateListAndNotify(data)
            }
        }
        adapter?.setSpanCount(spanCount)


    }
    override fun onAlbumSelected(item: AlbumModel) {
        val intent = Intent(this, PhotoAlbumDetailActivity::class.java)
        intent.putExtra("bucket_id", item?.getBucketId())
        intent.putExtra("path", item?.path)
        intent.putExtra("BUCKET_NAME", item?.bucketName)
        intent.putExtra("launch_by_search", true)
        // The detail screen is told through launch_by_search that it was opened from search, and
        // it is started for a result with request code 3456.
        startActivityForResult(intent, 3456)
        overridePendingTransition(com.ixrovel.api.R.anim.zoom_in_activity, com.ixrovel.photosgallery.R.anim.scale_to_center)
    }
    override fun onViewAllRequested() {
    }

    override fun onAddPhotosRequested() {
    }

    override fun onRefreshRequested() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtils.setLanguage(this)
        setContentView(getBinding().root)
        // Each emission replaces both lists, so an active filter is reset to the full list until
        // the query text changes again.
        viewModel.getAlbums(false).observe(this){
            showAlbums(it)
        }
        getBinding().mFilterView.imeOptions = EditorInfo.IME_ACTION_DONE
        // The search view starts expanded, and closing it finishes the activity.
        getBinding().mFilterView.isIconified = false
        getBinding().mFilterView.setOnCloseListener {
            finish()
            false
        }
        getBinding().mFilterView.setOnQueryTextListener(object :
            android.widget.SearchView.OnQueryTextListener, SearchView.OnQueryTextListener
        {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }


            override fun onQueryTextChange(newText: String?): Boolean {
                // A null, empty or one-character query shows the full list, and filtering starts
                // at two characters: "c" shows every album while "ca" filters.
                if (newText?.isNotEmpty() == true && newText.length>1) {
                    try {
                        filteredAlbums = filterAlbumList(allAlbums, newText)!!
                    }catch (e: Exception){
                        filteredAlbums = allAlbums
                        Throwable("On Query text  ", e).logException()
                    }
                } else {
                    filteredAlbums = allAlbums
                }

                if (adapter!=null){
                    adapter?.updateListAndNotify(getFilteredList())
                }
                return false
            }
        } )
    }
}
