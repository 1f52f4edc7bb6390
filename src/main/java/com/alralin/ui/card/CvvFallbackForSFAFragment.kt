/*
 * Collects a three-digit CVV and hands it to the host activity through Listener callbacks.
 * onAttach keeps the host as the listener only when it implements Listener. onViewCreated then
 * calls onScreenReady before wiring the input, submit and close views. A text watcher enables
 * submit at exactly three characters, and submitCvv checks the length again before passing the
 * text on and clearing the field.
 */
package com.alralin.ui.card

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.alralin.commons.hideKeyboard
import com.alralin.commons.showKeyboard
import com.alralin.ui.ViewBindingFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentCvvFallbackSfaBinding

/**
 * Asks for the card's CVV as a fallback step of the SFA flow.
 */
internal class CvvFallbackForSFAFragment : ViewBindingFragment<FragmentCvvFallbackSfaBinding>() {

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentCvvFallbackSfaBinding =
        FragmentCvvFallbackSfaBinding::inflate

    /**
     * Stays null when the host does not implement Listener; every callback is then skipped through
     * the safe calls.
     */
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host is told the screen is ready before the views below are wired up.
        listener?.onScreenReady()

        setupViews()
    }

    private fun setupViews() {
        activity?.showKeyboard()

        // Focus is requested together with showKeyboard so typed digits land in the CVV field at
        // once.
        requireBinding().inputLayout.cvvEditText.requestFocus()
        requireBinding().inputLayout.cvvEditText.addTextChangedListener(createCvvWatcher())
        requireBinding().inputLayout.submitButton.setOnClickListener { onSubmitClicked(this, it) }
        requireBinding().closeButton.setOnClickListener { onCloseClicked(this, it) }
    }

    private fun createCvvWatcher() =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only an exact length of three enables submit, so "12" and "1234" both leave it
                // disabled.
                requireBinding().inputLayout.submitButton.isEnabled = s.length == 3
            }

            override fun afterTextChanged(s: Editable) = Unit
        }

    private fun submitCvv() {
        val cvv = requireBinding().inputLayout.cvvEditText.text
        // A null text counts as length 0. For example, "12" gives 2 < 3, so a toast is shown and
        // nothing is sent.
        if ((cvv?.length ?: 0) < 3) {
            Toast.makeText(activity, getString(R.string.dpay_cvv_length_short), Toast.LENGTH_SHORT).show()
            return
        }
        listener?.onCvvSubmitted(requireBinding().inputLayout.cvvEditText.text.toString())
        // Clearing the field fires the watcher with length 0, which disables submit again.
        requireBinding().inputLayout.cvvEditText.setText("")
    }

    companion object {

        /**
         * Takes the fragment explicitly, and the clicked View is ignored.
         */
        private fun onSubmitClicked(fragment: CvvFallbackForSFAFragment, @Suppress("UNUSED_PARAMETER") v: View) {
            fragment.submitCvv()
        }

        private fun onCloseClicked(fragment: CvvFallbackForSFAFragment, @Suppress("UNUSED_PARAMETER") v: View) {
            fragment.context?.hideKeyboard()
            // The keyboard is hidden first so it does not stay open after the activity's back
            // handling runs.
            fragment.activity?.onBackPressed()
        }
    }

    /**
     * The host activity must implement this interface to receive the ready and submitted events.
     */
    internal interface Listener {

        fun onScreenReady()

        fun onCvvSubmitted(cvv: String)
    }
}
