/*
 * Shows one keyword category as a title with one toggleable chip per subcategory, and keeps the
 * selected names in a view model shared with the host activity. Chips take their colours from that
 * shared state when they are built, and each click moves the name into or out of it. The add
 * button passes the last selected name to the host, which must implement
 * SubcategorySelectionListener. resetChip greys out chips by name, and only while the view exists.
 */
package com.ixrovel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.KeywordChipBaseBinding
import app.res.ChipResources
import app.res.SubcategoryConfirmListener
import app.res.SubcategorySelectionListener
import app.res.SubcategoryViewModel
import com.google.android.material.chip.Chip

class CategoryFragmentKeyword : Fragment(), SubcategoryConfirmListener {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no view after
     * teardown; NNbinding throws outside that window.
     */
    private var binding: KeywordChipBaseBinding? = null
    /**
     * Scoped to the activity, so every fragment of the same host reads and writes one selection
     * set.
     */
    private val viewModel: SubcategoryViewModel by activityViewModels()
    /**
     * Filled only from the "category" argument that newInstance stores, so the fragment must be
     * created through newInstance.
     */
    private lateinit var category: KeywordModelData
    private var selectedSubcategory: String? = null
    private lateinit var onAddClickListener: SubcategorySelectionListener

    companion object {
        /**
         * Stores the category under the key "category", which onViewCreated reads back; the
         * framework keeps arguments when it re-creates the fragment.
         */
        fun newInstance(category: KeywordModelData): CategoryFragmentKeyword {
            return CategoryFragmentKeyword().apply {
                arguments = Bundle().apply {
                    putParcelable("category", category)
                }
            }
        }
    }

    private val NNbinding get() = binding!!

    // Invoked when a chip within this fragment is clicked
    private fun onChipClicked(subcategory: SubcategoryModel, chip: Chip, view: View) {
        // Records the last clicked name; it is cleared again if this click deselects it.
        selectedSubcategory = subcategory.subcategoryName
        // If "Pasta" is already in the view model, the click greys the chip, removes "Pasta" and
        // leaves nothing selected; otherwise the chip takes the selected colours and "Pasta" is
        // added.
        if (viewModel.containsSubcategory(selectedSubcategory.orEmpty())) {
            chip.setChipBackgroundColorResource(ChipResources.chip_grey)
            chip.setTextColor(ContextCompat.getColor(requireContext(), ChipResources.chip_grey_text))
            viewModel.removeSubcategory(selectedSubcategory.orEmpty())
            selectedSubcategory = null
        } else {
            chip.setTextColor(ContextCompat.getColor(requireContext(), ChipResources.chip_text_selected))
            chip.setChipBackgroundColorResource(ChipResources.selected_chipcolor)
            viewModel.addSubcategory(selectedSubcategory.orEmpty())
        }
    }

    // Triggered when the add button is clicked
    private fun onAddClicked(view: View) {
        // Sends the last clicked name if that click selected it, otherwise an empty name.
        onAddClickListener.onSubcategorySelected(selectedSubcategory.orEmpty())
    }

    // Resets the appearance of the chip showing the removed subcategory
    fun resetChip(removedSubcategory: String) {
        val parentGroup = NNbinding.chipGroup
        // Restyles every chip whose text equals the removed name, so duplicates are all reset; the
        // view model is left unchanged here.
        for (index in 0 until parentGroup.childCount) {
            // The cast fails if the group holds any child that is not a Chip.
            val node = parentGroup.getChildAt(index) as Chip
            if (node.text == removedSubcategory) {
                node.setChipBackgroundColorResource(ChipResources.chip_grey)
                node.setTextColor(ContextCompat.getColor(requireContext(), ChipResources.chip_grey_text))
            }
        }
    }

    // Ensures the parent context implements the required listener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without SubcategorySelectionListener fails here at attach time, not at the first
        // add click.
        onAddClickListener = context as? SubcategorySelectionListener
            ?: throw ClassCastException("$context must implement OnAddClickListener")
    }

    // Inflates the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KeywordChipBaseBinding.inflate(inflater, container, false)
        return NNbinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("SuspiciousIndentation")
    // Sets up chips, their listeners, and initializes the category name
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve category passed during fragment instantiation
        arguments?.getParcelable<KeywordModelData>("category")?.let { category = it }

        val nameLabel: TextView = binding!!.categoryName
        // If no category argument was supplied, category is still uninitialised and this read
        // throws.
        nameLabel.text = category.categoryName
        val chipContainer = NNbinding.chipGroup
        val addButton = NNbinding.addKey


        try {
            // Dynamically populate the chip group with subcategories
            category.subcategories?.forEach { subcategory ->
                val TextInputLayoutChip = Chip(requireContext()).apply {
                    text = subcategory.subcategoryName
                    setChipBackgroundColorResource(ChipResources.chip_grey)

                    // Colours come from the shared view model rather than local state, so chips
                    // rebuilt after the view is re-created keep their selection.
                    if (viewModel.containsSubcategory(subcategory.subcategoryName)) {
                        setTextColor(ContextCompat.getColor(requireContext(), ChipResources.chip_text_selected))
                        setChipBackgroundColorResource(ChipResources.selected_chipcolor)
                    } else {
                        setTextColor(ContextCompat.getColor(requireContext(), ChipResources.chip_grey_text))
                        setChipBackgroundColorResource(ChipResources.chip_grey)
                    }

                    setOnClickListener { onChipClicked(subcategory, this, it) }

                }

                chipContainer.addView(TextInputLayoutChip)
            }
        } catch (er: Exception) {
        }

        addButton.setOnClickListener { onAddClicked(it) }
    }

    /**
     * Confirmation only logs; the chips and the view model stay as they are.
     */
    override fun onSubcategoryConfirmed(subcategoryName: String) {
        Log.d("updateitem", "updateitem coming")
    }
}
