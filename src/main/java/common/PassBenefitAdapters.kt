package common

import android.widget.TextView
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** A pass's benefits: its header row, and under it, while the section is open, a row for each benefit. */
class ExpandableSectionAdapter : BaseAdapter() {
    private lateinit var headerAdapter: BenefitHeaderAdapter
    private lateinit var childAdapter: BenefitChildAdapter
    internal var group: ExpandableSectionGroup? = null

    var isExpanded = false
        private set

    fun setHeaderAdapter(headerAdapter: BenefitHeaderAdapter) {
        this.headerAdapter = headerAdapter
        headerAdapter.section = this
    }

    fun setChildAdapter(childAdapter: BenefitChildAdapter) {
        this.childAdapter = childAdapter
    }

    /** Opens a closed section (closing the group's others) or closes an open one. */
    internal fun toggle() {
        if (!isExpanded) group?.collapseAllBut(this)
        setExpanded(!isExpanded)
    }

    internal fun setExpanded(expanded: Boolean) {
        if (isExpanded != expanded) {
            isExpanded = expanded
            notifyDataSetChanged()
        }
    }

    override fun countItems(): Int = headerAdapter.countItems() + if (isExpanded) childAdapter.countItems() else 0

    override fun itemViewType(position: Int): Int =
        if (position == 0) headerAdapter.itemViewType(0) else childAdapter.itemViewType(position - 1)

    override fun bindItem(holder: ItemHolder, position: Int) =
        if (position == 0) headerAdapter.bindItem(holder, 0) else childAdapter.bindItem(holder, position - 1)
}

/** The passes' benefit sections, of which one at a time is open. */
class ExpandableSectionGroup {
    private val sections = ArrayList<ExpandableSectionAdapter>()

    fun addSection(section: ExpandableSectionAdapter) {
        sections.add(section)
        section.group = this
    }

    internal fun collapseAllBut(open: ExpandableSectionAdapter) = sections.filter { it !== open }.forEach { it.setExpanded(false) }
}

/** The header row of a pass's benefits (its title); a tap opens or closes the section and goes to the listener. */
class BenefitHeaderAdapter(private val layout: Int) : BaseAdapter() {
    interface Listener {
        fun onHeaderClick(index: Int)
    }

    private var listener: Listener? = null
    internal var section: ExpandableSectionAdapter? = null
    private var header = ""
    private var index = 0

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setData(header: String, index: Int) {
        this.header = header
        this.index = index
        notifyDataSetChanged()
    }

    override fun countItems(): Int = 1

    override fun itemViewType(position: Int): Int = layout

    override fun bindItem(holder: ItemHolder, position: Int) {
        val title = holder.view.findViewById<TextView>(R.id.benefit_title)
        title.text = header
        title.isSelected = section?.isExpanded == true
        holder.view.setOnClickListener {
            section?.toggle()
            listener?.onHeaderClick(index)
        }
    }
}

/** The rows of a pass's benefits, one a line. */
class BenefitChildAdapter(private val layout: Int) : BaseAdapter() {
    private var benefits: List<String> = emptyList()

    fun setData(benefits: List<String>, index: Int) {
        this.benefits = benefits
        notifyDataSetChanged()
    }

    override fun countItems(): Int = benefits.size

    override fun itemViewType(position: Int): Int = layout

    override fun bindItem(holder: ItemHolder, position: Int) {
        holder.view.findViewById<TextView>(R.id.benefit_text).text = benefits[position]
    }
}
