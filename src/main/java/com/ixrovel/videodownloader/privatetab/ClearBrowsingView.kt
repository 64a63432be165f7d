/*
 * Shows a dialog where the user chooses whether to clear cookies and history, and stores each
 * choice in shared preferences under its own key. Both checkboxes start from the stored values,
 * which default to checked, and each toggle is written back at once. The clear action passes both
 * current states to callbacks and then closes the dialog, while cancel only closes it.
 */
package com.ixrovel.videodownloader.privatetab

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.R
import com.ixrovel.videodownloader.databinding.ClearDataViewBinding

class ClearBrowsingView(context: Context, val callbacks: (Boolean?, Boolean?) -> Unit, val style: Int = R.style.Theme_AppCompat_Light_Dialog) : Dialog(context,style) {

    var binding: ClearDataViewBinding? = null
    val cookiesKey = "cookies"
    private  val historyKey="history"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ClearDataViewBinding.inflate(LayoutInflater.from(context))
        val view = binding?.root
        if (view != null) {
            setContentView(view)
        }
        binding?.cancelAction?.setOnClickListener {
            dismiss()
        }
        // The starting states are set before the change listeners are attached, so setting them
        // here writes nothing back to preferences.
        binding?.cookies?.isChecked =
                AppThemePrefrences.GetBooleanSharedPreference(context, cookiesKey, true)
        binding?.history?.isChecked =
                AppThemePrefrences.GetBooleanSharedPreference(context, historyKey, true)
        binding?.cookies?.setOnCheckedChangeListener { buttonView, isChecked ->
            isChecked?.let { AppThemePrefrences.SetBooleanSharedPreference(context, cookiesKey, it) }
        }
        binding?.history?.setOnCheckedChangeListener { buttonView, isChecked ->
            isChecked?.let { AppThemePrefrences.SetBooleanSharedPreference(context, historyKey, it) }
        }
        binding?.clearData?.setOnClickListener {
            // An argument is null only when the binding or that view is missing; the dialog does
            // no clearing itself and leaves that to the caller.
            callbacks(binding?.cookies?.isChecked, binding?.history?.isChecked)
            dismiss()
        }
    }
}
