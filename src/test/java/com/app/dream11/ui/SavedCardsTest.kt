/*
 * Saves and deletes cards through the AlraLin payments SDK against a local PaymentGateway. setUp
 * registers a merchant, points PaymentsGraphQL at the gateway, initialises the SDK and gets a
 * signed request pair that each card call takes as its first two arguments. The first test shows
 * the consent sheet inside CardPage, whose callback saves a card, then checks the token against
 * the gateway's single saved card. The second test saves a card directly, shows it in
 * SavedCardsView and deletes it through DeleteCardDialog. SDK answers arrive asynchronously, so
 * they are awaited by polling with the main looper drained.
 */
package com.app.dream11.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alralin.commons.Response
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardModel
import com.alralin.network.PaymentsGraphQL
import com.alralin.nonui.AlraLin
import com.alralin.ui.TokenisationBottomSheet
import com.alralin.ui.bottomsheets.TokenisationArguments
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.payment.deposit.savedcards.SavedCardsView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import paymentgateway.PaymentGateway
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class SavedCardsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started as each test instance is built; tearDown stops it.
     */
    private val gateway = PaymentGateway().start()
    /**
     * lateinit, so reading it before setUp has run throws.
     */
    private lateinit var request: Pair<String, String>

    @Before
    fun setUp() {
        gateway.registerMerchant("MERCHANT", "ACCOUNT", "merchant-secret")
        // The SDK's GraphQL calls go to this gateway; tearDown resets the URL after the gateway
        // stops.
        PaymentsGraphQL.serverUrl = gateway.graphqlUrl
        AlraLin.init(app)
        // Both strings of the signed pair are passed unchanged as the first two arguments of every
        // card call below.
        request = gateway.signedRequest("MERCHANT", "C1", "9876543210", "ORDER-1", 100.0)
    }

    @After
    fun tearDown() {
        gateway.stop()
        PaymentsGraphQL.serverUrl = ""
    }

    /**
     * Polls for up to 15 s, draining the main looper on each pass; the label names what was
     * awaited in the timeout message.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Fetches the gateway's saved cards. A Complete response stores its data and an Error rethrows
     * its throwable from the callback. Only null means no answer yet, so an empty list also ends
     * the wait, which the second test relies on.
     */
    private fun savedCards(): List<SavedCardModel> {
        var cards: List<SavedCardModel>? = null
        AlraLin.getCard().getSavedCards(request.first, request.second) { response ->
            if (response is Response.Complete) cards = response.data
            if (response is Response.Error) throw response.throwable
        }
        idleUntil("the saved cards") { cards != null }
        return cards!!
    }

    /** The screen whose page shows the consent sheet: it saves the card with the payments SDK when the user consents. */
    class CardPage : Fragment(), TokenisationBottomSheet.OnTokenizationKnowMoreCtaClickListener {
        /**
         * Set by the test before the sheet is shown; the consent callback dereferences it with !!.
         */
        var request: Pair<String, String>? = null
        /**
         * Stays null until the save answers Complete, which the first test polls for.
         */
        var token: String? = null
        /**
         * Counts know-more taps; the test expects none.
         */
        var knowMore = 0

        /**
         * The test expects a tap on the sheet's primary button to land here, because the sheet is
         * shown in this page's child fragment manager. The handler then saves fixed card details
         * with explicit consent.
         */
        override fun onTokenizeCtaClicked(isEnforced: Boolean) {
            AlraLin.getCard().save(request!!.first, request!!.second,
                CardDetails("4111 1111 1111 1111", "123", 12, 2035, "12/35", "A User"), ConsentType.EXPLICIT) { response ->
                if (response is Response.Complete) token = response.data
            }
        }

        override fun onKnowMoreCtaClicked(isEnforced: Boolean) {
            knowMore++
        }
    }

    @Test
    fun theConsentSheetTokenisesTheCardAtTheGateway() {
        // A bare BaseActivity hosts the page, and commitNow attaches the page at once so that its
        // child fragment manager can show the sheet.
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val page = CardPage().also { it.request = request }
        host.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        // bindArguments gives the sheet its header, texts and consent type before it is shown; the
        // header and the hidden cancel button are checked below.
        val sheet = TokenisationBottomSheet().apply {
            bindArguments(TokenisationArguments("Save your card", arrayListOf("Cards are saved as tokens"), arrayListOf("RBI rules"),
                null, ConsentType.EXPLICIT, CardConsentFlowEnum.SAVED_CARD, true))
        }
        sheet.show(page.childFragmentManager, "consent")
        shadowOf(Looper.getMainLooper()).idle()
        val view = sheet.requireView()
        assertEquals("Save your card", view.findViewById<TextView>(com.lib.dreampay.R.id.header_text_view).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(com.lib.dreampay.R.id.cancel_button).visibility)
        view.findViewById<View>(com.lib.dreampay.R.id.primary_button).performClick()
        idleUntil("the card's token") { page.token != null }
        // The token the page received must be that of the only card the gateway lists.
        assertEquals(page.token, savedCards().single().cardToken)
        assertEquals(0, page.knowMore)
    }

    @Test
    fun aSavedCardIsListedAndDeletedFromTheGateway() {
        var token: String? = null
        // Saved directly through the SDK, with no sheet; the test waits for the token before
        // showing anything.
        AlraLin.getCard().save(request.first, request.second,
            CardDetails("5555 5555 5555 4444", "123", 12, 2035, "12/35", "A User"), ConsentType.EXPLICIT) { response ->
            if (response is Response.Complete) token = response.data
        }
        idleUntil("the card's token") { token != null }
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val cards = SavedCardsView(host)
        // One child view per card; the number is shown masked, with only its last four digits
        // readable.
        SavedCardsView.setSavedCardList(cards, savedCards())
        assertEquals(1, cards.childCount)
        // Fetched again so that the dialog and the delete use the gateway's own card number and
        // token.
        val card = savedCards().single()
        assertEquals("XXXX XXXX XXXX 4444", cards.getChildAt(0).findViewById<TextView>(R.id.savedCardNumber).text.toString())

        val dialog = DeleteCardDialog(host)
        dialog.setType(DeleteCardDialog.TYPE.DELETE_PREV)
        dialog.setCardNumber(card.cardNumber)
        // The listener runs the delete, and on Complete it switches the dialog to its success
        // view, which the test waits for.
        dialog.listener = DeleteCardDialog.OnActionListener {
            AlraLin.getCard().delete(request.first, request.second, card.cardToken) { response ->
                if (response is Response.Complete) dialog.showSuccess()
            }
        }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // The prompt is built from the last four digits of the card number set above.
        assertEquals("Delete the card ending with 4444?", dialog.findViewById<TextView>(R.id.delete_card_info).text.toString())
        dialog.findViewById<View>(R.id.delete_card_delete).performClick()
        idleUntil("the delete") { dialog.findViewById<View>(R.id.delete_card_success).visibility == View.VISIBLE }
        // The gateway lists no cards after the delete; savedCards still returns because an empty
        // list is not null.
        assertEquals(emptyList<SavedCardModel>(), savedCards())
        dialog.findViewById<View>(R.id.delete_card_success_ok).performClick()
        // ButterKnife's click debouncer takes clicks again once the main thread runs (a static flag)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, dialog.isShowing)
    }
}
