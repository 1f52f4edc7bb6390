package shared

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import common.PerformanceParams

/**
 * The quick-join sheet's page model: its terms (message and version, loaded when the sheet opens), the "don't show
 * again" choice, the step it is on (the terms, then the mode's onboarding), and its actions, handed to the listing's
 * handler.
 */
class QuickJoinViewModel(
    private val handler: QuickJoinBottomSheetHandler?,
    val allTeamAdded: Boolean,
    val showTeamChangesPopup: Boolean,
    val resourceProvider: IResourceProvider,
    val performanceParams: PerformanceParams?,
) {
    private val termsMessage = ObservableField<String>()
    val dontShowAgain = ObservableBoolean(false)
    val step = ObservableInt(0)
    private var version = 0

    fun setVersion(version: Int) {
        this.version = version
    }

    fun getTermsMessage(): ObservableField<String> = termsMessage

    /** The sheet goes on to its next step. */
    fun moveToNextStep() = step.set(step.get() + 1)

    fun onDontShowToggled() {
        dontShowAgain.set(!dontShowAgain.get())
        handler?.onDontShowToggled(dontShowAgain.get())
    }

    fun onAccept() = handler?.onAccept(dontShowAgain.get(), version)

    fun onDismiss() = handler?.onDismiss()
}
