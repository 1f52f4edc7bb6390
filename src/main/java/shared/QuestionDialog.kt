package shared

import android.app.AlertDialog
import android.content.Context

/** What a two-answer dialog shows: its title and words, an icon (unused when null), its answers and their callback. */
class DialogModel(
    val title: String?,
    val subtitle: String?,
    val iconUrl: String?,
    val positiveText: String?,
    val negativeText: String?,
    val callback: QuestionDialog.Callback,
)

/** A dialog that asks and hands the answer to its callback. */
class QuestionDialog(context: Context, model: DialogModel) : AlertDialog(context) {
    interface Callback {
        fun onPositiveClick()

        fun onNegativeClick()
    }

    init {
        setTitle(model.title)
        setMessage(model.subtitle)
        model.positiveText?.let { setButton(BUTTON_POSITIVE, it) { _, _ -> model.callback.onPositiveClick() } }
        model.negativeText?.let { setButton(BUTTON_NEGATIVE, it) { _, _ -> model.callback.onNegativeClick() } }
    }
}
