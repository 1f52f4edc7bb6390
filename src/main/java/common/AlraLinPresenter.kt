package common

import android.content.Intent
import com.alralin.commons.Response
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery
import com.app.dream11.core.service.graphql.api.type.DepositListingType
import com.app.dream11.model.FlowState
import com.app.dream11.payment.PaymentConstants
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * The app wallet page (PAYMENT_DREAM_PAY_NEW): the app's own wallet in the payments SDK (Wallet.ALRALIN), with the
 * request that the server signed for it (its option in the wallets listing for the amount). It shows the wallet's
 * balance and link state (WalletOps.fetchWalletDetails); Add pays the amount from the linked wallet on its checkout
 * (event 47: the SDK's wallet screen), or asks to link the wallet first (event 40 for the wallet to link). A wallet
 * screen's result comes back here: a linked wallet or a done payment reloads the page, an error shows (event 3).
 */
class AlraLinPresenter(private val graphQlService: GraphQlService) :
    BasePresenter<AlraLinViewModel>(), AlraLinViewModel.Handler {
    private var requestData = ""
    private var requestSignature = ""
    private var walletToken = ""

    private val amountValue: Double get() = flowState?.getDouble(PaymentExtras.AMOUNT, 0.0) ?: 0.0

    override fun initializeVM(): AlraLinViewModel = AlraLinViewModel(this).also {
        it.amount.set(String.format(Locale.US, "%.2f", amountValue))
    }

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        reload()
    }

    /** Loads the wallet: the server's signed request for it, then its state from the SDK. */
    fun isLogoutPending() = reload()

    fun reload() {
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.query(DepositListingOptionQuery(Input.fromNullable(DepositListingType.WALLETS),
                PaymentConstants.DEPOSIT_LISTING_API_VERSION, Input.fromNullable(amountValue))).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { vm.isLoading.set(true) }
                .subscribe({ data ->
                    val meta = data.depositListingPage?.listings.orEmpty().mapNotNull { it.fragments.depositOption }
                        .firstOrNull { it.displayName.equals(Wallet.ALRALIN.name, true) }?.aggregator?.meta
                    if (meta == null) {
                        vm.isLoading.set(false)
                        postViewEvent(ViewEvent(3, "The wallet is not available"))
                    } else {
                        requestData = meta.base64Request
                        requestSignature = meta.checksum
                        fetchWallet()
                    }
                }, { error ->
                    vm.isLoading.set(false)
                    postError(error)
                })
        )
    }

    private fun fetchWallet() {
        AlraLin.getWallet().fetchWalletDetails(requestData, requestSignature, Wallet.ALRALIN) { response ->
            when (response) {
                is Response.Complete -> {
                    pageVM.isLoading.set(false)
                    pageVM.isLinked.set(response.data.isLinked)
                    pageVM.balance.set(response.data.balance?.let { String.format(Locale.US, "%.2f", it) } ?: "")
                    pageVM.message.set(response.data.displayMessage ?: "")
                }
                is Response.Error -> {
                    pageVM.isLoading.set(false)
                    postViewEvent(ViewEvent(3, response.throwable.message ?: "The wallet could not be loaded"))
                }
                else -> {}
            }
        }
    }

    override fun onAddClicked() {
        if (pageVM.isLinked.get()) {
            postViewEvent(ViewEvent(47))
        } else {
            postViewEvent(ViewEvent(40))
        }
    }

    override fun onBackClicked() = postViewEvent(ViewEvent(1))

    /** The wallet this page pays with. */
    fun getSelectedOption(): String = Wallet.ALRALIN.name

    fun getRequestData(): String = requestData

    fun getRequestSignature(): String = requestSignature

    fun getWalletToken(): String = walletToken

    fun getAmount(): String = String.format(Locale.US, "%.2f", amountValue)

    /** The offer tags that go with a payment from the wallet: none. */
    fun getLinkOptions(): List<String>? = null

    /** The wallet screen's answer (its "result" extra). */
    fun parseWalletResult(data: Intent?): String = data?.getStringExtra("result").orEmpty()

    fun onWalletResult(checksumResponse: String) {
        walletToken = checksumResponse
        reload()
    }

    fun onWalletError(message: String) {
        postViewEvent(ViewEvent(3, message.ifEmpty { "The wallet could not be linked" }))
    }
}
