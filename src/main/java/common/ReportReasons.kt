package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.social.reportreasons.ui.ReportReasonBottomSheet

/** A row of the report sheet: the list's title, or a reason that can be chosen (one at a time). */
sealed class ReportReasonItem : BindingListAdapter.RowLayout {
    class Title(val text: String) : ReportReasonItem() {
        override fun rowLayout(): Int = R.layout.item_report_reason_title
    }

    /** A reason to report for: its id, what it says, and what kind of thing it reports. */
    class Reason(val id: Int, val description: String, val entityType: EntityType?) : ReportReasonItem() {
        val selected = ObservableBoolean(false)

        override fun rowLayout(): Int = R.layout.item_report_reason
    }
}

/** The report sheet's page: its title, the rows, whether Report can be pressed (a reason was chosen), and its handler. */
class ReportReasonPageVM(val handler: Handler) {
    val title = ObservableField("")
    val items = ObservableArrayList<ReportReasonItem>()
    val isReportEnabled = ObservableBoolean(false)

    interface Handler {
        fun onReasonSelected(reason: ReportReasonItem.Reason)

        fun onReportClicked()

        fun onCancelClicked()
    }
}

/**
 * The report sheet (ReportReasonBottomSheet): the host gives what it shows (its content: the title, the list's title
 * and the reasons to load) and hears what is done (its listener): a reason chosen, Report with the chosen reason, or
 * Cancel (or back). Report does nothing until a reason is chosen; Report and Cancel close the sheet.
 */
class ReportReasonPresenter : BasePresenter<ReportReasonPageVM>(), ReportReasonPageVM.Handler {
    var listener: ReportReasonBottomSheet.ReportReasonListener? = null
    var content: ReportReasonBottomSheet.ReportReasonContent? = null
    private var selected: ReportReasonItem.Reason? = null

    override fun initializeVM(): ReportReasonPageVM {
        val vm = ReportReasonPageVM(this)
        val content = content ?: return vm
        selected = null
        vm.title.set(content.bottomSheetTitle)
        vm.items.add(ReportReasonItem.Title(content.listTitle))
        compositeDisposable.add(content.dataSource.observeOn(UiSchedulers.mainThread()).subscribe({ reasons ->
            vm.items.retainAll { it is ReportReasonItem.Title }
            vm.items.addAll(reasons)
        }, { postError(it) }))
        return vm
    }

    override fun onReasonSelected(reason: ReportReasonItem.Reason) {
        selected?.selected?.set(false)
        selected = reason
        reason.selected.set(true)
        pageVM.isReportEnabled.set(true)
        listener?.onItemSelected(reason)
    }

    override fun onReportClicked() {
        val reason = selected ?: return
        listener?.onPositiveButtonClicked(reason)
        postViewEvent(ViewEvent(dismissEventId))
    }

    override fun onCancelClicked() {
        listener?.onNegativeButtonClicked(selected ?: Unit)
        postViewEvent(ViewEvent(dismissEventId))
    }

    /** Back on the sheet is Cancel. */
    fun onBackPressed() = onCancelClicked()

    companion object {
        const val dismissEventId = 1
    }
}
