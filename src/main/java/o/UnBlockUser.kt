package o

import androidx.databinding.ObservableBoolean
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.social.unblockuser.ui.UnBlockUserBottomSheetFlowState
import common.BasePresenter
import common.ResourceProvider
import common.UiSchedulers
import common.ViewEvent
import io.reactivex.schedulers.Schedulers

/** Told how unblocking a user from the unblock sheet went: done (the backend's message and the new relation), or failed. */
interface UnBlockUserCallback {
    fun onSuccess(message: String)
    fun onError(error: ScreenError)
    fun onConnectionStatusUpdate(status: MyConnectionStatus)
}

/** The unblock sheet's page: whom it unblocks, and its Unblock action (off while it runs). */
class UnBlockUserState(val title: String, private val onYes: () -> Unit) {
    val isUnblocking = ObservableBoolean(false)

    fun onYesClicked() = onYes()
}

/**
 * The unblock sheet's presenter: it unblocks the flow's user through the backend (UnblockMutation) and tells the
 * callback how it went; the sheet closes once the backend agreed (UNBLOCK_YES). A refusal shows on the sheet, which
 * stays.
 */
class UnBlockUserPresenter(
    private val callback: UnBlockUserCallback?,
    private val profileFeature: ProfileFeature,
    private val resourceProvider: ResourceProvider,
) : BasePresenter<UnBlockUserState>() {

    private val unblockFlowState get() = flowState as? UnBlockUserBottomSheetFlowState

    override fun initializeVM() = UnBlockUserState(
        resourceProvider.getString(R.string.unblock_user_title, unblockFlowState?.getTeamName().orEmpty()),
        ::unblock,
    )

    private fun unblock() {
        val userId = unblockFlowState?.getUserId()?.takeIf { it >= 0 } ?: return
        pageVM.isUnblocking.set(true)
        compositeDisposable.add(
            profileFeature.unblock(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    pageVM.isUnblocking.set(false)
                    data.unblock?.let {
                        callback?.onSuccess(it.message)
                        callback?.onConnectionStatusUpdate(it.status)
                    }
                    postLegacyViewEvent(ViewEvent(UNBLOCK_YES))
                }, { error ->
                    pageVM.isUnblocking.set(false)
                    callback?.onError(error as? ScreenError ?: ScreenError(com.app.dream11.model.ErrorModel(error)))
                    postError(error)
                })
        )
    }

    companion object {
        const val UNBLOCK_YES = 1
    }
}
