/*
 * Runs a saved-card payment screen that first tries payWithSFASavedCard with the request, checksum
 * and card token read from intent extras. A non-null PaymentResult shows the success view and
 * finishes with that result; a null result or an error shows a CVV entry fragment instead. A
 * submitted CVV triggers a lookup of the saved card details, then payWithSavedCard launches a
 * further payment, whose activity result becomes this activity's result. Loading events start a
 * short status-text poll, and onDestroy disposes its subscriptions. Build the intent with
 * Launcher.createIntent so the extra keys match the lazy readers.
 */
package com.alralin.ui.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.Result
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.hideKeyboard
import com.alralin.nonui.AlraLin
import com.alralin.ui.ViewBindingActivity
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityVscFlowBinding
import java.util.concurrent.TimeUnit
import o.CardDetailsCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VscFlowActivity : ViewBindingActivity<ActivityVscFlowBinding>(),
    CvvFallbackForSFAFragment.Listener {

    /**
     * A missing extra or bundle falls back to an empty string, so the SDK calls below never
     * receive null for these three values.
     */
    private val base64Request by lazy {
        intent.extras?.getString(
            "base64_request",
            null
        ) ?: ""
    }

    private val checksum by lazy { intent.extras?.getString("checksum", null) ?: "" }

    private val cardToken by lazy { intent.extras?.getString("card_token", null) ?: "" }

    /**
     * Falls back to 1 when the extra is absent; it is used only as the amount placeholder in the
     * footer text.
     */
    private val sfaMaxEligibleAMount by lazy {
        intent.extras?.getInt("sfa_max_eligible_amount", 1) ?: 1
    }

    private var savedCardDetails: SavedCardDetails? = null

    private val disposables = CompositeDisposable()

    /**
     * Request code handed to payWithSavedCard; its result comes back through onActivityResult.
     */
    private val paymentRequestCode = 765

    override val bindingInflater: (LayoutInflater) -> ActivityVscFlowBinding =
        ActivityVscFlowBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup()
    }

    private fun setup() {
        startSfaPayment()
        // The format string gets the currency symbol first and then the amount, so with the
        // default the footer shows the symbol followed by 1.
        binding.footerText.text =
            String.format(
                resources.getString(R.string.sfa_footer_text),
                getString(R.string.dpay_rs_symbol),
                sfaMaxEligibleAMount
            )
    }

    private fun startSfaPayment() {
        AlraLin.getCard().payWithSFASavedCard(
            base64Request,
            checksum,
            cardToken,
            object : ResponseListener<Result<PaymentResult>> {
                override fun onEvent(response: Response<Result<PaymentResult>>) {
                    when {
                        response is Response.Complete -> {
                            // Complete wraps a Result whose data may be null; a null PaymentResult
                            // sends the user to CVV entry instead of finishing.
                            val result = (response.data as Result<*>).data as PaymentResult?
                            if (result != null) {
                                binding.loadingView.visibility = View.GONE
                                binding.successView.visibility = View.VISIBLE
                                finishWithCompleteResult(result)
                            } else {
                                showCvvFragment()
                            }
                        }
                        response is Response.Error -> {
                            showCvvFallback(response.throwable)
                        }
                        // Loading is matched by equality rather than by type, and each Loading
                        // event starts another poll subscription.
                        Response.Loading == response -> {
                            schedulePoll()
                        }
                    }
                }
            }
        )
    }

    private fun saveCardDetails(details: SavedCardDetails) {
        // Keyed by the auth model built from base64Request, the same key that storeCardToken uses.
        CardDetailsCache.storeCardDetails(asAuthModel(base64Request), details)
    }

    // Ticks once a second, ten times, updating the status text on the main thread.
    private fun schedulePoll() {
        // Keeping the subscription in disposables lets onDestroy cancel ticks that are still
        // pending.
        disposables.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .take(10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateStatus(it.toInt()) }
        )
    }

    /**
     * interval emits 0 through 9, one per second after a one-second delay, so tick 2 (about three
     * seconds) and tick 4 (about five seconds) change the text and every other tick leaves it
     * unchanged.
     */
    private fun updateStatus(status: Int) {
        when (status) {
            2 -> binding.statusText.text =
                resources.getString(R.string.verifying_details)

            4 -> binding.statusText.text =
                resources.getString(R.string.connecting_bank)
        }
    }

    override fun onScreenReady() {
        // Caches the held details only when the field is non-null.
        savedCardDetails?.let(::saveCardDetails)
    }

    override fun onCvvSubmitted(cvvString: String) {
        // The keyboard is dismissed before the network lookup starts.
        hideKeyboard()
        fetchSavedCardDetails(cvvString)
    }

    private fun fetchSavedCardDetails(cvv: String) {
        AlraLin.getCard()
            .getSavedCardDetails(
                base64Request,
                checksum,
                cardToken,
                object : ResponseListener<SavedCardDetails> {
                    override fun onEvent(response: Response<SavedCardDetails>) {
                        when {
                            response is Response.Complete -> {
                                hideProgress()
                                // The fetched details and the submitted CVV go straight into the
                                // payment with ConsentType.NONE.
                                val savedCardDetails = response.data as SavedCardDetails
                                startSavedCardPayment(
                                    cvv,
                                    savedCardDetails,
                                    ConsentType.NONE
                                )
                            }
                            response is Response.Error -> {
                                // A failed lookup ends the activity with an error result; there is
                                // no retry path.
                                finishWithError(response.throwable)
                            }
                            Response.Loading == response ->
                                showProgress()

                        }
                    }
                }
            )
    }


    private fun startSavedCardPayment(cvv: String,
                                      savedCardDetails: SavedCardDetails,
                                      consentType: ConsentType) {
        // The card token is cached before the payment screen opens, under the same auth-model key
        // as the card details.
        CardDetailsCache.storeCardToken(
            asAuthModel(base64Request),
            cardToken
        )
        AlraLin.getCard().payWithSavedCard(
            this,
            paymentRequestCode,
            base64Request,
            checksum,
            cvv,
            savedCardDetails,
            consentType
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The payment screen's result code and data are passed through unchanged, whatever the
        // request code.
        setResult(resultCode, data)
        this.finish()
    }

    private fun finishWithError(throwable: Throwable) {
        hideProgress()
        finishWithErrorResult(throwable)
    }

    private fun showCvvFragment() {
        // The fragment is committed without addToBackStack, so the back-stack count stays 0 while
        // it is shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, CvvFallbackForSFAFragment())
            .commit()
        binding.cvvContainer.visibility = View.VISIBLE
    }

    private fun showCvvFallback(error: Throwable) {
        showCvvFragment()
    }

    private fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    companion object Launcher {
        fun createIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardToken: String,
            maxValue : Int
        ): Intent {
            // These keys must match the ones the lazy properties read, or the activity falls back
            // to empty strings and the amount 1.
            return Intent(context, VscFlowActivity::class.java)
                .apply {
                    putExtra("base64_request", base64Request)
                    putExtra("checksum", checksum)
                    putExtra("card_token", cardToken)
                    putExtra("sfa_max_eligible_amount", maxValue)
                }
        }
    }

    override fun onBackPressed() {
        // With no back-stack entries, back finishes the activity with a user-cancelled error
        // instead of closing it silently.
        if (0 == supportFragmentManager.backStackEntryCount) {
            finishWithErrorResult(ErrorResult.userCancelled())
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Disposing first stops poll ticks from touching the binding after the activity is gone.
        disposables.dispose()
        super.onDestroy()
    }
}
