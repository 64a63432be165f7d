package collage

import gallery.adapters.ImageSelectAdapter
import sticker.Sticker

/** What the free-style collage screen answers to. */
interface CollageCallbacks {
    /** The picked photos, overlay handles and sticker edits of a collage; a new pick in the photo grid rebuilds the collage. */
    interface CollageListener : ImageSelectAdapter.SelectionListener {
        fun collageImageListChanged(positions: ArrayList<String>?)
        fun onHideOverlays()
        fun onEditSticker(sticker: Sticker)
        fun onEmojiTapped()

        override fun onSelectionChanged(selected: ArrayList<String>?) = collageImageListChanged(selected)
    }
}
