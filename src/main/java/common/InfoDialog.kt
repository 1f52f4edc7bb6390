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
        dialog = builder.setOnCancelListener { onDismiss() }.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    interface OnButtonClickListener {
        fun onButtonClick()
    }

    interface Callback {
        fun onInfoDialogClosed()

        fun onPermissionDenied()
    }
}
