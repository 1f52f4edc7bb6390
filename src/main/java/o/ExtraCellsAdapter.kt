package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list's adapter with cells added after its rows (ExtraCell). */
@Suppress("UNCHECKED_CAST")
class ExtraCellsAdapter(private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val extras = ArrayList<ExtraCell>()

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
        })
    }

    /** Adds a cell after the rows. */
    fun addExtraCell(extra: ExtraCell) {
        extras.add(extra)
        notifyItemInserted(itemCount - 1)
    }

    // The rows' adapter learns its list, as it would if shown on its own (a data-bound row needs it).
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = adapter.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = adapter.onDetachedFromRecyclerView(recyclerView)

    override fun getItemCount(): Int = adapter.itemCount + extras.size

    override fun getItemViewType(position: Int): Int =
        if (position < adapter.itemCount) adapter.getItemViewType(position) else -1 - (position - adapter.itemCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The rows' own types are layout ids (positive); an added cell's type is -1 - its index.
        if (viewType >= 0) return adapter.onCreateViewHolder(parent, viewType)
        val view = LayoutInflater.from(parent.context).inflate(extras[-1 - viewType].layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < adapter.itemCount) {
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
        } else {
            textView(holder.itemView)?.text = extras[position - adapter.itemCount].text
        }
    }

    private fun textView(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it)) }
        else -> null
    }
}
