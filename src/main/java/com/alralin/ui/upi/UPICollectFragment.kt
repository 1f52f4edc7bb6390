/*
 * Collects a UPI ID (VPA) from the user and hands it, with the request and checksum it was given,
 * to a payment intent launched for a result. `UPICollectFragment` receives its arguments through
 * `newInstance`/`applyArguments`. `onViewCreated` wires the input watcher, the character filter
 * and the submit button, and shows the optional health banner. The submit button leads to
 * `submitUpiId`, then `requestPayment`, which launches `upiLauncher`. `handleResult` either
 * finishes the host activity with the outcome or, for one error code, flags the ID as invalid and
 * keeps the screen open for another try.
 */
package com.alralin.ui.upi

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.alralin.commons.AuthModel
import com.alralin.commons.Result
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.isValidColor
import com.alralin.commons.showKeyboard
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.google.gson.Gson
import com.lib.dreampay.R
import java.util.regex.Pattern
import o.DpayFragmentUpiCollectBinding
import com.alralin.ui.commons.argument
import o.UpiEvents
import o.SecureWindowFlag
import o.PaymentScreenArguments

class UPICollectFragment : BaseFragment<DpayFragmentUpiCollectBinding>() {
    private var base64Request by argument("base64_request", "")
    private var checksum by argument("checksum", "")
    /**
     * Decoded on first access, so the request must be assigned before this is read; the first read
     * is the `logAuth` call in `onViewCreated`.
     */
    private val authModel: AuthModel by lazy {
        base64Request.asAuthModel()
    }
    private var upiCollectAvailability by argument("upi_collect_availability", UpiCollectAvailability())
    /**
     * Falls back to 967 when no request code has been supplied.
     */
    private var requestCode by argument("req_code", 967)

    /**
     * Copies every field of the typed arguments into the delegated properties; `newInstance` calls
     * it right after construction.
     */
    fun applyArguments(arguments: PaymentScreenArguments.UpiCollect) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        upiCollectAvailability = arguments.upiCollectAvailability
        requestCode = arguments.requestCode
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DpayFragmentUpiCollectBinding =
        DpayFragmentUpiCollectBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SecureWindowFlag(context).isEnabled = true
        // The input gets focus and the keyboard opens as soon as the view exists, so typing can
        // start without a tap.
        binding.content.upiIdInput.requestFocus()
        activity?.showKeyboard()
        binding.content.upiIdInput.addTextChangedListener(upiIdWatcher())
        binding.content.upiIdInput.filters = arrayOf(upiIdFilter())
        binding.submitButton.setOnClickListener { submitUpiId() }
        setToolbarTitle(getString(R.string.dpay_upi))
        showHealth()
        UpiEvents.logAuth(authModel)
    }

    private fun setUpiIdError(error: Boolean) {
        if (error) {
            binding.content.upiIdLayout.isErrorEnabled = true
            binding.content.upiIdLayout.error = "Invalid UPI ID"
        } else {
            binding.content.upiIdLayout.isErrorEnabled = false
            binding.content.upiIdLayout.error = null
        }
    }

    /**
     * The banner is hidden when there is no health object or its message is empty. Text colour and
     * icon are applied only when their values are valid or non-empty, so the layout defaults stay
     * otherwise.
     */
    private fun showHealth() {
        val health = upiCollectAvailability.health
        if (health == null) {
            binding.content.healthBanner.healthContainer.visibility = View.GONE
            return
        }
        if (health.healthMessage.isNotEmpty()) {
            binding.content.healthBanner.healthContainer.visibility = View.VISIBLE
            binding.content.healthBanner.apply {
                healthText.text = health.healthMessage
                if (health.textColor.isValidColor()) {
                    healthText.setTextColor(Color.parseColor(health.textColor))
                }
                if (health.healthIcon.isNotEmpty()) {
                    healthIcon.visibility = View.VISIBLE
                    Glide.with(binding.root.context).load(health.healthIcon).into(healthIcon)
                }
            }
        } else {
            binding.content.healthBanner.healthContainer.visibility = View.GONE
        }
    }

    private fun upiIdWatcher(): TextWatcher {
        return object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            /**
             * Re-checks the whole text on every edit. "name.x@abc" enables submit, while "a@ab"
             * does not, because the part after '@' needs at least three ASCII letters or digits.
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val pattern =
                    Pattern.compile("^[a-zA-Z0-9\\-.]+(@[a-zA-Z0-9]{3,})$").matcher(s)

                binding.submitButton.isEnabled = pattern.matches()
            }


            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    /**
     * The error is cleared and the keyboard is dismissed before launching, so a stale error does
     * not stay on screen during the payment flow.
     */
    private fun submitUpiId() {
        setUpiIdError(false)
        context?.hideKeyboard()
        binding.content.upiIdInput.clearFocus()
        requestPayment()
    }

    // Guards against launching the payment flow more than once
    private var upiIntentLaunched = false
    private val upiLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ::handleResult
        )

    private fun requestPayment() {
        val vpa = binding.content.upiIdInput.text.toString()
        activity?.apply {
            // Logs every submit; `place` is true only when this call is about to launch the
            // intent.
            UpiEvents.logEvent(base64Request, "UPI_COLLECT", vpa, place = !upiIntentLaunched)
            if (!upiIntentLaunched) {
                upiIntentLaunched = true
                upiLauncher.launch(AlraLin
                    .getUpi()
                    .getVpaIntent(this, base64Request, checksum, vpa, requestCode))
            }
        }
    }

    /**
     * If any character in the inserted chunk is outside letters, digits, '.', '@' and '-', the
     * whole chunk is dropped by returning "". Returning null keeps the input as typed.
     * `isLetterOrDigit` also admits non-ASCII letters, which the watcher's ASCII-only pattern then
     * rejects, leaving submit disabled.
     */
    private fun upiIdFilter(): InputFilter {
        return InputFilter { source, start, end,
            _, _, _ ->
            for (i in start until end) {
                if (!(source[i].isLetterOrDigit() || source[i] == '.' ||
                            source[i] == '@' || source[i] == '-')
                ) {
                    return@InputFilter ""
                }
            }
            null
        }
    }

    override fun onStop() {
        super.onStop()
        context?.hideKeyboard()
    }

    /**
     * A result of `RESULT_OK` is passed straight through to the host activity. Any other result
     * without a "result" extra is ignored, and the user stays on this screen.
     */
    private fun handleResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            setUpiIdError(false)
            activity?.setResult(activityResult.resultCode, activityResult.data)
            activity?.finish()
            return
        }
        if (activityResult.data == null ||
            !activityResult.data!!.hasExtra("result")
        ) {
            return
        }
        val resultString = activityResult
            .data
            ?.getStringExtra("result")
        // The extra is parsed as a JSON `Result`, and only `error.code` is inspected.
        val result: Result<*>? = if (resultString != null) {
            Gson().fromJson(resultString, Result::class.java)
        } else null
        val errorCode: String? = result?.error?.code
        if ("GQL02" == errorCode) {
            // Show the error and allow another attempt with a corrected UPI ID
            setUpiIdError(true)
            // The flag is true after a launch, so flipping it here lets the next submit launch the
            // intent again.
            upiIntentLaunched = !upiIntentLaunched
            return
        }
        // Any other error code, or a result that cannot be parsed, ends the flow by returning the
        // original code and data to the caller.
        activity?.setResult(activityResult.resultCode, activityResult.data)
        activity?.finish()
    }

    companion object {
        fun newInstance(base64Request: String, checksum: String, availability: UpiCollectAvailability, requestCode: Int) =
            UPICollectFragment().apply {
                applyArguments(PaymentScreenArguments.UpiCollect(base64Request, checksum, availability, requestCode))
            }
    }
}
