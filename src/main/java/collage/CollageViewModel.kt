package collage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.dorrelin.imageeditor.tools.ToolType

/** State the free-style collage screen binds: the open tool, the album list, and whether nothing is selected. */
class CollageViewModel : ViewModel() {
    val toolType = ObservableField(ToolType.NONE)
    val isVisibleAlbumList = ObservableBoolean(false)
    val isExpanded = ObservableBoolean(false)
}
