/*
 * Hosts the card entry screen that either only saves a card (flow 1) or saves it and pays (flow
 * 2), sending the typed number, expiry and CVV through AlraLin.getCard(). The card number field
 * reports validity and BIN lookups back through its listener. showBinInfo then stores binInfo,
 * which drives the consent view, brand icon, health warning and submit text. The expiry and CVV
 * watchers write expiryMonth, expiryYear and cvv into fields that are read at submit time. A
 * submit goes through onSubmitClicked, which may pass through a continue-paying sheet, a
 * tokenisation consent sheet and a final-appeal sheet before submitCard; those sheets call back
 * into onPrimaryClick, onSecondaryClick and the CTA methods, and isSubmitting blocks a second
 * submit until an error or resetForm clears it.
 */
package com.alralin.ui.card

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.InstrumentHealth
import com.alralin.commons.getDp
import com.alralin.commons.hideKeyboard
import com.alralin.commons.isValidColor
import com.alralin.commons.showKeyboard
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.alralin.ui.bottomsheets.DPayBottomSheet
import com.alralin.ui.bottomsheets.TokenisationBottomSheet
import com.alralin.ui.commons.SecureEditText
import com.alralin.ui.widgets.CardConsentView
import com.alralin.widgets.DPayEditText
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentAddCardBinding

/**
 * Add Card Fragment
 */
class AddCardFragment : BaseFragment<FragmentAddCardBinding>(), DPayBottomSheet.DPayBottomSheetButtonClickListener,
        TokenisationBottomSheet.OnTokenizationKnowMoreCtaClickListener {

    /**
     * Keys under which the argument delegates below store the flow, request code, encoded request
     * and checksum.
     */
    companion object {
        private const val ARG_CARD_FLOW = "card_flow"
        private const val ARG_REQ_CODE = "req_code"
        private const val ARG_BASE64_REQUEST = "base64_request"
        private const val ARG_CHECKSUM = "checksum"
    }

    /**
     * Created in onViewCreated, so it must not be touched before the view exists; saveCard's
     * listener shows and hides it.
     */
    private lateinit var progressable: Progressable

    /**
     * Codes handed to DPayBottomSheet and returned as bottomSheetId. The continue-paying sheet
     * gets primaryActionCode and the final-appeal sheet gets secondaryActionCode, so the two
     * values must differ for onPrimaryClick and onSecondaryClick to tell the sheets apart.
     */
    private var primaryActionCode = 767
    private var secondaryActionCode = 768

    /**
     * Written by ExpiryWatcher on every date change, even an incomplete one; submitCard copies
     * whatever is stored here at that moment.
     */
    private var expiryMonth = 0
    private var expiryYear = 0
    /**
     * 1 means add-card-only and 2 means save-and-pay. Any other value makes consentFlow report
     * ADD_CARD_AND_PAY, while submitCard sends nothing for it.
     */
    private var cardFlow: Int by argument(ARG_CARD_FLOW, 0)
    /**
     * Nullable because saveAndPayCard only runs when a request code was supplied.
     */
    private var requestCode: Int? by argument(ARG_REQ_CODE)
    private var base64Request: String by argument(ARG_BASE64_REQUEST, "")
    private var checksum: String by argument(ARG_CHECKSUM, "")

    /**
     * Set by submitCard and cleared only by the saveCard error branch and resetForm, so repeated
     * taps while a request is in flight are logged but not acted on.
     */
    private var isSubmitting = false
    /**
     * isPaymentDisabled routes a pay-flow submit to the continue-paying sheet. isHealthDown keeps
     * the submit button disabled. Both are set by showHealth and cleared by hideHealth.
     */
    private var isPaymentDisabled = false
    private var isHealthDown = false

    private var expiryWatcher: ExpiryWatcher? = null
    /**
     * The latest BIN lookup result, or null before the first lookup. A null value makes
     * resolveConsentType return NONE and makes the consent checks treat the card as not explicit.
     */
    private var binInfo: BinInfo? = null
    private var cvvWatcher: CvvWatcher? = null
    /**
     * Filled by CvvWatcher and sent as CardDetails.cvc; it stays empty in add-card-only mode
     * because the CVV field is hidden.
     */
    private var cvv: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddCardBinding =
        FragmentAddCardBinding::inflate

    /**
     * Must run before onViewCreated, which decodes base64Request for the button text and
     * analytics.
     */
    fun applyArguments(arguments: CardFlowArguments) {
        this.cardFlow = arguments.cardFlow
        this.base64Request = arguments.base64Request
        this.requestCode = arguments.requestCode
        this.checksum = arguments.checksum
    }

    /**
     * Until a BIN arrives, the button text is formatted with IMPLICIT consent. showBinInfo later
     * rewrites it with the real consent type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = getString(R.string.dpay_card_details_title)
        progressable = Progressable(context)
        binding.submitButton.text = AmountFormatter.format(
                context = requireContext(),
                consentFlow = consentFlow(),
                consentType = ConsentType.IMPLICIT,
                amount = base64Request.asAuthModel().amount
        )

        // Add-only saves need no CVV, which matches canSubmit skipping the CVV check in that flow;
        // the page-shown event is logged only for the pay flow.
        if (isAddCardOnly()) {
            binding.cvvLayout.visibility = View.GONE
        } else {
            binding.cvvLayout.visibility = View.VISIBLE
            CardAnalytics.logPageShown(authModel = base64Request.asAuthModel())
        }


        binding.submitButton.setOnClickListener { onSubmitClicked() }
        activity?.showKeyboard()
        // Runs last, after the view setup. Until it has run, both watchers are null and canSubmit
        // returns false.
        setupInputListeners()
    }

    /**
     * The watchers are kept in fields so that onDestroyView removes the same instances it added
     * here.
     */
    private fun setupInputListeners() {
        expiryWatcher = createExpiryWatcher()
        cvvWatcher = createCvvWatcher()
        binding.validityNumber.addTextChangedListener(expiryWatcher)
        binding.cvvNumber.onFocusChangeListener = createCvvFocusListener()
        binding.cvvNumber.addTextChangedListener(cvvWatcher)
        binding.validityNumber.onFocusChangeListener = createExpiryFocusListener()
        binding.cardNumberInput.onFocusChangeListener = createCardNumberFocusListener()
        setupCardNumberInput()
    }

    /**
     * canSubmit is checked again here rather than trusting the button state. The analytics event
     * fires even for a repeat tap, with isFirstAttempt false once a submit is in progress.
     */
    private fun onSubmitClicked() {
        if (canSubmit()) {
            CardAnalytics.logSubmit(
                    authModel = base64Request.asAuthModel(),
                    isAddOrSave = false,
                    isHealthWarningShown = isHealthDown,
                    isHealthWarningContinued = false,
                    consentType = resolveConsentType(),
                    isFirstAttempt = isSubmitting.not(),
            )
            if (isSubmitting.not()) {
                requireContext().hideKeyboard()
                // The payment-health check is checked first. In the pay flow with payment
                // disabled, the continue-paying sheet wins even when explicit consent is still
                // unchecked; that case is handled afterwards in onDPayAction.
                if (isAddCardOnly().not() && isPaymentDisabled) {
                    showContinuePayingSheet()
                } else if (binInfo?.consentData?.consentType == ConsentType.EXPLICIT && binding.consentView.isConsentChecked().not()) {
                    showConsentSheet()
                } else {
                    submitCard()
                }
            }
        }
    }

    /**
     * Tagged with the sheet's class name and given primaryActionCode, so its buttons come back
     * through onPrimaryClick and onSecondaryClick with that id.
     */
    private fun showContinuePayingSheet() {
        DPayBottomSheet.newInstance(
            title = resources.getString(R.string.continue_paying),
            description = resources.getString(R.string.down_health_message),
            actionPrimaryCode = primaryActionCode,
            actionSecondaryText = resources.getString(R.string.another_card),
            actionPrimaryText = resources.getString(R.string.pay_now),
        )
        .show(childFragmentManager, DPayBottomSheet::class.java.name)
    }

    /**
     * Used when the user picks another card. Clearing isSubmitting lets the next card be
     * submitted, and the button stays disabled until the watchers re-enable it.
     */
    private fun resetForm() {
        isSubmitting = false
        binding.cardNumberInput.setText("")
        binding.validityNumber.setText("")
        binding.cvvNumber.setText("")
        binding.submitButton.isEnabled = false
        resetView()
        binding.cardNumberInput.requestFocus()
        requireContext().showKeyboard()
    }

    /**
     * An explicit consent only counts once its box is ticked. Example: EXPLICIT and unchecked
     * gives NONE, EXPLICIT and checked gives EXPLICIT, and IMPLICIT passes through unchanged. With
     * no binInfo the result is NONE.
     */
    private fun resolveConsentType(): ConsentType {
        val consentType = binInfo?.consentData?.consentType ?: ConsentType.NONE
        return if (consentType == ConsentType.EXPLICIT) {
            if (binding.consentView.isConsentChecked().not()) {
                ConsentType.NONE
            } else {
                consentType
            }
        } else {
            consentType
        }
    }

    /**
     * When the BIN has no tokenisation enforce data, the card is submitted directly instead of
     * showing a sheet. The sheet's buttons return through onPrimaryCtaClicked and
     * onKnowMoreCtaClicked.
     */
    private fun showConsentSheet() {
        binInfo?.consentData?.tokenisationEnforceData?.let { tokenisationEnforceData ->
            CardAnalytics.logConsentShown(
                authModel = base64Request.asAuthModel(),
                consentFlow = consentFlow(),
                bin = binInfo?.bin,
                brand = binInfo?.binMetaData?.brand,
                bank = binInfo?.binMetaData?.issuer,
                extras = null
            )
            // Uses the same "TKMBS" tag that findTokenisationSheet looks up, so the know-more
            // handler will not open a second sheet over this one.
            TokenisationBottomSheet.newInstance(
                data = tokenisationEnforceData,
                consentType = ConsentType.EXPLICIT,
                consentFlow = consentFlow()
            ).show(childFragmentManager, "TKMBS")
        } ?: submitCard()
    }

    /**
     * isSubmitting is set before any request starts. The expiryDate and holderName fields are sent
     * empty, and only flows 1 and 2 pass the details on.
     */
    private fun submitCard() {
        isSubmitting = true
        val cardDetails = CardDetails(
                cardNumber = binding.cardNumberInput.text.toString(),
                cvc = cvv,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                expiryDate = "",
                holderName = "")
        if (isAddCardOnly()) {
            saveCard(cardDetails)
        } else if (isSavePayFlow()) {
            saveAndPayCard(cardDetails)
        }
    }

    /**
     * Nothing is sent unless both a request code and an attached activity exist. The activity and
     * reqCode are handed to saveAndPay as requestCodeCardSave.
     */
    private fun saveAndPayCard(cardDetails: CardDetails) {
        requestCode?.let { reqCode ->
            activity?.let { activity ->
                AlraLin.getCard().saveAndPay(
                        activity = activity,
                        requestCodeCardSave = reqCode,
                        base64Request = base64Request,
                        checksum = checksum,
                        binMetaData = binInfo?.binMetaData,
                        cardDetails = cardDetails,
                        consentType = resolveConsentType()
                )
            }
        }
    }

    /**
     * Progress and button state follow the listener's events: Loading disables the button and
     * shows progress, Complete closes the screen, and Error restores the button so the user can
     * retry.
     */
    private fun saveCard(cardDetails: CardDetails) {
        AlraLin.getCard().save(
                base64Request = base64Request,
                checksum = checksum,
                cardDetails = cardDetails,
                consentType = resolveConsentType(),
                listener = object : ResponseListener<String> {
                    override fun onEvent(event: Response<String>) {
                        when (event) {
                            is Response.Complete -> {
                                progressable.hide()
                                finishWithResult()
                            }
                            is Response.Error -> {
                                // Clearing isSubmitting here is what lets onSubmitClicked act on
                                // the next tap after a failed save.
                                isSubmitting = false
                                binding.submitButton.isEnabled = true
                                progressable.hide()
                                view?.showErrorSnack("",
                                        "Something went wrong, please try again",
                                        vibrationSupported = false)
                            }
                            Response.Loading -> {
                                context?.hideKeyboard()
                                binding.submitButton.isEnabled = false
                                progressable.show()
                            }
                        }
                    }
                }
        )
    }

    /**
     * RESULT_OK is set before finish so that the caller receives it.
     */
    private fun finishWithResult() {
        CardAnalytics.onFinished(authModel = base64Request.asAuthModel())
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Called when the BIN is cleared and by resetForm. It drops consent state, the brand icon and
     * the health warning, and restores the default IMPLICIT button text.
     */
    private fun resetView() {
        resetConsent()
        resetCardBrand()
        hideHealth()
        binding.submitButton.text = AmountFormatter.format(
                context = requireContext(),
                consentFlow = consentFlow(),
                consentType = ConsentType.IMPLICIT,
                amount = base64Request.asAuthModel().amount)
    }

    private fun resetConsent() {
        binding.consentView.resetConsent()
    }

    /**
     * Listeners are detached before super.onDestroyView, while the binding is still usable, so the
     * old views no longer call back into this fragment.
     */
    override fun onDestroyView() {
        binding.validityNumber.removeTextChangedListener(expiryWatcher)
        binding.validityNumber.onFocusChangeListener = null
        binding.cvvNumber.removeTextChangedListener(cvvWatcher)
        binding.cvvNumber.onFocusChangeListener = null
        binding.cardNumberInput.clearListener()
        binding.cardNumberInput.onFocusChangeListener = null
        super.onDestroyView()
    }

    /**
     * The field gets the request, checksum and add-only flag and reports validation and BIN
     * changes back through this listener.
     */
    private fun setupCardNumberInput() {
        binding.cardNumberInput.setListener(object : DPayEditText.Listener {

            override fun onCardInputValidated(isValid: Boolean, isAmex: Boolean) {
                // An invalid non-Amex number leaves any current error as it is here; the focus
                // listener sets the generic card error when the field loses focus.
                when {
                    isValid -> clearCardError()
                    isAmex -> {
                        binding.cardLayout.isErrorEnabled = true
                        binding.cardLayout.error = getString(R.string.dpay_amex_error)
                    }
                }
                updateSubmitButton()
            }

            override fun onBinInfo(binInfo: BinInfo) {
                showBinInfo(binInfo)
            }

            // Clearing the BIN does not null binInfo; only the view state is reset.
            override fun onBinCleared() {
                resetView()
            }
        }, base64Request, checksum, isAddCardOnly())
    }

    override fun onPause() {
        super.onPause()
        context?.hideKeyboard()
    }

    /**
     * The listener below closes over this binInfo parameter and this flow value, so its analytics
     * report the BIN that was current when it was registered. That listener is replaced on every
     * new BIN.
     */
    private fun showBinInfo(binInfo: BinInfo) {
        this.binInfo = binInfo
        val flow = consentFlow()
        CardAnalytics.logBinChanged(
            authModel = base64Request.asAuthModel(),
            consentType = binInfo.consentData.consentType,
            consentFlow = flow,
            bin = binInfo.bin,
            brand = binInfo.binMetaData.brand,
            bank = binInfo.binMetaData.issuer,
            extras = null,
            isPreSelectedConsent = binInfo.consentData.preSelectConsent
        )

        binding.consentView.setConsentData(binInfo.consentData, flow)
        binding.consentView.setOnKnowMoreTextClickListener(object : CardConsentView.ConsentListener {
            override fun onKnowMoreClicked() {
                try {
                    activity?.let {
                        // Opens the know-more sheet only when none with the "TKMBS" tag is showing
                        // and the activity is still usable, so repeated taps cannot stack sheets.
                        if (findTokenisationSheet() == null && it.isFinishing.not() && it.isDestroyed.not()) {
                            binInfo.consentData.tokenisationKnowMoreData?.let { data ->
                                binding.root.context.hideKeyboard()
                                CardAnalytics.logKnowMore(
                                    authModel = base64Request.asAuthModel(),
                                    consentType = binInfo.consentData.consentType,
                                    bin = binInfo.bin,
                                    brand = binInfo.binMetaData.brand,
                                    bank = binInfo.binMetaData.issuer,
                                    extras = null,
                                )
                                TokenisationBottomSheet.newKnowMoreInstance(
                                    data = data,
                                    consentType = binInfo.consentData.consentType,
                                    consentFlow = flow
                                ).show(childFragmentManager, "TKMBS")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures while showing the sheet are ignored
                }
            }

            override fun onConsentChanged(isChecked: Boolean) {
                CardAnalytics.logConsentChecked(
                    authModel = base64Request.asAuthModel(),
                    consentFlow = flow,
                    isChecked = isChecked,
                    isExplicit = true,
                    bin = binInfo.bin,
                    brand = binInfo.binMetaData.brand,
                    bank = binInfo.binMetaData.issuer,
                    extras = null,
                )
            }
        })
        // The button text is now formatted with the BIN's real consent type instead of the
        // IMPLICIT default.
        binding.submitButton.text = AmountFormatter.format(
                context = requireContext(),
                consentFlow = flow,
                consentType = binInfo.consentData.consentType,
                amount = base64Request.asAuthModel().amount
        )
        showHealth(binInfo.health)
        loadBrandIcon(binInfo.binMetaData)
    }

    /**
     * Looks up the tokenisation sheet by the shared "TKMBS" tag; null means no such sheet is
     * attached.
     */
    private fun findTokenisationSheet(): Fragment? = childFragmentManager.findFragmentByTag(
        "TKMBS"
    )


    private fun clearCardError() {
        binding.cardLayout.isErrorEnabled = false
        binding.cardLayout.error = null
    }

    /**
     * Any flow other than add-only, including the default 0, maps to ADD_CARD_AND_PAY.
     */
    private fun consentFlow() =
        if (isAddCardOnly()) {
            CardConsentFlowEnum.ADD_CARD
        } else {
            CardConsentFlowEnum.ADD_CARD_AND_PAY
        }

    private fun resetCardBrand() {
        binding.cardNumberInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * A blank src clears any earlier icon instead of leaving a stale brand. The request is tied to
     * the application context rather than to this fragment.
     */
    private fun loadBrandIcon(binMeta: BinMetaData) {
        if (binMeta.src.isNullOrEmpty().not()) {
            Glide.with(requireContext().applicationContext)
                    .load(binMeta.src)
                    .apply(RequestOptions().override(getDp(34), getDp(12)))
                    .into(CardBrandTarget(binding.cardNumberInput))
        } else {
            resetCardBrand()
        }
    }

    /**
     * In add-only mode it returns without touching either flag. The flags keep whatever
     * resetView's hideHealth last wrote.
     */
    private fun showHealth(health: InstrumentHealth?) {
        if (isAddCardOnly()) {
            return
        }
        // The assignment happens after the branch runs, so disablePayment wins over the false that
        // hideHealth writes. With an empty message, hideHealth runs after isHealthDown is set, so
        // isHealthDown ends false while isPaymentDisabled still takes disablePayment.
        isPaymentDisabled = if (health != null) {
            isHealthDown =
                health.healthStatus == HealthStatus.DOWN && health.shouldBlockOnDownHealth
            if (TextUtils.isEmpty(health.message).not()) {
                binding.healthView.healthContainer.visibility = View.VISIBLE
                binding.healthView.healthMessage.text = health.message
                // The text colour is applied only when isValidColor accepts it, so
                // Color.parseColor is not reached for other values.
                if (health.textColor.isValidColor()) {
                    binding.healthView.healthMessage.setTextColor(Color.parseColor(health.textColor))
                }
                if (!TextUtils.isEmpty(health.iconUrl)) {
                    binding.healthView.healthIcon.visibility = View.VISIBLE
                    Glide.with(requireContext().applicationContext)
                            .load(health.iconUrl)
                            .into(binding.healthView.healthIcon)
                }
            } else {
                hideHealth()
            }
            health.disablePayment
        } else {
            hideHealth()
            false
        }
    }

    /**
     * Both flags are reset along with the view, so hiding the warning also unblocks submit and
     * skips the continue-paying sheet.
     */
    private fun hideHealth() {
        isPaymentDisabled = false
        isHealthDown = false
        binding.healthView.healthMessage.text = ""
        binding.healthView.healthMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        binding.healthView.healthContainer.visibility = View.GONE
    }

    /**
     * A Glide target bound to the card number field. A loaded icon goes in the end (right)
     * drawable slot; cleared and failed loads leave the field unchanged.
     */
    inner class CardBrandTarget(editText: DPayEditText) : CustomViewTarget<View, Drawable>(editText) {

        override fun onResourceCleared(placeholder: Drawable?) {
            //Not required
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            //Not required
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setBrandIcon(resource)
        }

        fun setBrandIcon(resource: Drawable) {
            binding.cardNumberInput.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
        }

    }

    /**
     * This predicate decides the CVV visibility, the health handling, the consent flow and which
     * save call runs.
     */
    private fun isAddCardOnly(): Boolean {
        return cardFlow == 1
    }

    /**
     * Only this flow sends details through saveAndPay.
     */
    private fun isSavePayFlow(): Boolean {
        return cardFlow == 2
    }

    /**
     * Each watcher must exist and report complete, and the number must be valid; the CVV is
     * ignored when only adding a card.
     */
    private fun canSubmit(): Boolean {
        return expiryWatcher?.isComplete() == true &&
                (isAddCardOnly() || cvvWatcher?.isComplete() == true) &&
                binding.cardNumberInput.isValid()
    }

    /**
     * On gaining focus the error is cleared. On leaving focus, an empty field stays without error,
     * and non-empty text gets either a clear state or the Amex or generic error.
     */
    private fun createCardNumberFocusListener(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                clearCardError()
            } else if (binding.cardNumberInput.text.toString().isNotEmpty()) {
                if (binding.cardNumberInput.isValid()) {
                    clearCardError()
                } else {
                    binding.cardLayout.isErrorEnabled = true
                    binding.cardLayout.error = if (binding.cardNumberInput.isAmex()) {
                        getString(R.string.dpay_amex_error)
                    } else {
                        getString(R.string.dpay_card_error)
                    }
                }
            }
        }
    }

    /**
     * An empty or complete date shows no error after focus leaves. Only partial input gets the
     * expiry error, and the hint is restored when the field is focused or emptied.
     */
    private fun createExpiryFocusListener(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                binding.expiryLayout.hint = "${getString(R.string.dpay_hit_exp_card)}"
                binding.expiryLayout.isErrorEnabled = false
                binding.expiryLayout.error = null
            } else if (binding.validityNumber.text.toString().isEmpty()) {
                binding.expiryLayout.hint = "${getString(R.string.dpay_hit_exp_card)}"
                binding.expiryLayout.isErrorEnabled = false
                binding.expiryLayout.error = null
            } else if (expiryWatcher?.isComplete() == true) {
                binding.expiryLayout.isErrorEnabled = false
                binding.expiryLayout.error = null
            } else {
                binding.expiryLayout.isErrorEnabled = true
                binding.expiryLayout.error = getString(R.string.dpay_exp_error)
            }
        }
    }

    /**
     * Errors are cleared while the field is focused, so they only appear after the user leaves a
     * half-typed CVV.
     */
    private fun createCvvFocusListener(): View.OnFocusChangeListener {
        return View.OnFocusChangeListener { _ , hasFocus: Boolean ->
            if (hasFocus) {
                binding.cvvLayout.isErrorEnabled = false
                binding.cvvLayout.error = null
            } else {
                // If the input is finished or empty then remove the error.
                if (cvvWatcher?.isComplete() == true || binding.cvvNumber.text.toString().isEmpty()) {
                    binding.cvvLayout.isErrorEnabled = false
                    binding.cvvLayout.error = null
                } else {
                    binding.cvvLayout.isErrorEnabled = true
                    binding.cvvLayout.error = getString(R.string.dpay_cvv_error)
                }
            }
        }
    }

    private fun createExpiryWatcher(): ExpiryWatcher {
        return ExpiryWatcher(binding.validityNumber)
    }

    private fun createCvvWatcher(): CvvWatcher {
        return CvvWatcher(binding.cvvNumber)
    }

    /**
     * The button also needs a health state that is not blocked and, outside the save-and-pay flow,
     * a consent type other than NONE. Example: add-card-only with consentType NONE stays disabled,
     * while a null binInfo passes this last check because null differs from NONE.
     */
    private fun updateSubmitButton() {
        binding.submitButton.isEnabled =
            canSubmit() &&
                    isHealthDown.not() &&
                    (isSavePayFlow() || (binInfo?.consentData?.consentType != ConsentType.NONE))
    }

    /**
     * The sheet id is the code the sheet was created with: primaryActionCode for continue-paying,
     * secondaryActionCode for the final appeal. On continue-paying, an explicit consent that is
     * still unchecked gets its sheet first.
     */
    override fun onPrimaryClick(bottomSheetId: Int) =
        if (bottomSheetId == primaryActionCode) onDPayAction(primaryActionCode) else onTokenisationAction(secondaryActionCode)

    /**
     * From the continue-paying sheet (primaryActionCode) this resets the form for another card.
     * From the final-appeal sheet it pays without saving, via onDPayAction(secondaryActionCode).
     */
    override fun onSecondaryClick(bottomSheetId: Int) =
        if (bottomSheetId == primaryActionCode) onTokenisationAction(primaryActionCode) else onDPayAction(secondaryActionCode)

    /**
     * The primary code continues paying despite the health warning, still stopping for unchecked
     * explicit consent. The secondary code logs an untokenised result and submits without ticking
     * consent, so resolveConsentType may send NONE.
     */
    fun onDPayAction(actionCode: Int) {
        if (actionCode == primaryActionCode) {
            CardAnalytics.onResultShown(base64Request.asAuthModel(), binInfo, isTokenised = false)
            if (binInfo?.consentData?.consentType == ConsentType.EXPLICIT && binding.consentView.isConsentChecked().not()) {
                showConsentSheet()
            } else {
                submitCard()
            }
        } else if (actionCode == secondaryActionCode) {
            CardAnalytics.logResult(
                authModel = base64Request.asAuthModel(),
                consentFlow = consentFlow(),
                isTokenised = false,
                bin = binInfo?.bin,
                brand = binInfo?.binMetaData?.brand,
                bank = binInfo?.binMetaData?.issuer,
                extras = null
            )
            submitCard()
        }
    }

    /** The consent sheet's "save" accepts; the know-more sheet's button ticks the consent and goes on. */
    override fun onPrimaryCtaClicked(isEnforcedTokenization: Boolean) =
        if (isEnforcedTokenization) onTokenisationConfirm(true) else onConfirm(false)

    /** The consent sheet's other button declines to save the card. */
    override fun onKnowMoreCtaClicked(isEnforcedTokenization: Boolean) = onTokenisationConfirm(false)

    /**
     * The primary code clears the form so another card can be entered. The secondary code ticks
     * the consent box before submitCard, so resolveConsentType sends EXPLICIT for an explicit BIN.
     */
    fun onTokenisationAction(actionCode: Int) {
        if (actionCode == primaryActionCode) {
            CardAnalytics.onResultShown(base64Request.asAuthModel(), binInfo, isTokenised = true)
            resetForm()
        } else if (actionCode == secondaryActionCode) {
            CardAnalytics.logResult(
                        authModel = base64Request.asAuthModel(),
                        consentFlow = consentFlow(),
                        isTokenised = true,
                        bin = binInfo?.bin,
                        brand = binInfo?.binMetaData?.brand,
                        bank = binInfo?.binMetaData?.issuer,
                        extras = null
                        )
            binding.consentView.setCheckBox(true)
            submitCard()
        }
    }

    /**
     * Does nothing when the BIN has no enforce data. Otherwise it either shows the final-appeal
     * sheet, whose buttons return with secondaryActionCode, or submits at once using the consent
     * state as it stands.
     */
    fun onTokenisationConfirm(accepted: Boolean) {
        binInfo?.consentData?.tokenisationEnforceData?.let { data ->
            if (accepted) {
                CardAnalytics.logConsent(
                    authModel = base64Request.asAuthModel(),
                    consentFlow = consentFlow(),
                    isSkipped = false,
                    bin = binInfo?.bin,
                    brand = binInfo?.binMetaData?.brand,
                    bank = binInfo?.binMetaData?.issuer,
                    extras = null
                )
            }
            if (data.isFinalAppealEnabled) {
                CardAnalytics.logFinalAppeal(
                    authModel = base64Request.asAuthModel(),
                    consentFlow = consentFlow(),
                    bin = binInfo?.bin,
                    brand = binInfo?.binMetaData?.brand,
                    bank = binInfo?.binMetaData?.issuer,
                    extras = null
                )
                // Missing appeal title or message is shown as an empty string rather than failing.
                DPayBottomSheet.newInstance(
                        data.finalAppealTitle ?: "",
                        data.finalAppealMessage ?: "",
                        secondaryActionCode,
                    resources.getString(R.string.dpay_secure_pay),
                    resources.getString(R.string.dpay_pay_without_saving))
                        .show(childFragmentManager, "DPBS")
            } else {
                submitCard()
            }
        }
    }

    /**
     * Ticks the box only for an explicit consent that is still unchecked. isChecked selects which
     * analytics event records the tick.
     */
    fun onConfirm(isChecked: Boolean) {
        binInfo?.let { binInfo ->
            //consent checkbox only consumable if the consent is explicit
            if (binInfo.consentData.consentType == ConsentType.EXPLICIT && binding.consentView.isConsentChecked().not()) {
                binding.consentView.setCheckBox(true)
                if (isChecked) {
                    CardAnalytics.logConsent(
                        authModel = base64Request.asAuthModel(),
                        consentFlow = consentFlow(),
                        isSkipped = true,
                        bin = binInfo.bin,
                        brand = binInfo.binMetaData.brand,
                        bank = binInfo.binMetaData.issuer,
                        extras = null,
                    )
                } else {
                    CardAnalytics.logConsentChecked(
                        authModel = base64Request.asAuthModel(),
                        consentFlow = consentFlow(),
                        isChecked = true,
                        isExplicit = false,
                        bin = binInfo.bin,
                        brand = binInfo.binMetaData.brand,
                        bank = binInfo.binMetaData.issuer,
                        extras = null,
                        )
                }
            }
        }
        // The submit runs only when the button is enabled, so incomplete input or a blocked health
        // state ends the flow here with no request.
        if (binding.submitButton.isEnabled) {
            submitCard()
        }
    }

    /**
     * Feeds month and year into the fragment's fields on every change. A complete date clears the
     * expiry error and moves focus to the CVV field.
     */
    inner class ExpiryWatcher(input: SecureEditText) : ExpiryTextWatcher(input) {
        override fun onDateChanged(complete: Boolean, month: Int, year: Int) {
            expiryMonth = month
            expiryYear = year
            if (complete) {
                binding.expiryLayout.isErrorEnabled = false
                binding.cvvNumber.requestFocus()
            }
            // Runs for every change, so editing a complete date back into a partial one disables
            // the button again.
            updateSubmitButton()
        }
    }

    /**
     * Every change stores the current value into the fragment's cvv field, rechecks the button,
     * and drops any CVV error shown by the focus listener.
     */
    inner class CvvWatcher(input: SecureEditText) : SecureTextWatcher(input) {
        override fun onTextChanged(pin: String) {
            this@AddCardFragment.cvv = pin
            updateSubmitButton()
            binding.cvvLayout.isErrorEnabled = false
            binding.cvvLayout.error = null
        }
    }
}
