/*
 * Shows keyword strings as rows, each with a remove button that passes its keyword back through
 * the constructor's callback. The owner decides what removal means and then submits the new list.
 */
package app.res

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import features.LayoutResources

class KeywordAdapter(private val onRemoveClickListener: (String) -> Unit) : RecyclerView.Adapter<KeywordAdapter.KeywordViewHolder>() {

    private var keywords: List<String> = emptyList()

    fun submitList(newList: List<String>) {
        keywords = newList
        // Replaces the whole list and redraws every row, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResources.keyselectadapter, parent, false)
        return KeywordViewHolder(view)
    }

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        holder.bind(keywords[position])
    }

    override fun getItemCount(): Int = keywords.size

    inner class KeywordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SuspiciousIndentation")
        fun bind(keyword: String) {
            itemView.findViewById<TextView>(R.id.textViewSubcategory).text = keyword
            // The listener is reset on every bind, so a recycled row reports the keyword it
            // currently shows, not an earlier one.
            itemView.findViewById<ImageView>(R.id.removekeyword).setOnClickListener {
            onRemoveClickListener(keyword)
            }
        }
    }
}
