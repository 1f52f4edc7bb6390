/*
 * Drives a screen that lists the user's chat groups and shares one item from the incoming flow
 * state to the group the user taps. The flow state decides what is shared: an image goes through a
 * crop screen and returns via onImageEditResult, a contest invite is sent as a contest card, and
 * anything else goes as a text message with a link preview. Sends and group loads each connect
 * chat, do their work, then disconnect. Results reach the view as ViewEvents with the companion
 * codes, plus success and error messages. selectedChannel must be set by onItemSelected before any
 * send, invite or analytics call.
 */
package com.app.dream11.chat.groupshare.presenter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ExpandableListView

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.app.dream11.chat.chatflowstates.CropShareImageFlowState
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.groupshare.analytics.GroupShareAnalytics
import com.app.dream11.chat.groupshare.flowstate.SelectGroupFlowState
import com.app.dream11.chat.groupshare.model.SelectGroupItemVM
import com.app.dream11.chat.groupshare.model.SelectGroupVM
import com.app.dream11.chat.helpers.ChatContestCardQueryMapper
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import com.app.dream11.chat.sendbird.MessageEvent
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.social.model.EmptyStateVm
import com.garmeza.fantasy.cricket.football.kabaddi.R

import java.io.Serializable
import java.util.concurrent.TimeUnit

import common.AppFeature as AnalyticsTracker
import common.AppFeature
import common.BasePresenter
import shared.CipherState
import shared.ContestInviteFeature
import shared.LeagueListingFeature
import o.ErrorState as PaginationScrollListener
import common.ResourceProvider
import shared.RichLinkPreviewFeature
import io.reactivex.disposables.CompositeDisposable as RxCompositeDisposable
import io.reactivex.functions.Consumer as RxConsumer
import io.reactivex.disposables.Disposable as RxDisposable
import io.reactivex.Observable as RxObservable
import io.reactivex.ObservableOnSubscribe as RxOnSubscribe
import io.reactivex.functions.Predicate as RxPredicate
import shared.RxSchedulers
import common.SafeExecutor as SafeRunner
import shared.TimeUtils
import com.app.dream11.chat.ContestContent as UrlPreview
import common.ViewEvent
import shared.trackContestInviteSent

private const val LENGTH_OFFSET = 86
private const val INDEX_OFFSET = -667021766
private const val CHAR_OFFSET = -1569212144
private val ENCODED_SHORTS: ShortArray? = null
private val ENCODED_BYTES: ByteArray? = byteArrayOf(-82, -86, -93, -88)

// Decodes an event property key from the encoded tables above.
private fun decodeKey(index: Int, length: Int, seed: Int, xorMask: Byte, shift: Short): String {
  synchronized(CipherState.lock) {
    val builder = StringBuilder()
    var count = length + LENGTH_OFFSET
    val lengthEncoded = count == -1
    if (lengthEncoded) {
      count = if (ENCODED_BYTES != null) {
        (ENCODED_BYTES[INDEX_OFFSET + index] + LENGTH_OFFSET).toByte().toInt()
      } else {
        (ENCODED_SHORTS!![INDEX_OFFSET + index] + LENGTH_OFFSET).toShort().toInt()
      }
    }
    if (count > 0) {
      CipherState.position = index + count - 2 + INDEX_OFFSET + (if (lengthEncoded) 1 else 0)
      CipherState.current = (seed + CHAR_OFFSET).toChar()
      builder.append(CipherState.current)
      CipherState.previous = CipherState.current
      CipherState.counter = 1
      while (CipherState.counter < count) {
        if (ENCODED_BYTES != null) {
          val encoded = ENCODED_BYTES[CipherState.position--]
          CipherState.current = (CipherState.previous.code +
              ((encoded + shift).toByte().toInt() xor xorMask.toInt())).toChar()
        } else {
          val encoded = ENCODED_SHORTS!![CipherState.position--]
          CipherState.current = (CipherState.previous.code +
              ((encoded + shift).toShort().toInt() xor xorMask.toInt())).toChar()
        }
        builder.append(CipherState.current)
        CipherState.previous = CipherState.current
        CipherState.counter++
      }
    }
    return builder.toString()
  }
}

class SelectGroupPresenter(private val chatFeature: IChatFeature,
                           private val resourceProvider: ResourceProvider,
                           private val appFeature: AppFeature,
                           private val contestInviteFeature: ContestInviteFeature,
                           private val leagueListingFeature: LeagueListingFeature,
                           private val richLinkPreviewFeature: RichLinkPreviewFeature) :
    BasePresenter<SelectGroupVM>(), SelectGroupItemVM.OnItemSelectedListener,
    SelectGroupVM.Handler, PaginationScrollListener.Listener {

  /**
   * Set from the flow state in onStart; if onStart gets null it stays unset, and any read throws
   * UninitializedPropertyAccessException.
   */
  lateinit var currentFlowState: SelectGroupFlowState
  /**
   * Created once and kept, so retries and fetchNextGroups reuse the same query object.
   */
  var groupListQuery: GroupListQuery? = null
    private set
  lateinit var selectedChannel: IChatChannel
  /**
   * Holds the item count of the most recently parsed page, not a running total. If the second page
   * has 40 groups, it becomes 40. It is reported in analytics as the number of groups.
   */
  var groupListSize: Int = 0
  private val groupShareAnalytics = GroupShareAnalytics(chatFeature)
  /**
   * Written by sendTextMessageToGroups before the text is sent; SendTextMessageSender reads it
   * when building the message.
   */
  var currentUrlPreview: UrlPreview? = null
    private set

  override fun onStart(flowState: FlowState?) {
    flowState?.let { this.currentFlowState = SelectGroupFlowState.fromFlowState(it) }
    super.onStart(flowState)
  }

  override fun initializeVM(): SelectGroupVM {
    val selectGroupVM = SelectGroupVM(this, EmptyStateVm().apply {
      imageResId = R.drawable.chat_empty_state
      title = resourceProvider.getLocalizedString(
          R.string.chat_group_list_empty_state_title)
      desc = resourceProvider.getLocalizedString(
          R.string.chat_group_list_empty_state_text)
    }, PaginationScrollListener(this), resourceProvider.getLocalizedString(R.string.common_select_group),
        resourceProvider)
    // The first page is requested while the VM is being built, so the list starts loading before
    // the view binds.
    loadGroupList(selectGroupVM)
    return selectGroupVM
  }

  fun initializeGroupListQuery(): GroupListQuery? {
    if (groupListQuery == null) {
      // The argument 100 is passed to the chat list query, together with the data extractor used
      // to parse channels.
      groupListQuery = GroupListQuery(chatFeature.getChatListQuery(100),
          chatFeature.getSendBirdDataExtractor())
    }
    return groupListQuery
  }

  fun loadGroupList(pageVm: SelectGroupVM) {
    val groupListQuery = initializeGroupListQuery()
    // Connects to chat first and fetches groups only after the connection emits. The connection is
    // closed after each emitted page and also on error, so every load opens its own connection.
    compositeDisposable.add(chatFeature.connectChat().doOnSubscribe(RxConsumer {
      pageVm.isLoading = true
      pageVm.showErrorState.set(false)
    }).flatMap { groupListQuery?.fetchGroupList() }
        .doOnNext(RxConsumer {
          chatFeature.disconnectChat()
          pageVm.isLoading = false
        }).doOnError(RxConsumer { err ->
          chatFeature.disconnectChat()
          pageVm.isLoading = false
        }).subscribe(
            RxConsumer { channelData ->
              pageVm.paginationVM.showLoader(false)
              pageVm.addData(parseGroupListItem(channelData))
              // The footer loader is hidden on every result, and the view is told whether to keep
              // paging from hasMoreGroups.
              if (groupListQuery != null && groupListQuery.hasMoreGroups()) {
                postViewEvent(ViewEvent(ENABLE_PAGINATION, null))
              } else {
                postViewEvent(ViewEvent(DISABLE_PAGINATION, null))
              }
            },
            RxConsumer {
              pageVm.paginationVM.showLoader(false)
              pageVm.showErrorState.set(true)
            }))
  }

  fun parseGroupListItem(
      channelData: ChannelData?): ObservableList<SelectGroupItemVM> = ObservableArrayList<SelectGroupItemVM>().apply {
    // A null ChannelData or a null channel list gives an empty list, which also sets groupListSize
    // to 0.
    channelData?.chatChannelList?.let {
      it.map { chatChannel ->
        add(SelectGroupItemVM(chatChannel, resourceProvider, this@SelectGroupPresenter))
      }
    }
    groupListSize = size
  }

  override fun onItemSelected(itemVM: SelectGroupItemVM) {
    this.selectedChannel = itemVM.getChatChannel()
    // Order of precedence: a non-blank image path opens the crop screen; otherwise an invite code
    // sends a contest card; otherwise the flow state's message is sent as text.
    if (!getImageFromFlowState().isBlank()) {
      openCropImageScreen(this.selectedChannel)
    } else {
      val contestInviteCode = getContestInviteCode()
      if (contestInviteCode != null) {
        sendContestToGroups()
      } else {
        sendTextMessageToGroups(currentFlowState.msg)
      }
    }
  }

  override fun onBackClicked() {
    groupShareAnalytics.onBackPressedEvent(currentFlowState.contestInviteConfig,
        currentFlowState.source)
    postViewEvent(ViewEvent(EVENT_BACK_PRESSED, null))
  }

  override fun performRetry() {
    loadGroupList(pageVM)
  }

  fun getImageFromFlowState(): String {
    return currentFlowState.resourcePath
  }

  private fun openCropImageScreen(channel: IChatChannel) {
    groupShareAnalytics.trackImageUploadInitiatedEvent(channel.getChannelUrl(),
        getScreenNameFromFlowState(), channel.getChannelType(), channel.getMemberCount(),
        channel.isUserOperator())
    postViewEvent(ViewEvent(OPEN_CROP_SCREEN,
        CropShareImageFlowState(getImageFromFlowState(), currentFlowState.msg,
            resourceProvider.getLocalizedString(R.string.common_send_image_to_message,
                channel.getChannelName()))))
  }

  private fun sendDataToGroup(
      dataSender: (IChatChannel) -> RxObservable<ChatChannelMessageEvent>): RxObservable<Boolean> {
    // Wraps a send to the selected channel in an Observable<Boolean>. Errors are passed on after
    // disconnecting, and true is emitted once the inner stream completes.
    return RxObservable.create(RxOnSubscribe<Boolean> { emitter ->
      compositeDisposable.add(chatFeature.connectChat().flatMap {
        showHideProgressBar(true)
        // Only the selected channel's URL is sent through, so each call sends to exactly one
        // group, even though the code is shaped for a list.
        RxObservable.fromIterable(listOf(
            this.selectedChannel.getChannelUrl()))
      }.concatMap { chatFeature.getGroupById(it) }
          .concatMap { dataSender(it) }
          .skipWhile(RxPredicate {
            when (it.event) {
              MessageEvent.PENDING -> true
              else -> false
            }
          }).map {
            it.event == MessageEvent.MESSAGE_SENT
          }
          .subscribe({ },
              {
                chatFeature.disconnectChat()
                emitter.onError(it)
              },
              {
                // The connection is closed here when the stream completes, and also on the error
                // path above.
                chatFeature.disconnectChat()
                emitter.onNext(true)
              }))
    })
  }

  fun sendContestToGroups() {
    val flowState = currentFlowState
    val contestInviteConfig = flowState.contestInviteConfig
    // With no contest invite config, nothing happens: no progress bar, no send and no view event.
    if (contestInviteConfig != null) {
      compositeDisposable.add(leagueListingFeature.fetchContestShareData(contestInviteConfig.getTourId(),
          contestInviteConfig.getRoundId(), contestInviteConfig.getContestId(),
          contestInviteConfig.getWlsSlug())
          .compose(RxSchedulers.applySchedulers()).doOnSubscribe(RxConsumer<RxDisposable> {
            showHideProgressBar(true)
          })
          .map {
            // Uses the game matching the contest's slug, and falls back to the active game when
            // there is no match.
            val gameConfig = appFeature.getGameByWlsSlug(
                contestInviteConfig.getWlsSlug()) ?: appFeature.getActiveGameConfig()
            val contestModel = ChatContestCardQueryMapper.mapToContestModel(it.contest)
            return@map ChatContestCardQueryMapper.mapToContestCard(contestModel, gameConfig)
          }
          .flatMap {
            sendDataToGroup { groupChannel ->
              groupChannel.sendContestToGroup(it, false, false)
            }
          }
          .flatMap {
            // The group is invited to the contest only after the contest card has been sent; a
            // failure in either step goes to the error consumer.
            inviteGroupToContest(contestInviteConfig.getInvitationCode())
          }
          .subscribe(RxConsumer<String> {
            showHideProgressBar(false)
            handleGroupSendingComplete(resourceProvider.getLocalizedString(R.string.chat_contest_shared_text))
          },
              RxConsumer {
                showHideProgressBar(false)
                postError(leagueListingFeature.mapError(it))
              }))
    }
  }

  fun sendTextMessageToGroups(message: String) {
    // Cleared first so a preview from an earlier send cannot be attached to this message.
    currentUrlPreview = null
    showHideProgressBar(true)
    val disposable = richLinkPreviewFeature.fetchUrlPreview(richLinkPreviewFeature.extractUrl(message)!!).
        flatMap {
          // Must be stored before sendDataToGroup runs, because SendTextMessageSender reads
          // currentUrlPreview when it sends.
          currentUrlPreview = it
          return@flatMap sendDataToGroup(SendTextMessageSender(message, this))
        }
        .flatMap {
          val contestInviteCode = getContestInviteCode()
          // Without an invite code, an empty string stands in for the invite result, so the
          // success path runs the same way.
          val textMessageObservable = contestInviteCode?.let { inviteGroupToContest(it) }
              ?: RxObservable.just("")
          return@flatMap textMessageObservable
        }
        .subscribe(RxConsumer<String> {
          showHideProgressBar(false)
          handleGroupSendingComplete(resourceProvider.getLocalizedString(R.string.chat_contest_shared_text))
        },
            RxConsumer {
              showHideProgressBar(false)
              postError(appFeature.mapError(it))
            })
    compositeDisposable.add(disposable)
  }

  fun handleGroupSendingComplete(message: String) {
    postSuccessMessage(message)
    senContestInviteSendEvent()
    // FINISH is posted 1200 ms after the success message so the message can be seen first; the
    // delayError flag is true.
    RxObservable.just(ViewEvent(FINISH,
        null)).delay(1200L, TimeUnit.MILLISECONDS, true)
        .subscribe(RxConsumer { stateSet: ViewEvent -> postViewEvent(stateSet) })
  }

  fun senContestInviteSendEvent() {
    // Runs inside SafeRunner.execute, and nothing is tracked without a contest invite config.
    SafeRunner.execute {
      val contestInviteConfig = currentFlowState.contestInviteConfig
      contestInviteConfig?.let {
        // A contest id that is not numeric is reported as -1, and the entry fee is truncated by
        // toInt.
        trackContestInviteSent(appFeature as AnalyticsTracker,
            it.getContestId().toLongOrNull() ?: -1L, it.getTourId(),
            it.getRoundId(), getScreenNameFromFlowState(),
            selectedChannel.getChannelUrl(), it.getContestCategory(), it.getContestType(),
            "group_picker", "group_chat_window", this.groupListSize,
            TimeUtils.formatStartTime(it.getStartTime()), it.getEntryFee().toInt())
      }
    }
  }

  fun sendEvent(eventName: String) {
    SafeRunner.execute {
      val contestInviteConfig = currentFlowState.contestInviteConfig
      contestInviteConfig ?: return@execute

      val events = NewEvents(eventName, EventCategory.`$UNKNOWN`)
      events.addProperty("contestType", contestInviteConfig.getContestType() as Serializable?)
      events.addProperty("contestCategory",
          contestInviteConfig.getContestCategory() as Serializable?)
      events.addProperty("tourId", contestInviteConfig.getTourId() as Serializable?)
      events.addProperty("roundId", contestInviteConfig.getRoundId() as Serializable?)
      events.addProperty("contestId", contestInviteConfig.getContestId() as Serializable?)
      events.addProperty("noOfGroups", groupListSize as Serializable?)
      // Whole seconds from now until the start time, using integer division. A start time 90,500
      // greater than currentTimeMillis gives 90, and a time already passed gives a negative value.
      events.addProperty("timeBeforeRL",
          (((contestInviteConfig.getStartTime() - System.currentTimeMillis()) / 1000)) as Serializable)
      events.addProperty("ContestShareSource", getScreenNameFromFlowState() as Serializable)
      events.addProperty("channelUrl", selectedChannel.getChannelUrl() as Serializable)
      events.addProperty("Contestcreationsource", "group_chat_window" as Serializable)
      // The property key is built at run time by decodeKey and interned; its value is
      // "group_picker".
      events.addProperty(decodeKey(TextUtils.indexOf("", "", 0) + 667021766,
          ExpandableListView.getPackedPositionType(0L) - 87,
          android.os.Process.getGidForName("") + 1569212247,
          (-64 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
          (-16777185 - Color.rgb(0, 0, 0)).toShort()).intern(), "group_picker" as Serializable)
      appFeature.trackEvent(events)
    }
  }

  fun getContestInviteCode(): String? {
    return currentFlowState.contestInviteConfig?.getInvitationCode()
  }

  fun onImageEditResult(editedImageFilePath: String, message: String) {
    // Relies on selectedChannel still holding the channel tapped before the crop screen opened.
    // The opponent id is only set for one-to-one channels and is null if the user id is not
    // numeric.
    sendImageMessageToGroup(selectedChannel.getChannelUrl(), editedImageFilePath, message,
        selectedChannel.getMemberCount(), selectedChannel.getChannelType(),
        selectedChannel.isUserOperator(),
        (selectedChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.let {
          it.toLongOrNull()
        })
  }

  fun sendImageMessageToGroup(channelUrl: String, filePath: String, message: String,
                              memberCount: Int, channelType: String, operatorUser: Boolean,
                              opponentId: Long?) {
    compositeDisposable.add(chatFeature.connectChat().doOnSubscribe(RxConsumer<RxDisposable> {
      showHideProgressBar(true)
    }).flatMap {
      chatFeature.getGroupById(channelUrl)
    }.
        flatMap {
          it.shareFileMessageToGroup(filePath, "Image", message, "FILE_IMAGE")
        }
        .doOnComplete {
          chatFeature.disconnectChat()
          showHideProgressBar(false)
          groupShareAnalytics.trackChatImageUploadedEvent(channelUrl,
              message.isNotBlank(), getScreenNameFromFlowState(), memberCount,
              channelType, operatorUser, opponentId
          )
          postSuccessMessage(resourceProvider.getLocalizedString(R.string.chat_image_share_success))
        }
        .doOnError(RxConsumer {
          chatFeature.disconnectChat()
          showHideProgressBar(false)
        })
        .subscribe(RxConsumer {
          postViewEvent(it)
        }, RxConsumer<Throwable> { err ->
          if (err is ErrorModel &&
              err.error.message == "Your image was detected as spam and removed. Please upload another image.") {
            groupShareAnalytics.trackChatImageModeratedEvent(channelUrl,
                getScreenNameFromFlowState())
          } else if (err is ErrorModel &&
              err.error.code != "800180") {
            groupShareAnalytics.trackChatImageUploadFailedEvent(channelUrl,
                getScreenNameFromFlowState())
          }
          if (err is ErrorModel) {
            postError(err.error.msgText)
          } else {
            postError(appFeature.mapError(err))
          }
        }))
  }

  fun inviteGroupToContest(
      inviteCode: String): RxObservable<String> = contestInviteFeature
      .inviteChannelsToContest(listOf(selectedChannel.getChannelUrl()), inviteCode,
          contestInviteFeature.getActiveGameConfig().wlsSlug).map { it }

  fun getPresenterDisposable(): RxCompositeDisposable {
    return compositeDisposable
  }

  private fun getScreenNameFromFlowState(): String {
    // Reads the "screen" extra from the base presenter's flow state and gives an empty string when
    // it is absent.
    return if (flowState?.containsKey("screen") == true)
      flowState?.getExtra("screen") as String else ""
  }

  fun fetchNextGroups() {
    // Shows the footer loader before the next load; loadGroupList hides it again on both success
    // and failure.
    this.pageVM.paginationVM.showLoader(true)
    loadGroupList(pageVM)
  }

  companion object {
    /**
     * ViewEvent codes the view uses to tell apart back, crop-screen, finish and pagination events.
     */
    const val EVENT_BACK_PRESSED = 1

    const val FINISH = 3
    const val OPEN_CROP_SCREEN = 2

    const val DISABLE_PAGINATION = 6
    const val ENABLE_PAGINATION = 5
  }

}
