/*
 * Shows a dismissible bottom sheet with a header, a remotely loaded icon, a list of message rows
 * and a set of buttons. The companion factories copy TokenisationData and the consent values into
 * delegated argument properties through bindArguments before the sheet is shown. Later,
 * onViewCreated reads those properties back in bindViews. Button taps go to the parent fragment,
 * when it implements the nested listener, and then close the sheet.
 */
package com.alralin.ui.bottomsheets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.TokenisationData
import com.alralin.commons.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lib.dreampay.R
import com.lib.dreampay.databinding.TokenisationBinding

class TokenisationBottomSheet:BaseBottomSheet() {

    private var headerText by fragmentArgument("header_text", "")
    /**
     * Null is tolerated here: setupMessages skips a null list and adds no rows for it.
     */
    private var longMessages: ArrayList<String>? by fragmentArgument("long_messages", ArrayList<String>())
    private var bulletPointers: ArrayList<String>? by fragmentArgument("bullet_pointers", ArrayList<String>())
    private var knowMoreIcon by fragmentArgument("know_more_icon", "")
    private var consentType by fragmentArgument("consent_type", ConsentType.NONE)
    private var consentFlowEnum by fragmentArgument("consent_flow_enum", CardConsentFlowEnum.SAVED_CARD)
    /**
     * Picks which secondary button is shown and is passed back to the listener on every reported
     * tap.
     */
    private var isEnforcedTokenisation by fragmentArgument("is_enforced_tokenisation", false)

    interface OnTokenizationKnowMoreCtaClickListener {
        /**
         * Callback to listen primary CTA of the bottomsheet
         * @param isEnforcedTokenization: Boolean to check if the action is for enforced tokenization
         * */
        fun onPrimaryCtaClicked(isEnforcedTokenization: Boolean)

        /**
         * Callback to listen second CTA of the bottomsheet
         * @param isEnforcedTokenization: Boolean to check if the action is for enforced tokenization
         * */
        fun onKnowMoreCtaClicked(isEnforcedTokenization: Boolean)
    }

    /**
     * Stays null unless the parent fragment implements the interface; taps then only dismiss the
     * sheet.
     */
    private var listener: OnTokenizationKnowMoreCtaClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.hideKeyboard()
        // Only the parent fragment is checked, so a sheet shown from an activity's fragment
        // manager gets no listener.
        if (parentFragment is OnTokenizationKnowMoreCtaClickListener) listener =
            parentFragment as OnTokenizationKnowMoreCtaClickListener
    }

    /**
     * Must run before the view is created, since bindViews reads these properties only once.
     */
    fun bindArguments(arguments: TokenisationArguments) {
        headerText = arguments.headerText
        longMessages = arguments.longMessages as ArrayList<String>?
        bulletPointers = arguments.bulletPointers as ArrayList<String>?
        knowMoreIcon = arguments.knowMoreIcon ?: ""
        consentType = arguments.consentType
        consentFlowEnum = arguments.consentFlowEnum
        isEnforcedTokenisation = arguments.isEnforcedTokenisation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet can be closed by back press or by an outside touch, neither of which
            // notifies the listener.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            (this as? BottomSheetDialog)?.behavior?.isFitToContents = true
            (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Only valid after onCreateView, so bindViews and setupMessages must not run earlier.
     */
    private lateinit var binding: TokenisationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment manager attaches the returned root itself, hence false.
        binding = TokenisationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
    }

    private fun bindViews() = with(binding) {
        headerTextView.text = headerText

        Glide.with(root.context.applicationContext)
            .load(knowMoreIcon)
            .into(knowMoreIconView)
        setupMessages()
        primaryButton.setOnClickListener {
            listener?.onPrimaryCtaClicked(isEnforcedTokenisation)
            dismiss()
        }
        // ADD_CARD wins over the consent type. For example, ADD_CARD with NONE shows the okay
        // text, SAVED_CARD with NONE shows proceed-to-pay, and SAVED_CARD with any other type
        // keeps the layout's own text.
        if (consentFlowEnum == CardConsentFlowEnum.ADD_CARD) primaryButton.text = resources.getString(R.string.dpay_okay_got_it)
        else if (consentType == ConsentType.NONE) primaryButton.text = resources.getString(R.string.dpay_proceed_to_pay)
        // Exactly one of know-more and cancel is visible, chosen by the enforced flag.
        if (isEnforcedTokenisation) {
            knowMoreButton.visibility = View.VISIBLE
            cancelButton.visibility = View.GONE
        } else {
            knowMoreButton.visibility = View.GONE
            cancelButton.visibility = View.VISIBLE
        }
        // Cancel closes the sheet without calling the listener.
        cancelButton.setOnClickListener {
            dismiss()
        }
        knowMoreButton.setOnClickListener {
            listener?.onKnowMoreCtaClicked(isEnforcedTokenisation)
            dismiss()
        }
    }

    /**
     * Sets up the adapter for the long messages and bullet pointers
     * */
    private fun setupMessages() = with(binding) {
        messagesList.apply {
            // Paragraph rows come first and bullet rows after them; the true flag marks a row as a
            // bullet. Two messages and three pointers give five rows.
            val messages = mutableListOf<MessageItem>()
            longMessages?.forEach {
                messages.add(MessageItem(it))
            }
            bulletPointers?.forEach {
                messages.add(MessageItem(it, true))
            }
            layoutManager = LinearLayoutManager(root.context)
            adapter = MessagesAdapter(messages)
        }
    }

    companion object {
        /** The sheet that asks for consent to save (tokenise) the card. */
        fun newInstance(data: TokenisationData, consentType: ConsentType, consentFlow: CardConsentFlowEnum) =
            of(data, consentType, consentFlow, true)

        /** The sheet that tells what saving (tokenising) the card means. */
        fun newKnowMoreInstance(data: TokenisationData, consentType: ConsentType, consentFlow: CardConsentFlowEnum) =
            of(data, consentType, consentFlow, false)

        /**
         * The only place the enforced flag is set: newInstance passes true and newKnowMoreInstance
         * passes false. The TokenisationData artworkUrl becomes the icon URL.
         */
        private fun of(data: TokenisationData, consentType: ConsentType, consentFlow: CardConsentFlowEnum, enforced: Boolean) =
            TokenisationBottomSheet().apply {
                bindArguments(TokenisationArguments(data.headerText, data.longMessages, data.bulletPointers, data.artworkUrl,
                    consentType, consentFlow, enforced))
            }
    }
}
