package com.app.dream11.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import common.OtpInputListener

/**
 * The OTP field: one input of the OTP's length (its first child); when the whole OTP is in (typed, or filled in
 * from the SMS), the listener hears it.
 */
class OtpLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val input = EditText(context)
    private var listener: OtpInputListener? = null

    init {
        orientation = HORIZONTAL
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        input.gravity = Gravity.CENTER
        input.letterSpacing = 0.5f
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.length == OTP_LENGTH) listener?.onOtpEntered(s.toString())
            }
        })
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOtpListener(listener: OtpInputListener?) {
        this.listener = listener
    }

    /** Fills the field with the OTP (as if typed). */
    fun setOtpText(otp: String?) {
        input.setText(otp)
        input.setSelection(input.text.length)
    }

    val otp: String
        get() = input.text.toString()

    companion object {
        const val OTP_LENGTH = 6
    }
}
