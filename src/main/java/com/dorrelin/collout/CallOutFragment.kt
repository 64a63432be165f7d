/*
 * Lets the user pick a callout from a four-column grid, makes sure its layer and font files are
 * stored locally, and then posts an Event.Callouts on the EventBus with the decoded bitmaps, font
 * path, title and text placement. A click checks the files on a background thread. When all of
 * them exist the event is posted at once; otherwise the missing paths go to FileDownloader, and
 * onComplete repeats the posting when it is called back. The chosen callout is kept in
 * calloutsModel so that clicks in the variant list can post again with another back layer. The
 * binding's selection switches between loading, list, variant view and empty or error states, and
 * a font list from FontViewModel sits beside them.
 */
package com.dorrelin.collout

import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.FontAdapter
import com.dorrelin.FontViewModel
import com.ixrovel.api.modal.CalloutsModel
import com.ixrovel.themelibrary.BaseFragment
import com.ixrovel.themelibrary.Event
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.downloads.FileDownloader
import com.ixrovel.themelibrary.exceptionhandlerviewmodel.UiState
import com.ixrovel.themelibrary.executeOnBackGroundThread
import com.ixrovel.themelibrary.executeOnUiThread
import com.ixrovel.themelibrary.showNetworkSheet
import com.ixrovel.themelibrary.ui.AppProgressDialog
import data.CalloutsRepository
import data.CalloutsViewModelFactory
import app.databinding2.CalloutFragmentBinding
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Acts as the listener of its own FileDownloader, so download callbacks arrive in
 * onStartDownloads, onProgressChange and onComplete; only onComplete does any work.
 */
class CallOutFragment : BaseFragment<CalloutFragmentBinding>(),
    FileDownloader.OnImageLoaderListener<CalloutsModel> {

    companion object Factory {
        fun newInstance(): CallOutFragment {
            return CallOutFragment()
        }
    }

    override val viewBinding by lazy {
        CalloutFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The factory builds a CalloutsRepository over the CalloutsDatabase instance for the current
     * context; viewModels creates the view model on first access and keeps it across configuration
     * changes.
     */
    override val mViewModel: CalloutsViewModel by viewModels {
        CalloutsViewModelFactory(CalloutsRepository(CalloutsDatabase.getInstance(context)))
    }

    private val calloutsAdapter by lazy {
        CalloutsAdapter {
            // Runs on a background thread because the file checks and the blocking Glide get()
            // calls below must not run on the UI thread; inside this lambda, this is the clicked
            // CalloutsModel.
            executeOnBackGroundThread {
                // Collect the layer and font files of this callout that are not downloaded yet
                val needToDownload = mutableListOf<String?>()
                val templateFile = File(FileDownloader.getPath(context, this._topLayer))
                if (!templateFile.exists()) {
                    needToDownload.add(this._topLayer)
                }
                // Each back layer variant is checked by its own path, so a callout with three
                // variants of which only one is stored adds two paths here.
                this._backLayers?.forEach { backLayers ->
                    val backLayerFile = File(FileDownloader.getPath(context, backLayers._path))
                    if (!backLayerFile.exists()) {
                        needToDownload.add(backLayers._path)
                    }
                }
                // The font file is checked the same way; any null paths collected by these checks
                // are removed by filterNotNull before the download starts.
                val backLayerFile = File(FileDownloader.getPath(context, this._fontPath))
                if (!backLayerFile.exists()) {
                    needToDownload.add(this._fontPath)
                }

                if (needToDownload.isEmpty()) {
                    // Any exception in this block, such as an _index past the end of the list or a
                    // failed Glide load, is swallowed by runCatching, so no event is posted and
                    // the view does not change.
                    runCatching {
                        val backLayers = this._backLayers
                        // The first variant shown is the one at _index, or the first one when
                        // _index is null; with _index 2, the third back layer supplies the
                        // background bitmap and the text colour.
                        val backLayer = backLayers?.get(this._index ?: 0)
                        if (context != null) {
                            // The top layer is optional: an empty or null path gives a null bitmap
                            // instead of a Glide load.
                            val topLayerBitmap = if (!TextUtils.isEmpty(this._topLayer))
                                com.bumptech.glide.Glide.with(requireContext()).asBitmap()
                                    .load(FileDownloader.getPath(context, this._topLayer)).submit()
                                    .get()
                            else null
                            // Missing numeric placement values default to 0F, so the event always
                            // gets concrete floats.
                            EventBus.getDefault().post(
                                Event.Callouts(
                                    com.bumptech.glide.Glide.with(requireContext()).asBitmap()
                                        .load(FileDownloader.getPath(context, backLayer?._path))
                                        .submit().get(),
                                    topLayerBitmap,
                                    FileDownloader.getPath(context, this._fontPath),
                                    this._title,
                                    this._fontSize ?: 0F,
                                    backLayer?._fontColor,
                                    this._texOffSetX ?: 0F,
                                    this._texOffSetY ?: 0F,
                                    this._transX ?: 0F,
                                    this._transY ?: 0F)

                            )
                        }
                        // Stored only after the event is posted, so a failed load leaves the
                        // earlier callout in place for variant clicks.
                        calloutsModel = this
                        // Switching to selection 1 and filling the variant list touch views, so
                        // they run on the UI thread.
                        executeOnUiThread {
                            safeBinding {
                                setSelection(1)
                                variantAdapter.submitList(this@CalloutsAdapter._backLayers)
                            }
                        }
                    }
                } else {
                    executeOnUiThread {
                        // Downloading needs the network; when offline, the network sheet is shown
                        // instead and nothing is queued.
                        if (ThemeUtils.isDeviceOnline(context)) {
                            showProgress()
                            // The progress dialog stays up until onComplete dismisses it; the
                            // clicked callout is handed to download along with the paths.
                            downloader.download(needToDownload.filterNotNull(), true, this)
                        } else {
                            context?.let { ctx -> ctx.showNetworkSheet() }
                        }
                    }
                }
            }
        }
    }

    private val variantAdapter by lazy {
        CalloutsVariantAdapter {
            executeOnBackGroundThread {
                // Does nothing until a callout has been shown, because calloutsModel is still null
                // until then.
                calloutsModel?.also { cModel ->
                    runCatching {
                        if (context != null) {
                            val topLayerBitmap = if (!cModel._topLayer.isNullOrEmpty())
                                com.bumptech.glide.Glide.with(requireContext()).asBitmap()
                                    .load(FileDownloader.getPath(context, cModel._topLayer)).submit()
                                    .get()
                            else null
                            // Combines the stored callout's text settings with the clicked
                            // variant's path and font colour, and adds a true flag that the other
                            // two posting paths leave out.
                            EventBus.getDefault().post(
                                Event.Callouts(
                                    com.bumptech.glide.Glide.with(requireContext()).asBitmap()
                                        .load(FileDownloader.getPath(context, it._path))
                                        .submit().get(),
                                    topLayerBitmap,
                                    FileDownloader.getPath(context, cModel._fontPath),
                                    cModel._title,
                                    cModel._fontSize ?: 0F,
                                    it._fontColor,
                                    cModel._texOffSetX ?: 0F,
                                    cModel._texOffSetY ?: 0F,
                                    cModel._transX ?: 0F,
                                    cModel._transY ?: 0F,
                                    true)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Created lazily with this fragment as its listener, so its callbacks come back to the
     * overrides below.
     */
    private val downloader by lazy {
        FileDownloader(this)
    }

    override fun onComplete(callbackResult: CalloutsModel) {
        // Stored before any loading, so variant clicks work even if the event step below fails.
        calloutsModel = callbackResult
        executeOnBackGroundThread {
            runCatching {
                val backLayers = callbackResult._backLayers
                // The back layer at _index, or the first one when _index is null, gives the
                // background bitmap and the font colour, as in the click path.
                val backLayer = backLayers?.get(callbackResult._index ?: 0)
                if (context != null) {
                    val topLayerBitmap = if (!TextUtils.isEmpty(callbackResult._topLayer))
                        com.bumptech.glide.Glide.with(requireContext()).asBitmap()
                            .load(FileDownloader.getPath(context, callbackResult._topLayer)).submit()
                            .get()
                    else null
                    EventBus.getDefault().post(
                        Event.Callouts(
                            com.bumptech.glide.Glide.with(requireContext()).asBitmap()
                                .load(FileDownloader.getPath(context, backLayer?._path))
                                .submit().get(),
                            topLayerBitmap,
                            FileDownloader.getPath(context, callbackResult._fontPath),
                            callbackResult._title,
                            callbackResult._fontSize ?: 0F,
                            backLayer?._fontColor,
                            callbackResult._texOffSetX ?: 0F,
                            callbackResult._texOffSetY ?: 0F,
                            callbackResult._transX ?: 0F,
                            callbackResult._transY ?: 0F)
                    )
                }
                executeOnUiThread {
                    safeBinding {
                        setSelection(1)
                        variantAdapter.submitList(callbackResult._backLayers)
                    }
                }
            }
            // The dialog is dismissed after the event step has finished, whether or not it
            // succeeded.
            executeOnUiThread {
                dismissProgress()
            }
        }
    }

    /**
     * Nothing to do at start, because showProgress has already run before download was called.
     */
    override fun onStartDownloads() {

    }

    /**
     * Percentages are ignored; the dialog is never updated with them.
     */
    override fun onProgressChange(percent: Int) {

    }

    private val progressDialog by lazy {
        AppProgressDialog(requireContext())
    }

    /**
     * Skipped when the fragment is not attached, because first use of the lazy dialog calls
     * requireContext, which throws when detached.
     */
    private fun dismissProgress() {
        if (isAdded) {
            progressDialog.dismiss()
        }
    }

    private fun showProgress() {
        if (isAdded) {
            progressDialog.show()
        }
    }

    /**
     * Set by the two display paths and read by the variant list; null until the first callout is
     * shown.
     */
    private var calloutsModel: CalloutsModel? = null

    /**
     * Touching the three lazy adapters here creates them, so fontListener must already be set by
     * then.
     */
    override fun onReady() {
        safeBinding {
            activeList.layoutManager = LinearLayoutManager(
                activeList.context, RecyclerView.HORIZONTAL, false)
            // The horizontal variant row that is visible in selection 1.
            activeList.adapter = variantAdapter
            readyList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                readyList.context, RecyclerView.HORIZONTAL, false)
            readyList.adapter = fontAdapter
            idleList.layoutManager = GridLayoutManager(
                idleList.context, 4)
            // The four-column callout grid that is filled from the view model.
            idleList.adapter = calloutsAdapter

            // Retrying from the error view reloads only when online; otherwise it shows the
            // network sheet.
            errorLayout.onClick {
                if (ThemeUtils.isDeviceOnline(context)) {
                    onLoadData()
                } else {
                    context?.let { ctx -> ctx.showNetworkSheet() }
                }
            }
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; the
     * call returns early when the fragment is not attached.
     */
    override fun onLoadData() {
        if (!isAdded) {
            return
        }
        mViewModel.getAllCallouts().observe(viewLifecycleOwner, Observer(this::onCalloutsStateChanged))
        fontViewModel.getFontFile().observe(viewLifecycleOwner, {
            fontAdapter.submitList(it)
        })
    }

    // Selection: -1 loading, 0 callouts list, 2 empty or error
    private fun onCalloutsStateChanged(uiState: UiState<*>) {
        if (uiState is UiState.Success<*>) {
            // Success data is cast to a list of CalloutsModel without any runtime check of its
            // elements.
            val models = uiState.data as List<CalloutsModel>
            // An empty list shows the same state, 2, as an error.
            if (models.isEmpty()) {
                viewBinding.setSelection(2)
            } else {
                viewBinding.setSelection(0)
                calloutsAdapter.submitList(models)
            }
        } else if (uiState is UiState.Loading) {
            viewBinding.setSelection(-1)
        } else if (uiState is UiState.Error) {
            viewBinding.setSelection(2)
        }
    }

    private var fontListener: FontAdapter.FontEventListener? = null

    private val fontAdapter by lazy {
        FontAdapter(requireContext(), fontListener)
    }

    private val fontViewModel: FontViewModel by viewModels()

    /**
     * Takes effect only if called before onReady builds fontAdapter, because the adapter receives
     * the listener value only once, at construction.
     */
    fun setFontListener(fontListener: FontAdapter.FontEventListener?) {
        this.fontListener = fontListener
    }

    /**
     * Leaves the variant view (1) for the callout list (0); the loading, empty and error states
     * are left alone.
     */
    fun hideEditTool() {
        safeBinding {
            if(selection == 1) {
                setSelection(0)
            }
        }
    }

    /**
     * Switches to the variant view from any state, including loading or error; calling it while
     * already in 1 changes nothing.
     */
    fun showEditTool() {
        safeBinding {
            if(selection != 1) {
                setSelection(1)
            }
        }
    }


}
