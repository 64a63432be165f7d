package app.videolist

import android.Manifest
import androidx.fragment.app.Fragment
import com.ixrovel.datalibrary.model.VideoFileInfo

/** Below Android 11 there is no media-store trash request: asks for storage write access under [requestCode]. */
fun requestTrashPermission(fragment: Fragment, requestCode: Int, paths: List<String>?, positions: List<Int>?,
                           single: Boolean, uris: List<android.net.Uri>?, video: VideoFileInfo?) {
    fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
}
