package adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The blur strip of the background panel: the source bitmap once per blur radius. Item 0 is no
 * blur; a tap on another item asks the listener to blur the source by that item's radius.
 */
class BlurBackgroundAdapter(
    private val context: Context?,
    private val listener: Listener?,
    private var bitmap: Bitmap?
) : RecyclerView.Adapter<BlurBackgroundAdapter.ViewHolder>() {

    interface Listener {
        fun onBlurImage(radius: Int, bitmap: Bitmap?)
        fun onBlurReset(position: Int)
    }

    val radiusList = listOf(0f, 5f, 10f, 15f, 25f)

    /** The selected item, -1 when none. */
    var defaultPosition = -1
        private set

    /** -1 blurs the editor's own image, -2 an image the user picked. */
    var categoryIndex = -1
        private set

    /** The radius of the selected item, 0 when none or no blur is selected. */
    val selectedRadius: Int
        get() = if (defaultPosition > 0) radiusList[defaultPosition].toInt() else 0

    fun setCategoryIndex(index: Int) {
        categoryIndex = index
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        defaultPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val size = (56 * parent.resources.displayMetrics.density).toInt()
        val image = ImageView(context ?: parent.context)
        image.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(size / 12, 0, size / 12, 0) }
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ViewHolder(image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        image.setImageBitmap(bitmap)
        image.alpha = if (position == defaultPosition) 1f else 0.6f
        image.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            if (index == 0) listener?.onBlurReset(0) else listener?.onBlurImage(radiusList[index].toInt(), bitmap)
            setSelectedPosition(index)
        }
    }

    override fun getItemCount(): Int = radiusList.size

    class ViewHolder(view: ImageView) : RecyclerView.ViewHolder(view)
}
