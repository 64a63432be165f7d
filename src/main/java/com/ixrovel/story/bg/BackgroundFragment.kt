/*
 * Shows a horizontal list of color backgrounds from a named palette stored in app preferences
 * under "listName". Setup happens in onCreate, which reads the stored name (defaulting to
 * "modern"), shows it as the subtitle and loads it into the adapter. A result with request code 55
 * and a non-empty "name" extra saves that name, then reloads the list and the subtitle.
 */
package com.ixrovel.story.bg

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.BackgroundCallbacks
import app.color.background.ColorAdapter
import com.ixrovel.themelibrary.BridgeBaseFragment
import app.databinding3.NewBgStoryBinding
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.linearLayout

class BackgroundFragment : BridgeBaseFragment() {
    private val binding by lazy { NewBgStoryBinding.inflate(layoutInflater) }
    var listener: BackgroundListener? = null

    /**
     * Created on first use, which happens in setupRecyclerView during onCreate, so listener must
     * be assigned before onCreate for the adapter to receive it.
     */
    private val colorBackgroundAdapter by lazy {
        ColorAdapter(context, listener)?.apply {
            forceAddIcon = true
        }
    }

    /**
     * Runs from onCreate, before onCreateView. The lazy binding is inflated here from the
     * fragment's layoutInflater, and onCreateView returns that same root view.
     */
    private fun setupRecyclerView(): RecyclerView {
        val binding = this@BackgroundFragment.binding
        listName = AppThemePrefrences.GetSharedPreference(context, "listName");
        if (TextUtils.isEmpty(listName)) {
            listName = "modern";
        }
        this@BackgroundFragment.binding.subtitleView.setText(listName);
        colorBackgroundAdapter?.loadColors(listName);
        return binding.bgRecyclerView.apply {
            linearLayout(0, false)
            adapter = colorBackgroundAdapter
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null or empty name leaves the stored preference, the list and the subtitle unchanged.
        if (requestCode == 55 && data != null) {
            val name = data.getStringExtra("name")
            if (!TextUtils.isEmpty(name)) {
                AppThemePrefrences.SetSharedPreference(activity, "listName", name);
                colorBackgroundAdapter?.loadColors(name);
                binding.subtitleView.setText(name);
            }
        }
    }

    //propertie for select type
    private var listName: String? = null;

    /**
     * on Create view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface BackgroundListener :
        BackgroundCallbacks, ColorAdapter.ColorSelectListener

    companion object
}
