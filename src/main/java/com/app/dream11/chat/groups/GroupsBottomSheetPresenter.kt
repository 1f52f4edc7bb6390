/*
 * Drives a bottom sheet listing the user's chats. On init it builds a paged group-list query, and
 * loadGroupList pairs one page of chat channels with the chats mapped to the current contest,
 * which are fetched on the first page only. The pair becomes up to two GroupSection entries.
 * handleResponse merges those sections into the view model's itemList, moving chats that appear in
 * both sections, and posts view events for empty state and pagination. Contest id, round id,
 * screen and match status come from the current GroupBottomSheetFlowState, with fallbacks for any
 * other flow state. Clicks post new flow states and analytics events, and the last clicked chat is
 * kept so resolveMinimizePromise can send it to the React Native side.
 */
package com.app.dream11.chat.groups

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.databinding.ObservableArrayList
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.AddParticipantsFlowState
import com.app.dream11.chat.chatflowstates.GroupBottomSheetFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.models.ChatRetainFeatureUpdate
import com.app.dream11.chat.models.ChatSelectedFeatureUpdate
import com.app.dream11.chat.models.ChatType
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.type.CustomChannelType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.WritableNativeMap
import common.BasePresenter
import common.ErrorLogger
import common.OptionalValue
import common.ResourceProvider
import common.SocialFeature
import common.ViewEvent
import common.executeOnMain
import common.trackDMInitiatedEvent
import common.trackGroupCreationInitiatedEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.JsEventSender
import o.JsEventPayloads

class GroupsBottomSheetPresenter(
  val chatFeature: IChatFeature,
  val socialFeature: SocialFeature,
  val resourceProvider: ResourceProvider
) : BasePresenter<GroupsBottomSheetVM>(), GroupsBottomSheetVM.Handler,
  GroupBottomSheetItemVM.Handler {

  /**
   * Rebuilt by initializeGroupListQuery on init and on retry, each time with the argument 100
   * passed to getChatListQuery; loadGroupList reads pages from it.
   */
  var groupListQuery: GroupListQuery? = null
  /**
   * Last chat item tapped; stays null until onItemClicked runs, and resolveMinimizePromise sends
   * nothing while it is null.
   */
  private var selectedChat: GroupBottomSheetItemVM? = null

  override fun initializeVM(): GroupsBottomSheetVM =
    GroupsBottomSheetVM(handler = this)
      .also {
        // Starts in the loading state so the loader shows before the first page arrives.
        it.isLoading = true
      }


  fun initializeGroupListQuery() {
    groupListQuery = GroupListQuery(
      chatFeature.getChatListQuery(100),
      chatFeature.getSendBirdDataExtractor(),
    )
  }

  fun init() {
    // Order matters: the query must exist before loadGroupList fetches from it.
    initializeGroupListQuery()
    loadGroupList(isLoadingNext = false)
    subscribeFeatureUpdate()
  }

  fun subscribeFeatureUpdate() {
    socialFeature.subscribeFeatureUpdate()
      .subscribe {
        // Only selected-chat events that are ChatSelectedFeatureUpdate instances are acted on; all
        // other updates pass through untouched.
        if (it.eventType == EventType.CURRENT_SELECTED_CHAT) {
          if (it is ChatSelectedFeatureUpdate) {
            // Echoes the selection back as a retain update tagged with the screen taken from the
            // flow state.
            socialFeature.postFeatureUpdate(
              ChatRetainFeatureUpdate(
                it.chatUrl, it.chatThumbnailUrl, it.chatCardSource,
                getScreenFromFlowState()
              )
            )
            // Retention type 2 also closes the sheet; any other type leaves it open.
            if (it.chatRetentionType == 2) {
              postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))
            }
          }

        }
      }.let(compositeDisposable::add)
  }

  /**
   * Contest chats are fetched only for the first page and only when the flow state holds a contest
   * id other than "-1", so later pages add to the group section alone.
   */
  fun shouldFetchContestChannel(isLoadingNext: Boolean): Boolean =
    !isContestIdEmpty() && !isLoadingNext

  fun loadGroupList(isLoadingNext: Boolean) {
    // zip emits only after both sources emit, pairing one page of channels with the contest
    // lookup; an error from either side goes to handleError.
    Observable.zip(
      chatFeature.connectChat()
        .flatMap {
          groupListQuery?.fetchGroupList()
        }
        .doOnNext {
          // The chat connection is dropped once the page has arrived.
          chatFeature.disconnectChat()
        },
      getLinkedContestChannel(shouldFetchContestChannel(isLoadingNext)),
      { channelData: ChannelData, contestChannelData: OptionalValue<GetMappedChatOfContestQuery.Data> ->
        getList(channelData, contestChannelData)
      }
    )
      .doOnSubscribe {
        // Shows the loader for every page, including pages requested by fetchNextGroups.
        pageVM.isLoading = true
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::handleResponse, this::handleError)
      .let(compositeDisposable::add)
  }

  private fun trackChatListLoadedEvent(channelList: ArrayList<GroupSection>) {
    // Counts items across all sections, contest chats included.
    val chatCount = getGroupCount(channelList)
    chatFeature.trackChatListLoadedEvent(getScreenFromFlowState(), chatCount)
  }

  /**
   * Example: sections holding 2 and 3 items give 5.
   */
  fun getGroupCount(groups: ArrayList<GroupSection>) =
    groups.sumOf { it.list.size }

  fun getLinkedContestChannel(shouldFetch: Boolean): Observable<OptionalValue<GetMappedChatOfContestQuery.Data>> =
    if (shouldFetch) {
      // Wrapped in OptionalValue so zip always gets a value; the else branch emits an empty
      // OptionalValue at once, letting zip complete without a contest request.
      chatFeature.getMappedChatForContest(getContestIdFromFlowState())
        .map {
          OptionalValue(it)
        }
    } else
      Observable.just(
        OptionalValue<GetMappedChatOfContestQuery.Data>(null)
      )


  fun getList(
    channelData: ChannelData,
    contestChannelData: OptionalValue<GetMappedChatOfContestQuery.Data>
  ): ArrayList<GroupSection> {
    val list = arrayListOf<GroupSection>()
    val contestMappedChatList = getContestMappedGroupList(contestChannelData)
    val groupList = getChatGroupList(channelData)
    // Completed, abandoned or under-review matches title the contest section as a leaderboard; any
    // other status, or no GroupBottomSheetFlowState, uses the playing-with title.
    val contestTitle =
      if (isMatchCompleted()) resourceProvider.getString(R.string.contest_leaderboard)
      else resourceProvider.getString(R.string.playing_with)
    // Section type 0 holds the contest chats, section type 1 the other groups
    if (contestMappedChatList.isNotEmpty())
      // Empty sections are left out, so the result holds zero, one or two sections.
      list.add(GroupSection(0, contestTitle, contestMappedChatList))
    if (groupList.isNotEmpty())
      list.add(
        GroupSection(
          1,
          resourceProvider.getString(R.string.groups), groupList
        )
      )
    return list
  }

  private fun getChatGroupList(channelData: ChannelData) =
    arrayListOf<GroupBottomSheetItemVM>().also { arrayList ->
      channelData.chatChannelList.map {
        // Group-list items carry member count, unread count and push flag; contest items below set
        // only name, URL, cover and type.
        arrayList.add(
          GroupBottomSheetItemVM(
            channelName = it.channelName,
            channelUrl = it.channelUrl,
            coverUrl = it.channelProfileUrl,
            customType = getGroupType(it.isGroupChannel),
            handler = this,
            resourceProvider = resourceProvider,
            memberCount = it.participantCount,
            unreadMessageCount = it.unreadMessageCount,
            isPushEnabled = it.isPushEnabled,
          )
        )
      }
    }

  fun getContestMappedGroupList(data: OptionalValue<GetMappedChatOfContestQuery.Data>) =
    arrayListOf<GroupBottomSheetItemVM>().apply {
      if (!data.isEmpty()) {
        val enabledChatList = data.get().contestChannelInfo
        // Null entries are skipped, and a null contestChannelInfo gives an empty list.
        enabledChatList?.map { channel ->
          if (channel != null) {
            add(
              GroupBottomSheetItemVM(
                channelName = channel.channelName,
                channelUrl = channel.channelUrl,
                coverUrl = channel.coverUrl,
                customType = getGroupType(channel.customType == CustomChannelType.GROUP_CHAT),
                handler = this@GroupsBottomSheetPresenter,
                resourceProvider = resourceProvider
              )
            )
          }
        }
      }
    }

  /**
   * Takes section 0 from pageVM.itemList once that holds data, otherwise from this new list. Each
   * of its items that is found by equality in this list's section 1 is removed from section 1 and
   * replaced by that group-list instance. Example: contest [A, B] and groups [B, C] become contest
   * [A, B], with B being the group-list item, and groups [C].
   */
  private fun ArrayList<GroupSection>.updateMappedChatChannel(isListEmpty: Boolean) {
    val mappedChannelList =
      getContestChannelList(this, isListEmpty).firstOrNull { it.sectionType == 0 }?.list
    val chatList = firstOrNull {
      it.sectionType == 1
    }
      ?.list
    if (mappedChannelList != null && chatList != null) {
      val iterator = mappedChannelList.listIterator()
      while (iterator.hasNext()) {
        // indexOf gives -1 for a chat not in the group list; the range check then fails and the
        // entry is left as it was.
        val left = chatList.indexOf(iterator.next())
        if (left in 0 until chatList.size)
          iterator.set(chatList.removeAt(left))
      }
      // A group section emptied by these moves is removed so no empty header is shown.
      val groupSection = this.find { it.sectionType == 1 }
      groupSection?.let {
        if (groupSection.list.size == 0)
          this.remove(groupSection)
      }
    }
  }

  /**
   * Returns the existing itemList when the flag is false, and the incoming list when it is true.
   */
  fun getContestChannelList(list: ArrayList<GroupSection>, isListEmpty: Boolean): ArrayList<GroupSection> =
    if (!isListEmpty) pageVM.itemList
    else list

  fun getItemBinding() = pageVM.itemBinding
  private fun handleError(it: Throwable) {
    // Disconnects here too, because the doOnNext disconnect in loadGroupList does not run when the
    // chain fails.
    chatFeature.disconnectChat()
    // Only ErrorModel failures are tracked as GroupListLoadFailed with their HTTP code and
    // message; every error is logged and mapped for display.
    if (it is ErrorModel) {
      sendGroupListLoaderError(it)
    }
    ErrorLogger.log(it)
    with(pageVM) {
      isLoading = false
      hasError = true
      // Stops pagination after a failure; onRetryClicked starts over from a fresh query.
      paginationVM.hasMore = false
    }
    postError(socialFeature.mapError(it))
  }

  /**
   * Runs on the main thread. Both isEmpty checks below see itemList before this page is added, so
   * a first page is stored whole and later pages only add group items through appendResponse.
   */
  fun handleResponse(list: ArrayList<GroupSection>) {
    pageVM.isLoading = false
    pageVM.hasError = false
    // Reset here; handlePagination then posts whether another page can be fetched.
    pageVM.paginationVM.hasMore = false
    if (pageVM.itemList.isEmpty()) initializeEmptyState()
    list.updateMappedChatChannel(pageVM.itemList.isEmpty())
    trackChatListLoadedEvent(list)
    if (pageVM.itemList.isEmpty())
      pageVM.itemList.addAll(list)
    else appendResponse(list)
    pageVM.hasGroups = !(pageVM.itemList.isEmpty())
    // A null query counts as having no more groups, which disables pagination.
    handlePagination(groupListQuery?.hasMoreGroups() ?: false)
  }

  private fun initializeEmptyState() {
    postViewEvent(ViewEvent(INIT_EMPTY_STATE, null))
  }

  /**
   * Only section 1 grows on later pages; nothing is added when either list lacks a section 1.
   */
  fun appendResponse(list: ArrayList<GroupSection>) {
    val existingList =
      pageVM.itemList.firstOrNull {
        it.sectionType == 1
      }
        ?.list
    val newList =
      list.firstOrNull {
        it.sectionType == 1
      }
        ?.list
    if (newList != null && existingList != null) {
      existingList.addAll(newList)
    }

  }

  private fun handlePagination(hasMoreGroups: Boolean) {
    val paginationState =
      if (hasMoreGroups) ENABLE_PAGINATION
      else DISABLE_PAGINATION
    postViewEvent(ViewEvent(paginationState, null))
  }

  private fun sendGroupListLoaderError(model: ErrorModel) {
    // The event is built and tracked on the main thread.
    executeOnMain {
      val event = NewEvents("GroupListLoadFailed")
      event.addProperty("errorCode", model.error.httpCode)
      event.addProperty("errorMessage", model.error.message)
      socialFeature.trackEvent(event)
    }
  }

  private fun sendGroupCreationInitiatedEvent() =
    executeOnMain {
      trackGroupCreationInitiatedEvent(
        feature = chatFeature.getFeature(),
        context = getScreenFromFlowState(),
        totalChatCount = pageVM?.itemList?.flatMap {
          it.list
        }?.size ?: 0,
        groupChatCount = getGroupOnlyCount()
      )
    }

  /**
   * Counts items of type 1 across all sections, giving -1 when there is no view model.
   */
  private fun getGroupOnlyCount() = pageVM?.itemList?.flatMap {
    it.list
  }?.filter {
    it.customType == 1
  }?.size ?: -1

  fun getGroupList(): ObservableArrayList<GroupSection> {
    return pageVM.itemList
  }

  /**
   * Tags the event with the source under a key computed at runtime, and with the number of
   * sections, not chats, as noOfChannels.
   */
  private fun sendEvent(eventName: String, source: String) {
    executeOnMain {
      val event = NewEvents(eventName)
        .addProperty(
          decodeXorString(
            (((Process.getThreadPriority(0) + 20) shr 6) + 20174).toChar(),
            TextUtils.indexOf("", '0') + 7,
            Drawable.resolveOpacity(0, 0)
          ).intern(),
          source
        )
        .addProperty("noOfChannels", pageVM?.itemList?.size ?: 0)
      chatFeature.trackChatEvents(event)
    }
  }

  override fun onItemClicked(itemVM: GroupBottomSheetItemVM) {
    // The unread badge is hidden before navigating, and the item is stored for
    // resolveMinimizePromise.
    itemVM.hideUnReadCount()
    selectedChat = itemVM
    // Type 1 opens a group chat and 3 a one-to-one chat; any other value only records the
    // selection.
    when (itemVM.customType) {
      1 -> {
        openGroupChat(itemVM.channelUrl)
      }
      3 -> {
        openOneToOneChat(itemVM.channelUrl)
      }
      else -> Unit
    }
  }

  /**
   * Passes the fixed source "contest_chat_list" and the contest id, which is "-1" when the flow
   * state has none.
   */
  fun openGroupChat(channelUrl: String) {
    postFlowState(
      GroupChatFlowState(
        channelUrl = channelUrl,
        source = "contest_chat_list",
        contestId = getContestIdFromFlowState(),
      )
    )
  }

  fun openOneToOneChat(channelUrl: String) {
    postFlowState(
      OneToOneChatFlowState(
        channelUrl = channelUrl,
        screenOpenedFrom = "contest_chat_list",
        contestId = getContestIdFromFlowState(),
      )
    )
  }

  /**
   * "-1" is the value getContestIdFromFlowState returns when flowState is not a
   * GroupBottomSheetFlowState.
   */
  fun isContestIdEmpty(): Boolean =
    getContestIdFromFlowState() == "-1"

  override fun onCreateGroupClicked() {
    // The sheet is dismissed first, then the create flow is posted, then the event is tracked.
    postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))
    openGroupCreate()
    sendGroupCreationInitiatedEvent()
  }

  fun openGroupCreate() {
    postFlowState(
      AddParticipantsFlowState(
        source = getScreenFromFlowState()
      )
    )
  }

  /**
   * Follows the same dismiss-then-navigate order as create-group, but flags the participant flow
   * as one-to-one; totalChatCount counts items in all sections.
   */
  override fun onStartDMClicked() {
    postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))
    executeOnMain {
      trackDMInitiatedEvent(
        feature = chatFeature.getFeature(),
        context = getScreenFromFlowState(),
        totalChatCount = pageVM?.itemList?.flatMap {
          it.list
        }?.size ?: 0
      )
    }
    postFlowState(
      AddParticipantsFlowState(
        source = getScreenFromFlowState(),
        isOneToOneChatFlow = true
      )
    )
  }

  override fun onCancelClicked() {
    postViewEvent(ViewEvent(DISMISS_BOTTOM_SHEET, null))
  }

  override fun onRetryClicked() {
    // A new query and an empty itemList make handleResponse treat the reload as a first page, with
    // empty state and the whole list stored.
    initializeGroupListQuery()
    pageVM.itemList.clear()
    loadGroupList(isLoadingNext = false)
  }

  private fun containsPlayingWith(list: ObservableArrayList<GroupSection>): Boolean {
    return list.any {
      it.sectionType == 0
    }
  }

  /**
   * A section title is shown only when a contest section is present.
   */
  fun shouldShowSectionTitleView() = containsPlayingWith(pageVM.itemList)

  /**
   * position is zero-based, so position 0 is reported as Page1.
   */
  override fun onPageSelected(position: Int) {
    executeOnMain {
      val event = NewEvents("ChatCarouselScrolled", EventCategory.`$UNKNOWN`)
        .addProperty(
          decodeTableString(
            127 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            byteArrayOf(-122, -123, -124, -125, -126, -127)
          ).intern(),
          "contest_leaderboard"
        )
        .addProperty("selection", "Page${position + 1}")
      chatFeature.trackChatEvents(event)
    }
  }

  fun fetchNextGroups() {
    // Set before loading; handleResponse clears it again, and handlePagination posts the real
    // state.
    pageVM.paginationVM.hasMore = true
    loadGroupList(isLoadingNext = true)
  }

  /**
   * Each getter below falls back when flowState is another type: -1 here, "-1" for contest id and
   * "" for screen.
   */
  fun getRoundIdFromFlowState(): Int {
    return if (flowState is GroupBottomSheetFlowState) {
      (flowState as GroupBottomSheetFlowState).getRoundId()
    } else -1
  }

  fun getContestIdFromFlowState(): String {
    return if (flowState is GroupBottomSheetFlowState) {
      (flowState as GroupBottomSheetFlowState).getContestId()
    } else "-1"
  }

  fun getScreenFromFlowState(): String {
    return if (flowState is GroupBottomSheetFlowState) {
      (flowState as GroupBottomSheetFlowState).getScreen()
    } else ""
  }

  private fun isMatchCompleted(): Boolean =
    when ((flowState as? GroupBottomSheetFlowState)?.getMatchStatus()) {
      MatchStatus.ABANDONED -> true
      MatchStatus.COMPLETED -> true
      MatchStatus.WAITING_FOR_REVIEW -> true
      else -> false
    }

  fun setAnimationActive(isAnimationActive: Boolean) {
    pageVM.isAnimationActive = isAnimationActive
  }

  /**
   * Sends the last clicked chat to the React Native side as CONTEST_CHAT_NAVIGATION; customType 1
   * maps to GROUP_CHAT and any other value to DM.
   */
  fun resolveMinimizePromise() {
    selectedChat?.let {
      val writableNativeMap = WritableNativeMap().apply {
        putString("channelName", it.channelName)
        putString("coverUrl", it.coverUrl)
        putString(
          "customType",
          (if (it.customType == 1)
            ChatType.GROUP_CHAT else ChatType.DM).name
        )
        putString("channelUrl", it.channelUrl)
      }
      val chatEventName = "CONTEST_CHAT_NAVIGATION"
      JsEventSender.send(
        DreamApplication.instance.getReactContext(),
        chatEventName,
        JsEventPayloads.Payload.MapPayload(writableNativeMap),
        true
      )
    }

  }

  override fun onDestroy() {
    unsubscribe()
    super.onDestroy()
  }

  // 1 marks a group channel, 3 a one-to-one channel
  fun getGroupType(isGroupChannel: Boolean): Int {
    if (isGroupChannel) {
      return 1
    }
    return 3
  }

  companion object {
    /**
     * Codes carried by posted ViewEvents, which the view reacts to.
     */
    const val DISMISS_BOTTOM_SHEET = 0
    const val ENABLE_PAGINATION = 1
    const val DISABLE_PAGINATION = 2
    const val INIT_EMPTY_STATE = 3

    private val CHAR_TABLE = charArrayOf('z', 'v', '|', 'y', 'j', 'l')
    private const val CHAR_TABLE_SHIFT = 7

    private val XOR_TABLE = charArrayOf('\u4ebd', '\ubd29', '\ua9ab', '\u9424', '\u808d', '\u8f03')
    private const val XOR_SEED = 2895030641051169672L

    // Rebuilds a string stored as reversed indices into a character table
    private fun decodeTableString(shift: Int, encoded: ByteArray): String {
      val chars = CharArray(encoded.size)
      for (index in encoded.indices) {
        // Each byte plus shift must land within the six CHAR_TABLE indices; the looked-up
        // character is then lowered by CHAR_TABLE_SHIFT.
        chars[index] = CHAR_TABLE[encoded[encoded.size - 1 - index] + shift] - CHAR_TABLE_SHIFT
      }
      return String(chars)
    }

    // Rebuilds a string stored as xor-masked characters
    private fun decodeXorString(key: Char, length: Int, offset: Int): String {
      val chars = CharArray(length)
      for (index in 0 until length) {
        // Each character combines the table entry, the index times XOR_SEED and the key, and
        // toInt().toChar() keeps the low 16 bits; index + offset must stay within the six
        // XOR_TABLE entries.
        chars[index] = (XOR_TABLE[index + offset].code.toLong() xor (index.toLong() * XOR_SEED) xor key.code.toLong())
          .toInt().toChar()
      }
      return String(chars)
    }
  }
}
