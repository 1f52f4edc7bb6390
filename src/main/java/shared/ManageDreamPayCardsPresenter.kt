/*
 * Loads the deposit options and picks the card option whose aggregator carries signed request
 * metadata, then hands that request to the payments SDK to list or delete saved cards. The default
 * card is kept only as a token in shared preferences, so show splits the saved list locally into
 * the default row and the rest. Each user action ends as a view event that the page reacts to.
 */
package shared

import com.alralin.commons.Response
import com.alralin.commons.cards.SavedCardModel
import com.alralin.nonui.AlraLin
import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.fragment.DepositOption
import com.app.dream11.core.service.graphql.api.payments.DepositListingOptionQuery
import com.app.dream11.core.service.graphql.api.type.DepositOptionType
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.payment.PaymentConstants
import common.BasePresenter
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * The manage-cards page (MANAGEDREAMPAYCARDS): the cards that the payments SDK keeps for the user
 * (CardOps.getSavedCards, with the request that the server signed for the card option), the default card (the one
 * the app keeps as the user's choice) on top. A tapped card offers to delete it (CardOps.delete) or make it the
 * default. View events: 1 a card's options, 2 confirm a delete, 3 confirm a new default, 4 success (the cards
 * reload), 5 an error.
 */
class ManageDreamPayCardsPresenter(private val graphQlService: GraphQlService) :
    BasePresenter<ManageDreamPayCardsViewModel>() {
    /**
     * The saved cards other than the default, observable so the bound list follows each show.
     */
    private val cards = androidx.databinding.ObservableArrayList<CardItem>()
    /**
     * Holds at most one item, because show adds only the first card whose token matches the stored
     * default.
     */
    private val defaultCard = androidx.databinding.ObservableArrayList<Any>()
    /**
     * Set by fetchCards; loadSavedCards posts an error and deleteCard returns without calling the
     * SDK while it is null.
     */
    private var cardOption: DepositOption? = null
    private var challenge: Pair<String?, String?>? = null

    private val prefs get() = DreamApplication.instance.sharedPref

    override fun initializeVM(): ManageDreamPayCardsViewModel = ManageDreamPayCardsViewModel()

    fun bankCardHeader(): String = "Saved cards"

    fun bankCards(): List<CardItem> = cards

    fun header(): String = "Default card"

    /** The default card's row: the default card, or the words that say there is none. */
    fun selectedCard(): Any = defaultRow

    /**
     * The row shows this object's text, which reads defaultCard on each call, so it follows every
     * show without being replaced: with no default it says No default card, otherwise it gives the
     * default CardItem's text.
     */
    private val defaultRow = object {
        override fun toString(): String = defaultCard.firstOrNull()?.toString() ?: "No default card"
    }

    /**
     * Each listing gives its own option plus those of any section nested in it, all in one flat
     * list; the first CARD option that has meta wins, e.g. a section holding UPI then CARD with
     * meta yields that CARD.
     */
    fun fetchCards() {
        pageVM.isLoading.set(true)
        compositeDisposable.add(
            graphQlService.query(DepositListingOptionQuery(version = PaymentConstants.DEPOSIT_LISTING_API_VERSION))
                .toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    cardOption = data.depositListingPage?.listings.orEmpty().flatMap { listing ->
                        listOfNotNull(listing.fragments.depositOption) +
                            listing.asDepositSection?.listings.orEmpty().mapNotNull { it.fragments.depositOption }
                    }.firstOrNull { it.optionType == DepositOptionType.CARD && it.aggregator.meta != null }
                    // Runs even when no card option matched, so the missing case is reported by
                    // loadSavedCards.
                    loadSavedCards()
                }, { error ->
                    pageVM.isLoading.set(false)
                    postViewEvent(ManageDreamPayCardsViewEvent(5, error.message))
                })
        )
    }

    private fun loadSavedCards() {
        val meta = cardOption?.aggregator?.meta
        if (meta == null) {
            pageVM.isLoading.set(false)
            postViewEvent(ManageDreamPayCardsViewEvent(5, "Cards are not available"))
            return
        }
        // The SDK answers through the callback; states other than Complete and Error are ignored,
        // so the spinner stays on until one of those arrives.
        AlraLin.getCard().getSavedCards(meta.base64Request, meta.checksum) { response ->
            when (response) {
                is Response.Complete -> {
                    pageVM.isLoading.set(false)
                    show(response.data)
                }
                is Response.Error -> {
                    pageVM.isLoading.set(false)
                    postViewEvent(ManageDreamPayCardsViewEvent(5, response.throwable.message))
                }
                else -> {}
            }
        }
    }

    private fun show(saved: List<SavedCardModel>) {
        // Matches each card's token against the stored default, e.g. saved tokens A and B with B
        // stored puts A in cards and B in defaultCard.
        val defaultToken = prefs.getString(KEY_DEFAULT_CARD)
        val items = saved.map { card -> CardItem(card, card.cardToken == defaultToken) { postViewEvent(ManageDreamPayCardsViewEvent(1, it)) } }
        cards.clear()
        cards.addAll(items.filter { !it.isDefault() })
        defaultCard.clear()
        items.firstOrNull { it.isDefault() }?.let { defaultCard.add(it) }
    }

    /**
     * Delete is offered for every card, set as default only for a card that is not already the
     * default, so the default's menu has one entry.
     */
    fun getCardPopUpMenuItems(cardItem: CardItem): List<PopUpMenuItem> = listOfNotNull(
        PopUpMenuItem("Delete") { postViewEvent(ManageDreamPayCardsViewEvent(2, cardItem)) },
        if (cardItem.isDefault()) null else PopUpMenuItem("Set as default") { postViewEvent(ManageDreamPayCardsViewEvent(3, cardItem)) },
    )

    fun deleteCard(cardItem: CardItem) {
        val meta = cardOption?.aggregator?.meta ?: return
        AlraLin.getCard().delete(meta.base64Request, meta.checksum, cardItem.card.cardToken) { response ->
            when (response) {
                is Response.Complete -> {
                    // Overwrites the stored token when the deleted card was the default, so a
                    // later show does not look for the deleted card's token.
                    if (cardItem.isDefault()) prefs.putString(KEY_DEFAULT_CARD, "")
                    postViewEvent(ManageDreamPayCardsViewEvent(4, "${cardItem.label()} ${cardItem.number()} deleted"))
                }
                is Response.Error -> postViewEvent(ManageDreamPayCardsViewEvent(5, response.throwable.message))
                else -> {}
            }
        }
    }

    fun setDefaultCard(cardItem: CardItem) {
        // Only the preference changes; the SDK is not called, and the split between default and
        // other cards changes only when show runs again.
        prefs.putString(KEY_DEFAULT_CARD, cardItem.card.cardToken)
        postViewEvent(ManageDreamPayCardsViewEvent(4, "${cardItem.label()} ${cardItem.number()} is your default card"))
    }

    /** A card to authenticate again through Google Pay's web page: its client data and challenge. */
    fun clientMemberFivePlusData(): String? = challenge?.first

    fun challengeData(): String? = challenge?.second

    /**
     * The link result goes out as event type 5, the same type that carries errors.
     */
    fun linkCard(result: String) = postViewEvent(ManageDreamPayCardsViewEvent(5, result))

    fun linkCardError() = postViewEvent(ManageDreamPayCardsViewEvent(5, "The card could not be linked"))

    /**
     * The preference key of the default card's token, read by show and written by deleteCard and
     * setDefaultCard.
     */
    companion object {
        const val KEY_DEFAULT_CARD = "default_card_token"
    }
}
