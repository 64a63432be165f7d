package com.ixrovel.themelibrary.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ixrovel.themelibrary.R

/** Views of notification_bottom_sheet: the note and the go-to-settings button. */
class NotificationBottomSheetBinding private constructor(private val rootView: View) : ViewBinding {
    val note: TextView = ViewCompat.requireViewById(rootView, R.id.note)
    val mGoToPermission: TextView = ViewCompat.requireViewById(rootView, R.id.m_go_to_permission)
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            NotificationBottomSheetBinding(inflater.inflate(R.layout.notification_bottom_sheet, null, false))
    }
}
