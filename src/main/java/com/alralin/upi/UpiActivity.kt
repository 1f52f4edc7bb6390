/*
 * Runs one payment through an external UPI app, chosen by the extras that the companion factories
 * put on the intent. onCreate inflates the loader layout and starts the flow for the requested
 * type. The flow is kept so onActivityResult can hand the external app's result back to it and
 * onDestroy can dispose it. The flow reports through responseListener, which toggles the loader
 * and finishes the activity with a complete or error result. The back press and the UPI_ERROR type
 * also finish with an error result.
 */
package com.alralin.upi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp

import o.UpiAppIntentFlow
import o.DpayActivityUpiFlowBinding
import o.GooglePayIntentFlow
import o.UpiPaymentFlow
import o.PhonePeIntentFlow

class UpiActivity : Activity() {

    /**
     * A missing extra, or one that is not a UPI, falls back to UPI_INTENT.
     */
    private val upiType: UPI by lazy {
        intent.getSerializableExtra("upi_type") as? UPI ?: UPI.UPI_INTENT
    }
    private val base64Request: String by lazy { intent.extras?.getString("base64_request").orEmpty() }
    private val checksum: String by lazy { intent.extras?.getString("checksum").orEmpty() }
    private val offerTags: ArrayList<String>? by lazy { intent.extras?.getStringArrayList("offer_tags") }
    private val upiApp: UpiApp? by lazy { intent.extras?.getParcelable<UpiApp>("upi_app_display_name") }
    /**
     * These defaults apply only when the e_id or e_message extra is absent; they are read only by
     * the UPI_ERROR branch.
     */
    private val errorCode: String by lazy { intent.extras?.getString("e_id") ?: "FE001" }
    private val errorMessage: String by lazy { intent.extras?.getString("e_message") ?: "No network connection" }

    private lateinit var binding: DpayActivityUpiFlowBinding
    /**
     * Set once a flow launches; it stays null in the error and finish branches, so
     * onActivityResult and onDestroy then do nothing with it.
     */
    private var paymentFlow: UpiPaymentFlow? = null

    /**
     * Request codes are handed to each flow's launch; onActivityResult does not check them.
     */
    private val phonePeCode = 20
    private val gPayCode = 10
    private val upiIntentCode = 30

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before startUpiFlow, because the listener's loader calls read it.
        binding = DpayActivityUpiFlowBinding.inflateLayout(layoutInflater)
        setContentView(binding.rootLayout())
        startUpiFlow()
    }

    private fun startUpiFlow() {
        when (upiType) {
            UPI.GPAY -> {
                val gPay = GooglePayIntentFlow(responseListener)
                gPay.launch(this, base64Request, checksum, gPayCode)
                paymentFlow = gPay
            }
            UPI.PHONEPE -> {
                val phonepay = PhonePeIntentFlow(responseListener)
                phonepay.launch(this, base64Request, checksum, phonePeCode, offerTags)
                paymentFlow = phonepay
            }
            // Without a UpiApp extra, as with an intent from createIntent, the activity finishes
            // without launching any flow.
            UPI.UPI_INTENT -> upiApp?.let {
                val upiIntent = UpiAppIntentFlow(responseListener)
                upiIntent.launch(this, base64Request, checksum, it, upiIntentCode)
                paymentFlow = upiIntent
            } ?: finish()
            UPI.UPI_ERROR -> finishWithErrorResult(this, ErrorResult(errorCode, errorMessage))
            else -> finish()
        }
    }

    /**
     * Loading shows the loader; Complete and Error hide it and then finish the activity through
     * onPaymentSuccess or onPaymentError.
     */
    private val responseListener = object : ResponseListener<PaymentResult> {
        override fun onEvent(reponse: Response<PaymentResult>) {
            when (reponse) {
                is Response.Complete<PaymentResult> -> {
                    hideLoader()
                    onPaymentSuccess(reponse.data as PaymentResult)
                }
                is Response.Error -> {
                    hideLoader()
                    onPaymentError(reponse.throwable)
                }
                Response.Loading -> {
                    showLoader()
                }
            }
        }
    }

    fun showLoader() {
        binding.loadingView.visibility = View.VISIBLE
    }

    fun hideLoader() {
        // INVISIBLE keeps the loader's space in the layout, unlike GONE.
        binding.loadingView.visibility = View.INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, whatever its requestCode, to the active flow together with the
        // original request.
        paymentFlow?.handleUpiAppResult(base64Request, resultCode, data)
    }

    fun onPaymentSuccess(paymentResult: PaymentResult) {
        finishWithCompleteResult(this, paymentResult)
    }

    fun onPaymentError(error: Throwable) {
        finishWithErrorResult(this, error)
    }

    /**
     * Replaces the default back behavior, so leaving reports a user cancellation instead of simply
     * finishing.
     */
    override fun onBackPressed() {
        finishWithErrorResult(this, ErrorResult.userCancelled())
    }

    companion object {
        fun createIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            upi: UPI,
            offerTags: List<String>?
        ): Intent {
            val intent = Intent(context, UpiActivity::class.java)
            intent.putExtra("upi_type", upi)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            offerTags?.let {
                // putStringArrayListExtra needs an ArrayList, so the list is copied; a null list
                // leaves the extra out, and offerTags then reads null.
                val arrayList = ArrayList(it)
                intent.putStringArrayListExtra("offer_tags", arrayList)
            }
            return intent
        }

        /**
         * The only factory that supplies the UpiApp extra that the UPI_INTENT branch needs.
         */
        fun createUpiAppIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            upiApp: UpiApp
        ): Intent {
            val intent = Intent(context, UpiActivity::class.java).apply {
                putExtra("upi_type", UPI.UPI_INTENT)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("upi_app_display_name", upiApp)
            }
            return intent
        }

        /**
         * Leads straight to finishWithErrorResult in startUpiFlow; no payment flow is launched.
         */
        fun createErrorIntent(context: Context, errorCode: String, errorMessage: String): Intent {
            val intent = Intent(context, UpiActivity::class.java).apply {
                putExtra("upi_type", UPI.UPI_ERROR)
                putExtra("e_id", errorCode)
                putExtra("e_message", errorMessage)
            }
            return intent
        }
    }

    override fun onDestroy() {
        // Releases the active flow; it is null when no flow was launched.
        paymentFlow?.dispose()
        super.onDestroy()
    }
}
