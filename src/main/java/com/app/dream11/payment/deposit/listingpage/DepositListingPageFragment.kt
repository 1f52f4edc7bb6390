/*
 * Binds the deposit listing presenter's page model to the layout and fills a RecyclerView with its
 * options. A tap on a row hands the option to the model's onOptionClicked. The presenter's data
 * events then become actions: PAY_UPI and PAY_CARD take the option's aggregator meta, a base64
 * request and a checksum, and start the SDK's UPI payment or card screen under REQUEST_PAYMENT.
 * PAYMENT_DONE tells a host activity that is a PaymentCompletionListener that the payment
 * succeeded. Results under REQUEST_PAYMENT go back to the presenter as the intent's "result"
 * string.
 */
package com.app.dream11.payment.deposit.listingpage

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alralin.nonui.AlraLin
import com.alralin.ui.card.CardActivity
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.dream11.BaseFragmentMVP
import common.BasePresenter
import common.DataViewEvent
import common.DepositListingPageVM
import common.DepositListingPresenter
import common.DepositOptionItem
import common.PaymentCompletionListener
import common.PresenterFactory

/**
 * The add-cash screen's payment options for the amount (PAYMENTOPTIONS). A UPI or card option opens the payments
 * SDK's screen with the request the server signed for it; the SDK's result comes back to this page
 * (onActivityResult, through the host), and a payment that went through ends the add-cash flow at the host.
 */
class DepositListingPageFragment : BaseFragmentMVP<DepositListingPageVM>() {
    /**
     * Fetched from the factory on first access rather than at construction.
     */
    private val listingPresenter: DepositListingPresenter by lazy { PresenterFactory.getInstance().getDepositListingPresenter() }
    /**
     * One adapter per fragment; page-model updates only swap the model it reads.
     */
    private val adapter = OptionsAdapter()

    override fun getPresenter(): BasePresenter<DepositListingPageVM> = listingPresenter

    override fun getFragmentLayout(): Int = R.layout.fragment_deposit_listing

    override fun onPageVMUpdate(pageVM: DepositListingPageVM) {
        rootBinding.setVariable(PAGE_VM, pageVM)
        setTitle(getString(R.string.add_cash_title))
        val list = rootBinding.root.findViewById<RecyclerView>(R.id.depositOptionList)
        // onPageVMUpdate can run many times; the layout manager and adapter are attached only on
        // the first, and later updates just replace the adapter's model.
        if (list.adapter == null) {
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
        }
        adapter.pageVM = pageVM
    }

    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        if (event !is DataViewEvent) return
        // Without a host activity the event is dropped, since the SDK screens need an activity to
        // start from.
        val activity = baseActivity ?: return
        when (event.type) {
            // meta gives null unless the data is a DepositOption with aggregator meta, and then
            // nothing opens.
            DepositListingPresenter.PAY_UPI -> meta(event.data)?.let {
                AlraLin.getUpi().pay(activity, REQUEST_PAYMENT, it.base64Request, it.checksum)
            }
            DepositListingPresenter.PAY_CARD -> meta(event.data)?.let {
                activity.startActivityForResult(
                    CardActivity.createSaveCardIntent(activity, it.base64Request, it.checksum), REQUEST_PAYMENT)
            }
            // A host that does not implement the listener ignores the completion.
            DepositListingPresenter.PAYMENT_DONE -> (activity as? PaymentCompletionListener)?.onPaymentCompleted(true)
        }
    }

    private fun meta(option: Any?): DepositOption.Meta? = (option as? DepositOption)?.aggregator?.meta

    /**
     * Any result under REQUEST_PAYMENT goes to the presenter whatever its resultCode; a missing
     * intent or extra passes null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PAYMENT) {
            listingPresenter.onPaymentResult(data?.getStringExtra("result"))
        }
    }

    /** The options, one row each: the option's name and what the server says of it; a tap chooses it. */
    private class OptionsAdapter : RecyclerView.Adapter<OptionsAdapter.Row>() {
        /**
         * Setting the model redraws every row, since the options may have changed with it.
         */
        var pageVM: DepositListingPageVM? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        /**
         * Read from the model on each call, so an unset model or absent options give zero rows.
         */
        private val items: List<DepositOptionItem> get() = pageVM?.options?.get().orEmpty()

        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.optionName)
            val detail: TextView = view.findViewById(R.id.optionDetail)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.item_deposit_option, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            holder.detail.text = item.detail.orEmpty()
            // Rows are recycled, so visibility is set both ways; a null or empty detail is hidden
            // rather than left as a blank line.
            holder.detail.visibility = if (item.detail.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The listener captures the item bound here, not the position, so it reports the row
            // as it was last bound.
            holder.itemView.setOnClickListener { pageVM?.onOptionClicked(item) }
        }
    }

    companion object {
        /** The binding variable of the page model. */
        const val PAGE_VM = 67
        /**
         * The UPI and card screens share this code, so onActivityResult treats both results alike.
         */
        const val REQUEST_PAYMENT = 7101
    }
}
