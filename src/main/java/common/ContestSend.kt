package common

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField

/** The contest a send button sends (its share data) and the screen it is on. */
class ContestSendData(val shareData: ContestShareData, val source: String)

/** The send button's page: whether there is a contest to send. */
class ContestSendView(private val presenter: ContestSendPresenter) {
    val enabled = ObservableField(false)

    fun onSendClick(view: View) = presenter.send(view.context as Activity)
}

/**
 * The contest send button (ContestSendComponent): once given its contest (setContestSendData) the button sends the contest's
 * invitation through the app's share dialog (ContestShareDialog).
 */
class ContestSendPresenter : ScreenPresenter<ContestSendView>() {
    private val pageVM = ContestSendView(this)
    private var data: ContestSendData? = null

    override fun start() = postPageVM(pageVM)

    /** The contest to send. */
    fun setContestSendData(contestSendData: ContestSendData) {
        data = contestSendData
        pageVM.enabled.set(true)
        postPageVM(pageVM)
    }

    fun send(activity: Activity) {
        val contest = data ?: return
        ContestShareDialog(activity, contest.shareData, contest.source).show()
    }
}
