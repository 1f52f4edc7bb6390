package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.contest.ContestPopupMenuDialog
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.androidhelpers.adapters.HeaderItem

/** A section of a contest listing, as the contest menu (ContestPopupMenuDialog) lists it. */
interface ContestSection {
    fun getName(): String?
}

/** What the contest menu's item and its sections hand their taps to. */
interface PopupActionHandler {
    fun onActionOne()

    fun onActionTwo()

    fun onActionThree()

    fun onActionFour()

    fun onSectionSelected(section: ContestSection)
}

/** A section row of the contest menu: its place, the section, the menu's section type, and what its tap does. */
class ContestSectionItem(
    val index: Int,
    private val section: ContestSection,
    val sectionType: Int,
    private val listener: OnSectionClick,
) {
    fun getSection(): ContestSection = section

    fun onClick() = listener.onSectionClick(this)

    fun interface OnSectionClick {
        fun onSectionClick(sectionItem: ContestSectionItem)
    }
}

/** Makes a list's header row: its layout (the variable id names what a bound header would show). */
object HeaderFactory {
    @JvmStatic
    fun createHeader(variableId: Int, @LayoutRes layout: Int): HeaderItem = HeaderItem(layout, null)
}

private fun inflate(parent: ViewGroup, @LayoutRes layout: Int): BaseAdapter.CachedViewHolder =
    BaseAdapter.CachedViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

private fun firstText(view: View): TextView? = when (view) {
    is TextView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
    else -> null
}

/** The contest menu's item row: its label (and count); a tap is its first action. */
class PopupMenuAdapter<T>(@LayoutRes private val layout: Int, private val item: ContestPopupMenuDialog.PopupMenuItem) : BaseAdapter() {
    override fun getCount(): Int = 1

    override fun getViewType(position: Int): Int = layout

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder = inflate(viewGroup, layout)

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        firstText(holder.itemView)?.text = if (item.hasCount()) "${item.label} (${item.count})" else item.label
        holder.itemView.setOnClickListener { item.onActionOne() }
    }
}

/** A header row and the rows of its items (a section row shows the section's name; a tap selects it). */
class SectionHeaderAdapter<H, T> : BaseAdapter() {
    private var header: HeaderItem? = null
    private var items: List<T> = emptyList()

    fun setHeader(header: HeaderItem) {
        this.header = header
        notifyDataSetChanged()
    }

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    private fun headerCount() = if (header == null) 0 else 1

    override fun getCount(): Int = headerCount() + items.size

    override fun getViewType(position: Int): Int = if (position < headerCount()) header!!.layout else ROW

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        inflate(viewGroup, if (viewType == ROW) android.R.layout.simple_list_item_1 else viewType)

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        if (position < headerCount()) return
        val item = items[position - headerCount()]
        firstText(holder.itemView)?.text = (item as? ContestSectionItem)?.getSection()?.getName() ?: item.toString()
        holder.itemView.setOnClickListener { (item as? ContestSectionItem)?.onClick() }
    }

    private companion object {
        const val ROW = -1
    }
}
