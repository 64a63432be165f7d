package common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Scrolls so that the item at position sits in the middle of the list (along its orientation). */
fun RecyclerView.scrollToPositionCentered(position: Int) {
    val manager = layoutManager as? LinearLayoutManager ?: return scrollToPosition(position)
    val item = manager.findViewByPosition(position)
    val offset = if (manager.orientation == RecyclerView.HORIZONTAL) (width - (item?.width ?: 0)) / 2
    else (height - (item?.height ?: 0)) / 2
    manager.scrollToPositionWithOffset(position, offset)
}
