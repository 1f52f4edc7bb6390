package shared

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery
import com.app.dream11.core.service.graphql.api.type.DepositListingType
import androidx.databinding.ObservableArrayList
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.payment.PaymentConstants
import common.BasePresenter
import common.DataViewEvent
import common.PaymentExtras
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * The net banking page (NETBANKINGPAGE): the banks that the server lists for net banking for the amount, by section
 * (DepositListingOptionQuery, page NETBANKING). A tapped bank goes to the payments SDK's net banking page with the
 * request that the server signed for it (event 4: base64, checksum, bankCode); a payment that went through ends
 * the add-cash flow with success. Event 1 takes the list to its top, 3 shows an error.
 */
class NetBankingPresenter(private val graphQlService: GraphQlService) : BasePresenter<NetBankingPageVM>() {
    private val sections = ObservableArrayList<NetBankingSection>()

    /** The title row under the banks. */
    var headerTitle: String = ""
        private set

    val itemListener = object : ItemListener {
        override fun onItemClicked(bank: DepositOption) = onBankSelected(bank)
    }

    private val amount: Double get() = flowState?.getDouble(PaymentExtras.AMOUNT, 0.0) ?: 0.0

    override fun initializeVM(): NetBankingPageVM = NetBankingPageVM()

    fun getSections(): List<NetBankingSection> = sections

    fun loadPaymentOptions() {
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.query(DepositListingOptionQuery(Input.fromNullable(DepositListingType.NETBANKING),
                PaymentConstants.DEPOSIT_LISTING_API_VERSION, Input.fromNullable(amount))).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { vm.isLoading.set(true) }
                .doFinally { vm.isLoading.set(false) }
                .subscribe({ data ->
                    val page = data.depositListingPage
                    headerTitle = page?.pageAlertText.orEmpty()
                    sections.clear()
                    sections.addAll(page?.listings.orEmpty().mapNotNull { listing ->
                        listing.asDepositSection?.let { section ->
                            NetBankingSection(section.displayName,
                                section.listings.orEmpty().mapNotNull { it.fragments.depositOption })
                        }
                    })
                }, { error -> postError(error) })
        )
    }

    private fun onBankSelected(bank: DepositOption) {
        val meta = bank.aggregator.meta
        if (meta == null || bank.bankCode.isNullOrEmpty()) {
            postViewEvent(DataViewEvent(SHOW_ERROR, bank.statusText ?: "This bank is not available"))
            return
        }
        postViewEvent(DataViewEvent(PAY, hashMapOf("base64" to meta.base64Request, "checksum" to meta.checksum,
            "bankCode" to bank.bankCode)))
    }

    /** The page shows again: the list goes to its top. */
    fun refresh() = postViewEvent(DataViewEvent(SCROLL_TOP))

    /** The page's settings: the banks, when none are loaded yet. */
    fun getInitSettings() {
        if (sections.isEmpty() && !pageVM.isLoading.get()) loadPaymentOptions()
    }

    /** The page is shown for another amount. */
    fun handleState(state: FlowState) {
        flowState = state
        loadPaymentOptions()
    }

    /** A bank payment went through: the add-cash flow ends with success. */
    fun onPaymentResultSuccess() = postFlowStateResult(FlowStateResult(true))

    interface ItemListener {
        fun onItemClicked(bank: DepositOption)
    }

    companion object {
        const val SCROLL_TOP = 1
        const val SHOW_ERROR = 3
        const val PAY = 4
    }
}
