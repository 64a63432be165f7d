package story

import com.ixrovel.story.data.ImageItems

/**
 * Adds dismissal and image selection to the view-ready callback.
 */
interface StoryItemListener: ViewCallback
{
    fun onDismiss()
    fun onImageSelected(size: ImageItems)
}
