/*
 * Drives the screen where a user picks participants for a new group, adds members to an existing
 * group, or opens a direct message, with the mode taken from the AddParticipantsFlowState fields.
 * The isAddContacts flag selects adding to an existing group, which first loads that group to
 * learn whether the user is an operator; isStartDM makes a tapped contact lead to a channel lookup
 * instead of a selection. Picked participants live in the page VM's selectedContacts list, and the
 * contacts and friends tabs are loaded through view events that carry the map of already selected
 * ids. Global search runs through SearchHelper: its request stream feeds search, which cancels any
 * earlier request, and paging reuses the helper's counter, page and maximum. Analytics calls are
 * wrapped in EventTracker.track blocks.
 */
package com.app.dream11.chat.presenters

import android.text.TextUtils
import android.view.ViewConfiguration
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState
import com.app.dream11.chat.chatflowstates.CreateGroupFlowState
import com.app.dream11.chat.chatflowstates.Dream11ContactsListFlowState
import com.app.dream11.chat.chatflowstates.FriendsListFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.models.AddParticipantModel
import com.app.dream11.chat.models.StartDMModel
import com.app.dream11.chat.viewmodels.AddParticipantsLandingVM
import com.app.dream11.chat.viewmodels.BaseSelectedContactVM
import com.app.dream11.chat.viewmodels.ContactListItemVM
import com.app.dream11.chat.viewmodels.CreateGroupTabType
import com.app.dream11.chat.viewmodels.FriendsListItemVM
import com.app.dream11.chat.viewmodels.SelectedContactItemVm
import common.ErrorActionEnum
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.ErrorMessage
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import com.app.dream11.utils.FlowStates
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import common.BasePresenter
import common.ContactSyncFeature
import common.DecodeState
import common.EventTracker
import common.MappedError
import common.ResourceProvider
import common.SearchHelper
import common.SearchResult
import common.SocialFeature
import common.UserSearchFeature
import common.ViewEvent
import common.formatError
import common.toInt
import common.toProfilePicUrl
import common.trackAddContactsToGroupErrorEvent
import common.trackAddParticipantContinueClickedEvent
import common.trackContactsAddedToGroupEvent
import common.trackGroupMemberAddedEvent
import common.trackScrollEvent
import common.trackSearchEvent

/**
 * Presenter for the participant picker; it acts as the listener for the tabs, search results,
 * selected chips and pagination, so every user action on the screen ends up in one of its
 * overrides.
 */
class AddParticipantsLandingPresenter(
  val socialFeature: SocialFeature,
  val chatFeature: IChatFeature,
  val userSearchFeature: UserSearchFeature,
  val contactSyncFeature: ContactSyncFeature,
  val resourceProvider: ResourceProvider
) : BasePresenter<AddParticipantsLandingVM>(),
  Dream11ContactsListPresenter.IDream11ContactsList,
  SearchResult.ContactItemVM.ContactSearchListener,
  SearchResult.UserSearchItemVM.UserSearchListener,
  AddParticipantsLandingVM.CreateGroupLandingHandler,
  SelectedContactItemVm.SelectedContactListener,
  PaginationRecyclerView.PaginationListener {
  /**
   * Built on first use from the constructor features; the search stream, pagination state and
   * click tracking all go through this one instance.
   */
  val searchHelper: SearchHelper by lazy {
    SearchHelper(contactSyncFeature, userSearchFeature, socialFeature, resourceProvider)
  }

  /**
   * Holds only the latest search request, outside compositeDisposable, so search can dispose it
   * before starting a newer one and an older response cannot overwrite newer results.
   */
  private var searchDisposable: Disposable? = null
  /**
   * Set only when loadGroup succeeds; isAdmin reads it, so admin status is null, passed on as
   * false, until the group has loaded or when no group is loaded at all.
   */
  var chatChannel: IChatChannel? = null
  /**
   * False until the first back press; onBackPressed uses it to tell the first press, which may
   * show the discard popup, from later ones, and setDiscardDialogEvaluated lets the view reset it.
   */
  private var isDiscardDialogEvaluated = false
  var chatUser: IChatUser? = null
  /**
   * Filled by onUserDiscoverabilityCheck and passed to every search request and search or scroll
   * tracking call.
   */
  private var isUserDiscoverable = false

  override fun initializeVM(): AddParticipantsLandingVM {
    // isCreateGroup is true unless the flow state is an AddParticipantsFlowState with
    // isAddContacts true, so a missing or other flow state counts as creating a group.
    return AddParticipantsLandingVM(resourceProvider, socialFeature.maxParticipants, this,
      isCreateGroup = (flowState as? AddParticipantsFlowState)?.isAddContacts != true,
      isStartDM = isStartDM(), searchStartLimit = userSearchFeature.minSearchLength,
      paginationListener = this)
  }

  /**
   * The search stream is subscribed before the first tab loads, and the group is fetched only when
   * adding to an existing group.
   */
  override fun postPageVM(pageVM: AddParticipantsLandingVM) {
    super.postPageVM(pageVM)
    pageVM?.run {
      setupSearchObservable()
      // the tab shown first: the tab field tells only of the tabs tapped later
      if (currentTabType.get() == CreateGroupTabType.FRIENDS) onFriendsTabClicked() else onContactsTabClicked()
      if ((flowState as? AddParticipantsFlowState)?.isAddContacts == true) {
        loadGroup()
      }
    }
  }

  /**
   * Connects chat, fetches the channel for the flow state's chat URL and takes the first emission;
   * chat is disconnected on both success and failure. Failures are only printed, leaving
   * chatChannel null and admin false.
   */
  fun loadGroup() {
    compositeDisposable.add(
      chatFeature.connectChat()
        .flatMap {
          // Stored as a side effect of the connect step before the group lookup starts.
          chatUser = it
          chatFeature.getGroupById(getGroupUrlFromFlowState())
        }.firstOrError()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError {
          chatFeature.disconnectChat()
        }
        .doOnSuccess {
          chatChannel = it
          chatFeature.disconnectChat()
        }
        .subscribeOn(Schedulers.io()).subscribe({
          it?.run {
            // Only an operator triggers the admin event; a non-operator gets no event, so the view
            // keeps its default state.
            if (it.isUserOperator()) {
              postDataViewEvent(ViewEvent(UPDATE_IS_ADMIN_STATUS, true))
            }
            // Only deep-link entries replace the title, because they have no group name from the
            // previous screen; the channel name fills the string's placeholder.
            if ((flowState as? AddParticipantsFlowState)?.isFromDeepLink == true) {
              pageVM.title.set(resourceProvider.getString(R.string.add_members_to_group,
                channelName))
            }
          }
        }) {
          it.printStackTrace()
        }
    )
  }

  /**
   * With at least one pick this either adds them to the existing group or moves to group creation
   * with the picks as models; with none it shows the wiggle and builds a lowercased error text.
   * The click is tracked in both cases, with a null error on success.
   */
  override fun onContinueBtnClicked() {
    postDataViewEvent(ViewEvent(HIDE_KEYBOARD, null))
    val errorMessage: String?
    if (pageVM.selectedContacts.size > 0) {
      if ((flowState as? AddParticipantsFlowState)?.isAddContacts == true) {
        addContactsToGroup()
      } else {
        val contactListWrappers =
          mutableListOf<AddParticipantModel>().apply {
            pageVM.selectedContacts.forEach { vm ->
              add(AddParticipantModel(vm.userId, vm.name,
                vm.profilePic,
                isContactsListItem = vm.isContactsListItem()))
            }
          }
        // Group creation receives the picks in selection order, each flagged by whether it came
        // from the contacts list.
        postFlowState(CreateGroupFlowState(screenName = getScreenFromFlowState(),
          isFromDeepLink = (flowState as? AddParticipantsFlowState)?.isFromDeepLink ?: false,
          list = contactListWrappers))
      }
      errorMessage = null
    } else {
      errorMessage =
        resourceProvider.getString(R.string.create_group_error).lowercase().formatError()
      postDataViewEvent(ViewEvent(WIGGLE_EFFECT, null))
    }
    // Friends are counted as total minus contacts: 5 picks with numberOfContactsSelected 2 give 3
    // friends; the tracker sends these as alreadyAdded and newlySelected.
    trackAddParticipantContinueClickedEvent(
      if (pageVM.currentTabType.get() == CreateGroupTabType.DREAM11_CONTACTS) "Contacts" else "Friends",
      pageVM.numberOfContactsSelected,
      pageVM.selectedContacts.size - pageVM.numberOfContactsSelected,
      pageVM.selectedContacts.size, errorMessage)
  }

  override fun onCancelClicked() {
    onBackPressed()
  }

  override fun onContactsTabClicked() {
    // Sends the selected id map, or an empty one, so the tab can mark people already picked; admin
    // is false until loadGroup has set the channel.
    postDataViewEvent(ViewEvent(LOAD_CONTACTS_PAGE,
      Dream11ContactsListFlowState(pageVM?.selectedContactUserId ?: hashMapOf(),
        getGroupUrlFromFlowState(),
        (flowState as? AddParticipantsFlowState)?.screenOpenedFrom ?: "",
        isNewGroup(), isAdmin() ?: false, isStartDM())))
  }

  override fun onFriendsTabClicked() {
    postDataViewEvent(ViewEvent(LOAD_FRIENDS_PAGE,
      FriendsListFlowState(pageVM?.selectedContactUserId ?: hashMapOf(),
        getScreenFromFlowState(), getGroupUrlFromFlowState(), isNewGroup(), isAdmin() ?: false,
        isStartDM())))
  }

  /**
   * A true isSelected adds a chip for the item; a false one means the pick was refused and is
   * answered with the participant-limit warning, nothing being added.
   */
  override fun onContactSelected(isSelected: Boolean, item: BaseSelectedContactVM) {
    if (isSelected) {
      // Contact items give their name and picture; friend items give their title and either the
      // phone-contact picture or the profile-picture URL, each with "" in place of null. Any other
      // item type yields null and is ignored.
      val selectedContactVM = when (item) {
        is ContactListItemVM -> SelectedContactItemVm(item.userId,
          item.name ?: "", item.dream11ProfilePic,
          this)

        is FriendsListItemVM -> SelectedContactItemVm(item.userId,
          item.title ?: "",
          if (item.isPhoneContact) item.dream11ProfilePic ?: "" else item.data.fragments.userProfilePicFragment.toProfilePicUrl() ?: "",
          this).apply {
          // Marks the chip as a friend so tracking reports it as "friends" and the contacts count
          // leaves it out.
          setContactsListItem(false)
        }
        else -> null
      }
      selectedContactVM?.run {
        pageVM.selectedContacts.add(this)
        pageVM.updateSelectedContactUI()
        // Scrolls the chip strip to the newly appended chip: with 3 picks the position is 2.
        postDataViewEvent(ViewEvent(SCROLL_TO_POSITION, pageVM.selectedContacts.size - 1))
      }
    } else {
      postWarningMessage(resourceProvider.getString(R.string.max_create_group_contacts_limit_reached,
        socialFeature.maxParticipants))
    }
  }

  override fun onContactDeselected(item: BaseSelectedContactVM) {
    // Matches by userId, not by object, since the tab item and the chip are different VMs; only
    // the first match is removed and the UI is refreshed even when nothing matched.
    val vmToBeRemoved = pageVM.selectedContacts.firstOrNull { it.userId == item.userId }
    vmToBeRemoved?.run {
      pageVM.selectedContacts.remove(vmToBeRemoved)
    }
    pageVM.updateSelectedContactUI()

  }

  override fun onUserDiscoverabilityCheck(isUserDiscoverable: Boolean) {
    this.isUserDiscoverable = isUserDiscoverable
  }

  override fun onContactClicked(startDMModel: StartDMModel) {
    getChannelInfoAndConnectionStatus(startDMModel)
  }

  override fun onContactItemClicked(userContactVM: SearchResult.ContactItemVM) {
    // Tracks the click with the page found for the item before starting the channel lookup.
    val pageNo = pageVM.findPageNo(userContactVM.loyaltyLevel)
    searchHelper.onContactClicked(pageNo, "startdm", true, isUserDiscoverable)
    getChannelInfoAndConnectionStatus(
      StartDMModel(userContactVM.userName ?: "", userContactVM.loyaltyLevel,
        userContactVM.profilePic, userContactVM.connectionInfo?.level,
        userContactVM.connectionInfo?.status))
  }

  override fun onUserClicked(userSearchItemVM: SearchResult.UserSearchItemVM) {
    val pageNo = pageVM.findPageNo(userSearchItemVM.userId)
    // Same path as a contact click, but the user's id and guid go into the model and the click is
    // tracked as not a user search.
    searchHelper.onContactClicked(pageNo, "startdm", isUserSearch = false, isUserDiscoverable)
    getChannelInfoAndConnectionStatus(StartDMModel(userSearchItemVM.userName
      ?: "", userSearchItemVM.userId, userSearchItemVM.userGuid,
      userSearchItemVM.connectionLevel,
      userSearchItemVM.connectionStatus))

  }

  override fun onInviteRequest(userContactVM: SearchResult.ContactItemVM) {
  }

  /**
   * Tracks the attempt first, then asks for a chat token for the group URL and the selected ids;
   * the progress bar shows on subscribe and is hidden on both outcomes before the subscriber runs.
   */
  fun addContactsToGroup() {
    trackContactsAddedToGroupEvent(pageVM.selectedContacts.size)
    compositeDisposable.add(socialFeature.getChatToken(getGroupUrlFromFlowState(),
      pageVM.selectedContactUserIdList)
      .doOnSubscribe { showHideProgressBar(true) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSuccess { showHideProgressBar(false) }
      .doOnError { showHideProgressBar(false) }
      .subscribe({
        onAddContactsToGroupSuccess()
      }, {
        onAddContactsToGroupFailure(it)
      }))
  }

  /**
   * Deep-link entries open the group chat with the task cleared, since there is no earlier screen
   * to return to; otherwise the caller gets a true result.
   */
  fun onAddContactsToGroupSuccess() {
    trackGroupMemberAddedEvent(pageVM.selectedContacts)
    if ((flowState as? AddParticipantsFlowState)?.isFromDeepLink == true) {
      val (url, source) = getGroupUrlFromFlowState() to
          ((flowState as? AddParticipantsFlowState)?.screenOpenedFrom ?: "")
      val groupChatFlowState = GroupChatFlowState(channelUrl = url, source = source)
      groupChatFlowState.clearTask()
      postFlowState(groupChatFlowState)
    } else {
      postFlowStateResult(FlowStateResult(true))
    }
  }

  /**
   * The mapped error's text and code are tracked, then the same text is shown to the user.
   */
  fun onAddContactsToGroupFailure(throwable: Throwable) {
    val errorModel = socialFeature.getErrorModel(throwable)
    val errorMessage: String = errorModel.error.msgText
    val errorCode: String = errorModel.error.msgCode
    trackAddContactsToGroupErrorEvent(errorMessage, errorCode)
    postError(errorModel.error.msgText)
  }

  /**
   * Sends one event for the whole batch with the number of ids being added; admin is false when
   * the group never loaded.
   */
  private fun trackContactsAddedToGroupEvent(selectedContactSize: Int) {
    EventTracker.track {
      socialFeature.trackContactsAddedToGroupEvent(source = getSourceFromFlowState(),
        channelUrl = getGroupUrlFromFlowState(),
        newOrExisting = newOrExistingGroupType(), isAdmin = isAdmin() ?: false,
        numberOfContactsSelected = selectedContactSize)
    }
  }

  /**
   * Sends one event per added member, typed "contacts" or "friends" from the chip's contacts flag,
   * with the current user as the adder.
   */
  private fun trackGroupMemberAddedEvent(list: List<SelectedContactItemVm>) {
    list.forEach { contact ->
      EventTracker.track {
        socialFeature.trackGroupMemberAddedEvent(source = getSourceFromFlowState(),
          screenName = getScreenFromFlowState(),
          channelUrl = getGroupUrlFromFlowState(),
          newOrExisting = newOrExistingGroupType(), isAdmin = isAdmin() ?: false,
          groupMemberAddedType = if (contact.isContactsListItem()) "contacts" else "friends",
          groupAddedWhoId = socialFeature.userId.toString(),
          groupMemberAddedId = contact.userId.toString())
      }
    }
  }

  private fun trackAddContactsToGroupErrorEvent(errorMessage: String, errorCode: String) {
    EventTracker.track {
      socialFeature.trackAddContactsToGroupErrorEvent(errorMessage, errorCode)
    }
  }

  private fun trackAddParticipantContinueClickedEvent(tabSelected: String,
    noOfContactsSelected: Int,
    noOfFriendsSelected: Int,
    noOfParticipantsSelected: Int,
    errorMessage: String?) {
    EventTracker.track {
      socialFeature.trackAddParticipantContinueClickedEvent(errorMessage = errorMessage,
        selectedTab = tabSelected, screenName = getScreenFromFlowState(),
        alreadyAdded = noOfContactsSelected,
        newlySelected = noOfFriendsSelected,
        totalSelected = noOfParticipantsSelected)
    }
  }

  /**
   * Tracks the choice made in the discard popup, with the screen and whether the group is new or
   * existing.
   */
  fun trackDiscardConfirmationPopUpEvent(selectedValue: String) {
    EventTracker.track {
      val events = NewEvents("ConfirmationPopup")
      events.addProperty("selection", selectedValue)
      events.addProperty(decodeString(null, 127 - TextUtils.getTrimmedLength(""), null, byteArrayOf(),
        charArrayOf(), 267, true, true).intern(), getScreenFromFlowState())
      events.addProperty("group", newOrExistingGroupType())
      events.addProperty("confirmation_type", "ExitGroupCreationFlow")
      socialFeature.trackEvent(events)
    }
  }

  override fun onGlobalSearchRequest(searchText: String) {
    searchHelper.onGlobalSearchRequested(searchText)
  }

  override fun onSearchCancelledClicked() {
    searchHelper.onSearchCancelled("startdm")
  }

  override fun onSearchViewFocusChanged(hasFocus: Boolean) {
    if (hasFocus) {
      searchHelper.onSearchFocused("startdm", screenName = "startdm")
    }
  }

  override fun onRefreshRequest() {

  }

  /**
   * Each text emitted by the helper starts a search for the helper's current counter; the empty
   * error handler swallows failures of the request stream.
   */
  fun setupSearchObservable() {
    compositeDisposable.add(searchHelper.getSearchRequest()
      .subscribe({
        search(it, searchHelper.getSearchCounter())
      }) {})
  }

  /**
   * Cancels any running request first. Text that is empty or shorter than minSearchLength disables
   * paging and sets error state 1: with a minimum of 3, "ab" never reaches the network. A null
   * page means page 1.
   */
  fun search(searchText: String, page: Int?) {
    if (searchDisposable?.isDisposed == false) {
      searchDisposable?.dispose()
    }
    if (searchText.isNotEmpty() && searchText.length >= userSearchFeature.minSearchLength) {
      searchDisposable = searchHelper.getSearch(searchText, page ?: 1, isUserDiscoverable,
        null, this, this, false)
        .doOnSuccess {
          // The loader is hidden on success and failure alike, before the subscriber handles the
          // result.
          pageVM.paginationVM.setLoaderVisibility(false)

        }.doOnError {
          pageVM.paginationVM.setLoaderVisibility(false)
        }
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response ->
            onSearchResponse(response, searchText, searchHelper.getSearchCounter(),
              searchHelper.getSearchPage())
          },
          {
            // On failure paging stops; a first-page failure is tracked as a search only while no
            // results are shown, later pages are tracked as scrolls, and the mapped error then
            // picks the error state.
            disablePagination()
            searchHelper.getSearchCounter()?.let { searchPage ->
              when {
                searchPage == 1 && pageVM.globalSearchResult.isEmpty() -> EventTracker.track {
                  userSearchFeature.trackSearchEvent("startdm", isUserDiscoverable.toInt(),
                    searchPage, searchText, false)
                }

                searchPage > 1 -> EventTracker.track {
                  userSearchFeature.trackScrollEvent("startdm", isUserDiscoverable,
                    searchPage, searchText, false)
                }
                else -> {
                }
              }
            }
            handleError(userSearchFeature.mapError(it))
          })
    } else {
      disablePagination()
      pageVM.updateErrorState(1)
    }
  }

  /**
   * The listed actions set error state 4 and post the error to the user; any other action sets
   * state 3 without a message.
   */
  private fun handleError(mappedError: MappedError) {
    when (mappedError.errorAction) {
      ErrorActionEnum.HIDE_VIEW,
      ErrorActionEnum.SHOW_ERROR_MESSAGE,
      ErrorActionEnum.SHOW_LOGOUT,
      ErrorActionEnum.SHOW_LOGIN_ERROR_DIALOG -> {
        pageVM.updateErrorState(4)
        postError(mappedError)
      }
      else -> pageVM.updateErrorState(3)
    }
  }

  /**
   * nextPage is the helper's counter and curPage its page. A non-empty result is tracked, shown,
   * and then either enables paging up to nextPage or, when nextPage is null, adds the footer; an
   * empty one is tracked as a failure, sets error state 2 and stops paging.
   */
  fun onSearchResponse(response: List<SearchResult>?, searchText: String, nextPage: Int?,
    curPage: Int?) {
    if (!response.isNullOrEmpty()) {
      when {
        // A first-page hit is tracked only while no results are shown, so a repeated page-1
        // response is not counted again.
        curPage != null && 1 == curPage -> if (pageVM.globalSearchResult.isEmpty()) {
          EventTracker.track {
            userSearchFeature.trackSearchEvent("startdm", isUserDiscoverable.toInt(),
              curPage, searchText, true)
          }
        }
        curPage != null && curPage > 1 -> EventTracker.track {
          userSearchFeature.trackScrollEvent("startdm", isUserDiscoverable,
            curPage, searchText, true)
        }
      }
      // The second argument is true for every page other than 1, a null curPage included, so only
      // page 1 shows the new results by themselves.
      pageVM.showData(response, 1 != curPage)
      nextPage?.let { enablePagination(it) } ?: pageVM.addFooter()
    } else {
      curPage?.run {
        when {
          this == 1 && pageVM.globalSearchResult.isEmpty() -> EventTracker.track {
            userSearchFeature.trackSearchEvent("startdm", isUserDiscoverable.toInt(),
              this, searchText, false)
          }
          this > 1 -> EventTracker.track {
            userSearchFeature.trackScrollEvent("startdm", isUserDiscoverable,
              this, searchText, false)
          }
          else -> {
          }
        }
      }
      pageVM.updateErrorState(2)
      disablePagination()
    }
  }

  /**
   * Clearing the helper's maximum and the VM flag together stops further page requests.
   */
  fun disablePagination() {
    searchHelper.setSearchCounterMax(null)
    pageVM.isPaginationEnabled.set(false)
  }

  fun enablePagination(max: Int) {
    // The current counter is recorded as the loaded page before the new maximum is set.
    searchHelper.setSearchPage(searchHelper.getSearchCounter())
    searchHelper.setSearchCounterMax(max)
    pageVM.isPaginationEnabled.set(true)
  }

  /**
   * A new page is fetched only while the helper still has a counter and search text; without a
   * counter the loader is just hidden.
   */
  override fun onRequestNextPage() {
    if (searchHelper.getSearchCounter() != null) {
      pageVM.paginationVM.setLoaderVisibility(true)
      searchHelper.getSearchText()?.let {
        search(it, searchHelper.getSearchCounter())
      }
    } else {
      pageVM.paginationVM.setLoaderVisibility(false)
    }
  }

  /**
   * Looks up the channel and connection info for the user's guid, with the progress bar shown
   * until either outcome. On failure the mapped error is posted and the message click is tracked
   * with the ErrorMessage text, or "" when there is none.
   */
  fun getChannelInfoAndConnectionStatus(startDMModel: StartDMModel) {
    compositeDisposable.add(
      socialFeature.getChannelAndConnectionInfo(startDMModel.userGuid).firstOrError()
        .doOnSubscribe {
          showHideProgressBar(true)
        }.doOnSuccess {
          showHideProgressBar(false)
        }
        .doOnError {
          showHideProgressBar(false)
        }.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io()).subscribe({
          onChannelInfoAndConnectionStatusSuccess(it, startDMModel)
        }, {
          val error = socialFeature.mapError(it)
          postError(error)
          sendMessageButtonClickEvent(startDMModel, error.errorData?.let {
            (it as? ErrorMessage)?.message
          } ?: "")
        })
    )
  }

  /**
   * An existing channel wins over any connection status: with a channel URL the one-to-one chat
   * opens whatever the block state. Without one, BLOCK offers the unblock popup, BLOCKED_BY shows
   * a warning, and anything else opens the message request form.
   */
  fun onChannelInfoAndConnectionStatusSuccess(data: ChannelAndConnectionInfoQuery.Data,
    startDMModel: StartDMModel) {
    val connectionStatus = SocialHelper.toConnectionStatus(data.startChat.connectionInfo)
    val channelInfo = data.startChat.channelInfo
    val channelUrl = channelInfo?.channelUrl
    if (channelInfo != null && channelUrl != null) {
      // The chat is opened with the current activity marked to finish.
      val oneToOneChatFlowState = OneToOneChatFlowState(channelUrl, false, "startdm", null, false,
        true, "")
      oneToOneChatFlowState.setActivityToBeFinished(true)
      postFlowState(oneToOneChatFlowState)
    } else if (connectionStatus == SocialHelper.ConnectionStatus.BLOCK) {
      sendMessageButtonClickEvent(startDMModel, "blocked_other_user")
      postDataViewEvent(ViewEvent(SHOW_UNBLOCK_AND_MESSAGE_POPUP, startDMModel))

    } else if (connectionStatus == SocialHelper.ConnectionStatus.BLOCKED_BY) {
      sendMessageButtonClickEvent(startDMModel, "got_blocked")
      postWarningMessage(resourceProvider.getString(R.string.you_are_blocked_by_user))
    } else {
      sendMessageButtonClickEvent(startDMModel)
      postFlowState(MessageRequestFormFlowstate(startDMModel.userId, getScreenFromFlowState(),
        source = "startdm", isStartDM()))
    }
  }

  /**
   * The message request form opens only after the allow-message request succeeds; a failure shows
   * the mapped error and stays on the screen.
   */
  fun onUnblockAndMessageClicked(userId: Int, userGuid: String) {
    compositeDisposable.add(
      socialFeature.sendAllowMessageRequestForUser(userId, userGuid)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          postFlowState(MessageRequestFormFlowstate(userId, getScreenFromFlowState(),
            source = "startdm", isStartDM()))
        }) {
          postError(socialFeature.mapError(it))
        }
    )
  }

  /**
   * errorMessage defaults to "" so successful opens are tracked with an empty error field.
   */
  private fun sendMessageButtonClickEvent(
    startDMModel: StartDMModel, errorMessage: String = "") {
    EventTracker.track {
      // Reports "global_search" only when the VM's flag is true; a false or null flag falls back
      // to the current tab.
      val tabSelected = if (pageVM.isGlobalUserSearching.get() != true) {
        if (pageVM.currentTabType.get() == CreateGroupTabType.FRIENDS) "friends" else "contacts"
      } else {
        "global_search"
      }
      val events = NewEvents("MessageCtaClicked")
      events.addProperty("other_user_id", startDMModel.userId)
      events.addProperty("TabSelected", tabSelected)
      events.addProperty(decodeString(null, 127 - TextUtils.indexOf("", "", 0, 0), null, byteArrayOf(),
        charArrayOf(), 275, true, true).intern(), "startdm")
      events.addProperty("current_level", startDMModel.loyaltyLevel)
      events.addProperty("connectionStatus",
        getConnectionStatusMappingForEvent(startDMModel.connectionStatus))
      events.addProperty("errorMessage", errorMessage)
      events.addProperty(decodeString(null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127,
        null, byteArrayOf(), charArrayOf(), 275, true, true).intern(), getScreenFromFlowState())
      socialFeature.trackEvent(events)

    }
  }

  /**
   * Turns a connection status into the tracker's label; BLOCK and null have no entry and give "".
   */
  private fun getConnectionStatusMappingForEvent(
    connectionStatus: SocialHelper.ConnectionStatus?): String {
    return when (connectionStatus) {
      SocialHelper.ConnectionStatus.NOT_CONNECTED -> "none"
      SocialHelper.ConnectionStatus.FOLLOW -> "one_way_follower"
      SocialHelper.ConnectionStatus.FOLLOWING -> "one_way_following"
      SocialHelper.ConnectionStatus.BOTH -> "friends"
      SocialHelper.ConnectionStatus.BLOCKED_BY -> "blocked"
      else -> ""
    }
  }

  /**
   * Tracks the choice made in the unblock confirmation popup of the start-DM flow.
   */
  fun sendUnblockConfirmationPopUpEvent(selectedValue: String) {
    EventTracker.track {
      val events = NewEvents("ConfirmationPopup")
      events.addProperty("selection", selectedValue)
      events.addProperty("confirmation_type", "startdm_unblock_flow")
      socialFeature.trackEvent(events)
    }
  }

  /**
   * Removes the chip as onContactDeselected does and also tells the view to untick the matching
   * tab item, since here the removal started from the chip strip.
   */
  override fun onCancelClicked(vm: SelectedContactItemVm) {
    val vmToBeRemoved = pageVM.selectedContacts.firstOrNull { it.userId == vm.userId }
    vmToBeRemoved?.run {
      pageVM.selectedContacts.remove(vmToBeRemoved)
    }
    pageVM.updateSelectedContactUI()
    postDataViewEvent(ViewEvent(UPDATE_TAB_LIST_ITEM_CANCELED, vm))
  }

  /**
   * Any flow state other than AddParticipantsFlowState counts as not starting a DM.
   */
  fun isStartDM(): Boolean = (flowState as? AddParticipantsFlowState)?.isStartDM ?: false

  private fun newOrExistingGroupType(): String {
    return if (isNewGroup()) "new" else "existing"
  }

  /**
   * Needs isAddContacts to be explicitly false, so a missing flow state gives false here, while
   * initializeVM treats the same case as creating a group.
   */
  private fun isNewGroup() = ((flowState as? AddParticipantsFlowState)?.isAddContacts == false)

  /**
   * Every tracking call from this screen uses this fixed source.
   */
  private fun getSourceFromFlowState(): String = "add_participant"

  private fun getScreenFromFlowState(): String {
    return (flowState as? AddParticipantsFlowState)?.screenOpenedFrom ?: ""
  }

  /**
   * Null, not false, until loadGroup sets the channel; callers use false in place of null.
   */
  private fun isAdmin() = chatChannel?.isUserOperator()

  private fun getGroupUrlFromFlowState(): String {
    return (flowState as? AddParticipantsFlowState)?.chatUrl ?: ""
  }

  /**
   * The first press marks the flag and then finishes the screen, or shows the discard popup when
   * picks exist outside start DM; it returns true. Later presses return false unless this is a new
   * group opened from a deep link, which goes to the group list with the current activity finished
   * and returns true.
   */
  fun onBackPressed(): Boolean {
    if (!isDiscardDialogEvaluated) {
      isDiscardDialogEvaluated = true
      if (isStartDM()) {
        postDataViewEvent(ViewEvent(FINISH_SCREEN, null))
      } else {
        if (pageVM.selectedContacts.size > 0) {
          postDataViewEvent(ViewEvent(SHOW_DISCARD_POPUP, null))
        } else {
          postDataViewEvent(ViewEvent(FINISH_SCREEN, null))
        }
      }
      return true
    } else {
      if (!isNewGroup() || (flowState as? AddParticipantsFlowState)?.isFromDeepLink != true) return false
      val flowState = FlowState(FlowStates.CHAT_GROUP_LIST)
      flowState.setActivityToBeFinished(true)
      postFlowState(flowState)
    }
    return true
  }

  fun setDiscardDialogEvaluated(isDiscardDialogEvaluated: Boolean) {
    this.isDiscardDialogEvaluated = isDiscardDialogEvaluated
  }

  /**
   * Codes sent with postDataViewEvent; the view dispatches on these numbers.
   */
  companion object {
    const val LOAD_CONTACTS_PAGE = 1
    const val LOAD_FRIENDS_PAGE = 2
    const val WIGGLE_EFFECT = 3
    const val FINISH_SCREEN = 4
    const val HIDE_KEYBOARD = 5
    const val UPDATE_IS_ADMIN_STATUS = 6
    const val UPDATE_TAB_LIST_ITEM_CANCELED = 7
    const val SCROLL_TO_POSITION = 8
    const val SHOW_DISCARD_POPUP = 9
    const val SHOW_UNBLOCK_AND_MESSAGE_POPUP = 11
  }
}

/**
 * Decodes a stored string through [table]: the source array is read back to front, each entry is
 * shifted by [shift] to index the table and [key] is subtracted from the looked-up char.
 */
private fun decodeString(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?,
  table: CharArray, key: Int, fromBytes: Boolean, fromChars: Boolean): String {
  // The lock covers the shared DecodeState length and index, which every branch writes. The
  // branches are tried in order: bytes first, then chars, then ints, and the array picked must be
  // non-null or !! throws.
  synchronized(DecodeState.lock) {
    if (fromBytes) {
      DecodeState.length = bytes!!.size
      val decoded = CharArray(DecodeState.length)
      DecodeState.index = 0
      while (DecodeState.index < DecodeState.length) {
        // Bytes are read from the last to the first and offset by shift to index the table.
        decoded[DecodeState.index] =
          table[bytes[DecodeState.length - 1 - DecodeState.index] + shift] - key
        DecodeState.index++
      }
      return String(decoded)
    }
    if (fromChars) {
      DecodeState.length = chars!!.size
      val decoded = CharArray(DecodeState.length)
      DecodeState.index = 0
      while (DecodeState.index < DecodeState.length) {
        // For chars the code value minus shift indexes the table, the opposite sign to the byte
        // branch.
        decoded[DecodeState.index] =
          table[chars[DecodeState.length - 1 - DecodeState.index].code - shift] - key
        DecodeState.index++
      }
      return String(decoded)
    }
    DecodeState.length = ints!!.size
    val decoded = CharArray(DecodeState.length)
    DecodeState.index = 0
    while (DecodeState.index < DecodeState.length) {
      // The int branch is used only when neither flag is set, and like chars it subtracts shift.
      decoded[DecodeState.index] =
        table[ints[DecodeState.length - 1 - DecodeState.index] - shift] - key
      DecodeState.index++
    }
    return String(decoded)
  }
}
