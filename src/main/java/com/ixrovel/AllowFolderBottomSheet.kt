package com.ixrovel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.ixrovel.photosgallery.databinding.AllowFolderBottomSheetBinding
import com.ixrovel.themelibrary.androidr.StorageHelper
import com.ixrovel.themelibrary.createBottomSheet

/**
 * On Android 11+ asks the user to pick the folder to work in: the hider folder (the tree comes
 * back to the activity under request 10867, whose handlers store it as HIDER_URI) or, when
 * forHider is false, the statuses folder.
 */
class AllowFolderBottomSheet {
    companion object {
        @JvmStatic
        fun show(activity: Activity, forHider: Boolean) {
            val sheet = createBottomSheet(activity)
            val binding = AllowFolderBottomSheetBinding.inflate(activity.layoutInflater)
            sheet.setContentView(binding.root)
            binding.mGoToPermission.setOnClickListener {
                sheet.dismiss()
                if (forHider) {
                    try {
                        activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 10867)
                    } catch (ignored: ActivityNotFoundException) {
                    }
                } else {
                    StorageHelper.openDirectoryWhatsapp(activity)
                }
            }
            sheet.show()
        }
    }
}
