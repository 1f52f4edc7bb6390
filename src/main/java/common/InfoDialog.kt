package common

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A message to the user with one button: either one message given in full (title, text, button, picture), or the
 * screen's explanation of why it asks for a permission (its callback hears the dialog closed or the permission
 * refused).
 */
class InfoDialog private constructor(
    private val context: Context,
    private val title: String?,
    private val message: String?,
    private val buttonText: String?,
    private val iconRes: Int,
    private val onButton: () -> Unit,
    private val onDismiss: () -> Unit,
    private val negativeText: String? = null,
    private val onNegative: () -> Unit = {},
) {
    private var dialog: AlertDialog? = null

    constructor(
        context: Context,
        listener: OnButtonClickListener,
        title: String?,
        message: String?,
        buttonText: String?,
        iconRes: Int,
    ) : this(context, title, message, buttonText, iconRes, { listener.onButtonClick() }, {})

    /** A question with a positive and a negative answer (a null text leaves that button out), told to the listener. */
    constructor(
        context: Context,
        listener: Listener,
        message: String?,
        title: String?,
        positiveText: String?,
        negativeText: String?,
        imageUrl: String?,
        imageRes: Int,
    ) : this(context, title, message, positiveText, imageRes, { listener.onPositiveButtonClicked() }, {}, negativeText,
        { listener.onNegativeButtonClicked() })

    constructor(context: Context, callback: Callback) : this(
        context,
        null,
        context.getString(com.garmeza.fantasy.cricket.football.kabaddi.R.string.permission_info_message),
        context.getString(com.garmeza.fantasy.cricket.football.kabaddi.R.string.common_ok),
        0,
        { callback.onInfoDialogClosed() },
        { callback.onPermissionDenied() },
    )

    fun show() {
        val builder = AlertDialog.Builder(context).setMessage(message).setPositiveButton(buttonText) { _, _ -> onButton() }
        title?.let { builder.setTitle(it) }
        if (iconRes != 0) builder.setIcon(iconRes)
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> onNegative() } }
        dialog = builder.setOnCancelListener { onDismiss() }.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    interface Listener {
        fun onPositiveButtonClicked()

        fun onNegativeButtonClicked()
    }

    interface OnButtonClickListener {
        fun onButtonClick()
    }

    interface Callback {
        fun onInfoDialogClosed()

        fun onPermissionDenied()
    }
}
