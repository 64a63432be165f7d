package zb

import android.graphics.Typeface
import android.widget.TextView

/** Sets a TextView's typeface from a font file in the app's assets; a missing font keeps the current one. */
object FontUtils {
    fun setFont(view: TextView?, assetPath: String) {
        view ?: return
        runCatching { view.typeface = Typeface.createFromAsset(view.context.assets, assetPath) }
    }
}
