/*
 * Shows the user's followers as a paged, pull-to-refreshable list for starting a direct message or
 * picking chat participants, and sends analytics about it. Loading starts in postPageVM or
 * onRefresh: phone-book contacts are read first when contact sync is on, then fetchFriendsList
 * requests the page held in nextPage and onListLoadSuccess appends mapped item view models.
 * Selection state comes from the FriendsListFlowState and is stored in the view model's
 * selectedContactsUserId map. In non-start-DM mode the item view models also get that selection
 * state. Selection, click and load events are forwarded to listener or tracked on
 * AnalyticsExecutor.
 */
package com.app.dream11.chat.presenters

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.app.dream11.chat.chatflowstates.FriendsListFlowState
import com.app.dream11.chat.models.StartDMModel
import com.app.dream11.chat.viewmodels.FriendsListItemVM
import com.app.dream11.chat.viewmodels.FriendsListVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import com.app.dream11.social.model.FollowersListResponse

import java.io.Serializable

import kotlin.Pair

import common.AnalyticsTracker
import common.BasePageEventPresenter
import common.ContactSyncFeature
import common.AnalyticsExecutor
import common.PhoneBookContact
import common.ResourceProvider
import common.SharedTrackingDataHolder
import common.SocialFeature
import common.StringDecoderState
import common.isNotNullOrEmpty
import common.orZero

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Acts as its own pagination listener and friend-list handler, so the view model calls back into
 * onRequestNextPage and the contact selection methods below.
 */
class FriendsListPresenter constructor(
  val socialFeature: SocialFeature,
  val contactSyncFeature: ContactSyncFeature,
  private val resourceProvider: ResourceProvider
) : BasePageEventPresenter<FriendsListVM>(), PaginationRecyclerView.PaginationListener, FriendsListVM.FriendListHandler {

  /**
   * Receives selection and click events; when null they are dropped after tracking.
   */
  var listener: Dream11ContactsListPresenter.IDream11ContactsList? = null
  /**
   * Phone-book contacts keyed by user id; stays null when contact sync is off, and keeps its last
   * value if a later contact read fails.
   */
  var phoneBookContacts: HashMap<Int, PhoneBookContact>? = null
  /**
   * Page number sent to getFollowersList; reset to 0 on refresh and replaced by the response's
   * pageNo after each successful load.
   */
  var nextPage: Int = 0
  /**
   * Guards fetchFriendsList against overlapping non-refresh requests; cleared on both success and
   * error.
   */
  var isLoading: Boolean = false
    private set
  /**
   * Kept apart from compositeDisposable so each new fetch can cancel the previous one.
   */
  private var disposable: Disposable? = null

  /**
   * Seeds the selected-user map from the current flow state before any list is loaded.
   */
  override fun initializeVM(): FriendsListVM {
    return FriendsListVM(
        onRefresh,
        resourceProvider,
        this,
        this,
        socialFeature.getMaxSelectableContacts(),
        isStartDM()
    ).apply {
      updateSelectedUserList(flowState, this)
    }
  }

  /**
   * Restarts paging from page 0 and passes isPullToRefresh = true, which lets the fetch run even
   * while another load is in flight.
   */
  val onRefresh: () -> Unit = handler@{
    pageVM?.apply {
      nextPage = 0
      isRefreshing.set(true)
      loadPhoneBookContacts(true)
    }
    return@handler
  }

  /**
   * Shows the full loading state, then starts the first contacts-and-friends load.
   */
  override fun postPageVM(vm: FriendsListVM) {
    super.postPageVM(vm)
    vm?.apply {
      isLoading.set(true)
      loadPhoneBookContacts()
    }
  }

  /**
   * Both the success and error paths go on to fetchFriendsList, so a failed contact read only
   * means no items get marked as phone-book contacts.
   */
  fun loadPhoneBookContacts(isPullToRefresh: Boolean = false) {
    if (contactSyncFeature.isContactSyncEnabled().not()) {
      // If contact feature is disabled simply load user's followers list
      fetchFriendsList(isPullToRefresh)
      return
    }
    compositeDisposable.add(
        contactSyncFeature.getPhoneBookContactsObservable()
            .subscribe(Consumer {
              phoneBookContacts = it
              fetchFriendsList(isPullToRefresh)
            }, Consumer {
              fetchFriendsList(isPullToRefresh)
            })
    )
  }

  /**
   * Ignored for start-DM flows. Selected users stay selected; once the selected count reaches the
   * maximum, every other item is disabled. Example: with a maximum of 5 and 5 selected, unselected
   * items are disabled, while with 4 selected they are set unselected.
   */
  fun onNewFlowState(flowState: FlowState?) {
    if (flowState is FriendsListFlowState && !flowState.isStartDM()) {
      pageVM?.apply {
        updateSelectedUserList(flowState, this@apply)
        friendsList.forEach { friend ->
          if (pageVM.selectedContactsUserId.containsKey(friend.userId)) {
            friend.setSelected(true)
          } else if (socialFeature.getMaxSelectableContacts() <= pageVM.selectedContactsUserId.size) {
            friend.setDisabled()
          } else {
            friend.setSelected(false)
          }
        }
      }
    }
  }

  /**
   * Clears first so selections no longer in the flow state are dropped; a flow state of another
   * type leaves the map empty.
   */
  fun updateSelectedUserList(flowState: FlowState?, pageVM: FriendsListVM) {
    pageVM.selectedContactsUserId.clear()
    (flowState as? FriendsListFlowState)?.selectedContacts?.let {
      pageVM.selectedContactsUserId.putAll(it)
    }
  }

  /**
   * A refresh skips the isLoading guard and disposes any running request, so a stale page cannot
   * land after a refresh.
   */
  fun fetchFriendsList(isPullToRefresh: Boolean = false) {
    if (isLoading && !isPullToRefresh) {
      return
    }
    disposable?.let { if (it.isDisposed.not()) it.dispose() }
    disposable = socialFeature
        .getFollowersList(nextPage)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe {
          isLoading = true
          if (isPullToRefresh.not()) {
            // The full-screen loader appears only when the list is empty; later pages rely on the
            // pagination footer loader instead.
            pageVM.isLoading.set(pageVM.friendsList.isEmpty())
          }
          if (isPullToRefresh) {
            // Pagination stays off during a refresh until onListLoadSuccess sets it from the
            // response.
            pageVM.isPaginationEnabled.set(false)
          }
          pageVM.shouldShowEmptyState.set(false)
          pageVM.paginationVM.setLoading(true)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess {
          isLoading = false
          pageVM.isLoading.set(false)
          pageVM.isRefreshing.set(false)
          pageVM.paginationVM.setLoading(false)
        }
        .doOnError {
          isLoading = false
          pageVM.isLoading.set(false)
          pageVM.isRefreshing.set(false)
          pageVM.paginationVM.setLoading(false)
        }
        .subscribe({ onListLoadSuccess(isPullToRefresh, it) }, ::onListLoadFailure)
  }

  /**
   * The list is cleared only on refresh, and only just before the new page is added, so old items
   * stay visible while the request runs.
   */
  fun onListLoadSuccess(
    isPullToRefresh: Boolean,
    followersListResponse: FollowersListResponse
  ) {
    pageVM.isPaginationEnabled.set(followersListResponse.isPaginationEnable)
    pageVM.totalCount = followersListResponse.totalCount

    if (isPullToRefresh) {
      pageVM.friendsList.clear()
    }
    val frinedListPair = mapFriendsList(followersListResponse)
    if (frinedListPair.second.isNotNullOrEmpty()) {
      pageVM.friendsList.addAll(frinedListPair.second)
    } else if (nextPage == 0) {
      pageVM.shouldShowEmptyState.set(true)
    }
    // The next request uses whatever page number the server returned, not a local increment.
    nextPage = followersListResponse.pageNo
    trackFriendListLoadedEvent(frinedListPair.first)
  }

  /**
   * Errors are mapped by socialFeature before being posted to the page.
   */
  fun onListLoadFailure(throwable: Throwable) {
    postError(
        socialFeature.mapError(throwable)
    )
  }

  /**
   * Returns how many followers were found in the phone book together with one item per follower.
   * Example: 3 followers of which 2 are contacts gives (2, list of 3 items).
   */
  fun mapFriendsList(followersListResponse: FollowersListResponse): Pair<Int, ArrayList<FriendsListItemVM>> {
    var count = 0
    val friendsList = arrayListOf<FriendsListItemVM>()
    // Selection state applies only outside start-DM mode.
    val isStartMessage = !isStartDM()
    followersListResponse.userFollowFollowerData.forEachIndexed { _, edge ->
      var contains = false
      var contactName: String? = null
      var contactImg: String? = null
      // Contact name and image are filled only for followers whose id is a phone-book key.
      phoneBookContacts?.let {
        contains = it.containsKey(edge.fragments.userFollowFollowerData.id)
        if (contains) {
          count++
          contactImg = it[edge.fragments.userFollowFollowerData.id]?.getContactImage()
          contactName = it[edge.fragments.userFollowFollowerData.id]?.getDisplayName()
        }
      }
      val friendsVM = FriendsListItemVM(
          edge.fragments.userFollowFollowerData,
          contains,
          contactName,
          contactImg,
          pageVM,
          isStartMessage,
          resourceProvider,
          socialFeature.postMessage()
      )
      // Same selection rule as onNewFlowState: selected, else disabled at the cap, else
      // unselected.
      if (isStartMessage) {
        if (pageVM.selectedContactsUserId.containsKey(edge.fragments.userFollowFollowerData.id)) {
          friendsVM.setSelected(true)
        } else if (socialFeature.getMaxSelectableContacts() <= pageVM.selectedContactsUserId.size) {
          friendsVM.setDisabled()
        } else {
          friendsVM.setSelected(false)
        }
      }
      friendsList.add(friendsVM)
    }
    return count to friendsList
  }

  /**
   * Goes through the isLoading guard, so requests made while a page is loading are ignored.
   */
  override fun onRequestNextPage() {
    pageVM?.apply {
      fetchFriendsList()
    }
  }

  /**
   * Tracking happens only for edits, but the listener is told either way.
   */
  override fun onContactSelected(
    isEdited: Boolean,
    contact: FriendsListItemVM
  ) {
    if (isEdited) {
      trackMyContactListRecordClickedEvent("selected")
    }
    listener?.onContactSelected(isEdited, contact)
  }

  override fun onContactDeselected(contact: FriendsListItemVM) {
    trackMyContactListRecordClickedEvent("deselected")
    listener?.onContactDeselected(contact)
  }

  /**
   * Null title or user guid become empty strings in the model handed to the listener.
   */
  override fun onContactItemClicked(userModel: FriendsListItemVM) {
    listener?.onContactClicked(
        StartDMModel(
            userModel.title ?: "",
            userModel.userId,
            userModel.data.userGuid ?: "",
            userModel.data.loyaltyLevel,
            SocialHelper.toConnectionStatus(userModel.data.myConnectionStatus)
        )
    )
  }

  fun updateListWhenContactUnselected(userId: Int) {
    pageVM.updateListWhenContactUnselected(userId, null)
  }

  /**
   * Gives "new" only for a FriendsListFlowState that reports a new group; anything else gives
   * "existing".
   */
  private fun newOrExistingGroupType(): String {
    return (flowState as? FriendsListFlowState)?.let {
      if (it.isNewGroup()) {
        return@let "new"
      }
      return@let "existing"
    } ?: "existing"
  }

  /**
   * Null when the flow state is not a FriendsListFlowState.
   */
  fun isAdmin(): Boolean? {
    return (flowState as? FriendsListFlowState)?.isUserAdmin()
  }

  fun isStartDM(): Boolean {
    return (flowState as? FriendsListFlowState)?.isStartDM() ?: false
  }

  fun getChannelUrl() : String? {
    return (flowState as? FriendsListFlowState)?.groupUrl
  }

  /**
   * Runs on AnalyticsExecutor and reads totalCount, admin status, source, screen name, group type
   * and channel url when the task runs, not when it is submitted.
   */
  fun trackFriendListLoadedEvent(noOfFriendsInContacts: Int) {
    AnalyticsExecutor.submit {
      // Call counters; the odd branch below never runs
      step = (counter + 85) % 128
      val numberOfFriendsInContacts = noOfFriendsInContacts
      val events = NewEvents(
          "FriendsLoaded", EventCategory.UNKNOWN
      ).apply {
        addProperty("No_of_Friends", pageVM.totalCount.orZero() as Serializable?)
        addProperty("No_of_friends_in_contacts", numberOfFriendsInContacts as Serializable)
        addProperty("isAdmin", isAdmin() as Serializable?)
        // The property name is built by decode; its value is the source string from
        // getSourceFromFlowState.
        addProperty(
            decode(
                ImageFormat.getBitsPerPixel(0) + 105448757,
                -58 - Color.green(0),
                -726078714 - Color.blue(0),
                Color.alpha(0).toByte(),
                (Gravity.getAbsoluteGravity(0, 0) + 50).toShort()
            ).intern(),
            getSourceFromFlowState() as Serializable
        )
        // The property name is built by decode; its value is the screen name.
        addProperty(
            decode(
                105448762 - SystemClock.elapsedRealtime().compareTo(0L),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 60,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 726078727,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
                ((ViewConfiguration.getEdgeSlop() shr 16) - 37).toShort()
            ).intern(),
            getScreenName() as Serializable
        )
        addProperty("group", newOrExistingGroupType() as Serializable)
        addProperty("channelUrl", getChannelUrl() as Serializable?)
      }
      socialFeature.trackEvent(events)
      val check = step + 43
      counter = check % 128
      if (check % 2 != 0) {
        35 / 0
      }
      counter = (step + 93) % 128
    }
  }

  /**
   * The record-click event goes through SharedTrackingDataHolder with socialFeature cast to
   * AnalyticsTracker, tagged with the "friends" tab.
   */
  private fun trackMyContactListRecordClickedEvent(status: String) {
    AnalyticsExecutor.submit {
      SharedTrackingDataHolder.trackContactListRecordClicked(
          events = socialFeature as AnalyticsTracker,
          channelUrl = getChannelUrl(),
          isAdmin = isAdmin(),
          status = status,
          source = getSourceFromFlowState(),
          screenName = getScreenName(),
          group = newOrExistingGroupType(),
          contactViewTab = "friends"
      )
    }
  }

  /**
   * Empty when the flow state has another type or no screen name.
   */
  private fun getScreenName(): String {
    return (flowState as? FriendsListFlowState)?.let {
      it.getScreenName()?.let { screenName ->
        return@let screenName
      }
      return@let ""
    }.orEmpty()
  }

  /**
   * "startdm" for start-DM flows, otherwise "add_participant".
   */
  private fun getSourceFromFlowState(): String {
    return if (isStartDM()) {
      "startdm"
    } else "add_participant"
  }

  /**
   * The fetch subscription is held outside compositeDisposable, so it is disposed here before the
   * base cleanup.
   */
  override fun onDestroy() {
    disposable?.let { if (it.isDisposed.not()) it.dispose() }
    super.onDestroy()
  }

  /**
   * Companion state is shared by every presenter instance.
   */
  companion object {
    private var counter: Int = 0
    private var encodedBytes: ByteArray? = byteArrayOf(
        -48,
        -65,
        -53,
        -44,
        -54,
        45,
        40,
        43,
        0,
        0
    )
    private var encodedShorts: ShortArray? = null
    private var step: Int = 1
    private var base: Int  = -105448756
    private var offset: Int = 64
    private val decodeSeed: Int  = 726078829

    // Rebuilds an encoded string from the table above, reading it backwards
    private fun decode(start: Int, lengthOffset: Int, firstChar: Int, xorKey: Byte, shift: Short): String {
      // The decoding cursor lives in the shared StringDecoderState, so every decode call holds its
      // lock.
      synchronized(StringDecoderState.lock) {
        val builder = StringBuilder()
        // A computed length of -1 means the real length is read from the table at base + start.
        var length = lengthOffset + offset
        val lengthFromTable = length == -1
        if (lengthFromTable) {
          length = if (encodedBytes != null) {
            (encodedBytes!![base + start] + offset).toByte().toInt()
          } else {
            (encodedShorts!![base + start] + offset).toShort().toInt()
          }
        }
        if (length > 0) {
          // The read cursor starts at the far end of the string's entries and moves down by one
          // for each character.
          StringDecoderState.index = start + length - 2 + base + (if (lengthFromTable) 1 else 0)
          // The first character comes straight from firstChar plus decodeSeed; only the later ones
          // use table entries.
          StringDecoderState.current = (firstChar + decodeSeed).toChar()
          builder.append(StringDecoderState.current)
          StringDecoderState.previous = StringDecoderState.current
          StringDecoderState.position = 1
          while (StringDecoderState.position < length) {
            // Each character is the previous character's code plus the entry (shifted, then
            // narrowed to byte or short) XORed with xorKey.
            StringDecoderState.current = if (encodedBytes != null) {
              val value = encodedBytes!![StringDecoderState.index--]
              (StringDecoderState.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
            } else {
              val value = encodedShorts!![StringDecoderState.index--]
              (StringDecoderState.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
            }
            builder.append(StringDecoderState.current)
            StringDecoderState.previous = StringDecoderState.current
            StringDecoderState.position++
          }
        }
        // A length of zero or less gives an empty string.
        return builder.toString()
      }
    }
  }
}
