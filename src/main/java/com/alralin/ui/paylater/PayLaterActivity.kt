/*
 * Runs the pay-later flow for one provider inside a toolbar activity. A fresh launch shows the
 * offers fragment, and the fragments call back through PayLaterListener to move the flow on.
 * showVerifyOtp switches to the OTP screen and retitles the toolbar. A failed OTP send shows a
 * snackbar and keeps the current screen. Payment results and errors finish the activity with the
 * matching result. Each screen change goes through showBehaviour, which picks the fragment, and
 * then showFragment, which installs it.
 */
package com.alralin.ui.paylater

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.ui.BaseActivity
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityPaytmLinkFlowBinding
import o.PayLaterBehaviour
import o.PayLaterFragments
import o.PayLaterListener
import o.SnackbarHelper
import o.ToolbarLayout

class PayLaterActivity : BaseActivity<ActivityPaytmLinkFlowBinding>(), PayLaterListener {

    override val bindingInflater: (LayoutInflater) -> ActivityPaytmLinkFlowBinding =
        ActivityPaytmLinkFlowBinding::inflate

    override fun toolbar(): ToolbarLayout = binding.toolbarLayout

    private val base64Request: String by lazy {
        intent.extras?.getString("base64_request", null) ?: ""
    }

    private val checksum: String by lazy {
        intent.extras?.getString("checksum", null) ?: ""
    }

    /**
     * Null when the caller passed no tags, because newIntent then omits the extra; the null is
     * handed to the offers fragment as is.
     */
    private val offerTags: ArrayList<String>? by lazy {
        intent.extras?.getStringArrayList("offer_tags")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupActionBar runs only after the toolbar has been set as the support action bar.
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupActionBar()
        // A fresh start begins at the offers screen, using the request and checksum from the
        // extras.
        if (savedInstanceState == null) {
            showBehaviour(PayLaterBehaviour.Start(base64Request, checksum))
        }
    }

    private fun showBehaviour(behaviour: PayLaterBehaviour) {
        // The when yields the fragment for each behaviour. Only the OTP branch changes the toolbar
        // title, so the offers screen keeps whatever title it had.
        val fragment = when (behaviour) {
            is PayLaterBehaviour.Start -> {
                PayLaterFragments.offers(
                    behaviour.base64Request,
                    behaviour.checksum,
                    PayLaterEnum.LAZY_PAY.displayName,
                    offerTags
                )
            }
            is PayLaterBehaviour.VerifyOtp -> {
                setToolbarTitle("Verify OTP")
                // Request and checksum come from the activity's fields, which are the same values
                // showVerifyOtp puts into the behaviour.
                PayLaterFragments.verifyOtp(
                    base64Request,
                    checksum,
                    PayLaterEnum.LAZY_PAY.displayName,
                    behaviour.phone,
                    behaviour.transactionRefNo,
                    behaviour.dueDate
                )
            }
        }
        showFragment(fragment)
    }

    /**
     * Uses replace without a back stack entry, so the container holds a single screen and back
     * does not return to the previous one through the fragment manager.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * The phone is read from the customer in the request's auth model; a missing phone becomes an
     * empty string, and the OTP screen receives that.
     */
    override fun showVerifyOtp(transactionRefNo: String, dueDate: String) {
        showBehaviour(
            PayLaterBehaviour.VerifyOtp(
                base64Request, checksum,
                base64Request.asAuthModel().customer.phone ?: "",
                transactionRefNo,
                dueDate
            )
        )
    }

    override fun onOtpSendFailed() {
        // The failure only informs the user; the activity stays on the current screen so the user
        // can try sending again.
        SnackbarHelper.show(
            window.decorView.findViewById<View>(android.R.id.content),
            "",
            "Couldn't send OTP. Please try again.",
            false
        )
    }

    override fun onPaymentResult(paymentResult: PaymentResult) {
        finishWithCompleteResult(this, paymentResult)
    }

    override fun onPaymentError(throwable: Throwable) {
        // The fixed OTP text is used only when the throwable carries no message.
        SnackbarHelper.show(
            window.decorView.findViewById<View>(android.R.id.content),
            "",
            throwable.message ?: "Incorrect OTP. Please try again.",
            false
        )
        // The activity finishes right after the snackbar is requested, passing the throwable on as
        // the error result.
        finishWithErrorResult(this, throwable)
    }

    companion object {
        fun newIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            offerTags: ArrayList<String>?
        ): Intent {
            return Intent(context, PayLaterActivity::class.java).apply {
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                // A copy of the list goes into the intent; with null tags no extra is written, and
                // offerTags reads back as null.
                offerTags?.let { putStringArrayListExtra("offer_tags", ArrayList(it)) }
            }
        }
    }
}
