package common

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery
import com.app.dream11.core.service.graphql.api.type.DepositOptionType
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.payment.EventMeta
import com.app.dream11.payment.PaymentConstants
import com.app.dream11.payment.amountSelection.PaymentTxnData
import com.app.dream11.payment.deposit.netbanking.NetBankingPageFlowState
import com.app.dream11.payment.deposit.walletspage.WalletPageFlowState
import com.alralin.commons.PaymentResult
import com.alralin.commons.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.schedulers.Schedulers

/**
 * The payment options page (PAYMENTOPTIONS): lists the options that the server gives for the amount
 * (DepositListingOptionQuery), and hands a chosen one on: a UPI or card option to the payments SDK with the request
 * that the server signed for it (event PAY_UPI / PAY_CARD, the option as data), net banking and wallets to their
 * pages. An option refuses an amount below its minimum, with the server's alert. The SDK's result comes back here:
 * a successful payment ends the add-cash flow (event PAYMENT_DONE), any other outcome shows why.
 */
class DepositListingPresenter(private val graphQlService: GraphQlService) :
    BasePresenter<DepositListingPageVM>(), DepositListingPageVM.Handler {

    private val amount: Double get() = flowState?.getDouble(PaymentExtras.AMOUNT, 0.0) ?: 0.0

    private val txnData: PaymentTxnData? get() = flowState?.getExtra(PaymentExtras.TXN_DATA) as? PaymentTxnData

    override fun initializeVM(): DepositListingPageVM = DepositListingPageVM(amount, this)

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        loadOptions()
    }

    fun loadOptions() {
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.query(DepositListingOptionQuery(
                version = PaymentConstants.DEPOSIT_LISTING_API_VERSION, amount = Input.fromNullable(vm.amount)))
                .toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { vm.isLoading.set(true) }
                .doFinally { vm.isLoading.set(false) }
                .subscribe({ data -> vm.options.set(items(data)) }, { error -> postError(error) })
        )
    }

    private fun items(data: DepositListingOptionQuery.Data): List<DepositOptionItem> =
        data.depositListingPage?.listings.orEmpty().flatMap { listing ->
            val section = listing.asDepositSection
            if (section != null) {
                section.listings.orEmpty().mapNotNull { item ->
                    item.fragments.depositOption?.let { DepositOptionItem(it, section.displayName) }
                }
            } else {
                listOfNotNull(listing.fragments.depositOption?.let { DepositOptionItem(it, null) })
            }
        }

    override fun onOptionSelected(item: DepositOptionItem) {
        val option = item.option
        val minimum = option.minDepositAmount
        if (minimum != null && pageVM.amount < minimum) {
            postError(ErrorModel(option.minAmountAlertText ?: "Add at least $minimum"))
            return
        }
        val meta = EventMeta(option.displayName, null)
        when (option.optionType) {
            DepositOptionType.UPI -> postViewEvent(DataViewEvent(PAY_UPI, option))
            DepositOptionType.CARD -> postViewEvent(DataViewEvent(PAY_CARD, option))
            DepositOptionType.NETBANKING -> postFlowState(NetBankingPageFlowState(pageVM.amount, txnData, meta))
            DepositOptionType.WALLET -> postFlowState(WalletPageFlowState(pageVM.amount, txnData, meta))
            else -> postError(ErrorModel(option.statusText ?: "This payment option is not available"))
        }
    }

    /** The result that a screen of the payments SDK handed back (its "result" extra), or null when it gave none. */
    fun onPaymentResult(resultJson: String?) {
        val result: Result<PaymentResult>? = resultJson?.let {
            Gson().fromJson(it, object : TypeToken<Result<PaymentResult>>() {}.type)
        }
        val payment = result?.data
        when {
            payment != null && payment.isSuccess -> postViewEvent(DataViewEvent(PAYMENT_DONE))
            payment != null -> postError(ErrorModel("Payment ${payment.statusName ?: "not completed"}"))
            else -> postError(ErrorModel(result?.error?.description ?: "Payment not completed"))
        }
    }

    companion object {
        const val PAY_UPI = 1
        const val PAY_CARD = 2
        const val PAYMENT_DONE = 3
    }
}
