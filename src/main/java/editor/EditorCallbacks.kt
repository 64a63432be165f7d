package editor

/** Callbacks the editor's panels give their host. */
object EditorCallbacks {
    /** Told which emoji was picked in the sticker panel's emoji tab. */
    interface EmojiClickListener {
        fun onEmojiSelected(emojiUnicode: String)
    }
}
