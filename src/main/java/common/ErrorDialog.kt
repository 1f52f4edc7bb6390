package common

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.garmeza.fantasy.cricket.football.kabaddi.R

/**
 * An error told in a dialog: the register page's that this device is already verified for another account (the
 * callback hears it dismissed, by its button or back), or one given in full (title, message, the button's words and
 * its picture) whose button the listener hears; what closing it does may be set.
 */
class ErrorDialog(private val activity: Activity, private val callback: Callback?) {
    private var dialog: AlertDialog? = null
    private var listener: Listener? = null
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    private var iconRes: Int = 0
    private var cancelable: Boolean = true
    private var onDismiss: DialogInterface.OnDismissListener? = null

    constructor(
        activity: Activity, listener: Listener, title: String?, message: String?, buttonText: String?,
        secondaryButtonText: String?, imageUrl: String?, iconRes: Int, cancelable: Boolean,
    ) : this(activity, null) {
        this.listener = listener
        this.title = title
        this.message = message
        this.buttonText = buttonText
        this.iconRes = iconRes
        this.cancelable = cancelable
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        onDismiss = listener
    }

    fun show() {
        if (dialog?.isShowing == true) return
        val given = listener
        dialog = if (given == null) AlertDialog.Builder(activity)
            .setMessage(R.string.device_already_verified)
            .setPositiveButton(R.string.common_ok) { _, _ -> callback?.onErrorDismissed() }
            .setOnCancelListener { callback?.onErrorDismissed() }
            .show()
        else AlertDialog.Builder(activity).setTitle(title).setMessage(message).setIcon(iconRes)
            .setPositiveButton(buttonText) { _, _ -> given.onPositiveButtonClicked() }
            .setCancelable(cancelable).setOnDismissListener(onDismiss)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    interface Callback {
        fun onErrorDismissed()
    }

    interface Listener {
        fun onPositiveButtonClicked()
    }
}
