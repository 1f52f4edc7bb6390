package o

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The chat windows' confirmation: a title, what it means, and a positive and a negative answer; closing it otherwise
 * (back, or outside) is the cross. The icon and the note under the text are optional.
 */
class AdminAlertDialog @JvmOverloads constructor(
    private val context: Context,
    private val listener: Listener,
    private val title: String,
    private val content: String,
    private val positiveText: String,
    private val negativeText: String,
    private val icon: Int? = null,
    private val note: String? = null,
) {
    interface Listener {
        fun onCrossButtonClicked()
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(if (note.isNullOrEmpty()) content else "$content\n\n$note")
        .apply { icon?.let { setIcon(it) } }
        .setPositiveButton(positiveText) { _, _ -> listener.onPositiveButtonClicked() }
        .setNegativeButton(negativeText) { _, _ -> listener.onNegativeButtonClicked() }
        .setOnCancelListener { listener.onCrossButtonClicked() }
        .show()
}

/** The group window's leaderboard band: its rows, each bound by the row binding. */
class LeaderboardAdapter<T> : com.garmeza.androidhelpers.adapters.ListItemAdapter<T>() {
    fun setRowItem(itemBinding: me.tatarka.bindingcollectionadapter2.ItemBinding<T>) = setItemBinding(itemBinding)

    fun submitItems(items: List<T>) = setItems(items)
}
