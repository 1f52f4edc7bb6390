package com.alralin.ui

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
import com.alralin.commons.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alralin.ui.bottomsheets.MessageItem as BulletPoint
import com.alralin.ui.bottomsheets.MessagesAdapter as BulletPointAdapter
import com.alralin.ui.bottomsheets.TokenisationArguments as TokenisationArgs
import com.alralin.ui.commons.argument
import com.lib.dreampay.R
import o.TokenisationBottomSheetBinding

class TokenisationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: TokenisationBottomSheetBinding

    // Use nullable listener since it may not be available
    private var listener: OnTokenizationKnowMoreCtaClickListener? = null

    // Bottom sheet arguments with default values; the flow defaults to saved card.
    private var headerText: String by argument("header_text", "")
    private var longMessages: ArrayList<String>? by argument("long_messages", arrayListOf())
    private var bulletPointers: ArrayList<String>? by argument("bullet_pointers", arrayListOf())
    private var knowMoreIcon: String by argument("know_more_icon", "")
    private var consentType: ConsentType by argument("consent_type", ConsentType.NONE)
    private var consentFlowEnum: CardConsentFlowEnum by argument("consent_flow_enum", CardConsentFlowEnum.SAVED_CARD)
    private var isEnforcedTokenisation: Boolean by argument("is_enforced_tokenisation", false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.hideKeyboard()

        // Check if the parent fragment can be used as the listener.
        if (parentFragment is OnTokenizationKnowMoreCtaClickListener) {
            // Only a parent fragment can receive callbacks; if it doesn't implement the interface,
            // the listener stays null and both CTAs just dismiss.
            listener = parentFragment as OnTokenizationKnowMoreCtaClickListener
        }
    }

    fun bindArguments(arguments: TokenisationArgs) {
        headerText = arguments.headerText
        // These casts require each list to be an ArrayList or null; any other List implementation
        // throws ClassCastException.
        longMessages = arguments.longMessages as ArrayList<String>?
        bulletPointers = arguments.bulletPointers as ArrayList<String>?
        knowMoreIcon = arguments.knowMoreIcon ?: ""
        consentType = arguments.consentType
        consentFlowEnum = arguments.consentFlowEnum
        isEnforcedTokenisation = arguments.isEnforcedTokenisation

    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Make the bottom sheet hideable and open it expanded
        (this as? BottomSheetDialog)?.behavior?.apply {
            isHideable = true
            // Open fully expanded instead of at peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    interface OnTokenizationKnowMoreCtaClickListener {
        /**
         * Called when the known more CTA of the tokenisation bottom sheet is clicked.
         */
        fun onKnowMoreCtaClicked(isEnforced : Boolean)

        /**
         * Called when the tokenisation bottom CTA is clicked.
         */
        fun onTokenizeCtaClicked(isEnforced : Boolean)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TokenisationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {

        // Set static values
        binding.title.text = headerText
        // Glide is bound to the application context, so this load is not cancelled with the
        // sheet's lifecycle.
        Glide.with(binding.root.context.applicationContext).load(knowMoreIcon).into(binding.knowMoreImage)

        // Setup RecyclerView
        setupBulletPoints()

        binding.confirmButton.setOnClickListener {
            listener?.onTokenizeCtaClicked(isEnforcedTokenisation)
            // The callback runs before dismiss, while the sheet is still attached.
            dismiss() // Dismiss the bottom sheet after the listener is called
        }

        // Switch between values based on the card flow.
        if (consentFlowEnum == CardConsentFlowEnum.ADD_CARD) {
            binding.confirmButton.text = resources.getString(R.string.dpay_okay_got_it)
        } else if(consentType == ConsentType.NONE) {
            binding.confirmButton.text = resources.getString(R.string.dpay_proceed_to_pay)
        }

        // Enforced tokenisation swaps the close button for the know-more button, but the sheet can
        // still be cancelled by back press or an outside touch.
        if (isEnforcedTokenisation) {
            binding.knowMoreButton.visibility = View.VISIBLE
            binding.closeButton.visibility = View.GONE
        } else {
            binding.knowMoreButton.visibility = View.GONE
            binding.closeButton.visibility = View.VISIBLE
        }

        // Close button listener
        binding.closeButton.setOnClickListener {
            dismiss() // Simply dismiss the bottom sheet
        }

        // Handle see more button clicks
        binding.knowMoreButton.setOnClickListener { handleKnowMoreClick(it) }
    }

    /**
     * The view parameter is unused but keeps the click-listener lambda shape.
     */
    private fun handleKnowMoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Pass the enforced tokenisation flag to the listener
        listener?.onKnowMoreCtaClicked(isEnforcedTokenisation)
        dismiss()
    }

    private fun setupBulletPoints() {
        binding.bulletList.apply {
            // Combine the long messages and bullet points into one list of BulletPoint
            val combinedList = mutableListOf<BulletPoint>()

            // Long messages always come first with the flag false, then bullet points with the
            // flag true. A null list adds nothing, so both null gives an empty list.
            combinedList.addAll(longMessages.orEmpty().map { BulletPoint(it, false) })

            combinedList.addAll(bulletPointers.orEmpty().map { BulletPoint(it, true) })

            // Initialize the adapter with the combined list
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = BulletPointAdapter(combinedList)
        }
    }
}
