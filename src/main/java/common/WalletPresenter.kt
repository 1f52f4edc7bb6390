package common

import androidx.databinding.ObservableArrayList
import com.alralin.commons.Response
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.nonui.AlraLin
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery
import com.app.dream11.core.service.graphql.api.type.DepositListingType
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowStateResult
import com.app.dream11.payment.PaymentConstants
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * The wallets page (NEWWALLETOPTIONS): the wallets that the server lists for the amount (DepositListingOptionQuery,
 * page WALLETS), each with its state from the payments SDK (linked, balance). A tapped linked wallet pays the
 * amount (WalletOps.autoOrder, DEBIT) with the request that the server signed for it; a payment that went through
 * ends the add-cash flow with success. View events: 2 when a load ends (the page stops refreshing).
 */
class WalletPresenter(private val graphQlService: GraphQlService) : BasePresenter<WalletsPageVM>() {
    private val wallets = ObservableArrayList<WalletItem>()
    private var footer: String? = null

    private val amount: Double get() = flowState?.getDouble(PaymentExtras.AMOUNT, 0.0) ?: 0.0

    private val handler = object : GenericListAdapter.Handler<WalletItem> {
        override fun title(item: WalletItem): String = item.option.displayName

        override fun detail(item: WalletItem): String? = item.status.get()

        override fun onItemClicked(item: WalletItem) = pay(item)
    }

    override fun initializeVM(): WalletsPageVM = WalletsPageVM()

    /** The image under the wallets: the page's icon as the server gives it. */
    fun getFooter(): String? = footer

    fun getWallets(): List<WalletItem> = wallets

    /** The handler of the wallets' rows. */
    operator fun invoke(): GenericListAdapter.Handler<WalletItem>? = handler

    fun loadWallets() {
        compositeDisposable.add(
            graphQlService.query(DepositListingOptionQuery(Input.fromNullable(DepositListingType.WALLETS),
                PaymentConstants.DEPOSIT_LISTING_API_VERSION, Input.fromNullable(amount))).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doFinally { postViewEvent(LOADED) }
                .subscribe({ data ->
                    wallets.clear()
                    wallets.addAll(data.depositListingPage?.listings.orEmpty()
                        .mapNotNull { it.fragments.depositOption }.map { WalletItem(it) })
                    wallets.forEach { fetchState(it) }
                }, { error -> postError(error) })
        )
    }

    private fun walletOf(item: WalletItem): Wallet? =
        Wallet.values().firstOrNull { it.name.equals(item.option.displayName.replace(" ", ""), true) }

    private fun fetchState(item: WalletItem) {
        val meta = item.option.aggregator.meta ?: return
        val wallet = walletOf(item) ?: return
        AlraLin.getWallet().fetchWalletDetails(meta.base64Request, meta.checksum, wallet) { response ->
            if (response is Response.Complete) {
                item.isLinked = response.data.isLinked
                item.status.set(if (response.data.isLinked) {
                    response.data.balance?.let { String.format(Locale.US, "Balance %.2f", it) } ?: "Linked"
                } else {
                    "Not linked"
                })
                val index = wallets.indexOf(item)
                if (index >= 0) wallets[index] = item
            }
        }
    }

    /** The wallet that the flow names (by its option id) goes to the top of the list. */
    fun selectWallet(optionId: Int) {
        val item = wallets.firstOrNull { it.option.id == optionId } ?: return
        wallets.remove(item)
        wallets.add(0, item)
    }

    fun setMessage(message: String?) = pageVM.message.set(message.orEmpty())

    private fun pay(item: WalletItem) {
        val meta = item.option.aggregator.meta
        val wallet = walletOf(item)
        if (meta == null || wallet == null || !item.isLinked) {
            postError(ErrorModel(item.option.statusText ?: "Link ${item.option.displayName} to pay with it"))
            return
        }
        showHideProgressBar(true)
        AlraLin.getWallet().autoOrder(meta.base64Request, meta.checksum, wallet, WalletOrderType.DEBIT) { response ->
            when (response) {
                is Response.Complete -> {
                    showHideProgressBar(false)
                    if (response.data.isSuccess) postFlowStateResult(FlowStateResult(true))
                    else postError(ErrorModel("Payment ${response.data.statusName ?: "not completed"}"))
                }
                is Response.Error -> {
                    showHideProgressBar(false)
                    postError(response.throwable)
                }
                else -> {}
            }
        }
    }

    companion object {
        const val LOADED = 2
    }
}
