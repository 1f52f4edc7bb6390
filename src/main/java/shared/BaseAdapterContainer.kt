package shared

import com.garmeza.androidhelpers.adapters.BaseAdapter

/** A list's rows under the rows added to it (a section's header above its items). */
class BaseAdapterContainer(private val content: BaseAdapter) : BaseAdapter() {
    private val chain = AdapterChain(this)

    init {
        chain.setParts(listOf(content))
    }

    fun add(adapter: BaseAdapter) = chain.setParts(chain.parts.dropLast(1) + adapter + content)

    override fun getCount(): Int = chain.count

    override fun getViewType(position: Int): Int = chain.viewType(position)

    override fun bindItem(holder: CachedViewHolder, position: Int) = chain.bind(holder, position)
}

/**
 * The rows of several lists one after the other, for a list that shows them: each row is made and bound by its own
 * list; a row's view type is a number of the chain's own for its list and that list's type, so chains nest.
 */
class AdapterChain(private val owner: BaseAdapter) {
    var parts: List<BaseAdapter> = emptyList()
        private set
    private val types = ArrayList<Pair<BaseAdapter, Int>>()

    init {
        owner.setFactory { parent, viewType -> types[viewType].let { (part, type) -> part.newViewHolder(parent, type) } }
    }

    fun setParts(parts: List<BaseAdapter>) {
        this.parts = parts
        owner.notifyDataSetChanged()
    }

    val count: Int get() = parts.sumOf { it.count }

    private inline fun <T> locate(position: Int, block: (BaseAdapter, Int) -> T): T {
        var offset = position
        for (part in parts) {
            if (offset < part.count) return block(part, offset)
            offset -= part.count
        }
        throw IndexOutOfBoundsException("No row $position")
    }

    fun viewType(position: Int): Int = locate(position) { part, offset ->
        val key = part to part.getViewType(offset)
        types.indexOf(key).takeIf { it >= 0 } ?: types.size.also { types.add(key) }
    }

    fun bind(holder: BaseAdapter.CachedViewHolder, position: Int) = locate(position) { part, offset -> part.bind(holder, offset) }
}
