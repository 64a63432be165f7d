/*
 * Shows one shop category's packs in a two-column grid, choosing the source from the "dataType"
 * and "catId" arguments. The type can be sticker, bg or neons. A pack id selects that group's flow
 * from the shared ShopViewModel; with no id, the Success values of the matching state flow are
 * used. Tapping a pack opens ShopActivity through launcher. On an OK result, launcher either hands
 * the data back to the host and finishes it, or opens SelectImageActivity to edit and then
 * finishes the host.
 */
package com.ixrovel.shop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.shop.adapter.CategoryItemAdapter
import com.ixrovel.shop.viewmodel.ShopViewModel
import app.category.CategoryEntry
import app.resources2.FragmentFactory
import app.resources2.Result2
import app.binding2.CategoryShopFragmentBinding
import kotlinx.coroutines.launch

class CategoryShopFragment : CategoryShopFragmentBase() {

    companion object : FragmentFactory<CategoryShopFragment>(CategoryShopFragment::class.java)

    private val viewModel: ShopViewModel by activityViewModels()
    /**
     * Inflated only on first access, so every call to onCreateView returns the same root view for
     * this fragment instance.
     */
    private val binding by lazy { CategoryShopFragmentBinding.inflate(layoutInflater) }
    /**
     * Registered as a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d("hello_adapter2", "here 1 ${(activity as? ShopActivity)?.withoutEditScreen?.not()} ${(activity as? ShopActivity)?.selectedItem?.not()}")
            // If the host is not a ShopActivity, both comparisons are null == false, which is
            // false, so control falls through to the edit screen.
            if ((activity as? ShopActivity)?.withoutEditScreen == false && (activity as? ShopActivity)?.selectedItem == false) {
                activity?.setResult(Activity.RESULT_OK, result.data)
                activity?.finish()
                return@registerForActivityResult
            }
            // If building or starting the intent throws, runCatching swallows the exception and
            // finish is skipped, so the host stays open.
            runCatching {
               Intent(activity, SelectImageActivity::class.java).apply {
                    putExtra("PICK_IMAGE_TO_EDIT", "PICK_IMAGE_TO_EDIT")
                    // For example, data_type "sticker" and category_id "12" give
                    // "Edit#sticker##12"; a missing extra is written as "null".
                    putExtra("Notification", "Edit#${result.data?.getStringExtra("data_type")}##${result.data?.getStringExtra("category_id")}")
                    putExtra("multi_select", true)
                    putExtra("category", result.data?.getStringExtra("data_type"))
                    activity?.startActivity(this@apply)
                }
                activity?.finish()
            }
        }
    }
    /**
     * Missing arguments become empty strings. An empty dataType matches no branch in intiView, so
     * nothing loads; an empty catId selects the shared state flows.
     */
    private val dataType by lazy { arguments?.getString("dataType").orEmpty() }
    private val catId by lazy { arguments?.getString("catId").orEmpty() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        intiView()
        return binding.root
    }

    /**
     * The branches are tested in order, so a dataType containing both "sticker" and "bg" takes the
     * sticker branch. Each collect suspends for the life of the view's lifecycleScope.
     */
    private fun intiView() = viewLifecycleOwner.lifecycleScope.launch {
        if (dataType.contains("sticker")) {
            if (catId.isNotEmpty()) {
                viewModel.getGroupSticker(catId).collect { loadAdapter(it) }
            } else {
                viewModel.stickerState.collect {
                    if (it is Result2.Success) loadAdapter(it.value)
                }
            }
        } else if (dataType.contains("bg")) {
            if (catId.isNotEmpty()) {
                viewModel.getGroupBg(catId).collect { loadAdapter(it) }
            } else {
                viewModel.bgState.collect {
                    if (it is Result2.Success) loadAdapter(it.value)
                }
            }
        } else if (dataType.contains("neons")) {
            if (catId.isNotEmpty()) {
                viewModel.getGroupNeons(catId).collect { loadAdapter(it) }
            } else {
                viewModel.neonsState.collect {
                    if (it is Result2.Success) loadAdapter(it.value)
                }
            }
        }
    }

    /** The category's packs in a grid; a tap opens the pack page, whose result comes back to launcher. */
    private fun loadAdapter(list: List<CategoryEntry>) {
        // Each emission replaces both the layout manager and the adapter rather than updating the
        // existing list.
        binding.categoryRecycler.layoutManager = GridLayoutManager(context, 2)
        val adapter = CategoryItemAdapter(requireContext()) { category ->
            launcher.launch(ShopActivity.createIntent(activity, "data_type" to category.datatype, "category" to category.categoryId))
        }
        adapter.submitList(list)
        binding.categoryRecycler.adapter = adapter
    }
}
