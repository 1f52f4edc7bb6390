package o

import androidx.databinding.ObservableBoolean
import com.app.dream11.R
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState
import common.BasePresenter
import common.PresenterFactory
import common.ResourceProvider
import common.ViewEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The block-user sheet's page: whom it blocks, and its Block and Cancel actions (Block is off while the request runs). */
class BlockUserPageVM(val title: String, private val onBlock: () -> Unit, private val onCancel: () -> Unit) {
    val isBlocking = ObservableBoolean(false)

    fun onBlockClicked() = onBlock()

    fun onCancelClicked() = onCancel()
}

/**
 * The block-user sheet's presenter: it blocks the flow's user through the backend (the profile feature's block) and
 * tells the callback how it went (the backend's message and the new relation, or the error); the sheet then closes.
 */
class BlockUserPresenter(
    private val callback: BlockUserCallback?,
    private val profileFeature: ProfileFeature,
    private val resourceProvider: ResourceProvider,
) : BasePresenter<BlockUserPageVM>() {
    object Actions {
        fun close(): Int = 1
    }

    private val blockFlowState get() = flowState as? BlockUserBottomSheetFlowState

    override fun initializeVM() = BlockUserPageVM(
        resourceProvider.getString(R.string.block_user_title, blockFlowState?.teamName ?: ""),
        ::block,
        { postLegacyViewEvent(ViewEvent(Actions.close())) },
    )

    private fun block() {
        val userId = blockFlowState?.userId ?: return
        pageVM.isBlocking.set(true)
        compositeDisposable.add(
            profileFeature.block(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    pageVM.isBlocking.set(false)
                    data.blockV2?.let {
                        callback?.onSuccess(it.message)
                        callback?.onConnectionStatusUpdate(it.status)
                    }
                    postLegacyViewEvent(ViewEvent(Actions.close()))
                }, { error ->
                    pageVM.isBlocking.set(false)
                    callback?.onError(error as? ScreenError ?: ScreenError(ErrorModel(error)))
                    postError(error)
                })
        )
    }
}

/** Makes the block-user sheet's presenter over the app's GraphQL client. */
class BlockUserPresenterProvider private constructor() {
    fun getBlockUserPresenter(callback: BlockUserCallback?): BlockUserPresenter = BlockUserPresenter(
        callback,
        ProfileFeature(PresenterFactory.getInstance().graphQlService),
        ResourceProvider(DreamApplication.instance.application),
    )

    companion object {
        private val provider = BlockUserPresenterProvider()

        @JvmStatic
        fun getInstance(): BlockUserPresenterProvider = provider
    }
}
