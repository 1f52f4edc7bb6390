/*
 * View model for a chat group list screen, built on data binding. It holds the observable list of
 * group item view models and the loading and error flags, and it works out from them whether the
 * empty state or the error state is visible. User actions are passed to the nullable handler: item
 * clicks, pull to refresh, retry, the floating button, pager page changes, and pending-request
 * progress and errors. The list change callback is registered at construction, and destroy()
 * removes it.
 */
package com.app.dream11.chat.groups

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM
import com.app.dream11.social.pendingrequest.RequestComponentType
import com.app.dream11.model.ErrorModel as ErrorMessage
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.app.dream11.ui.pagerAnimation.PagerAnimationVM.PageListener as OnPageChangeListener
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.chat.chatlist.PendingRequestCallback
import o.PendingRequestCarousalData
import o.RequestCountRefreshListener
import common.ResourceProvider

class GroupListVM(val handler: GroupListHandler?, val resourceProvider: ResourceProvider) :
    BaseObservable(), ChatEmptyStateVM.IChatEmptyStateHandler {

    interface GroupListHandler {
        fun onGroupItemClicked(item: GroupListItemVM)
        fun onPullToRefresh()
        fun onRetryClicked()

        fun showErrorMessage(error: ErrorMessage)
        fun progressBarVisibility(isVisible: Boolean)

        fun showFABOptionPopup()
        fun onStartDMRequested()
        fun onCreateGroupRequested()
        fun onPageSelected(position: Int)
    }

    /**
     * Each change raises three binding ids. Two of them (90 and 101) are also raised by hasError,
     * so views bound to those ids update when either flag changes.
     */
    var isLoading: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(215)
            notifyPropertyChanged(90)
            notifyPropertyChanged(101)
        }
    var hasError = false
        set(value) {
            field = value
            notifyPropertyChanged(90)
            notifyPropertyChanged(101)
        }

    override fun onStartDMClicked() {
        handler?.onStartDMRequested()
    }

    override fun onCreateGroupClicked() {
        handler?.onCreateGroupRequested()
    }

    private val pagerAnimationHandler: OnPageChangeListener = object : OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            handler?.onPageSelected(position)
        }
    }

    val emptyStateVM = ChatEmptyStateVM(this, pagerAnimationHandler)

    /**
     * True only for an empty list with both flags false. An empty list with hasError set turns
     * this false and isErrorStateToBeShown true, so the two are never true together.
     */
    val isEmptyStateToBeShown: Boolean
        @Bindable get() = groupList.isEmpty() && !isLoading && !hasError

    val isErrorStateToBeShown: Boolean
        @Bindable get() = groupList.isEmpty() && !isLoading && hasError

    var groupList = ObservableArrayList<GroupListItemVM>()

    // Layout: R.layout.adapter_chat_group
    var itemBinding = ItemBinding.of<GroupListItemVM>(194, 2131558505)

    val isAddGroupButtonToBeShown = ObservableField<Boolean>(false)

    /**
     * Every kind of list change raises id 90, including a removal that empties the list. A view
     * depending on the list's size can therefore refresh without any flag setter running.
     */
    private val adapterCallback = object : ObservableList.OnListChangedCallback<ObservableArrayList<GroupListItemVM>>() {
        override fun onChanged(sender: ObservableArrayList<GroupListItemVM>) {
            notifyPropertyChanged(90)
        }

        override fun onItemRangeChanged(
            sender: ObservableArrayList<GroupListItemVM>,
            positionStart: Int,
            itemCount: Int
        ) {
            notifyPropertyChanged(90)
        }

        override fun onItemRangeInserted(
            sender: ObservableArrayList<GroupListItemVM>,
            positionStart: Int,
            itemCount: Int
        ) {
            notifyPropertyChanged(90)
        }

        override fun onItemRangeMoved(
            sender: ObservableArrayList<GroupListItemVM>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            notifyPropertyChanged(90)
        }

        override fun onItemRangeRemoved(
            sender: ObservableArrayList<GroupListItemVM>,
            positionStart: Int,
            itemCount: Int
        ) {
            notifyPropertyChanged(90)
        }

    }

    /**
     * This block runs after groupList and adapterCallback are initialized, because Kotlin runs
     * initializers in declaration order.
     */
    init {
        groupList.addOnListChangedCallback(adapterCallback)
    }

    val showSwipeToRefresh = ObservableBoolean(false)

    /**
     * Unit is returned explicitly so the lambda's type is () -> Unit.
     */
    val pullToRefresh = {
        handler?.onPullToRefresh()
        Unit
    }

    var paginationVM = PaginationVM()

    val pendingRequestCallback = object : PendingRequestCallback {
        override fun showHideProgressBar(show: Boolean) {
            handler?.progressBarVisibility(show)
        }

        override fun showErrorMessage(message: ErrorMessage) {
            handler?.showErrorMessage(message)
        }
    }
    /**
     * The carousel data is built once per view model and shares pendingRequestCallback, so its
     * progress and error reports go to the handler.
     */
    val pendingRequestCarousalData =
        PendingRequestCarousalData(
            "chat_list", RequestComponentType.REQUEST_CAROUSAL, pendingRequestCallback
        ).also {
            it.isEnabled = true
        }

    /**
     * refreshPendingRequest() sets this to true, and the listener sets it back to false when a
     * refresh starts. ObservableField notifies only when the value differs, so each later request
     * is seen as a change.
     */
    val refreshPendingCarousalRequestData = ObservableField<Boolean>(false)
    val requestCountRefreshListener = object : RequestCountRefreshListener {
        override fun onRefreshStarted() {
            refreshPendingCarousalRequestData.set(false)
        }
    }

    val chatListFABClicked: () -> Unit = {
        handler?.showFABOptionPopup()
        Unit
    }

    /**
     * If this is skipped, the list keeps a reference to this view model through the callback.
     */
    fun destroy() {
        groupList.removeOnListChangedCallback(adapterCallback)
    }

    fun onRetryClick() {
        handler?.onRetryClicked()
    }

    fun refreshPendingRequest() {
        refreshPendingCarousalRequestData.set(true)
    }

    /**
     * The call is ignored unless the empty state is showing. If the empty state appears later, its
     * animation flag keeps its earlier value.
     */
    fun setAnimationActive(active: Boolean) {
        if (isEmptyStateToBeShown) emptyStateVM.pagerAnimationVM.animationActive.set(active)
    }

}
