/*
 * Shows each payment option as an item_deposit_option row with its title and status text, and
 * forwards a tap to the handler given with the list. setOptions replaces the list and handler
 * together and redraws every row.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.model.viewmodel.ManagePaymentOptionsVM
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** The payment options, a row each (the option's name and state); a tap goes to the page's handler. */
class PaymentOptionsAdapter : RecyclerView.Adapter<PaymentOptionsAdapter.Row>() {
    private var options: List<ManagePaymentOptionsVM.PaymentOptionVM> = emptyList()
    /**
     * The handler is null only until setOptions, while the list is still empty, so no row exists
     * without a handler.
     */
    private var handler: ManagePaymentOptionsVM.Handler? = null

    fun setOptions(options: List<ManagePaymentOptionsVM.PaymentOptionVM>, handler: ManagePaymentOptionsVM.Handler) {
        this.options = options
        this.handler = handler
        notifyDataSetChanged()
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.optionName)
        val detail: TextView = view.findViewById(R.id.optionDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_deposit_option, parent, false))

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        val option = options[position]
        holder.title.text = option.title
        holder.detail.text = option.status
        // The listener is set again on each bind with that position's option, so a recycled row
        // reports the option it now shows.
        holder.itemView.setOnClickListener { handler?.onOptionClicked(option) }
    }
}
