/*
 * Holds the passes converted to PassOption and the index of the selected one. countItems,
 * itemViewType and bindItem all shift positions by headerRows, so a row's position and its pass
 * index differ by one whenever the header shows. setPasses resets the selection and redraws; a tap
 * on an unselected row moves the selection, redraws every row and then tells the listener. A view
 * type of -1 turns off the header, or, for passes, the whole list.
 */
package common

import android.widget.CompoundButton
import android.widget.TextView
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter
import com.alneren.payment.GetPaymentPassesQuery
import com.garmeza.fantasy.cricket.football.kabaddi.R
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The passes on sale: a header row (when its layout is given), then a row for each pass with its name and price; one
 * pass is selected (the first, once loaded), and a tap selects another and tells the listener.
 */
class PaymentPassesAdapter(private val passesViewType: Int, private val passesHeaderViewType: Int) : BaseAdapter() {
    interface Listener {
        fun onPassSelected(paymentPassId: String, passKind: PassKind, label: String)
    }

    private var listener: Listener? = null
    private var passes: List<PassOption> = emptyList()
    /**
     * -1 means no pass is selected; getSelectedPass then returns null through getOrNull.
     */
    private var selected = -1

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPasses(passes: List<GetPaymentPassesQuery.Pass>) {
        this.passes = passes.map { PassMapper.toPassOption(it) }
        selected = if (this.passes.isEmpty()) -1 else 0
        notifyDataSetChanged()
    }

    fun getSelectedPass(): PassOption? = passes.getOrNull(selected)

    /**
     * The header shows only when there is at least one pass. For example, 3 passes with a header
     * give 4 rows.
     */
    private val headerRows: Int get() = if (passesHeaderViewType == -1 || passes.isEmpty()) 0 else 1

    override fun countItems(): Int = if (passesViewType == -1) 0 else headerRows + passes.size

    override fun itemViewType(position: Int): Int = if (position < headerRows) passesHeaderViewType else passesViewType

    override fun bindItem(holder: ItemHolder, position: Int) {
        if (position < headerRows) return
        // With the header shown, position 1 maps to index 0.
        val index = position - headerRows
        val pass = passes[index]
        holder.view.findViewById<TextView>(R.id.pass_name).text = pass.name
        holder.view.findViewById<TextView>(R.id.pass_price).text = price(pass)
        holder.view.findViewById<CompoundButton>(R.id.pass_selected).isChecked = index == selected
        // Each bind replaces the row's click listener with one holding this index. Tapping the row
        // that is already selected does nothing and does not call the listener.
        holder.view.setOnClickListener {
            if (index != selected) {
                selected = index
                notifyDataSetChanged()
                listener?.onPassSelected(pass.id, pass.kind, pass.label)
            }
        }
    }

    private fun price(pass: PassOption): String = NumberFormat.getCurrencyInstance(Locale("en", "IN")).run {
        currency = Currency.getInstance(pass.currency)
        // A whole price such as 199.0 shows no decimals, while 199.5 keeps its fraction. An
        // unknown currency code makes Currency.getInstance throw.
        maximumFractionDigits = if (pass.price % 1.0 == 0.0) 0 else 2
        format(pass.price)
    }
}
