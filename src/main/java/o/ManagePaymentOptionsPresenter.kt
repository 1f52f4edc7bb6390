/*
 * Keeps three pieces of state: the server's wallet list, the linked flags by option id that the
 * payments SDK fills in later, and the option being linked. loadOptions fetches the list off the
 * main thread, renders it at once, then asks the SDK for each wallet's state; each answer
 * re-renders through show. A tap either stores the option in linking and asks the view to start
 * the link flow, or unlinks through the SDK. The view reads the request through the two getters,
 * then reports through onResultSuccess or onResultError, which both clear linking.
 */
package o

import com.alralin.commons.Response
import com.alralin.commons.wallets.Wallet
import com.alralin.nonui.AlraLin
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery
import com.app.dream11.core.service.graphql.api.type.DepositListingType
import com.app.dream11.model.viewmodel.ManagePaymentOptionsVM
import com.app.dream11.payment.PaymentConstants
import common.BasePresenter
import common.UiSchedulers
import common.ViewEvent
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * The manage-payment-options page (MANAGE_PAYMENT_OPTIONS): the wallets that the server lists (DepositListingOptionQuery,
 * page WALLETS), each with its state from the payments SDK. A tapped wallet that is not linked opens the SDK's link
 * screen (view event 45, the request that the server signed for it); a linked one is unlinked (WalletOps.unlink).
 * View events: 1 with a success message (the list reloads), 0 with an error.
 */
class ManagePaymentOptionsPresenter(private val graphQlService: GraphQlService) :
    BasePresenter<ManagePaymentOptionsVM>(), ManagePaymentOptionsVM.Handler {
    /**
     * Holds only the listings that carry a DepositOption fragment; each load replaces it whole.
     */
    private var wallets: List<DepositOption> = emptyList()
    /**
     * An id missing here renders as not linked; entries are never removed, so they outlive
     * reloads.
     */
    private val states = HashMap<Int, Boolean>()
    private var linking: DepositOption? = null

    override fun initializeVM(): ManagePaymentOptionsVM = ManagePaymentOptionsVM(emptyList(), this)

    fun loadOptions() {
        compositeDisposable.add(
            graphQlService.query(DepositListingOptionQuery(Input.fromNullable(DepositListingType.WALLETS),
                PaymentConstants.DEPOSIT_LISTING_API_VERSION)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    wallets = data.depositListingPage?.listings.orEmpty().mapNotNull { it.fragments.depositOption }
                    // Every option first shows as not linked, until its SDK state arrives.
                    show()
                    wallets.forEach { fetchState(it) }
                }, { error -> postViewEvent(ViewEvent(0, error.message.orEmpty())) })
        )
    }

    /**
     * Matches by display name with spaces removed, ignoring case, so a name like "Foo Pay" would
     * match an entry FOOPAY; no match yields null.
     */
    private fun walletOf(option: DepositOption): Wallet? =
        Wallet.values().firstOrNull { it.name.equals(option.displayName.replace(" ", ""), true) }

    private fun fetchState(option: DepositOption) {
        // An option without meta or a matching wallet never gets a state and stays shown as not
        // linked.
        val meta = option.aggregator.meta ?: return
        val wallet = walletOf(option) ?: return
        AlraLin.getWallet().fetchWalletDetails(meta.base64Request, meta.checksum, wallet) { response ->
            if (response is Response.Complete) {
                // Only a Complete response records a state; other responses leave the row as it
                // was.
                states[option.id] = response.data.isLinked
                show()
            }
        }
    }

    /**
     * The label is "Linked" when linked, else the server's statusText, else "Link".
     */
    private fun show() = postPageVM(ManagePaymentOptionsVM(wallets.map { option ->
        val linked = states[option.id] == true
        ManagePaymentOptionsVM.PaymentOptionVM(option.id, option.displayName,
            if (linked) "Linked" else option.statusText ?: "Link", linked)
    }, this))

    override fun onOptionClicked(option: ManagePaymentOptionsVM.PaymentOptionVM) {
        // A row that is no longer in the current list is ignored.
        val wallet = wallets.firstOrNull { it.id == option.id } ?: return
        val meta = wallet.aggregator.meta ?: return
        if (!option.isLinked) {
            // This must be set before the event, because the view reads the request through
            // getLinkRequest and getLinkExtras.
            linking = wallet
            postViewEvent(ViewEvent(45))
            return
        }
        val type = walletOf(wallet) ?: return
        // Answers other than Complete or Error post nothing.
        AlraLin.getWallet().unlink(meta.base64Request, meta.checksum, type) { response ->
            when (response) {
                is Response.Complete -> postViewEvent(ViewEvent(1, "${wallet.displayName} unlinked"))
                is Response.Error -> postViewEvent(ViewEvent(0, response.throwable.message.orEmpty()))
                else -> {}
            }
        }
    }

    /** The request of the wallet being linked, and its checksum. */
    fun getLinkRequest(): String = linking?.aggregator?.meta?.base64Request.orEmpty()

    /**
     * Empty when nothing is being linked.
     */
    fun getLinkExtras(): String = linking?.aggregator?.meta?.checksum.orEmpty()

    fun onResultSuccess(message: String) {
        // The name is read before linking is cleared. A message "250" gives "<name> linked,
        // balance 250", and an empty one gives "<name> linked".
        val name = linking?.displayName.orEmpty()
        linking = null
        postViewEvent(ViewEvent(1, if (message.isEmpty()) "$name linked" else
            String.format(Locale.US, "%s linked, balance %s", name, message)))
    }

    fun onResultError(message: String) {
        linking = null
        // An empty message falls back to the fixed text.
        postViewEvent(ViewEvent(0, message.ifEmpty { "The wallet could not be linked" }))
    }
}
