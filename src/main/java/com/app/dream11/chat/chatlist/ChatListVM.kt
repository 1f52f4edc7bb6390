/*
 * Backs a chat list screen by building the child view models (live list, empty state,
 * pending-request carousel, promotion banner, suggested people) and routing their callbacks to one
 * optional ChatListHandler. The live list reports its size through onListUpdate into chatListSize.
 * That size, together with isLoading and hasError, feeds the combineLatest-derived loading, error
 * and add-button flags. isEmptyStateToBeShown is written as a side effect of the error-state
 * combiner, so it holds the latest values only after that combiner has run. Every handler call is
 * skipped when handler is null.
 */
package com.app.dream11.chat.chatlist

import com.app.dream11.model.ErrorModel
import com.app.dream11.ui.pagerAnimation.PagerAnimationVM.PageListener as PagerAnimationListener
import common.ResourceProvider
import o.FlowOperationListener as ChatListBannerListener
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ChatListVM(
        val handler: ChatListHandler?,
        val resourceProvider: ResourceProvider,
        val paginationListener: PaginationRecyclerView.PaginationListener?,
        val channelEventObservable: () -> Observable<ChannelData>,
        val shouldShowH2HBand: Boolean,
        val shouldShowBanners: Boolean,
        val listener: ChatListBannerListener,
        val scrollDuration: Long = 0,
        val shouldShowGLBand: Boolean
) : BaseObservable() {

    var isEmptyStateToBeShown: Boolean = false
    val chatListSize: RxObservableField<Int> = RxObservableField(initialValue = 0)
    /**
     * Cutoff for suggested people, which show at or below this size: a list of 5 shows them and a
     * list of 6 hides them.
     */
    val suggestPeopleVisibilityThreshold: Int = 5

    /**
     * Item clicks and scroll requests go straight to the handler, but size updates go through this
     * class's onListUpdate so that the derived state is refreshed first.
     */
    private val chatListListHandler = object : ChatListLiveVM.ChatListLiveHandler {
        override fun onItemClicked(item: ChatListItemVM) {
            handler?.onGroupItemClicked(item)
        }

        override fun onListUpdate(size: Int) {
            this@ChatListVM.onListUpdate(size)
        }

        override fun listScrollToTop() {
            handler?.listScrollToTop()
        }
    }
    val chatListLiveVM: ChatListLiveVM = ChatListLiveVM(
            channelEventObservable = channelEventObservable,
            resourceProvider = resourceProvider,
            shouldShowH2HBand = shouldShowH2HBand,
            shouldShowGLBand = shouldShowGLBand,
            handler = chatListListHandler)

    private val pagerAnimationHandler = object : PagerAnimationListener {
        override fun onPageSelected(position: Int) {
            handler?.onPageSelected(position)
        }
    }

    private val emptyStateHandler = object : ChatEmptyStateVM.IChatEmptyStateHandler {
        override fun onCreateGroupClicked() {
            handler?.onCreateGroupRequested()
        }

        override fun onStartDMClicked() {
            handler?.onStartDMRequested()
        }
    }

    var itemBinding = ItemBinding.of<ChatListItemVM>(BR.item, R.layout.adapter_chat_list_item)
    val hasError = RxObservableField(initialValue = false)
    val isLoading = RxObservableField(initialValue = true)
    val isPaginationEnabled = ObservableBoolean(false)
    /**
     * True only for an empty list that is still loading. Size 0 while loading gives true; size 3
     * while loading gives false, so existing items stay visible during a reload.
     */
    val isLoadingStateToBeShown = RxObservableField(
            Observable.combineLatest(chatListSize.asObservable(), isLoading.asObservable(),
                    BiFunction { listSize: Int, loading: Boolean ->
                        return@BiFunction (listSize == 0) && loading
                    }))
    // Also records whether the empty state applies (empty list, not loading, no error).
    val isErrorStateToBeShown = RxObservableField(
            Observable.combineLatest(chatListSize.asObservable(), isLoading.asObservable(), hasError.asObservable(),
                    Function3 { listSize: Int, loading: Boolean, error: Boolean ->
                        run {
                            // The empty state needs both no loading and no error, so for an empty
                            // list the empty state and the error state can never be true together.
                            isEmptyStateToBeShown = (listSize == 0) && !loading && !error
                            return@Function3 (listSize == 0) && !loading && error
                        }
                    }))
    /**
     * The add-group button appears once the list has at least one item.
     */
    val isAddGroupButtonToBeShown = RxObservableField(
            chatListSize.asObservable().map { listSize: Int ->
                listSize > 0
            })
    val emptyStateVM = ChatEmptyStateVM(emptyStateHandler, pagerAnimationHandler)
    val showSwipeToRefresh = ObservableBoolean(false)
    val pullToRefresh: () -> Unit = {
        handler?.onPullToRefresh()
    }
    var paginationVM: PaginationVM = PaginationVM()


    /**
     * Lets the pending-request carousel drive the screen's progress bar and error display through
     * the handler.
     */
    val pendingRequestCallback = object : PendingRequestCallback {
        override fun showHideProgressBar(show: Boolean) {
            handler?.progressBarVisibility(show)
        }

        override fun showErrorMessage(error: ErrorModel) {
            handler?.showErrorMessage(error)
        }

    }

    val pendingRequestCarousalVM = PendingRequestCarousalVM(pendingRequestCallback)

    val promotionBannerVM = ChatListBannerVM(shouldShowBanners, listener, scrollDuration)

    val recommendedProfileCallback = object : RecommendedProfileCallback {
        override fun onSuccess(message: String) {
        }

        override fun onError(error: ErrorModel) {
        }

        // Only warnings from the suggested-people section reach the handler.
        override fun showWarningMessage(message: String) {
            handler?.showWarningMessage(message)
        }
    }

    val suggestedPeopleVM = ChatListSuggestedPeopleVM(recommendedProfileCallback)

    val chatListFABClicked: () -> Unit = {
        handler?.showFABOptionPopup()
    }

    /**
     * chatListSize is set before showHideEmptyState reads isEmptyStateToBeShown, which the
     * error-state combiner recomputes from that size.
     */
    fun onListUpdate(size: Int) {
        chatListSize.set(size)
        pendingRequestCarousalVM.chatListFilled.set(size > 0)
        handler?.showHideEmptyState(isEmptyStateToBeShown)
        suggestedPeopleVM.chatListSize.set(size)
        // With the threshold at 5, a size of 0 through 5 passes true and a size of 6 or more
        // passes false.
        handler?.showSuggestedPeople(size <= suggestPeopleVisibilityThreshold)
    }

    fun setAnimationActive(isActive: Boolean) {
        // Ignored unless the empty state is showing, because the pager animation belongs to the
        // empty-state view.
        if (isEmptyStateToBeShown) emptyStateVM.pagerAnimationVM.isAnimationActive.set(isActive)
    }

    fun onRetryClick() {
        handler?.onRetryClicked()
    }

    /**
     * Implemented by the host screen. Each call from this class is made only when a handler was
     * supplied.
     */
    interface ChatListHandler {
        fun onPageSelected(index: Int)

        fun onRetryClicked()

        fun onCreateGroupRequested()

        fun onStartDMRequested()

        fun onGroupItemClicked(item: ChatListItemVM)

        fun onPullToRefresh()

        fun progressBarVisibility(visibility: Boolean)

        fun showErrorMessage(error: ErrorModel)

        fun listScrollToTop()

        fun showHideEmptyState(shouldShow: Boolean)

        fun showSuggestedPeople(shouldShow: Boolean)

        fun showWarningMessage(message: String)

        fun showFABOptionPopup()
    }
}
