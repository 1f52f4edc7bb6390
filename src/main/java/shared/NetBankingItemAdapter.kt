/*
 * Shows a section's banks as rows, each row showing the bank's display name, and reports a tapped
 * row's bank to the presenter's item listener. setItems replaces the whole list and redraws it.
 */
package shared

import android.widget.TextView
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** A section's banks, a row each (the bank's name); a tap goes to the listener. */
class NetBankingItemAdapter : BaseAdapter() {
    private var items: List<DepositOption> = emptyList()
    private var listener: NetBankingPresenter.ItemListener? = null

    init {
        setFactory { parent, _ -> CachedViewHolder(parent.context, R.layout.item_net_banking_bank, parent) }
    }

    fun setItemListener(listener: NetBankingPresenter.ItemListener?) {
        this.listener = listener
    }

    fun setItems(items: List<DepositOption>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * Only one view type, so every row comes from the one factory layout.
     */
    override fun getViewType(position: Int): Int = 0

    override fun bindItem(holder: CachedViewHolder, position: Int) {
        val bank = items[position]
        (holder.findView(R.id.bankName) as TextView).text = bank.displayName
        // Rows are reused, so the click handler is set again on each bind for the bank now at that
        // position. It reads the listener when tapped, so the listener can be set later.
        holder.rootView.setOnClickListener { listener?.onItemClicked(bank) }
    }
}
