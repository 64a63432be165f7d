/*
 * Shows the saved screens in a three-column grid, with an add button that opens the template list,
 * and swaps in an empty-state layout when the loaded list has no items. Each call to onLoadData
 * detaches the observers on the previous LiveData, asks the view model for a fresh one and sends
 * every emission to bindItems. Tapping an item asks the hosting StoryHomeActivity to show its
 * sheet, and the sheet's callback calls reload, which runs onLoadData again.
 */
package com.ixrovel.story

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding3.ProjectItemBinding
import app.story.dao.StoryDataRepository
import factory.StoryViewModelFactory
import com.ixrovel.story.data.ScreenMap
import com.ixrovel.story.ui.AllTemplateActivity
import com.ixrovel.story.ui.StoryHomeActivity
import com.ixrovel.story.viewmodel.StoryDataViewModel
import com.ixrovel.themelibrary.BaseFragment
import com.ixrovel.themelibrary.binds.onClick
import com.ixrovel.themelibrary.binds.setGridLayout
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.extensions.gridSpacing

class ProjectItemsFragment : BaseFragment<ProjectItemBinding>() {

    override val viewBinding: ProjectItemBinding by lazy {
        ProjectItemBinding.inflate(layoutInflater)
    }

    override val mViewModel: StoryDataViewModel by viewModels {
        StoryViewModelFactory(StoryDataRepository(requireContext()))
    }

    private var screenData: LiveData<*>? = null

    private val projectItemAdapter by lazy {
        ProjectItemAdapter { screen: ScreenMap, position: Int ->
            val act = activity as? StoryHomeActivity
            // If the host is not a StoryHomeActivity, act is null and the tap does nothing.
            act?.showSheet(screen, position) {
                reload()
            }
        }
    }

    override fun onLoadData() {
        viewBinding.addIcon.onClick {
            AllTemplateActivity.goToAllTemplate(activity as? AppCompatActivity, 0, 0)
        }

        // Without this, every reload would leave one more observer attached, and each emission
        // would call bindItems several times.
        screenData?.removeObservers(this)
        mViewModel.getScreenData().also { screenData = it }.observe(this) { list ->
            bindItems(list)
        }
    }

    private fun bindItems(list: List<ScreenMap>?) {
        viewBinding.projectList.apply {
            // The layout manager and spacing are set only on the first bind, so later binds keep
            // the existing grid setup.
            if (layoutManager == null) {
                val layoutManager = GridLayoutManager(context, 3)
                setGridLayout(layoutManager)
                gridSpacing(3)
            }
        }.adapter = projectItemAdapter.also {
            it.submitList(list)
        }

        // The empty-state layout is shown only for a loaded, empty list
        if (list != null && list.isEmpty()) {
            viewBinding.projectList.beGone()
            viewBinding.zeroPageLayout.beVisible()
        } else {
            viewBinding.projectList.beVisible()
            viewBinding.zeroPageLayout.beGone()
        }
    }

    fun reload() {
        onLoadData()
    }

    override fun onReady() {}

    /**
     * This only clears the adapter's selection and does not reload any data.
     */
    fun refreshItems() {
        projectItemAdapter.clearSelection()
    }

    companion object {
        fun newInstance(): ProjectItemsFragment {
            return ProjectItemsFragment()
        }
    }
}
