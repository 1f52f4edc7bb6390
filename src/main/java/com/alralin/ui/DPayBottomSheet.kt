/*
 * Shows a bottom sheet with a title, message and two buttons that cannot be cancelled, and reports
 * which button was tapped, with a request code, to the parent fragment. The text fields and
 * request code are read and written through the `argument` delegate. applyArguments sets them, and
 * bindViews copies them into the inflated layout once the view exists. The companion's decode
 * rebuilds a string from a character table in fixed steps: copy, rebuild each character from the
 * one before it, rotate, reverse, shift. It holds a shared lock while doing so.
 */
package com.alralin.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import shared.BottomSheetModels
import shared.DpayBottomSheetBinding
import shared.SheetDialog
import shared.StringDecoderState
import shared.argument

class DPayBottomSheet : BottomSheetDialogFragment() {

    /**
     * Both callbacks receive the sheet's requestCode, so one parent can tell several sheets apart.
     */
    interface DPayBottomSheetButtonClickListener {
        fun onPrimaryButtonClick(requestCode: Int)
        fun onSecondaryButtonClick(requestCode: Int)
    }

    /**
     * Stays null when the parent fragment does not implement the interface; button taps then only
     * dismiss the sheet.
     */
    private var buttonClickListener: DPayBottomSheetButtonClickListener? = null

    private var title: String by argument(decode(byteArrayOf(), false, intArrayOf()).intern(), "")

    private var message: String by argument("message", "")

    private var primaryTitle: String by argument("primary_title", "")

    private var secondaryTitle: String by argument("secondary_title", "")

    private var requestCode: Int by argument("req_code", 767)

    private lateinit var binding: DpayBottomSheetBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.hideKeyboard()
        // Only parentFragment is checked, so a sheet shown directly from an activity never gets a
        // listener.
        if (parentFragment is DPayBottomSheetButtonClickListener) {
            buttonClickListener = parentFragment as DPayBottomSheetButtonClickListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with the next line this blocks back-press and outside-touch dismissal, so the
        // user leaves only through one of the two buttons.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        (dialog as? SheetDialog)?.let { it ->
            val behavior = it.behavior
            behavior?.toString(false)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DpayBottomSheetBinding.inflate(inflater, container, false)
        // Kept in the lateinit field for bindViews; reading it before onCreateView runs throws
        // UninitializedPropertyAccessException.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    /**
     * bindViews reads these values only once, in onViewCreated, so values applied after that do
     * not change the visible text.
     */
    fun applyArguments(arguments: BottomSheetModels.Arguments) {
        title = arguments.title
        message = arguments.message
        primaryTitle = arguments.primaryTitle
        secondaryTitle = arguments.secondaryTitle
        requestCode = arguments.requestCode
    }

    private fun bindViews() {
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        binding.btnPrimary.text = primaryTitle
        binding.btnSecondary.text = secondaryTitle

        // The listener is notified with the current requestCode before the sheet is dismissed.
        binding.btnPrimary.setOnClickListener {
            buttonClickListener?.onPrimaryButtonClick(requestCode)
            dismiss()
        }
        binding.btnSecondary.setOnClickListener {
            buttonClickListener?.onSecondaryButtonClick(requestCode)
            dismiss()
        }
    }

    companion object {
        private val table: CharArray = charArrayOf()

        // Rebuilds an encoded string literal from the character table.
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // StringDecoderState.index is the loop counter for every step, so the lock keeps
            // concurrent calls from moving each other's index.
            synchronized(StringDecoderState.lock) {
                // params needs at least four entries, and offset plus length must lie inside
                // table, or the array access or arraycopy throws.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    StringDecoderState.index = 0
                    var previous = '\u0000'
                    while (StringDecoderState.index < length) {
                        // Each output code is twice the input code, plus one where the flag is 1,
                        // minus the previous output. For example, input 50 with flag 1 and
                        // previous 0 gives 101; next input 60 with flag 0 gives 120 - 101 = 19.
                        if (flags[StringDecoderState.index] == 1.toByte()) {
                            decoded[StringDecoderState.index] =
                                ((chars[StringDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[StringDecoderState.index] =
                                ((chars[StringDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[StringDecoderState.index]
                        StringDecoderState.index++
                    }
                    chars = decoded
                }
                // Moves the first rotation characters to the end: length 5 and rotation 2 turn
                // abcde into cdeab. Rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < length) {
                        reversed[StringDecoderState.index] = chars[length - StringDecoderState.index - 1]
                        StringDecoderState.index++
                    }
                    chars = reversed
                }
                // Runs last, subtracting shift from each code; 70 with shift 3 becomes 67.
                if (shift > 0) {
                    StringDecoderState.index = 0
                    while (StringDecoderState.index < length) {
                        chars[StringDecoderState.index] =
                            (chars[StringDecoderState.index].code - params[2]).toChar()
                        StringDecoderState.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
