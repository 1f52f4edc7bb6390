/*
 * Builds the view model for one chat message row, wrapping an IMessage and exposing data-binding
 * properties, gesture callbacks and child view models for the layout. Property initializers run in
 * declaration order and create the per-type children (URL preview, contest card, team share card,
 * reactions) from the message, while the admin template and GIF children are built lazily on first
 * access. Every gesture from the row or a child is forwarded through safe calls to messageHandler,
 * usually passing this VM. messageHandler starts null and must be assigned later, so events before
 * then are dropped. Rows sort by message timestamp through compareTo.
 */
package com.app.dream11.chat.viewmodels

import android.animation.Animator
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm
import com.app.dream11.chat.gif.GifMediaVM
import com.app.dream11.chat.gif.IGifMediaListener
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IAutomaticContestCard
import com.app.dream11.chat.interfaces.IContestCardMessage
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.interfaces.IUnsupportedMessages
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatMessageState
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.reaction.ChatReactionItemVM
import com.app.dream11.chat.reaction.ChatReactionsVM
import com.app.dream11.chat.reaction.IReactionListener
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.ui.LinkableCustomTextView
import com.app.dream11.utils.AppExecutors
import com.app.dream11.utils.DateFormatter
import common.ResourceProvider
import com.giphy.sdk.ui.GPHContentType
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

class ChatMessageVM(
  message: IMessage,
  val resourceProvider: ResourceProvider,
) : BaseObservable(),
  Comparable<ChatMessageVM>, UrlPreviewVM.URLPreviewClickListener,
  ReplyToMessageVM.ReplyMessageHandler, GifMediaVM.GifPlayHandler {

  /**
   * Bindable flag; the setter notifies its BR id so bound views rebind right away.
   */
  @get:Bindable
  var showProfilePic = false
    set(showProfilePic) {
      field = showProfilePic
      notifyPropertyChanged(BR.showProfilePic)
    }

  @get:Bindable
  var showUserTeamName = false
    set(showUserTeamName) {
      field = showUserTeamName
      notifyPropertyChanged(BR.showUserTeamName)
    }

  @IdRes
  val tagID = R.id.groupMessageTag

  /**
   * notifyChange refreshes every binding, but the contest, team share, URL preview and reaction
   * children were built from the first message and are not rebuilt here.
   */
  var iMessage = message
    set(value) {
      field = value
      notifyChange()
    }

  var isSentBySelf: Boolean = false

  /**
   * Starts as SENT; the ObservableField lets the layout react when the send state changes.
   */
  var messageState: ObservableField<ChatMessageState> = ObservableField(ChatMessageState.SENT)

  var urlPreviewVM: UrlPreviewVM? = null

  val onLinkClickListener = object : LinkableCustomTextView.OnLinkClickListener {
    override fun onUrlLinkClicked(url: String) {
      messageHandler?.onLinkClicked(url)
    }

    override fun onUrlLinkLongClicked(url: String) {
      messageHandler?.onLinkLongClicked(url)
    }
  }

  var fileCommentMessageVisibility: Boolean = false

  var parentMessageVM: ReplyToMessageVM? = null

  init {
    urlPreviewVM = message.getLinkPreview()?.let {
      UrlPreviewVM(
        it, this
      )
    }
    // TextUtils.isEmpty treats null as empty, so the comment line shows only when the message has
    // real text.
    fileCommentMessageVisibility = !TextUtils.isEmpty(message.getMessage())
  }

  /**
   * Empty string for anything that is not a FileMessage; isFileExits and the image click handler
   * read this value.
   */
  @get:Bindable
  var shareImageUrl = (message as? FileMessage)?.fileUrl ?: ""
    set(shareImageUrl) {
      field = shareImageUrl
      notifyPropertyChanged(BR.shareImageUrl)
    }

  /**
   * Orders rows by ascending timestamp. For example, 1000 against 2000 gives -1, and equal
   * timestamps give 0.
   */
  override fun compareTo(other: ChatMessageVM): Int {
    if (iMessage.getMessageTimestamp() > other.iMessage.getMessageTimestamp()) {
      return 1
    } else if (iMessage.getMessageTimestamp() < other.iMessage.getMessageTimestamp()) {
      return -1
    }
    return 0
  }

  var messageHandler: IMessageHandler? = null
  private var isMessageHighLightNeeded = false

  fun getSenderId() = iMessage.getSenderId()

  val isUrlPreviewToBeShown: Boolean
    get() {
      val message = iMessage.getMessage()
      // Preview needs message text, a built preview VM, and text without the literal "****"; if
      // any of these fails, no preview is shown.
      return message != null && urlPreviewVM != null && !message.contains("****")
    }

  val messageHighlightDuration: Long = 5000L
  var objectAnimator: Animator? = null
  /**
   * Holds the running animator while it plays. On end or cancel it strips the listeners and clears
   * the reference, so a finished animator is not kept.
   */
  val animatorListener = object : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
      objectAnimator = animator
    }

    override fun onAnimationEnd(animator: Animator) {
      animator.removeAllListeners()
      objectAnimator = null
    }

    override fun onAnimationCancel(animator: Animator) {
      animator.removeAllListeners()
      objectAnimator = null
    }

    override fun onAnimationRepeat(animator: Animator) {}
  }

  /**
   * Each callback below defers to messageHandler at call time, so a handler assigned after
   * construction still gets the events.
   */
  val onJoinRequest: (ChatContestCard) -> Unit = { contestCard: ChatContestCard ->
    messageHandler?.onContestJoinRequested(contestCard)
  }
  val onLeagueCardClicked: (ChatContestCard, MatchStatus) -> Unit = { contestCard: ChatContestCard, matchStatus: MatchStatus ->
    messageHandler?.onContestCardClicked(contestCard, matchStatus)
  }
  val onGlCardClicked: (ChatContestCard, MatchStatus) -> Unit = { contestCard: ChatContestCard, matchStatus: MatchStatus ->
    messageHandler?.onGlContestCardClicked(contestCard, matchStatus)
  }
  val onMessageCardLongClicked: (MotionEvent) -> Unit = { event: MotionEvent ->
    messageHandler?.onMessageLongClicked(this, event)
  }
  val onStrInfoButtonClicked: (String, String) -> Unit = { contestId: String, toolTipMessage: String ->
    messageHandler?.onStrInfoIconClicked(contestId, toolTipMessage)
  }
  val onMessageCardDoubleTapped: (MotionEvent) -> Unit = { event: MotionEvent ->
    messageHandler?.onMessageDoubleTapped(this, event)
  }

  /**
   * Evaluated once at construction. Card messages with no card yield null. Automatic cards always
   * carry a card and route clicks to onGlCardClicked instead of onLeagueCardClicked. Server time
   * is taken from the device clock at this moment.
   */
  val chatDynamicContestCard = when (val msg = iMessage) {
    is IContestCardMessage -> {
      msg.getContestCard()
        ?.let {
          DynamicChatContestCardVM(
            chatContestCard = it,
            onJoinRequest = onJoinRequest,
            onLeagueCardClicked = onLeagueCardClicked,
            currentServerTime = Date(System.currentTimeMillis()),
            resourceProvider = resourceProvider,
            queryObservable = msg.getQueryObservable(),
            onLeagueCardLongClicked = onMessageCardLongClicked,
            onLeagueCardDoubleTapped = onMessageCardDoubleTapped,
            onStrInfoButtonClicked = onStrInfoButtonClicked
          )
        }
    }

    is IAutomaticContestCard -> {
      msg.getContestCard().let {
        DynamicChatContestCardVM(
          chatContestCard = it,
          onJoinRequest = onJoinRequest,
          onLeagueCardClicked = onGlCardClicked,
          currentServerTime = Date(System.currentTimeMillis()),
          resourceProvider = resourceProvider,
          queryObservable = msg.getQueryObservable(),
          onLeagueCardLongClicked = onMessageCardLongClicked,
          onLeagueCardDoubleTapped = onMessageCardDoubleTapped,
          onStrInfoButtonClicked = onStrInfoButtonClicked
        )
      }
    }

    else -> null
  }

  /**
   * Null unless the message is a TeamShareCardMessage with a card. fetchDataOp gets the card VM
   * back and loads live match data through this message's query.
   */
  val dynamicTeamShareCard = when (val msg = iMessage) {
    is TeamShareCardMessage -> {
      msg.teamShareCard
        ?.let {
          TeamShareCardVm(
            message = iMessage.getMessage(),
            teamShareCardModel = it,
            onTeamCardClicked = { onTeamShareCardClicked() },
            onGetTeamClicked = { onGetSharedTeamClicked() },
            fetchDataOp = {
              fetchDynamicMatchData(
                it as TeamShareCardVm,
                msg.queryObservable
              )
            },
            resourceProvider = resourceProvider,
            isTeamShareInChatEnabled = msg.isTeamShareEnabled,
            onCardLongClicked = onMessageCardLongClicked,
            onCardDoubleTapped = onMessageCardDoubleTapped
          )
        }
    }
    else -> null
  }

  /**
   * Only drives the contest card. On attach it calls onAttached and then fetches dynamic data; on
   * detach it calls onDetached. For other messages it does nothing.
   */
  val viewAttachedCallbackFun = { boolean: Boolean ->
    if (boolean) {
      chatDynamicContestCard?.onAttached()
      chatDynamicContestCard?.fetchDynamicData()
    } else {
      chatDynamicContestCard?.onDetached()
    }
  }

  /**
   * Built on first access from the constructor's message, and null for non-admin messages. CTA
   * clicks pass the tapped url and the template's type to the handler.
   */
  val adminMessageTemplate by lazy {
    (message as? IAdminTemplateMessage)?.let { message ->
      AdminMessageTemplateVM(
        resourceProvider,
        message.isAutomaticContestAdminMessage,
        message.getAdminMessageTemplateMessage(),
        onClickListener = {
          messageHandler?.onAdminMessageCTAClicked(
            url = it,
            type = message.getAdminMessageTemplateMessage().type
          )
        }
      )
    }
  }

  /**
   * Built even for non-GIF messages, with an empty URL. Height is the base width divided by
   * aspectRatio and capped at gif_max_height. For example, 300 px over 1.5 gives 200, or the cap
   * if that is smaller. A missing or non-positive ratio gives -1.
   */
  val gifMediaVM by lazy {
    val message = iMessage as? IGifStickerMediaMessage
    GifMediaVM(
      mediaUrl = message?.mediaUrl ?: "",
      mediaId = message?.mediaId,
      maxMediaHeight = message?.aspectRatio?.takeIf { it > 0f }?.let { aspectRatio ->
        ((if (message?.mediaType == GPHContentType.gif.name) {
          resourceProvider.getDimension(R.dimen.chat_bubble_content_max_width)
        } else {
          resourceProvider.getDimension(R.dimen.margin_100dp)
        } /
            aspectRatio).toInt().let {
          val maxHeight = resourceProvider.getDimension(R.dimen.gif_max_height).toInt()
          if (it > maxHeight) {
            maxHeight
          } else {
            it
          }
        })
      } ?: -1,
      isGifContent = message?.mediaType == GPHContentType.gif.name,
      mediaType = message?.mediaType,
      handler = this@ChatMessageVM,
      listener = object : IGifMediaListener {
        override fun onMediaResponse(mediaId: String, throwable: Throwable?) {
          messageHandler?.onGIFLoadingResponse(mediaId, throwable)
        }
      },
      onMessageCardLongClick = onMessageCardLongClicked,
      onMessageCardDoubleTap = onMessageCardDoubleTapped
    )
  }

  val isFileExits: Boolean
    @Bindable get() = shareImageUrl.isNotEmpty()

  val isMessageHighlight = ObservableBoolean(false)

  val hightlightDrawble = R.drawable.bg_message_long_press_highlight

  fun isSameSender(message: ChatMessageVM) = message.getSenderId() == getSenderId()
  /**
   * Shows the localized "you" string for own messages. Otherwise it shows the team name, or an
   * empty string when there is none.
   */
  fun getSenderName() =
    if (isSentBySelf) resourceProvider.getString(R.string.you) else iMessage.getSenderTeamName() ?: ""

  @Bindable
  fun isMessageHighLightNeeded() = isMessageHighLightNeeded
  /**
   * Notifies only when set to true. After 400 ms, the executor resets the field to false without
   * notifying, so the view is not rebound, but later reads return false. Setting false never
   * notifies.
   */
  fun setMessageHighLightNeeded(value: Boolean) {
    isMessageHighLightNeeded = value
    if (value) {
      notifyPropertyChanged(BR.messageHighLightNeeded)
      AppExecutors.instance().schedule(
        { isMessageHighLightNeeded = false }, 400L, TimeUnit.MILLISECONDS
      )
    }
  }

  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      messageHandler?.onMessageLongClicked(this@ChatMessageVM, event)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      messageHandler?.onMessageDoubleTapped(this@ChatMessageVM, event)
    }
  }

  /**
   * Same as viewLongPressListener, plus single taps, which open the image using shareImageUrl and
   * the message.
   */
  val imageViewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageLongPressed(event: MotionEvent) {
      messageHandler?.onMessageLongClicked(this@ChatMessageVM, event)
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      messageHandler?.onMessageDoubleTapped(this@ChatMessageVM, event)
    }

    override fun onMessageSingleClicked(event: MotionEvent) {
      messageHandler?.onChatImageClicked(shareImageUrl, iMessage)
    }
  }

  override fun onUrlPreviewClicked(url: String, urlPreview: UrlPreviewVM) {
    messageHandler?.onLinkClicked(url)
  }

  override fun onUrlPreviewDoubleTapped(event: MotionEvent) {
    messageHandler?.onMessageDoubleTapped(this, event)
  }

  override fun onUrlPreviewLongClick(event: MotionEvent) {
    messageHandler?.onMessageLongClicked(this, event)
  }

  /**
   * Disposes any earlier subscription first, so each card has one load in flight. Loading is
   * flagged on subscribe. There is no observeOn, so both callbacks run on an io thread.
   */
  private fun fetchDynamicMatchData(
    vm: TeamShareCardVm,
    o1: (TeamShareCardModel) -> Observable<DynamicTeamShareChatCardQuery.Data>
  ) {
    vm.disposable?.dispose()
    vm.disposable = o1(vm.teamShareCardModel)
      .doOnSubscribe {
        vm.dynamicDataLoading = true
      }
      .subscribeOn(Schedulers.io())
      .subscribe({
        vm.matchData.set(it)
        // Copies the fetched status raw value into the card's model, so later reads of the model
        // see the live status.
        vm.teamShareCardModel.match.matchStatus = it.match?.status?.rawValue
        messageHandler?.trackTeamCardLoaded(iMessage, isSentBySelf)
      }, {
        // On error, both flags reset, so the card is left neither loading nor loaded.
        vm.dataLoaded = false
        vm.dynamicDataLoading = false
      })
  }

  private fun onTeamShareCardClicked() {
    val formattedDate =
      DateFormatter.format(Date(iMessage.getMessageTimestamp()), "dd MMMM, hh:mm aaa")
    messageHandler?.onTeamShareCardClicked(iMessage, formattedDate, isSentBySelf)
  }

  private fun onGetSharedTeamClicked() {
    // Source label is the fixed "TeamCard".
    messageHandler?.onGetSharedTeamClicked(iMessage, "TeamCard")
  }

  override fun onReplyMessageClicked() {
    // Does nothing unless a parent reply VM was attached to this row.
    parentMessageVM?.let {
      messageHandler?.onReplyMessageClicked(iMessage.customType, it.replyToMessage)
    }
  }

  override fun onReplyLongClicked(event: MotionEvent) {
    messageHandler?.onMessageLongClicked(this, event)
  }

  override fun onReplyDoubleTapped(event: MotionEvent) {
    messageHandler?.onMessageDoubleTapped(this, event)
  }

  override fun onGifPlayPauseToggle(gifState: String, contestId: String?, source: String?) {
    messageHandler?.onGifPlayToggle(gifState, contestId, source)
  }

  val reactionListener: IReactionListener = object : IReactionListener {
    override fun onReactionClicked(view: View, itemVM: ChatReactionItemVM) {
      // Unsupported message types ignore reaction taps entirely, with no haptic feedback and no
      // handler call.
      if (iMessage !is IUnsupportedMessages) {
        view.performHapticFeedback(
          HapticFeedbackConstants.VIRTUAL_KEY,
          HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        messageHandler?.onMessageReactionClicked(
          chatMessage = this@ChatMessageVM,
          selectedReactionVM = itemVM
        )
      }
    }

    override fun onReactionLongClicked(): Boolean {
      messageHandler?.openReactionBottomSheet(this@ChatMessageVM)
      // Returning true consumes the long click, so no other long-press handling follows.
      return true
    }
  }

  /**
   * Must stay declared after reactionListener: initializers run in order, and an earlier position
   * would pass a null handler. When there is no reaction data, the list stays empty.
   */
  val reactions: ChatReactionsVM = ChatReactionsVM(handler = reactionListener).apply {
    val data = iMessage.getReactionData(iMessage.getSendbirdBaseMessage())
    if (data !== null) {
      setList(data)
    }
  }
}
