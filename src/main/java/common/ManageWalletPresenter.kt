package common

import com.alralin.commons.Response
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery
import com.app.dream11.core.service.graphql.api.type.DepositListingType
import com.app.dream11.model.viewmodel.ManageWalletVM
import com.app.dream11.payment.PaymentConstants
import io.reactivex.schedulers.Schedulers

/**
 * The manage-wallet page (MANAGE_WALLET) of one linked wallet, the deposit option that the server lists under its id:
 * Unlink asks to confirm, and a confirmed unlink goes to the payments SDK with the request the server signed for the
 * wallet. The outcome is a view event: 1 with the message when unlinked, 0 with the reason when not.
 */
class ManageWalletPresenter(private val graphQlService: GraphQlService) :
    BasePresenter<ManageWalletVM>(), ManageWalletVM.Handler {
    private var walletOption: DepositOption? = null

    override fun initializeVM(): ManageWalletVM = ManageWalletVM(this)

    /** The wallet option to manage, by its id. */
    fun initWith(optionId: Int) {
        compositeDisposable.add(
            graphQlService.query(DepositListingOptionQuery(Input.fromNullable(DepositListingType.WALLETS),
                PaymentConstants.DEPOSIT_LISTING_API_VERSION)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    val option = data.depositListingPage?.listings.orEmpty()
                        .mapNotNull { it.fragments.depositOption }.firstOrNull { it.id == optionId }
                    walletOption = option
                    if (option != null) {
                        pageVM.walletType = option.displayName
                        pageVM.title = option.displayName
                    }
                }, { error -> postError(error) })
        )
    }

    override fun onUnlinkClicked() {
        pageVM.showAlertDialog = true
    }

    fun onCancel() {
        pageVM.showAlertDialog = false
    }

    fun onConfirm() {
        pageVM.showAlertDialog = false
        val option = walletOption
        val meta = option?.aggregator?.meta
        val wallet = option?.let { o -> Wallet.values().firstOrNull { it.name.equals(o.displayName.replace(" ", ""), true) } }
        if (meta == null || wallet == null) {
            postViewEvent(DataViewEvent(0, "This wallet can't be unlinked"))
            return
        }
        showHideProgressBar(true)
        AlraLin.getWallet().unlink(meta.base64Request, meta.checksum, wallet) { response ->
            when (response) {
                is Response.Complete -> {
                    showHideProgressBar(false)
                    postViewEvent(DataViewEvent(1, "${option.displayName} unlinked"))
                }
                is Response.Error -> {
                    showHideProgressBar(false)
                    postViewEvent(DataViewEvent(0, response.throwable.message ?: "Unlink failed"))
                }
                else -> {}
            }
        }
    }

    /** The page has shown that the wallet is unlinked. */
    fun onRequestSucceeded() {
        walletOption = null
    }
}
