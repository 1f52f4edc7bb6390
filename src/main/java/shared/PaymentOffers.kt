package shared

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.payments.GetPaymentOffersQuery
import com.app.dream11.model.FlowState
import com.app.dream11.payment.PaymentConstants
import com.app.dream11.payment.deposit.paymentoffers.PaymentOffer
import com.app.dream11.payment.paymentoffers.enteramountbottomsheet.EnterAmountBottomSheet
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.BindingListAdapter
import common.PaymentExtras
import common.UiSchedulers
import common.ViewEvent
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * The payment offers page (PaymentOffersFragment): lists the offers that the backend gives for the flow's amount
 * (GetPaymentOffersQuery; without an amount, all of them). A tap on an offer shows or hides its details.
 */
class PaymentOffersPresenter(private val graphQlService: GraphQlService) : BasePresenter<PaymentOffersPageVM>() {

    override fun initializeVM(): PaymentOffersPageVM =
        PaymentOffersPageVM(flowState?.getExtra(PaymentExtras.AMOUNT) as? Double)

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        loadOffers()
    }

    fun loadOffers() {
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.query(GetPaymentOffersQuery(Input.optional(vm.amount), PaymentConstants.DEPOSIT_LISTING_API_VERSION))
                .toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { vm.isLoading.set(true) }
                .doFinally { vm.isLoading.set(false) }
                .subscribe({ data ->
                    vm.offers.clear()
                    data.paymentOffers?.listings.orEmpty().mapTo(vm.offers) { PaymentOfferItem(it) }
                    vm.isEmpty.set(vm.offers.isEmpty())
                }, { error -> postError(error) })
        )
    }

    /** The page is left by back; nothing of it is kept. */
    fun handleBackPressed() {
        compositeDisposable.clear()
    }
}

/** The offers page's model (binding variable 295): the amount, its offers, whether they load, and the taps on them. */
class PaymentOffersPageVM(val amount: Double?) {
    val offers = ObservableArrayList<PaymentOfferItem>()
    val isLoading = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(false)
    private val itemHandler = ItemHandler()

    fun getOffers(): List<PaymentOfferItem> = offers

    fun getItemHandler(): ItemHandler = itemHandler

    /** What a tap on an offer row does. */
    class ItemHandler {
        fun onOfferClicked(item: PaymentOfferItem) = item.expanded.set(!item.expanded.get())
    }
}

/** One offer row: the offer as the tree's model holds it, the least amount it applies to, whether its details show. */
class PaymentOfferItem(listing: GetPaymentOffersQuery.Listing) : BindingListAdapter.RowLayout {
    val offer = PaymentOffer(listing.title, listing.iconUrl.orEmpty(), listing.shortText, listing.description, listing.tnc)
    val minAmount: Double? = listing.minAmount
    val expanded = ObservableBoolean(false)

    val minAmountText: String?
        get() = minAmount?.let { String.format(Locale.US, "On adding \u20b9%.0f or more", it) }

    override fun rowLayout(): Int = R.layout.item_payment_offer
}

/**
 * The amount sheet (EnterAmountBottomSheet): takes the amount to see the offers for, refusing one under the offer's
 * least amount (the flow's PaymentExtras.MIN_AMOUNT); an amount it takes goes to the listener and closes the sheet.
 */
class EnterAmountBottomSheetPresenter : BasePresenter<EnterAmountPageVM>() {
    private var amountListener: EnterAmountBottomSheet.AmountListener? = null

    fun setAmountListener(listener: EnterAmountBottomSheet.AmountListener?) {
        amountListener = listener
    }

    override fun initializeVM(): EnterAmountPageVM = EnterAmountPageVM(
        flowState?.getDouble(PaymentExtras.MIN_AMOUNT, 0.0) ?: 0.0, this)

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        (flowState?.getExtra(PaymentExtras.AMOUNT) as? Double)?.let { pageVM.amount.set(String.format(Locale.US, "%.0f", it)) }
    }

    fun onProceed() {
        val vm = pageVM
        val amount = vm.amount.get()?.trim()?.toDoubleOrNull()
        if (amount == null || amount < vm.minAmount) {
            vm.error.set(String.format(Locale.US, "Enter an amount of \u20b9%.0f or more", vm.minAmount))
            return
        }
        vm.error.set(null)
        amountListener?.onAmountEntered(amount)
        postViewEvent(ViewEvent(DISMISS))
    }

    companion object {
        /** The sheet's view event that closes it. */
        const val DISMISS = 1001
    }
}

/** The amount sheet's model (binding variable 263): the amount typed, the least amount, the refusal shown. */
class EnterAmountPageVM(val minAmount: Double, private val presenter: EnterAmountBottomSheetPresenter) {
    val amount = ObservableField<String>("")
    val error = ObservableField<String>()

    fun onProceedClicked() = presenter.onProceed()
}
