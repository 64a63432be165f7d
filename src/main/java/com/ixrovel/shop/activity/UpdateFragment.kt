/*
 * Shows a shop screen that lists upcoming, new-pack and trending items in one RecyclerView and
 * swaps it with an empty-state view, based on what the activity-scoped ShopViewModel emits. Each
 * flow is collected on the view lifecycle and its values are pushed into the adapter, and any
 * non-empty list makes the list visible. The adapter gets the activity-result launcher, so picks
 * come back through its callback. That callback either returns the pick to the calling activity or
 * opens the image editor.
 */
package com.ixrovel.shop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorrelin.imageeditor.background.SelectImageActivity
import com.ixrovel.shop.Instance
import com.ixrovel.shop.NewUpdateRootRecyclerview
import app.binding2.RecyclerWithPageBinding as UpdateFragmnetBinding
import com.ixrovel.shop.viewmodel.ShopViewModel
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.WrapContentLinearLayoutManager
import com.ixrovel.themelibrary.extensions.beGone
import com.ixrovel.themelibrary.extensions.beVisible
import com.ixrovel.themelibrary.isNotNull
import dagger.hilt.android.AndroidEntryPoint
import logging.AnalyticsLogger as LogHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UpdateFragment : Fragment() {

    /**
     * Scoped to the host activity, so other fragments in that activity share this instance and its
     * flows.
     */
    private val _viewModel by activityViewModels<ShopViewModel>()
    /**
     * Inflated on first access and kept for the fragment's lifetime, so a recreated view reuses
     * the same binding object.
     */
    private val _binding: UpdateFragmnetBinding by lazy {
        UpdateFragmnetBinding.inflate(layoutInflater)
    }

    private val newUpdateRootRecyclerview: NewUpdateRootRecyclerview by lazy {
        NewUpdateRootRecyclerview(selfStartForResult)
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed; the lazy adapter reads it only later.
     */
    private val selfStartForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This is null when the host is not a ShopActivity. Only an explicit false returns the
            // result, so null falls through to the editor branch.
            val withoutEditScreen = (activity as? ShopActivity)?.withoutEditScreen
            // Hand the picked item back to the caller, otherwise open the editor with it
            if (withoutEditScreen == false) {
                activity?.setResult(Activity.RESULT_OK, result.data)
                activity?.finish()
            }else{
                // Any exception from building or starting the intent is swallowed, and finish is
                // then skipped because it comes after startActivity.
                runCatching {
                    Intent(activity, SelectImageActivity::class.java).apply {
                        putExtra("PICK_IMAGE_TO_EDIT", "PICK_IMAGE_TO_EDIT")
                        // With data_type "sticker" and category_id "7" this becomes
                        // "Edit#sticker##7". A missing extra is written as the text "null".
                        putExtra("Notification", "Edit#${result.data?.getStringExtra("data_type")}##${result.data?.getStringExtra("category_id")}")
                        putExtra("from_carousel",true)
                    }.also {
                        activity?.startActivity(it)
                        activity?.finish()
                    }
                }
            }
        }
    }

    private fun initView() {
        with(_binding) {
            mRootRv.apply {
                layoutManager = WrapContentLinearLayoutManager(context)
                adapter = newUpdateRootRecyclerview
            }
            zrpInNew.apply {
                // Retry refreshes remote config and then collects getAll to trigger a reload,
                // discarding the values it emits.
                mRetry.setOnClickListener {
                    RemotConfigUtils.setFirebaseRemoteConfig()
                    lifecycleScope.launch {
                        _viewModel.getAll().collect()
                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            _viewModel.getAllUpdateData().collect { updateData ->
                if (!updateData.isNotNull()) {
                    _binding.mRootRv.beGone()
                    _binding.mZrpNew.beVisible()

                } else {
                    _binding.mRootRv.beVisible()
                    _binding.mZrpNew.beGone()
                }
            }

            _viewModel.getUpcomingDataFlow().collect {
                if (it.isNotEmpty()) {
                    _binding.mRootRv.beVisible()
                    _binding.mZrpNew.beGone()
                }
                // The adapter receives every emission, including empty ones, whatever the
                // visibility outcome.
                newUpdateRootRecyclerview.upDateNewUpcomingList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            _viewModel.getNewPackDataFlow().collect {
                if (it.isNotEmpty()) {
                    _binding.mRootRv.beVisible()
                    _binding.mZrpNew.beGone()
                    LogHelper.log("getvisisbilityzrp", "get data on gfragment 3 zrp gone")

                }
                newUpdateRootRecyclerview.upDateNewPackList(it)
                LogHelper.log("getvisisbilityzrp", "get data on gfragment 18 zrp gone")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            _viewModel.getTrendingDataFlow().collect {
                if (it.isNotEmpty()) {
                    _binding.mRootRv.beVisible()
                    _binding.mZrpNew.beGone()
                    LogHelper.log("getvisisbilityzrp", "get data on gfragment 4 zrp gone")
                }
                LogHelper.log("getvisisbilityzrp", "get data on gfragment 155 zrp gone")

                newUpdateRootRecyclerview.upDateTrendingList(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on each view creation, so the collectors are launched again for every new view
        // and are tied to that view's lifecycle.
        initView()
        return _binding.root
    }

    companion object : Instance<UpdateFragment>(UpdateFragment::class.java)

}
