package common

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * A message given in full (title, text, picture) with one button that confirms it (the callback hears the button);
 * or with two, yes and no (the listener hears which, and a cross button when it has a text), cancelable or not.
 */
class ConfirmDialog(
    private val context: Context,
    private val callback: Callback?,
    private val title: String?,
    private val message: String?,
    private val buttonText: String?,
    private val iconRes: Int,
) {
    private var dialog: AlertDialog? = null
    private var listener: Listener? = null
    private var negativeButtonText: String? = null
    private var crossButtonText: String? = null
    private var isNegativeBtnBlueBackground = false
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var cancelable = true
    private var canceledOnTouchOutside = true

    constructor(
        context: Context,
        dialogInterface: Listener,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        iconRes: Int? = null,
        crossButtonText: String? = null,
        isNegativeBtnBlueBackground: Boolean = false,
    ) : this(context, null, title, message, positiveButtonText, iconRes ?: 0) {
        this.listener = dialogInterface
        this.negativeButtonText = negativeButtonText
        this.crossButtonText = crossButtonText
        this.isNegativeBtnBlueBackground = isNegativeBtnBlueBackground
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setCanceledOnTouchOutside(canceled: Boolean) {
        canceledOnTouchOutside = canceled
    }

    fun show() {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(buttonText) { _, _ -> callback?.onConfirm() ?: listener?.onPositiveButtonClicked() }
        listener?.let { listener ->
            builder.setNegativeButton(negativeButtonText) { _, _ -> listener.onNegativeButtonClicked() }
            crossButtonText?.let { builder.setNeutralButton(it) { _, _ -> listener.onCrossButtonClicked() } }
        }
        if (iconRes != 0) builder.setIcon(iconRes)
        onDismissListener?.let { builder.setOnDismissListener(it) }
        dialog = builder.create().apply {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            show()
            if (isNegativeBtnBlueBackground) {
                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_dark))
            }
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    interface Callback {
        fun onConfirm()
    }

    /** Hears the two-button form's buttons (the dialog closes on any of them). */
    interface Listener {
        fun onPositiveButtonClicked()

        fun onNegativeButtonClicked()

        fun onCrossButtonClicked() {
        }

        /** The dialog closes by itself once a button is tapped: nothing more to close. */
        fun close() {
        }
    }
}
