/*
 * Shows a horizontal list of filters loaded through a view model, passes each selection to a
 * registered callback, and drives a seek bar for adjustable filters. onCreateView inflates the
 * layout, attaches the scroll and seek bar listeners and starts observing the loaded list.
 * onChanged builds the adapter on its first delivery and only swaps items afterwards. A name given
 * to applyFilterName waits in pendingFilterName until the fragment is added and a list has
 * arrived; it is then looked up, applied, highlighted and scrolled to, and filterLoaded blocks
 * repeat lookups until the next delivery.
 */
package ja.burhanrashid52.photoeditor.ImageFilter

import effects.FilterEffect
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrovel.themelibrary.BridgeBaseFragment
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.getFirstCompletelyVisibleItemPosition
import com.ixrovel.themelibrary.extensions.getLastCompletelyVisibleItemPosition
import com.ixrovel.themelibrary.extensions.setScrollPositionOfRecyclerView
import filters.ImageFilter
import metrics.burhanrashid52.photoeditor.R
import filterlist.FilterAdapter
import filterlist.FilterAdjustment
import filterlist.FilterItem
import filterlist.SpacingItemDecoration

class FiltersListFragment : BridgeBaseFragment(), FilterAdapter.Listener, Observer<List<FilterItem>> {

    private var listener: FilterCallback? = null
    private var adapter: FilterAdapter? = null

    // true once the last item of the filter list is fully visible
    private var atListEnd = false
    private var filterAdjustment: FilterAdjustment? = null
    private var useThumbnails = false

    // filter to select once the list has been loaded
    private var pendingFilterName: String? = null
    /**
     * Set to true once a name lookup has applied a filter, or through setFilterLoaded; while true,
     * applyFilterName only records the name.
     */
    private var filterLoaded = false

    interface FilterCallback {
        fun onPlainFilterSelected(filter: ImageFilter)
        fun onAdjustableFilterSelected(filter: FilterEffect?)
    }
    private val viewModel: FilterViewModal by viewModels()

    fun getListener(): FilterCallback? {
        return listener
    }

    fun getAdapter(): FilterAdapter? {
        return adapter
    }

    /**
     * Selects the adapter item whose name matches the effect's or filter's filterName(); any other
     * object, null included, selects "Normal". Has no effect while adapter is null, which is
     * before the first list arrives and after onDestroyView.
     */
    fun highlightFilter(filterObject: Any?) {
        Log.d("skjdjdbcjksd", "selectedFilter: == 33 ")

        if (filterObject is FilterEffect) {
            adapter?.selectFilter(filterObject.filterName())
        }
        else if (filterObject is ImageFilter) {
            val normalize = filterObject.filterName()
            adapter?.selectFilter(normalize)

        }
        else
        {
                adapter?.selectFilter("Normal")

        }
    }

    fun setFilterLoaded(loaded: Boolean) {
        filterLoaded = loaded
    }

    /**
     * The name is stored before any checks so onChanged can retry it later; null or empty names
     * are stored but start no lookup.
     */
    fun applyFilterName(filterName: String?) {
        pendingFilterName = filterName

        if (!isAdded) {
            return
        }
        if (!filterName.isNullOrEmpty() && filterLoaded.not()) {
            // Each call adds another observer tied to the view lifecycle. The result pairs the
            // matching item with its list position, and any exception thrown while applying it is
            // caught and ignored.
            viewModel.findFilterByName(requireActivity(), filterName).observe(viewLifecycleOwner) {

                try {
                    if (it != null) {
                        val filterItem = it.first
                        val position = it.second

                        // Adjustable items go through onAdjustableFilterSelected, which also sets
                        // up the seek bar; plain ones go through the path that hides it.
                        val adjust = filterItem.adjustableFilter()
                        if (adjust != null) {
                            onAdjustableFilterSelected(adjust)
                            highlightFilter(adjust)
                        } else {
                            onPlainFilterSelected(filterItem.filter!!)
                            highlightFilter(filterItem.filter!!)
                        }

                        // Marked before scrolling so later calls skip the lookup until onChanged
                        // resets the flag.
                        filterLoaded = true

                        view?.findViewById<RecyclerView>(R.id.recycler_view)
                            ?.setScrollPositionOfRecyclerView(position)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    fun setUseThumbnails(enabled: Boolean) {
        useThumbnails = enabled
    }

    fun setListener(listener: FilterCallback?) {
        this.listener = listener
    }

    fun setSeekBarVisible(isVisible: Boolean) {
        val seekBar: SeekBar? = view?.findViewById(R.id.filterAdjustSeekBar)
        seekBar?.isVisible = isVisible
    }

    override fun onPlainFilterSelected(filter: ImageFilter) {
        listener?.onPlainFilterSelected(filter)
        setSeekBarVisible(false)
    }

    override fun onAdjustableFilterSelected(filter: FilterEffect?) {
        // Replaces any earlier adjustment; its callback sends adjusted effects to the listener
        // when seekBarListener applies progress.
        filterAdjustment = FilterAdjustment(filter) {
            listener?.onAdjustableFilterSelected(it)
        }
        // Starts the seek bar at the filter's current intensity, or 0 when the filter is null.
        view?.findViewById<SeekBar>(R.id.filterAdjustSeekBar)?.progress =
            filter?.intensity() ?: 0
        setSeekBarVisible(filterAdjustment?.isAdjustable() == true)
        listener?.onAdjustableFilterSelected(filter)
    }

    /**
     * Deliveries that arrive without a view are dropped, since the list and loader views are
     * needed.
     */
    override fun onChanged(itemList: List<FilterItem>) {
        val view = view ?: return
        // The RecyclerView is configured only when a new adapter is made, so the spacing
        // decoration is added once per view.
        if (adapter == null) {
            adapter = FilterAdapter(activity, itemList, this)
            adapter?.useThumbnails = useThumbnails
            view.findViewById<RecyclerView>(R.id.recycler_view).apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                itemAnimator = DefaultItemAnimator()
                // Converts 8dp to pixels; on a screen with density 2.0 this gives 16 px between
                // items.
                val space = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f,
                    resources.displayMetrics
                )
                    .toInt()
                addItemDecoration(SpacingItemDecoration(space))
                adapter = this@FiltersListFragment.adapter
            }
        } else {
            adapter?.updateItems(itemList)
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).beVisible()
        view.findViewById<ProgressBar>(R.id.filterLoader).beGone()

        // Each delivery resets filterLoaded, so a pending name is re-applied against the new list.
        if (!pendingFilterName.isNullOrEmpty()) {
            filterLoaded = false
            applyFilterName(pendingFilterName)
        }
    }

    /**
     * Both factories return a fresh instance with no arguments; listener and thumbnail setting are
     * set through the setters afterwards.
     */
    companion object {
        @JvmStatic
        fun newInstance(): FiltersListFragment {
            return FiltersListFragment()
        }
        fun createInstance(): FiltersListFragment {
            return FiltersListFragment()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_filters_list, container, false)

        Log.d("knsbddjhvccjhsd", "onCreateView: filter-list-fragment chala")
        view.findViewById<RecyclerView>(R.id.recycler_view)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Reaching the first item clears atListEnd; with 10 items, a last fully
                    // visible position of 9 meets 9 >= 10 - 1 and sets it.
                    if (recyclerView.getFirstCompletelyVisibleItemPosition() == 0) {
                        atListEnd = false
                    }
                    if (recyclerView.getLastCompletelyVisibleItemPosition()!! >= adapter?.itemCount!!.minus(
                            1
                        )
                    ) {
                        atListEnd = true
                    }
                }
            })
        view.findViewById<SeekBar>(R.id.filterAdjustSeekBar)
            .setOnSeekBarChangeListener(seekBarListener)

        // The fragment is its own observer, so onChanged runs for each list emitted while the view
        // is alive.
        viewModel.loadFilters(requireActivity(), null).observe(viewLifecycleOwner, this)

        return view
    }


    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        // Progress is applied only when the touch ends, so dragging alone does not change the
        // filter; a null seek bar gives 0.
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            filterAdjustment?.applyProgress(seekBar?.progress ?: 0)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view so the next onChanged builds a new adapter for the new
        // RecyclerView.
        adapter = null
    }

}
