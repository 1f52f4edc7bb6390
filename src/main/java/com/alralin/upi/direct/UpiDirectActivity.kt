/*
 * Runs one UPI session flow, chosen by a flow value carried in the launching Intent, and finishes
 * with its outcome. A caller builds that Intent through createIntent, which stores each argument
 * as an extra. The activity reads the extras back lazily into fields, and onCreate dispatches to
 * onboard, pay or manageAccounts on UpiDirectSession.instance. Each of those calls reports through
 * a ResponseListener that finishes the activity with a complete or error result. Activity results
 * and permission results are forwarded to the session, and back presses are checked against it, so
 * the session can continue work it started from this screen.
 */
package com.alralin.upi.direct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import o.UpiDirectSession
import o.DpayActivityUpiFlowBinding

class UpiDirectActivity : FragmentActivity() {

    /**
     * If the extra is missing or is not a UpiDirectFlow, this falls back to UNKNOWN, which
     * handleFlow turns into an immediate error finish.
     */
    private val flow by lazy {
        intent.getSerializableExtra(KEY_FLOW) as? UpiDirectFlow ?: UpiDirectFlow.UNKNOWN
    }
    /**
     * A missing key or absent extras bundle yields an empty string rather than null, so the
     * session calls always receive non-null strings; the same rule holds for each string field
     * below.
     */
    private val base64Request by lazy {
        intent.extras?.getString(KEY_BASE64_REQUEST) ?: ""
    }
    private val checksum by lazy {
        intent.extras?.getString(KEY_CHECKSUM) ?: ""
    }
    private val accountRefId by lazy {
        intent.extras?.getString(KEY_ACCOUNT_REF_ID) ?: ""
    }
    private val ifsc by lazy {
        intent.extras?.getString(KEY_IFSC) ?: ""
    }
    private val bankName by lazy {
        intent.extras?.getString(KEY_BANK_NAME) ?: ""
    }
    private val bankCode by lazy {
        intent.extras?.getString(KEY_BANK_CODE) ?: ""
    }
    private val accountType by lazy {
        intent.extras?.getString(KEY_ACCOUNT_TYPE) ?: ""
    }
    private val deviceFingerprint by lazy {
        intent.extras?.getString(KEY_DEVICE_FINGERPRINT) ?: ""
    }
    private val customerMobile by lazy {
        intent.extras?.getString(KEY_CUSTOMER_MOBILE) ?: ""
    }
    private val bankAccountUniqueId by lazy {
        intent.extras?.getString(KEY_BANK_ACCOUNT_UNIQUE_ID) ?: ""
    }
    private val maskedAccountNumber by lazy {
        intent.extras?.getString(KEY_MASKED_ACCOUNT_NUMBER) ?: ""
    }
    /**
     * The length, set and primary values stay as strings and are passed to pay unchanged; nothing
     * here parses them.
     */
    private val mpinLength by lazy {
        intent.extras?.getString(KEY_MPIN_LENGTH) ?: ""
    }
    private val mpinSet by lazy {
        intent.extras?.getString(KEY_MPIN_SET) ?: ""
    }
    private val isPrimary by lazy {
        intent.extras?.getString(KEY_IS_PRIMARY) ?: ""
    }
    private val otpLength by lazy {
        intent.extras?.getString(KEY_OTP_LENGTH) ?: ""
    }
    private val atmPinLength by lazy {
        intent.extras?.getString(KEY_ATM_PIN_LENGTH) ?: ""
    }
    private val vpa by lazy {
        intent.extras?.getString(KEY_VPA) ?: ""
    }
    /**
     * getBoolean already returns false for an absent key, so the elvis only covers a null extras
     * bundle.
     */
    private val showStatusScreen by lazy {
        intent.extras?.getBoolean(KEY_SHOW_STATUS_SCREEN) ?: false
    }

    /**
     * Fetched once when the activity is constructed; the three flows and onActivityResult go
     * through this reference, while back and permission handling call UpiDirectSession directly.
     */
    private val upiDirect: UpiDirectSession = UpiDirectSession.instance

    /**
     * The keys are private, so callers can only fill these extras through createIntent.
     */
    companion object {
        private const val KEY_BASE64_REQUEST = "base64_request"
        private const val KEY_CHECKSUM = "checksum"
        private const val KEY_FLOW = "flow"

        private const val KEY_ACCOUNT_REF_ID = "account_ref_id"
        private const val KEY_IFSC = "ifsc"
        private const val KEY_BANK_NAME = "bank_name"
        private const val KEY_BANK_CODE = "bank_code"
        private const val KEY_ACCOUNT_TYPE = "account_type"
        private const val KEY_DEVICE_FINGERPRINT = "DEVICE_FINGERPRINT"
        private const val KEY_CUSTOMER_MOBILE = "CUSTOMER_MOBILE"
        private const val KEY_BANK_ACCOUNT_UNIQUE_ID = "BANK_ACCOUNT_UNIQUE_ID"
        private const val KEY_MASKED_ACCOUNT_NUMBER = "MASKED_ACCOUNT_NUMBER"
        private const val KEY_MPIN_LENGTH = "MPIN_LENGTH"
        private const val KEY_MPIN_SET = "MPIN_SET"
        private const val KEY_IS_PRIMARY = "IS_PRIMARY"
        private const val KEY_OTP_LENGTH = "OTP_LENGTH"
        private const val KEY_ATM_PIN_LENGTH = "ATM_PIN_LENGTH"
        private const val KEY_VPA = "vpa"
        private const val KEY_SHOW_STATUS_SCREEN = "SHOW_STATUS_SCREEN"

        /**
         * Only context and flow are required; any string left null is stored as a null extra and
         * later read back as an empty string by the lazy fields.
         */
        fun createIntent(
            context: Context,
            base64Request: String? = null,
            checksum: String? = null,
            accountRefId: String? = null,
            ifsc: String? = null,
            bankName: String? = null,
            bankCode: String? = null,
            accountType: String? = null,
            deviceFingerprint: String? = null,
            customerMobile: String? = null,
            bankAccountUniqueId: String? = null,
            maskedAccountNumber: String? = null,
            mpinLength: String? = null,
            mpinSet: String? = null,
            isPrimary: String? = null,
            otpLength: String? = null,
            atmPinLength: String? = null,
            vpa: String? = null,
            showStatusScreen: Boolean? = false,
            flow: UpiDirectFlow
        ): Intent {
            val intent = Intent(context, UpiDirectActivity::class.java)
            intent.putExtra(KEY_BASE64_REQUEST, base64Request)
            intent.putExtra(KEY_CHECKSUM, checksum)
            // The flow is stored as a serializable extra and read back with getSerializableExtra
            // in the flow field.
            intent.putExtra(KEY_FLOW, flow)
            intent.putExtra(KEY_ACCOUNT_REF_ID, accountRefId)
            intent.putExtra(KEY_IFSC, ifsc)
            intent.putExtra(KEY_BANK_NAME, bankName)
            intent.putExtra(KEY_BANK_CODE, bankCode)
            intent.putExtra(KEY_ACCOUNT_TYPE, accountType)
            intent.putExtra(KEY_DEVICE_FINGERPRINT, deviceFingerprint)
            intent.putExtra(KEY_CUSTOMER_MOBILE, customerMobile)
            intent.putExtra(KEY_BANK_ACCOUNT_UNIQUE_ID, bankAccountUniqueId)
            intent.putExtra(KEY_MASKED_ACCOUNT_NUMBER, maskedAccountNumber)
            intent.putExtra(KEY_MPIN_LENGTH, mpinLength)
            intent.putExtra(KEY_MPIN_SET, mpinSet)
            intent.putExtra(KEY_IS_PRIMARY, isPrimary)
            intent.putExtra(KEY_OTP_LENGTH, otpLength)
            intent.putExtra(KEY_ATM_PIN_LENGTH, atmPinLength)
            intent.putExtra(KEY_VPA, vpa)
            intent.putExtra(KEY_SHOW_STATUS_SCREEN, showStatusScreen)
            return intent
        }
    }

    /**
     * Assigned in onCreate; hideLoading dereferences it, so nothing may call hideLoading before
     * the layout is inflated.
     */
    private lateinit var binding: DpayActivityUpiFlowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating and setting the content view must come before hideLoading and handleFlow,
        // because both paths touch binding.
        binding = DpayActivityUpiFlowBinding.inflateLayout(layoutInflater).also {
            setContentView(it.rootLayout())
        }

        // The indicator is hidden at once, and no code in this class shows it again.
        hideLoading()
        // savedInstanceState is not consulted, so every creation of the activity, including a
        // recreation, starts the selected flow.
        handleFlow(flow)
    }

    private fun handleFlow(flow: UpiDirectFlow) {
        when (flow) {
            // Onboarding needs only the encoded request and its checksum.
            UpiDirectFlow.ONBOARD -> upiDirect.onboard(
                this,
                base64Request,
                checksum,
                ResponseListener { response ->
                    when (response) {
                        is Response.Complete -> {
                            hideLoading()
                            finishWithCompleteResult(response.data)
                        }
                        is Response.Error -> {
                            hideLoading()
                            finishWithErrorResult(response.throwable)
                        }
                        // Loading updates are ignored; the activity stays open until a Complete or
                        // Error response arrives.
                        Response.Loading -> {
                        }
                    }
                }
            )
            // All arguments are positional and most are strings, so swapping two of them still
            // compiles; the order must match the session's pay parameters exactly.
            UpiDirectFlow.PAY -> upiDirect.pay(
                this,
                base64Request,
                checksum,
                accountRefId,
                ifsc,
                bankName,
                bankCode,
                accountType,
                deviceFingerprint,
                customerMobile,
                bankAccountUniqueId,
                maskedAccountNumber,
                mpinLength,
                mpinSet,
                isPrimary,
                otpLength,
                atmPinLength,
                vpa,
                showStatusScreen,
                ResponseListener { response ->
                    when (response) {
                        is Response.Complete -> {
                            hideLoading()
                            finishWithCompleteResult(response.data)
                        }
                        is Response.Error -> {
                            hideLoading()
                            finishWithErrorResult(response.throwable)
                        }
                        Response.Loading -> {
                        }
                    }
                }
            )
            // Account management takes the same request and checksum pair as onboarding and
            // handles responses the same way.
            UpiDirectFlow.MANAGE -> upiDirect.manageAccounts(
                this,
                base64Request,
                checksum,
                ResponseListener { response ->
                    when (response) {
                        is Response.Complete -> {
                            hideLoading()
                            finishWithCompleteResult(response.data)
                        }
                        is Response.Error -> {
                            hideLoading()
                            finishWithErrorResult(response.throwable)
                        }
                        Response.Loading -> {
                        }
                    }
                }
            )
            UpiDirectFlow.UNKNOWN -> {
                // Reached, for example, when the Intent carries no flow extra; the session is
                // never called in this case.
                finishWithErrorResult(ErrorResult.unknown())
            }
        }
    }

    private fun hideLoading() {
        binding.loadingIndicator.visibility = View.INVISIBLE
    }

    /**
     * Forwarded before super so the session sees results of activities it launched from this
     * activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        upiDirect.onActivityResult(this, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Back is ignored while the UPI flow reports itself busy
        if (!UpiDirectSession.isBusy()) {
            // Finishes with a user-cancelled error result instead of calling super, so the default
            // back handling never runs.
            finishWithErrorResult(ErrorResult.userCancelled())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Permission results go to the session first so it can resume any step that was waiting on
        // a permission request made from this activity.
        UpiDirectSession.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
