/*
 * Shows a bottom sheet with one retry button that the user cannot dismiss. When the view is
 * created it logs a shown event, and a tap notifies the parent fragment's listener and then logs
 * the action. Both events use an AuthModel decoded once, lazily, from the stored request string.
 */
package com.alralin.ui.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.AuthModel
import com.alralin.commons.asAuthModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lib.dreampay.R
import o.DpayBottomSheetRetryBinding
import o.WalletLinkEvents
import com.google.android.material.bottomsheet.BottomSheetDialog
import o.FragmentArguments
import o.RetrySheetListener

class RetryBottomSheet : BottomSheetDialogFragment() {

    private var parentListener: RetrySheetListener? = null
    /**
     * Assigned in onCreateView. Touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: DpayBottomSheetRetryBinding
    private var base64Request: String by FragmentArguments.argument(this, "base64_request", "")
    /**
     * Decoded on first access, which is the shown event in onViewCreated, by which time the
     * arguments are readable.
     */
    private val authModel: AuthModel by lazy { base64Request.asAuthModel() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the sheet sits in a fragment's child manager and that fragment implements
        // RetrySheetListener; otherwise a tap does nothing.
        if (parentFragment is RetrySheetListener) {
            parentListener = parentFragment as? RetrySheetListener
        }
    }

    /**
     * Turns off cancel via back, dismissal by touching outside, and dragging the sheet down.
     * Together these keep the sheet open until code dismisses it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this@RetryBottomSheet.isCancelable = false
            setCanceledOnTouchOutside(false)
            setStyle(STYLE_NORMAL, R.style.AlraLin_OnboardingTheme)
            ((this as? BottomSheetDialog))?.behavior?.isDraggable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DpayBottomSheetRetryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRetryButton()

        WalletLinkEvents.WalletCreationEvents.trackRetrySheetShown(
            authModel,
            false,
            null,
            false,
            "create_wallet",
            null
        )
    }

    private fun setupRetryButton() {
        binding.retryButton.setOnClickListener {
            onRetryClick()
        }
    }

    /**
     * The listener is called before the event is logged. With no parent listener, a tap only logs
     * the action.
     */
    private fun onRetryClick() {
        parentListener?.onRetryClicked()
        WalletLinkEvents.WalletCreationEvents.trackRetrySheetAction(
            authModel,
            false,
            "Try again",
            null,
            false,
            null
        )
    }
}
