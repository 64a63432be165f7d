package story

import android.view.View
import com.ixrovel.story.data.ImageItems

/**
 * Adds dismissal and image selection to the view-ready callback.
 */
interface StoryItemListener: ViewCallback
{
    fun onDismiss()
    fun onImageSelected(size: ImageItems)
    /** An empty photo card was tapped: the host offers the gallery to fill it. */
    fun onEmptyCardClick(view: View)
}
