/*
 * Holds the list state for a chat request center: the requests, pagination, and flags for loading,
 * error and the empty state. The empty state is derived from the error and loading flags through
 * an Rx stream, and pull-to-refresh is passed to the handler only while requests are present.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.databinding.RxObservableField
import common.ViewModelHost
import io.reactivex.Observable.combineLatest
import com.garmeza.fantasy.cricket.football.kabaddi.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ChatRequestCenterVM(handler: RequestCenterHandler?, span: ViewModelHost?) : BaseObservable() {
    val requestList = ObservableArrayList<RequestCenterItemVM>()
    val itemBinding: ItemBinding<RequestCenterItemVM> = ItemBinding.of(194, R.layout.adapter_chat_request)
    val paginationVM: PaginationVM = PaginationVM()
    val hasError = RxObservableField(initialValue = false)
    val isLoading = RxObservableField(initialValue = false)
    val isChannelEvent = RxObservableField(initialValue = false)
    /**
     * The value of isChannelEvent is ignored, so it only triggers a fresh evaluation; requestList
     * is read at each emission rather than observed.
     */
    val shouldShowEmptyState = RxObservableField(combineLatest(
        hasError.asObservable(),
        isLoading.asObservable(),
        isChannelEvent.asObservable()) { hasError1, isLoading1, _ ->
        return@combineLatest hasError1.not() && isLoading1.not() && requestList.isEmpty()
    })
    val showSwipeToRefresh = ObservableBoolean(false)
    /**
     * When the list is empty, a pull is dropped and the handler is not called.
     */
    val pullToRefresh: () -> Unit = {
        if (requestList.isNotEmpty())
            handler?.onPullToRefresh()
    }
    val recommendedFriendsData = RecommendedFriendsData("request_center_zero_state", span)


    interface RequestCenterHandler {
        fun onPullToRefresh()
    }
}
