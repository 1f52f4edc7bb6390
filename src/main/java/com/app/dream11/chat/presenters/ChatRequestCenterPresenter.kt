/*
 * Drives the chat request center screen by loading pages of chat request channels into the
 * requestList of ChatRequestCenterVM and turning clicks into flow states. Each load connects chat,
 * fetches a page through the GroupListQuery held in requestListQuery, and then disconnects chat on
 * both success and error before updating the list, loading, error, pagination and swipe flags. A
 * fresh load, on screen start or pull to refresh, replaces both the query and the list, while
 * fetchNextRequest reuses the query and appends. A separate feature-update subscription shows a
 * success message after a block.
 */
package com.app.dream11.chat.presenters

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.viewmodels.ChatRequestCenterVM
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.core.event.EventType
import com.app.dream11.model.ErrorModel
import com.app.dream11.privacy.PrivacyFlowState
import common.BasePresenter
import common.DataViewEvent
import common.ErrorCode
import common.ErrorEvent
import common.ErrorFlag
import common.EventRecord
import common.ListSizeInfo
import common.PrivacyEvent
import common.SocialFeature
import common.ViewModelHost
import common.dispatch
import common.safeDispose
import io.reactivex.disposables.Disposable

class ChatRequestCenterPresenter(val chatFeature: IChatFeature,
    private val socialFeature: SocialFeature) : BasePresenter<ChatRequestCenterVM>(),
    ChatRequestCenterVM.RequestCenterHandler, RequestCenterItemVM.RequestHandler, LifecycleObserver,
    ViewModelHost {

  /**
   * Set by subscribeFeatureUpdate, which runs from initializeVM, and disposed in onDestroy, apart
   * from compositeDisposable.
   */
  var disposable: Disposable? = null
  /**
   * Shared across calls so that a load-more call continues the same query, and its hasMoreGroups
   * decides whether pagination stays on.
   */
  private var requestListQuery: GroupListQuery? = null

  override fun initializeVM(): ChatRequestCenterVM {
    subscribeFeatureUpdate()
    return ChatRequestCenterVM(this, this)
  }

  fun subscribeFeatureUpdate() {
    disposable = socialFeature.subscribeFeatureUpdate().subscribe {
      when (it.eventType) {
        EventType.ONE_TO_ONE_USER_BLOCKED ->
          postDataViewEvent(DataViewEvent(SHOW_SUCCESS_MESSAGE,
              "You have successfully blocked this profile."))
        else -> {}
      }
    }
  }

  /**
   * With loadMore false, a new query replaces the old one and starts from the first page. With
   * loadMore true, the existing query is returned unchanged, so it is null if no fresh load ran
   * earlier.
   */
  fun initializeGroupListQuery(loadMore: Boolean): GroupListQuery? {
    if (!loadMore) {
      requestListQuery = GroupListQuery(chatFeature.getChatRequestListQuery(),
          chatFeature.getSendBirdDataExtractor())
    }
    return requestListQuery
  }

  fun loadChatRequestList(loadMore: Boolean = false) {
    val groupListQuery: GroupListQuery? = initializeGroupListQuery(loadMore)
    // The query is captured in a local before subscribing, so this chain keeps fetching from it
    // even if a later fresh load replaces requestListQuery.
    compositeDisposable.add(chatFeature.connectChat().flatMap {
      return@flatMap groupListQuery?.fetchGroupList()
    }
        .doOnSubscribe {
          pageVM.isLoading.set(true)
          pageVM.hasError.set(false)
        }
        .doOnNext {
          // Chat is disconnected as soon as a page arrives, and also on error, so the connection
          // lasts only for the fetch. isLoading is cleared later, in onRequestListLoadSuccess.
          chatFeature.disconnectChat()
          pageVM.hasError.set(false)
          pageVM.paginationVM.setEnabled(false)
          pageVM.showSwipeToRefresh.set(false)
        }.doOnError({
          chatFeature.disconnectChat()
          pageVM.isLoading.set(false)
          pageVM.hasError.set(true)
          pageVM.paginationVM.setEnabled(false)
          pageVM.showSwipeToRefresh.set(false)
        }).subscribe({
          onRequestListLoadSuccess(it, loadMore)
        }, {
          onRequestListLoadFailure(it)
        }))
  }

  fun onRequestListLoadSuccess(channelData: ChannelData, loadMore: Boolean) {
    sendRequestListLoadedEvent()
    val convertChatChannelVMList: ObservableArrayList<RequestCenterItemVM> = convertChannelDataToVM(
        channelData)
    // Only a fresh load replaces the list, and a load-more page is appended after the existing
    // items.
    if (!loadMore) {
      pageVM.requestList.clear()
    }
    // Channels from events other than INSERT are converted but never added.
    if (channelData.event == ChannelEvent.INSERT) {
      pageVM.requestList.addAll(convertChatChannelVMList)
    }
    pageVM.isLoading.set(false)
    // A null query counts as having no more groups, so pagination is disabled.
    if (requestListQuery?.hasMoreGroups() == true) {
      postDataViewEvent(DataViewEvent(ENABLE_PAGINATION, null))
    } else {
      postDataViewEvent(DataViewEvent(DISABLE_PAGINATION, null))
    }
  }

  fun onRequestListLoadFailure(throwable: Throwable) {
    // Only an ErrorModel carries a code. For example, a code of "500" is tracked as 500, while any
    // other throwable yields "" and is tracked as -1.
    val errorCode = (throwable as? ErrorModel)?.error?.code ?: ""
    sendRequestListLoadedEvent(true, errorCode)
    postError(socialFeature.mapError(throwable))
  }

  private fun convertChannelDataToVM(
      channelData: ChannelData?): ObservableArrayList<RequestCenterItemVM> {
    val channelVMList = ObservableArrayList<RequestCenterItemVM>()
    channelData?.chatChannelList?.let {
      for (requestChannel in it) {
        val chatChannelVM = RequestCenterItemVM(requestChannel, this)
        channelVMList.add(chatChannelVM)
      }
    }
    return channelVMList
  }

  /**
   * Every start calls unsubscribe and then reloads from the first page.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onScreenStarted() {
    unsubscribe()
    loadChatRequestList()
  }

  fun fetchNextRequest() {
    // Turned off again by doOnNext or doOnError in loadChatRequestList once the page settles.
    pageVM.paginationVM.setEnabled(true)
    loadChatRequestList(true)
  }

  override fun onRequestClicked(channelUrl: String) {
    postFlowState(
        OneToOneChatFlowState(channelUrl,
            screenOpenedFrom = "chat_requests"))
  }

  fun onPrivacySettingsClicked() {
    sendPrivacySettingsClickedEvent()
    postFlowState(PrivacyFlowState(true, "chat_requests"))
  }

  /**
   * Called on both success and failure. On success it runs before requestList is cleared or
   * appended.
   */
  private fun sendRequestListLoadedEvent(isError: Boolean = false, errorCode: String? = null) {
    dispatch {
      // -1 stands in for a missing list size or a non-numeric error code
      chatFeature.getFeature().trackEvent(EventRecord(ErrorCode(errorCode?.toIntOrNull() ?: -1),
          ErrorFlag(isError), ListSizeInfo(pageVM?.requestList?.size ?: -1)))
    }
  }

  private fun sendPrivacySettingsClickedEvent() {
    dispatch { chatFeature.getFeature().trackEvent(PrivacyEvent()) }
  }

  override fun onPullToRefresh() {
    // Reset to false by doOnNext or doOnError when the reload finishes.
    pageVM.showSwipeToRefresh.set(true)
    unsubscribe()
    loadChatRequestList()
  }

  override fun onRequestAcceptClicked(viewModel: RequestCenterItemVM) {
    super.onRequestAcceptClicked(viewModel)
  }

  override fun onRequestRejectClicked(viewModel: RequestCenterItemVM) {
    super.onRequestRejectClicked(viewModel)
  }

  override fun onDestroy() {
    disposable?.safeDispose()
    super.onDestroy()
  }

  override fun showWarningMessage(message: String) {
    postWarningMessage(message)
  }

  override fun onError(error: ErrorEvent) {
    postError(error)
  }

  override fun showProgressbar(showProgress: Boolean) {
    showHideProgressBar(showProgress)
  }

  /**
   * Codes posted in DataViewEvent for the view to act on.
   */
  companion object {
    const val ENABLE_PAGINATION = 1
    const val DISABLE_PAGINATION = 2
    const val SHOW_SUCCESS_MESSAGE = 3
  }
}
