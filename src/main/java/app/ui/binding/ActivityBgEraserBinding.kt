/*
 * Hand-written view binding for the background eraser screen. The constructor looks up each listed
 * view in the inflated layout once, and the companion inflate is the only way to build one. Every
 * lookup goes through requireViewById, so a layout lacking any of these ids throws while the
 * binding is being built instead of leaving a null field.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.example.backgroundremover.R
import com.github.gabrielbb.cutout.DrawView

/** Views of activity_bg_eraser: the draw view in its gesture frame, the tool row and the seek bars. */
class ActivityBgEraserBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * Initializers run in declaration order after rootView is set by the constructor, so find
     * always has a root to search.
     */
    val progressBar: View = find(R.id.progressBar)
    val drawView: DrawView = find(R.id.drawView)
    val mGestureView: GestureFrameLayout = find(R.id.mGestureView)
    val cvBack: View = find(R.id.cvBack)
    val lassoText: TextView = find(R.id.lassoText)
    val undo: View = find(R.id.undo)
    val redo: View = find(R.id.redo)
    val doneAiTools: View = find(R.id.doneAiTools)
    val seekbarGroup: View = find(R.id.seekbarGroup)
    val incText: TextView = find(R.id.incText)
    val lassoSeekbar: SeekBar = find(R.id.lassoSeekbar)
    val decText: TextView = find(R.id.decText)
    val seekbarGroupEraser: View = find(R.id.seekbarGroupEraser)
    val lassoSeekbarEraser: SeekBar = find(R.id.lassoSeekbarEraser)
    val decTextErase: TextView = find(R.id.decTextErase)
    val reduUndoGroup: View = find(R.id.reduUndoGroup)
    val seekBack: View = find(R.id.seekBack)
    val seekRight: View = find(R.id.seekRight)
    val bgScroll: View = find(R.id.bgScroll)
    val lyLasso: View = find(R.id.lyLasso)
    val lyErase: View = find(R.id.lyErase)
    val offsetLayout: View = find(R.id.offsetLayout)
    val lyRestore: View = find(R.id.lyRestore)
    val lySmart: View = find(R.id.lySmart)
    val lyAi: View = find(R.id.lyAi)

    /**
     * T is taken from each property's declared type, so one helper serves every view class.
     */
    private fun <T : View> find(id: Int): T = ViewCompat.requireViewById(rootView, id)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates with no parent and without attaching, so the root's layout_ attributes are not
         * applied until the caller adds the root to a container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityBgEraserBinding(inflater.inflate(R.layout.activity_bg_eraser, null, false))
    }
}
