package shared

import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** One title row (the layout's view titleText shows it); none while the title is empty. */
class TitleAdapter(private val layoutId: Int, private val title: String?) : BaseAdapter() {
    init {
        setFactory { parent, _ -> CachedViewHolder(parent.context, layoutId, parent) }
    }

    override fun getCount(): Int = if (title.isNullOrEmpty()) 0 else 1

    override fun getViewType(position: Int): Int = 0

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        (holder.findView(R.id.titleText) as? android.widget.TextView)?.text = title
    }
}
