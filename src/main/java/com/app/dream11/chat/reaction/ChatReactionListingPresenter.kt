/*
 * Presents the users who reacted to a chat message as a paged list in a bottom sheet. initializeVM
 * flattens the reaction user ids from the flow state into userList. postPageVM then starts
 * fetchUserInfoList, which requests details for one page of those ids at a time. A successful
 * fetch appends item VMs and advances pageNo, and onRequestNextPage fetches the next slice. Item
 * clicks and ViewActionReceiver callbacks become DataViewEvents tagged with the companion codes,
 * and some of them also dismiss the sheet through the listener.
 */
package com.app.dream11.chat.reaction

import com.app.dream11.R
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.FlowState
import common.BasePresenter as PageVMPresenter
import common.DataViewEvent
import common.ISocialFeature as SocialFeature
import common.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatReactionListingPresenter(
  val socialFeature: SocialFeature,
  val resourceProvider: ResourceProvider
) : PageVMPresenter<ChatReactionListingVM>(), PaginationRecyclerView.PaginationListener, IChatReactionUserItemHandler {

  /**
   * Event type codes carried by each DataViewEvent this presenter posts to the view.
   */
  companion object {
    const val SHOW_ERROR = 0
    const val MESSAGE_BUTTON_CLICK = 1
    const val SHOW_WARNING_MESSAGE = 2
    const val OPEN_USER_PROFILE = 3
    const val OPEN_MESSAGE_REQUEST_FORM = 4
    const val OPEN_DM_CHAT = 5
  }

  /**
   * pageNo is 1-based and advances only after a successful fetch, so a failed page is requested
   * again on the next fetch. userList holds every reacting user id in display order.
   */
  private val pageSize: Int = 20
  private var pageNo = 1
  private val userList = ArrayList<String>()
  private var listener: IChatReactionBottomSheetListener? = null

  override fun initializeVM(): ChatReactionListingVM {

    // Ids are appended reaction by reaction, and the logged-in user's id is moved to index 0 after
    // each append. For example, [a, me, b] becomes [me, a, b].
    getReactionDataFlowState()?.let { dataX ->

      dataX.forEach {
        userList.addAll(it.userIds)
        // Keep the logged-in user at the top of the list
        if (userList.contains(socialFeature.userId.toString())) {
          userList.remove(socialFeature.userId.toString())
          userList.add(0, socialFeature.userId.toString())
        }
      }
    }

    return ChatReactionListingVM(this)

  }

  override fun postPageVM(vm: ChatReactionListingVM) {
    super.postPageVM(vm)
    fetchUserInfoList()
  }

  fun getReactionDataFlowState(): ArrayList<ChatReactionModel>? {
    // Returns a copy of the reactions, or null when flowState is not a
    // ChatReactionUserListingFlowState.
    return (flowState as? ChatReactionUserListingFlowState)?.reactions?.let { ArrayList(it) }
  }

  fun setListener(listener: IChatReactionBottomSheetListener?) {
    this.listener = listener
  }

  fun isDMChannel(): Boolean {
    return (flowState as? ChatReactionUserListingFlowState)?.isDM ?: false
  }

  fun fetchUserInfoList() {
    val nextPageListData = getUserListForPage()
    // Past the end of userList the slice is empty, so paging stops here without a request.
    if (nextPageListData.isEmpty()) {
      return
    }

    compositeDisposable.add(
      socialFeature.getReactionUserDetails(nextPageListData)
        .doOnSubscribe {
          // The first page uses the full-screen loader, while later pages use the pagination
          // footer loader.
          pageVM.isLoading.set(pageNo == 1)
          pageVM.paginationVM.setLoading(pageNo > 1)
          pageVM.hasError.set(false)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({ reactionUserDetails ->
          onUserListFetchSuccess(reactionUserDetails)
        }, {
          onUserListFetchFailure(it)
        })
    )
  }

  fun getUserListForPage(): List<String> {
    // With 25 ids and pageNo 2, currentPageLast is 40 and 25 <= 40, so the slice is subList(20,
    // 25), which holds 5 ids. With pageNo 3 the slice is subList(40, 25)'s counterpart check: 25
    // <= 60 gives subList(40, 25) only if ids remain, otherwise the fetch stops earlier once 25
    // ids are loaded.
    val currentPageLast = pageNo * pageSize
    // The last page may hold fewer than pageSize users
    val nextPageListData = if (userList.size <= currentPageLast) {
        userList.subList(currentPageLast - pageSize, userList.size)
          
    } else {
        userList.subList(currentPageLast - pageSize, currentPageLast)
          
    }
    return nextPageListData
  }

  private fun hasNextPage(currentPage: Int): Boolean {
    // Called before pageNo is incremented. With 25 ids, page 1 gives 25 > 20, which is true, and
    // page 2 gives 25 > 40, which is false.
    return userList.size > (currentPage) * pageSize
  }

  fun onUserListFetchSuccess(reactionUserDetails: ReactionUserDetailsQuery.Data) {
    pageVM.isLoading.set(false)
    pageVM.paginationVM.setLoading(false)
    val responseList = mapToReactionUserItemVM(reactionUserDetails.reactionUserDetails)
    pageVM.userList.addAll(responseList)
    // Pagination stays enabled only while ids remain beyond the page just loaded.
    pageVM.isPaginationEnabled.set(hasNextPage(pageNo))
    pageNo++
  }

  fun onUserListFetchFailure(it: Throwable) {
    val errorModel = socialFeature.getErrorModel(it)
    pageVM.isLoading.set(false)
    pageVM.paginationVM.setLoading(false)
    // With nothing loaded yet, the error is shown in place of the list. Otherwise the loaded rows
    // stay and a SHOW_ERROR event is posted.
    if (pageVM.userList.isEmpty()) {
      pageVM.hasError.set(true)
    } else {
      postDataViewEvent(
        DataViewEvent(
          SHOW_ERROR,
          socialFeature.mapError(it)
        )
      )
    }
    // The tab-load failure is tracked only while the first page is still unloaded.
    if (pageNo == 1) {
        sendTabLoadFailedEvent(errorModel.error.httpCode, errorModel.error.msgText)
        
    }
  }

  /**
   * Null lists and null entries are skipped. An id that is not numeric yields a null user id in
   * the item. Outside a DM, every item carries the first reaction's key.
   */
  fun mapToReactionUserItemVM(list: List<ReactionUserDetailsQuery.ReactionUserDetail?>?): List<ChatReactionUserItemVM> {
    val isDM = isDMChannel()
    val loggedInUserId = socialFeature.userId.toString()
    val idListCached = ArrayList<ChatReactionUserItemVM>()
    val key = getReactionDataFlowState()?.firstOrNull()?.key
    val isCrownClubMembership = socialFeature.isCrownClubMembership()

    list?.forEach {
      it?.let {
        // In a DM each user's own reaction is looked up instead of the shared one
        val reactionKey = if (isDM) {
            // In a DM this is the key of the first reaction whose ids include this user, or null
            // if no reaction does.
            getReactionDataFlowState()?.firstOrNull { dataY -> dataY.userIds.contains(it.id) }?.key
            
        } else key
        val isUserItemFromLoggedInUser = loggedInUserId == it.id
        val userName =
          if (isUserItemFromLoggedInUser) resourceProvider.getString(R.string.you) else it.teamName

        ChatReactionUserItemVM(
          it.id.toIntOrNull(),
          it.userGuid,
          it.profilePicUrl,
          it.teamName,
          userName,
          it.userFullName,
          isUserItemFromLoggedInUser,
          reactionKey,
          isCrownClubMembership,
          isDM,
          this
        ).apply {
          // The logged-in user's item is inserted at index 0 of this page's items.
          if (isUserItemFromLoggedInUser) idListCached.add(
              0,
              this
            ) else idListCached.add(this)
            
        }
          
      }
    }
    return idListCached
  }

  override fun onRequestNextPage() {
    fetchUserInfoList()
  }


  fun getMessageId(): Long {
    return (flowState as? ChatReactionUserListingFlowState)?.messageId ?: 0L
  }

  fun getChannelUrl(): String? {
    return (flowState as? ChatReactionUserListingFlowState)?.channelUrl
  }

  fun getSenderId(): String? {
    return (flowState as? ChatReactionUserListingFlowState)?.senderId
  }

  fun getMessageButtonClickHandler(): ViewActionReceiver {
    return messageButtonClickHandler
  }


  override fun onMessageCTAClicked(itemVM: ChatReactionUserItemVM) {
    // Does nothing when the item has no userGuid.
    itemVM.userGuid?.let { userId ->
      compositeDisposable.add(
        socialFeature.getChannelAndConnectionInfo(userId)
          .doOnSubscribe { showHideProgressBar(true) }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .doOnNext {
            // The progress bar is hidden on both the success and the error path before the
            // subscriber runs.
            showHideProgressBar(false)
          }
          .doOnError {
            showHideProgressBar(false)
          }
          .subscribe({
            // The event carries the pair (startChat, item). The sheet is dismissed only after a
            // successful lookup.
            postDataViewEvent(
              DataViewEvent(
                MESSAGE_BUTTON_CLICK,
                Pair(it.startChat, itemVM)
              )
            )
            listener?.dismissBottomSheet()
          }) {
            postDataViewEvent(
              DataViewEvent(
                SHOW_ERROR,
                socialFeature.mapError(it)
              )
            )
          }
      )

    }
  }

  override fun onTapToRemoveClicked(itemVM: ChatReactionUserItemVM) {
    pageVM.userList.remove(itemVM)
    // The listener receives the reaction key, or an empty string when the key is null, together
    // with the number of rows that remain.
    listener?.removeReaction(itemVM.reactionKey.orEmpty(),pageVM.userList.size)
    // Closes the sheet once the last row has been removed.
    if (pageVM.userList.isEmpty()) {
      listener?.dismissBottomSheet()
    }

  }

  override fun onProfileClicked(userID: Int?) {
    // A null user id is passed on as -1.
    val openProfile = ProfileHolderFlowState(userID ?: -1, "", "reaction_bottom_sheet")
    postDataViewEvent(
      DataViewEvent(
        OPEN_USER_PROFILE,
        openProfile
      )
    )
    listener?.dismissBottomSheet()
  }

  fun sendTabLoadFailedEvent(errorCode: Int, errorMessage: String) {
    // In a DM each user can have a different reaction key, so none is tracked. Missing values are
    // sent as an empty string or -1.
    val reactionKey =
      if (isDMChannel()) null else getReactionDataFlowState()?.firstOrNull()?.key
    runTracking {
      socialFeature.trackEvent(
        ChatReactionTabLoadFailed(
          ChannelId(getChannelUrl() ?: ""),
          ErrorCode(errorCode),
          ErrorMessage(errorMessage),
          DmFlag(isDMChannel()),
          MessageId(getMessageId()),
          ReactionKey(reactionKey ?: ""),
          SenderOccupationId(getSenderId()?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Forwards the view actions of message-button handling as DataViewEvents, reusing this
   * presenter's event codes.
   */
  private val messageButtonClickHandler: ViewActionReceiver =
    object : ViewActionReceiver {
      override fun showWarning(message: String) {
        postDataViewEvent(
          DataViewEvent(
            SHOW_WARNING_MESSAGE,
            message
          )
        )
      }

      override fun showError(errorModel: UiErrorModel) {
        postDataViewEvent(
          DataViewEvent(
            SHOW_ERROR,
            errorModel
          )
        )
      }

      override fun showProgressBar(showProgressBar: Boolean) {
        // Progress is routed through the presenter's own progress bar rather than posted as an
        // event.
        showHideProgressBar(showProgressBar)
      }

      override fun openDMChat(options: FlowState) {
        postDataViewEvent(
          DataViewEvent(
            OPEN_DM_CHAT,
            options
          )
        )
      }

      override fun openMessageRequestForm(options: FlowState) {
        postDataViewEvent(
          DataViewEvent(
            OPEN_MESSAGE_REQUEST_FORM,
            options
          )
        )
      }
    }
}
