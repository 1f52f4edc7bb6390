/*
 * Shows a card-consent panel with an optional checkbox and a styled message, all driven by
 * setConsentData. That call decides panel and checkbox visibility from the consent type and flow,
 * presets the checkbox, and rebuilds the message, which can hide the panel again when no text
 * results. It then applies custom colors. Checkbox clicks and taps on the know-more phrase both go
 * to the single ConsentListener set through setOnKnowMoreTextClickListener. The view starts hidden
 * and stays hidden until setConsentData shows it.
 */
package com.alralin.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentData
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.isValidColor
import com.google.android.material.checkbox.MaterialCheckBox
import com.lib.dreampay.R

class CardConsentView : ConstraintLayout {

    /**
     * Root of the inflated layout; applyColors recolors its background drawable.
     */
    private lateinit var parentView: View
    private lateinit var checkBox: MaterialCheckBox
    private lateinit var messageView: TextView
    /**
     * Single receiver for both checkbox changes and know-more taps; while null, both events are
     * dropped.
     */
    private var listener: ConsentListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)

    /**
     * Runs after whichever superclass constructor was called, so the child views exist before any
     * other method uses them.
     */
    init {
        initView(context)
    }

    fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the layout's children direct children of this
        // ConstraintLayout.
        val view = inflater.inflate(R.layout.view_card_consent, this, true)
        parentView = view.findViewById(R.id.clConsentParent)
        checkBox = view.findViewById(R.id.cbSaveCardConsent)
        messageView = view.findViewById(R.id.tvConsentMessage)
        // Without this movement method, the ClickableSpan added in updateConsentMessage would not
        // receive taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        visibility = View.GONE
        // Only user clicks reach this listener; setting isChecked in code, as setCheckBox and
        // resetConsent do, does not notify the ConsentListener.
        checkBox.setOnClickListener {
            notifyConsentChanged()
        }
    }

    private fun notifyConsentChanged() {
        listener?.onConsentChanged(checkBox.isChecked)
    }

    fun isConsentChecked(): Boolean {
        return checkBox.isChecked
    }

    fun setCheckBox(flag: Boolean) {
        checkBox.isChecked = flag
    }

    fun setConsentData(consentData: ConsentData, flow: CardConsentFlowEnum) {
        // Examples: EXPLICIT with ADD_CARD shows the panel without a checkbox; NONE with
        // SAVED_CARD hides the panel; NONE with ADD_CARD_AND_PAY shows only the message.
        when {
            consentData.consentType != ConsentType.NONE -> {
                visibility = View.VISIBLE

                // show checkbox only for explicit consent outside the add card flow
                checkBox.visibility = if (consentData.consentType == ConsentType.EXPLICIT && flow != CardConsentFlowEnum.ADD_CARD) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            flow == CardConsentFlowEnum.SAVED_CARD -> {
                visibility = View.GONE
            }
            else -> {
                // no consent needed: hide the checkbox but keep the message visible
                checkBox.visibility = View.GONE
                visibility = View.VISIBLE
            }
        }

        // This runs in every branch, even when the checkbox is hidden, so isConsentChecked still
        // reports the preselection.
        setCheckBox(consentData.preSelectConsent)

        // This must follow the visibility decision above, because an empty message sets the panel
        // back to GONE.
        updateConsentMessage(consentData, flow)

        // Null colors are passed on as empty strings so that applyColors receives non-null
        // arguments.
        val bgColor: String = consentData.backgroundColor ?: ""
        val textColor: String = consentData.textColor ?: ""
        applyColors(bgColor, textColor)

        invalidate()
    }

    private fun applyColors(bgColor: String, textColor: String) {
        // Colors change only when both strings pass isValidColor; one bad value leaves both the
        // background and the text unchanged.
        if (bgColor.isValidColor() && textColor.isValidColor()) {
            // mutate gives this view its own drawable state, so recoloring does not affect other
            // views that share the background resource; if the background is not a
            // GradientDrawable, only the text color changes.
            val shape = parentView.background?.mutate()
            if (shape is GradientDrawable) {
                shape.setColor(Color.parseColor(bgColor))
            }
            messageView.setTextColor(Color.parseColor(textColor))
        }
    }

    /**
     * Builds plain text in a StringBuilder first, then copies it into a SpannableStringBuilder for
     * the bold and link spans. For NONE, only ADD_CARD (disable message) and ADD_CARD_AND_PAY
     * (consent message) produce text; any other flow leaves it empty.
     */
    private fun updateConsentMessage(consentData: ConsentData, ccfe: CardConsentFlowEnum) {
        val sb = StringBuilder()
        if (consentData.consentType == ConsentType.NONE) {
            if (ccfe == CardConsentFlowEnum.ADD_CARD) {
                // don't show consent message
                // ONLY show disable message
                sb.append(consentData.disableMessage)
            } else if (ccfe == CardConsentFlowEnum.ADD_CARD_AND_PAY) {
                // ONLY show consent message
                sb.append(consentData.consentMessage)
            }
        } else {
            val cm = consentData.consentMessage
            if (!cm.isNullOrEmpty())
                sb.append(cm)
        }

        // An empty builder means there is nothing to show, so the else branch hides the whole
        // panel.
        if (sb.isNotEmpty()) {

            val knowMore: String = if (consentData.tokenisationKnowMoreData == null) {
                ""
            } else {
                val kmTxt = resources.getString(R.string.dpay_know_more)
                // The trailing space leaves the phrase ending one character before the end of sb,
                // which the span offsets below rely on.
                sb.append("\n").append(kmTxt).append(" ")
                kmTxt
            }

            val ss: SpannableStringBuilder

            if (consentData.consentType == ConsentType.NONE) {
                // boldText
                val boldTextBeforeMessage = resources.getString(R.string.dpay_note_str)
                // Inserting at the front shifts the know-more phrase, but its offsets are counted
                // from the end of sb, so they still hold.
                sb.insert(0, "$boldTextBeforeMessage ")
                ss = SpannableStringBuilder(sb.toString())
                val fromSpan = 0
                // Bold covers only the label, not the space inserted after it.
                val toSpan = boldTextBeforeMessage.length // bold the leading note label
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    fromSpan, toSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                ss = SpannableStringBuilder(sb.toString())
            }

            if (knowMore.isNotEmpty()) {
                val clickableSpan2: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        this@CardConsentView.listener?.also {
                            it.onKnowMoreClicked()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // When textColor is null or invalid, the link color set by super stays in
                        // effect.
                        val linkColor = consentData.textColor
                        if (linkColor != null && linkColor.isValidColor()) {
                            ds.color = Color.parseColor(linkColor)
                        }
                        ds.isUnderlineText = true
                    }
                }
                // Example: sb "Msg\nKnow more " has length 14 and the phrase has 9 letters, giving
                // a span from 14 - 1 - 9 = 4 to 13, which is exactly the phrase without its
                // trailing space.
                val spanFrom = sb.length - 1 - knowMore.length
                val spanTill = sb.length - 1
                ss.setSpan(
                    clickableSpan2,
                    spanFrom,
                    spanTill,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                //for knowMore text underline
                ss.setSpan(UnderlineSpan(), spanFrom, spanTill, 0)

            }
            messageView.text = ss

        } else {
            // This overrides any VISIBLE set earlier in setConsentData.
            visibility = View.GONE
        }
    }

    /**
     * Clears the state without calling the listener, since only clicks notify it.
     */
    fun resetConsent() {
        visibility = View.GONE
        checkBox.isChecked = false
        checkBox.visibility = View.GONE
    }

    /**
     * Replaces any earlier listener; the same object also receives checkbox changes.
     */
    fun setOnKnowMoreTextClickListener(listener: ConsentListener) {
        this.listener = listener
    }

    interface ConsentListener {
        // called when consent checkbox selected/un-selected
        fun onConsentChanged(consentChecked: Boolean)
        // called when know more clicked
        fun onKnowMoreClicked()
    }
}
