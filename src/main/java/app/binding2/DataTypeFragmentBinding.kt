package app.binding2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import common.R

/** Views of data_type_fragment: category chips over a pager of categories, a loading bar and the zero page with retry. */
class DataTypeFragmentBinding private constructor(private val rootView: View) : ViewBinding {
    val dataContainer: View = ViewCompat.requireViewById(rootView, R.id.data_container)
    val dataRecycler: RecyclerView = ViewCompat.requireViewById(rootView, R.id.data_recycler)
    val dataViewPager: ViewPager = ViewCompat.requireViewById(rootView, R.id.data_view_pager)
    val progressBar: View = ViewCompat.requireViewById(rootView, R.id.progress_bar)
    val zeroPage = ZeroPage(ViewCompat.requireViewById(rootView, R.id.zero_page))
    override fun getRoot(): View = rootView

    /** The zero page: an image and a retry button. */
    class ZeroPage(val root: View) {
        val imageView: ImageView = ViewCompat.requireViewById(root, R.id.image_view)
        val retryButton: View = ViewCompat.requireViewById(root, R.id.retry_button)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DataTypeFragmentBinding(inflater.inflate(R.layout.data_type_fragment, null, false))
    }
}
