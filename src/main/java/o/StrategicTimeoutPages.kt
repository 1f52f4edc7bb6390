package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.strategictimeout.StrategicTimeoutOptionsQuery
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** The strategic-timeout info page: what a break is, and (once the status shows no break running) the way on to choosing one. */
class InfoViewModel(private val onProceed: () -> Unit) {
    val ready = ObservableBoolean(false)

    fun proceed() = onProceed()
}

/** The break lengths to choose from, and the one chosen while its confirmation is asked. */
class OptionViewModel(private val onSelect: (StrategicTimeoutOptionsQuery.NewSelfExclusionOption) -> Unit) {
    val options = ObservableField<List<StrategicTimeoutOptionsQuery.NewSelfExclusionOption>>(emptyList())
    val selected = ObservableField<StrategicTimeoutOptionsQuery.NewSelfExclusionOption?>()

    fun select(option: StrategicTimeoutOptionsQuery.NewSelfExclusionOption) = onSelect(option)
}

/** The running break: the time left until it ends (hours:minutes:seconds). */
class CountdownViewModel {
    val remaining = ObservableField<String>()
}

/** Asks the user to confirm: yes confirms, no or dismissing cancels. */
class ConfirmDialog(context: Context, message: String, listener: Listener) {
    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    private val dialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(R.string.strategic_timeout_yes) { _, _ -> listener.onConfirm() }
        .setNegativeButton(R.string.strategic_timeout_no) { _, _ -> listener.onCancel() }
        .setOnCancelListener { listener.onCancel() }
        .create()

    fun show() = dialog.show()
}
