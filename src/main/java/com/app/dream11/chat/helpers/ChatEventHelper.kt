/*
 * Builds analytics events for a chat screen from the current channel and hands them to the
 * ChatFeature passed at construction. Apart from addCommonProperties, addReplyInfo and the
 * getters, each public method does its work in a block passed to execute. Inside that block it
 * reads the mutable chatChannel at that moment and fills missing values with fixed defaults, such
 * as an empty string, -1, 0 or false, or leaves optional properties out. Most events are typed
 * objects built from small parameter wrappers and passed to feature.trackEvent. Others go to
 * dedicated feature methods, and a few are raw NewEvents built property by property. Assign
 * chatChannel before tracking, or every channel-derived property falls back to its default.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.models.TextMessage
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper
import java.util.concurrent.TimeUnit

/**
 * Holds no state except the feature it reports to and the current channel. The same instance can
 * serve a new channel by reassigning chatChannel.
 */
class ChatEventHelper(val feature: ChatFeature) {

  /**
   * Read on every call rather than captured, so an event reflects whichever channel is assigned
   * when its method runs. While it is null, URLs become empty strings, counts become -1 or 0, and
   * admin flags become false or are left out.
   */
  var chatChannel: IChatChannel? = null

  /**
   * Adds the channel's URL, admin flag, member count and custom type to an event the caller
   * already built, and does nothing when there is no channel. trackParentMessageClickedEvent uses
   * it to put these fields first on its raw event.
   */
  fun addCommonProperties(event: NewEvents) {
    chatChannel?.let {
      // The operator flag is sent as a number: an operator gets 1 and anyone else gets 0.
      event.addProperty("channelUrl", it.getChannelUrl())
          .addProperty("isAdmin", if (it.isUserOperator()) 1 else 0)
          .addProperty("channel_member_count", it.getMemberCount())
          .addProperty("channel_custom_type", it.getChannelType())
      // The comparison with false skips a group channel, and also skips a null channel, because
      // null == false is false. The opponent's id is sent as the raw string from getUserId(). It
      // is null when the channel is not an IOneToOneChatChannel or has no opponent.
      if (chatChannel?.isGroupChannel() == false) {
        event.addProperty(
            "other_user_id",
            (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()
        )
      }
    }
  }

  /**
   * Copies reply-related fields onto an existing event. The parent sender id stays a string here,
   * while the typed reply events parse it to a Long.
   */
  fun addReplyInfo(event: NewEvents, replyMessage: ReplyMessage) {
    event
        .addProperty("parentMessageType", replyMessage.getCustomType())
        .addProperty("parentMessageSenderId", replyMessage.getSenderReply().getId())
        .addProperty("media_type", replyMessage.getMediaType())
  }

  /**
   * Sends MessageReplyInitiated using this class's own getters. Absent channel values become "",
   * -1 or false, and the media type is left out when the reply has none.
   */
  fun trackMessageReplyInitiatedEvent(
    replyMessage: ReplyMessage,
    flow: String,
    source: String
  ) {
    // The parent sender id goes through toLongOrNull, so an id of "42" is sent as 42 and a
    // non-numeric id such as "abc" is sent as -1.
    execute {
      feature.trackEvent(
        MessageReplyInitiated(
          channelUrl = ChannelUrlParam(getChannelUrl() ?: ""),
          channelType = ChannelTypeParam(getChannelType() ?: ""),
          memberCount = MemberCountParam(getChannelMemberCount() ?: -1),
          flow = FlowParam(flow),
          isAdmin = OperatorFlag(isChannelAdmin() ?: false),
          mediaType = replyMessage.getMediaType()?.let { MediaTypeParam(it) },
          otherUserId = OtherUserIdParam(getOtherUserId() ?: -1L),
          parentMessageSenderId = ParentSenderParam(replyMessage.getSenderReply().getId().toLongOrNull() ?: -1L),
          parentMessageType = ParentTypeParam(replyMessage.getCustomType()),
          source = SourceParam(source)
        )
      )
    }
  }

  /**
   * Forwards contest creation details to feature.createContest as positional arguments, so
   * argument order must match that method's parameter list. The action name "create_contest" and
   * the value 1 are fixed here.
   */
  fun sendInviteEvent(
    type: String,
    category: ContestCategory,
    tourId: Int,
    roundId: Int,
    contestId: String,
    startTime: Long,
    screenName: String,
    contestCreationSource: String = "",
    memberCount: Int?,
    entryFee: Double
  ) {
    // contestId is parsed to a Long with -1 on failure, and entryFee is truncated by toInt(), so
    // 49.99 is sent as 49. The category goes out as its rawValue string.
    execute {
      feature.createContest(
          contestId.toLongOrNull() ?: -1L,
          tourId,
          roundId,
          screenName,
          chatChannel?.getChannelUrl() ?: "",
          category.rawValue,
          type,
          "create_contest",
          contestCreationSource,
          1,
          startTime,
          entryFee.toInt(),
          memberCount
      )
    }
  }

  /**
   * Delegates directly to the feature and adds no channel data. The feature receives the message
   * and the flag.
   */
  fun messageReportInitiatedEvent(message: IMessage, flag: Boolean, source: String) {
    execute { this.feature.messageReportInitiated(message, flag) }
  }

  /**
   * Only the source string reaches the feature. Any channel context has to be supplied by the
   * feature itself.
   */
  fun trackCommunityGuidelinesOpenedEvent(source: String) {
    execute { this.feature.communityGuidelinesOpened(source) }
  }

  /**
   * The feature's messageReported takes the flag before the reason, which is a different order
   * from this method's parameters.
   */
  fun trackMessageReportedEvent(message: IMessage, reason: String, flag: Boolean) {
    execute { this.feature.messageReported(message, flag, reason) }
  }

  /**
   * Only the message and reason are passed on to reportCategorySelected.
   */
  fun trackReportCategorySelectedEvent(message: IMessage, reason: String, flag: Boolean) {
    execute { this.feature.reportCategorySelected(message, reason) }
  }

  /**
   * Reports a tap on a contest card in a chat, mixing card metadata with channel data. The long
   * positional argument list must stay aligned with feature.contestCardClicked.
   */
  fun trackCardClickedEvent(
    contestCard: ChatContestCard,
    error: String = ""
  ) {
    // The opponent id is sent only for a non-group channel and is null otherwise. The operator
    // flag is passed as nullable rather than defaulted. The screen name
    // "contest_invite_bottomsheet" and the trailing -1, false and "" values are fixed literals.
    execute {
      feature.contestCardClicked(
        contestCard.match.matchId,
        contestCard.match.tour.tourId,
        contestCard.match.contestCardMetaInfo.prizeAmount,
        contestCard.match.contestCardMetaInfo.id,
        error,
        chatChannel?.getChannelUrl() ?: "",
        if (chatChannel?.isGroupChannel() == false) (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull() else null,
        chatChannel?.isUserOperator(),
        chatChannel?.getMemberCount() ?: -1,
        chatChannel?.getChannelType() ?: "",
        contestCard.match.contestCardMetaInfo.entryFee,
        contestCard.match.contestCardMetaInfo.type ?: "",
        contestCard.match.contestCardMetaInfo.category ?: "",
        "",
        "contest_invite_bottomsheet",
        contestCard.match.contestCardMetaInfo.contestSize,
        -1L,
        false,
        "",
        contestCard.match.contestCardMetaInfo.isConfirmed,
        contestCard.match.contestCardMetaInfo.isMultiEntry,
        -1,
        maxTeamsAllowed = -1,
        teamsJoined = -1
      )
    }
  }

  /**
   * Like trackCardClickedEvent, but it reports a join click from the group contest card. It
   * includes the card's invite code ("" when null) and names "group_contest_card" as both the
   * screen and the contest page.
   */
  fun trackContestJoinButtonClicked(
    contestCard: ChatContestCard
  ) {
    execute {
      // The arguments are positional up to maxTeamsAllowed and named after it, so inserting a
      // parameter in feature.contestJoinClicked shifts every earlier value.
      feature.contestJoinClicked(
        contestCard.match.matchId,
        contestCard.match.tour.tourId,
        contestCard.match.contestCardMetaInfo.prizeAmount,
        contestCard.match.contestCardMetaInfo.id,
        chatChannel?.getChannelUrl() ?: "",
        chatChannel?.isUserOperator(),
        chatChannel?.getMemberCount() ?: -1,
        chatChannel?.getChannelType() ?: "",
        contestCard.match.contestCardMetaInfo.entryFee,
        contestCard.match.contestCardMetaInfo.type ?: "",
        contestCard.match.contestCardMetaInfo.category ?: "",
        "",
        "group_contest_card",
        contestCard.match.contestCardMetaInfo.contestSize,
        -1L,
        false,
        contestCard.match.contestCardMetaInfo.inviteCode ?: "",
        contestCard.match.contestCardMetaInfo.isConfirmed,
        contestCard.match.contestCardMetaInfo.isMultiEntry,
        -1,
        maxTeamsAllowed = -1,
        teamsJoined = -1,
        onboardingFlag = false,
        contestPage = "group_contest_card",
        leagueJoinSource = ""
      )
    }
  }

  /**
   * Unlike several other methods, this one does not check isGroupChannel before reading the
   * opponent. In a group channel the cast to IOneToOneChatChannel yields null, and the id falls
   * back to -1.
   */
  fun trackMediaSelectorOpened() {
    execute {
      feature.trackEvent(
        MediaSelectorOpened(
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
          channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
          memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
          isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
          otherUserId = OtherUserIdParam(
            (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull() ?: -1L
          )
        )
      )
    }
  }

  /**
   * Records a sent message. Required wrappers take defaults, while optional ones (contest id,
   * admin flag, other user id, reply details) stay null when the source value is missing.
   */
  fun sendMessageSentEvent(
    messageId: Long?,
    messageType: String,
    length: Int,
    url: String?,
    replyMessage: ReplyMessage?,
    mediaType: String,
    contestChatType: String,
    source: String,
    contestId: String?
  ) {
    // hasReply is true exactly when replyMessage is non-null. The reply-derived fields come from
    // the parent message, and its sender id is dropped when it does not parse as a Long.
    execute {
      feature.trackEvent(
        MessageSent(
          contestType = ContestChatTypeParam(contestChatType),
          messageId = SentMessageIdParam(messageId ?: -1),
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
          channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
          memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
          contestId = contestId?.toLongOrNull()?.let { ContestIdParam(it) },
          isAdmin = chatChannel?.isUserOperator()?.let { OperatorFlag(it) },
          hasReply = HasReplyParam(replyMessage != null),
          mediaType = MediaTypeParam(mediaType),
          messageType = MessageTypeParam(messageType),
          messageLength = LengthParam(length),
          otherUserId = (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.let {
            // Converts with toLong(), not toLongOrNull(), so the opponent id is expected to be
            // numeric.
            OtherUserIdParam(it.toLong())
          },
          messageText = replyMessage?.getMessageText()?.let { MessageTextParam(it) },
          parentMessageSenderId = replyMessage?.getSenderReply()?.getId()?.toLongOrNull()?.let { ParentSenderParam(it) },
          parentMessageType = replyMessage?.getCustomType()?.let { ParentTypeParam(it) },
          source = SourceParam(source),
          url = UrlParam(url ?: "")
        )
      )
    }
  }

  /**
   * Records the chat screen opening. Here a missing channel gives a member count of 0 rather than
   * the -1 used elsewhere.
   */
  fun trackChatOpenedEvent(
    source: String,
    isExitPopUpShown: Boolean = false,
    hasProfilePic: Boolean,
    contestId: String?,
    status: String = ""
  ) {
    // The same source string fills both screenSource and source. isMuted comes from the channel's
    // isUserMuted() and is false without a channel.
    execute {
      feature.trackEvent(
        ChatOpened(
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
          channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
          memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: 0),
          contestId = contestId?.toLongOrNull()?.let { ContestIdParam(it) },
          isExitPopUpShown = ExitPopupParam(isExitPopUpShown),
          hasProfilePic = ProfilePicParam(hasProfilePic),
          isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
          isMuted = MutedParam(chatChannel?.isUserMuted() ?: false),
          otherUserId = (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.let {
            // Converts with toLong(), so the opponent id is expected to be numeric. The property
            // is left out for group channels, where the cast gives null.
            OtherUserIdParam(it.toLong())
          },
          screenSource = ScreenSourceParam(source),
          source = SourceParam(source),
          status = StatusParam(status)
        )
      )
    }
  }

  fun trackAutomaticContestEvent() {
    execute {
      // A named event with no properties, sent with EventTracker.IXTELIN.
      feature.trackEvent(NewEvents("groupAdminIxtelinTagSet"), EventTracker.IXTELIN)
    }
  }

  /**
   * Records the chat closing, with how long it was open and how many messages were sent.
   * chatOpenedTimestamp must be in epoch milliseconds, the same clock as
   * System.currentTimeMillis().
   */
  fun trackChatClosedEvent(
    selection: String,
    numberOfMessagesSent: Int,
    chatOpenedTimestamp: Long,
    source: String,
    status: String = ""
  ) {
    // The opponent id is parsed to an Int, so an id that is non-numeric or outside the Int range
    // leaves opponentId out.
    execute {
      feature.trackEvent(
        ChatClosed(
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
          channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
          messagesCount = MessageCountParam(numberOfMessagesSent),
          opponentId = (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toIntOrNull()?.let { OpponentIdParam(it) },
          selection = SelectionParam(selection),
          source = SourceParam(source),
          status = StatusParam(status),
          duration = DurationParam(
            TimeUnit.MILLISECONDS.toSeconds(
              System.currentTimeMillis() - chatOpenedTimestamp
            )
          )
        )
      )
    }
  }

  /**
   * Records a failure to open the chat, including whether the user's mobile number is verified.
   */
  fun trackChatOpenFailedEvent(source: String) {
    // Read from the feature's user property blob before the execute block, so this lookup runs as
    // soon as the method is called. A missing blob or value is sent as 0.
    val isMobileVerified = feature.getUserPropertyBlob()?.isMobileVerified()
    execute {
      feature.trackEvent(
        ChatOpenFailed(
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
          channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
          memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
          isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
          phoneNumberVerified = VerifiedParam(isMobileVerified ?: 0),
          otherUserId = (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.let {
            // Uses OpponentUserIdParam and a strict toLong(), and leaves the property out when the
            // channel is not one-to-one.
            OpponentUserIdParam(it.toLong())
          },
          source = SourceParam(source)
        )
      )
    }
  }

  /**
   * Passes the channel URL, the nullable operator flag, the source and the message id positionally
   * to profilePictureClicked.
   */
  fun trackProfilePictureClickedEvent(source: String, messageId: Int) {
    execute {
      this.feature.profilePictureClicked(
        chatChannel?.getChannelUrl()
            ?: "", chatChannel?.isUserOperator(), source, messageId
      )
    }
  }

  /**
   * Only the URL, operator flag and source are sent. The flag stays nullable when there is no
   * channel.
   */
  fun trackImageUploadInitiatedEvent(source: String) {
    execute {
      this.feature.imageUploadInitiated(
        chatChannel?.getChannelUrl()
          ?: "", chatChannel?.isUserOperator(), source
      )
    }
  }

  /**
   * Argument order follows feature.imageUploaded: hasCaption comes before source, then type,
   * count, opponent id and operator flag. The opponent id is -1 when the channel is not one-to-one
   * or the id is non-numeric.
   */
  fun trackChatImageUploadedEvent(source: String, hasCaption: Boolean) {
    execute {
      this.feature.imageUploaded(
        chatChannel?.getChannelUrl() ?: "", hasCaption, source,
        chatChannel?.getChannelType() ?: "",
        chatChannel?.getMemberCount() ?: -1,
        (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()
            ?.toLongOrNull() ?: -1L,
        chatChannel?.isUserOperator() ?: false
      )
    }
  }

  /**
   * Member count defaults to 0 here. The opponent id uses a strict toLong(), with -1 only when the
   * id itself is null.
   */
  fun trackChatImageModeratedEvent(source: String) {
    execute {
      feature.trackEvent(
          ImageModerated(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
              memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: 0),
              isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
              otherUserId = OtherUserIdParam(
                  (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLong() ?: -1L
              ),
              source = SourceParam(source = source)
          )
      )
    }
  }

  /**
   * The sender id is given by the caller rather than taken from the channel, and is parsed with -1
   * on null or non-numeric input.
   */
  fun sendImageOpenedEvent(senderId: String?) {
    execute {
      this.feature.trackEvent(
        ImageOpened(
                channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
                channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
                memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
                isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
                sender = SenderParam(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Has the same shape as trackChatImageModeratedEvent, but member count defaults to -1 here.
   */
  fun trackChatImageUploadFailedEvent(source: String) {
    execute {
      this.feature.trackEvent(
          ImageUploadFailed(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
              memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
              isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
              otherUserId = OtherUserIdParam(
                  (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLong() ?: -1L
              ),
              source = SourceParam(source = source)
          )
      )
    }
  }

  /**
   * A bare named event with no properties, routed through EventTracker.IXTELIN, as in
   * trackAutomaticContestEvent.
   */
  fun trackReactionIxtelinEvent() {
    execute {
      feature.trackEvent(NewEvents("ChatReactionIxtelinTagSet"), EventTracker.IXTELIN)
    }
  }

  /**
   * Uses the channelUrl argument instead of chatChannel, so it can be called before a channel is
   * assigned. The URL is wrapped in ChannelLinkParam rather than ChannelUrlParam.
   */
  fun trackCreateContestTypeSelected(channelUrl: String?, type: String, source: String) {
    execute {
      feature.trackEvent(
          ContestTypeSelected(
              channelUrl = ChannelLinkParam(channelUrl ?: ""),
              source = SourceParam(source = source),
              type = TypeParam(type = type)
          )
      )
    }
  }

  /**
   * Builds a raw NewEvents with EventCategory.UNKNOWN instead of a typed event.
   */
  fun trackParentMessageClickedEvent(messageType: String, replyMessage: ReplyMessage) {
    execute {
      this.feature.trackEvent(
          NewEvents("ParentMessageClicked", EventCategory.UNKNOWN).apply {
            // Runs first so the channel fields are on the event before the message-specific ones.
            // Without a channel it adds nothing.
            addCommonProperties(this)
            addProperty("messageType", messageType)
            addProperty("parentMessageType", replyMessage.getCustomType())
            // The sender id is sent as the raw string, not parsed to a number.
            addProperty("parentMessageSenderId", replyMessage.getSenderReply().getId())
          }
      )
    }
  }

  /**
   * Sends the usual channel fields plus the opponent id, which is -1 when the channel is not
   * one-to-one or the id is non-numeric.
   */
  fun trackJumpToBottomClickedEvent() {
    execute { this.feature.trackEvent(
        JumpToBottom(
                channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
                channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
                memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
                isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
                otherUserId = OtherUserIdParam(
                    (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull() ?: -1L
                )
        )
      ) }
  }

  /**
   * Takes the channel URL from the caller but reads type, count, admin flag and other user id from
   * the current channel through this class's getters.
   */
  fun sendMessageSendingFailedEvent(
    errorModel: ErrorModel,
    channelUrl: String?
  ) {
    // getOtherUserId returns null for group channels, so otherUserId is -1 there. The HTTP code is
    // passed as a number, while LoadFailed uses its string form.
    execute {
      this.feature.trackEvent(
          SendFailed(
              channelUrl = ChannelUrlParam(channelUrl ?: ""),
              channelType = ChannelTypeParam(getChannelType() ?: ""),
              memberCount = MemberCountParam(getChannelMemberCount() ?: -1),
              httpCode = HttpCodeParam(errorModel.getError().getHttpCode()),
              request = MessageParam(message = errorModel.getError().getMessage()),
              isAdmin = OperatorFlag(isChannelAdmin() ?: false),
              otherUserId = OtherUserIdParam(getOtherUserId() ?: -1L)
          )
      )
    }
  }

  /**
   * Same inputs as sendMessageSendingFailedEvent. The HTTP code is converted to a string for
   * ErrorCodeParam, so 404 is sent as "404".
   */
  fun sendMessageLoadFailedEvent(
    errorModel: ErrorModel,
    channelUrl: String?
  ) {
    execute {
      this.feature.trackEvent(
          LoadFailed(
              channelUrl = ChannelUrlParam(channelUrl ?: ""),
              channelType = ChannelTypeParam(getChannelType() ?: ""),
              memberCount = MemberCountParam(getChannelMemberCount() ?: -1),
              httpCode = ErrorCodeParam(errorModel.getError().getHttpCode().toString()),
              request = MessageParam(message = errorModel.getError().getMessage()),
              isAdmin = OperatorFlag(isChannelAdmin() ?: false),
              otherUserId = OtherUserIdParam(getOtherUserId() ?: -1L)
          )
      )
    }
  }

  /**
   * Unlike most events here, the channel type, member count and admin flag are left out, not
   * defaulted, when there is no channel. Only the URL falls back to "".
   */
  fun sendGroupOpenFailedEvent(
    errorModel: ErrorModel,
    channelUrl: String?
  ) {
    execute {
      this.feature.trackEvent(
          GroupOpenFailed(
              channelUrl = ChannelUrlParam(channelUrl ?: ""),
              channelType = chatChannel?.getChannelType()?.let { ChannelTypeParam(it) },
              memberCount = chatChannel?.let { MemberCountParam(it.getMemberCount()) },
              httpCode = ErrorCodeParam(errorModel.getError().getHttpCode().toString()),
              request = MessageParam(message = errorModel.getError().getMessage()),
              isAdmin = chatChannel?.isUserOperator()?.let { OperatorFlag(it) }
          )
      )
    }
  }

  /**
   * Here even the channel URL is left out when null. Every channel-derived property of MuteFailed
   * is optional.
   */
  fun sendGroupMuteFailed(
    errorModel: ErrorModel,
    channelUrl: String?
  ) {
    execute {
      this.feature.trackEvent(
          MuteFailed(
              channelUrl = channelUrl?.let { ChannelUrlParam(it) },
              channelType = chatChannel?.getChannelType()?.let { ChannelTypeParam(it) },
              memberCount = chatChannel?.let { MemberCountParam(it.getMemberCount()) },
              httpCode = ErrorCodeParam(errorModel.getError().getHttpCode().toString()),
              request = MessageParam(message = errorModel.getError().getMessage()),
              isAdmin = chatChannel?.isUserOperator()?.let { OperatorFlag(it) }
          )
      )
    }
  }

  /**
   * Sends the member count and operator flag as strings, so 12 members gives "12" and an operator
   * gives "true". All four channel fields are left out when there is no channel.
   */
  fun sendExitGroupPopUpClickedEvent(selectedValue: String) {
    execute {
      feature.trackEvent(
          ExitGroupPopUp(
              channelCustomType = chatChannel?.let { ChannelTypeParam(it.getChannelType()) },
              participantCount = chatChannel?.let { MemberCountStrParam(it.getMemberCount().toString()) },
              channelUrl = chatChannel?.let { ChannelLinkParam(it.getChannelUrl()) },
              administrator = chatChannel?.let { OperatorStrParam(it.isUserOperator().toString()) },
              selectedValue = SelectedValueParam(selectedValue)
          )
      )
    }
  }

  /**
   * Passes a null URL and type and a count of 0 when there is no channel.
   * sendGroupParticipantLeftEvent uses "" and -1 in the same situation.
   */
  fun sendGroupParticipantLeaveInitiatedEvent() {
    execute {
      feature.participantLeaveInitiated(
          channelUrl = chatChannel?.getChannelUrl(),
          channelType = chatChannel?.getChannelType(),
          isAdminUser = chatChannel?.isUserOperator() ?: false,
          onScreenName = "chat_window",
          participantCount = chatChannel?.getMemberCount() ?: 0,
          otherUserId = (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull()
      )
    }
  }

  /**
   * Same fields as sendGroupParticipantLeaveInitiatedEvent, with "" and -1 as defaults. The
   * opponent id is null unless the channel is one-to-one with a numeric id.
   */
  fun sendGroupParticipantLeftEvent() {
    execute {
      feature.participantLeft(
          channelUrl = chatChannel?.getChannelUrl() ?: "",
          channelType = chatChannel?.getChannelType() ?: "",
          isAdminUser = chatChannel?.isUserOperator() ?: false,
          onScreenName = "chat_window",
          participantCount = chatChannel?.getMemberCount() ?: -1,
          otherUserId = (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull()
      )
    }
  }

  /**
   * otherUserId comes from invitorId, not from the channel's opponent, and is parsed with a strict
   * toLong(), so a numeric string is expected.
   */
  fun sendGroupExitBlockConfirmedEvent(invitorId: String) {
    execute {
      feature.trackEvent(
        GroupExitBlockConfirmed(
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
          channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
          memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
          isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
          otherUserId = OtherUserIdParam(invitorId.toLong())
        )
      )
    }
  }

  /**
   * Sends the common channel fields plus the opponent id, which is -1 when the channel is not
   * one-to-one.
   */
  fun sendExitGroupPopupCanceledEvent() {
    execute {
      feature.trackEvent(
          PopupCanceled(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
              memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
              isAdmin = OperatorFlag(this.chatChannel?.isUserOperator() ?: false),
              otherUserId = OtherUserIdParam(
                  (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull() ?: -1L
              )
          )
      )
    }
  }

  private fun addContestInfo(card: ChatContestCard, events: NewEvents) {
    events.addProperty("tourId", card.match.tour.tourId)
        .addProperty("roundId", card.match.matchId)
        .addProperty("contestId", card.match.contestCardMetaInfo.id)
        .addProperty("prizeAmount", card.match.contestCardMetaInfo.prizeAmount)
        .addProperty("entryFee", card.match.contestCardMetaInfo.entryFee)
        .addProperty("contestSize", card.match.contestCardMetaInfo.contestSize)
        .addProperty("contestCategory", card.match.contestCardMetaInfo.category)
        .addProperty("contestType", card.match.contestCardMetaInfo.type)
        .addProperty("isMultiEntry", card.match.contestCardMetaInfo.isMultiEntry)
        .addProperty("isConfirmed", card.match.contestCardMetaInfo.isConfirmed)
        .addProperty("onboardingFlag", false)
        .addProperty("contestPage", "group_contest_card")
        .addProperty("leagueJoinSource", "group_contest_card")
  }

  /**
   * For a non-group channel the parsed opponent id is sent, and it can be null if the id is
   * non-numeric. For a group channel or no channel the value is -1.
   */
  fun trackMediaTypeSelected(mediaType: String) {
    execute {
      this.feature.mediaTypeSelected(
        mediaType,
        chatChannel?.getChannelUrl() ?: "",
        chatChannel?.getChannelType() ?: "",
        chatChannel?.getMemberCount() ?: -1,
        if (chatChannel?.isGroupChannel() == false) (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull() else -1L,
        chatChannel?.isUserOperator() ?: false
      )
    }
  }

  /**
   * A null media id or media type becomes "". The media id is sent as the given string.
   */
  fun trackMediaAutoPlayTriggered(
    gifState: String,
    giphyMediaId: String?,
    mediaType: String?
  ) {
    execute {
      this.feature.trackEvent(
        AutoPlay(
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
          channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
          memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
          mediaId = MediaIdParam(giphyMediaId ?: ""),
          isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
          mediaType = MediaTypeParam(mediaType ?: ""),
          otherUserId = OtherUserIdParam(
            (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull() ?: -1L
          )
        )
      )
    }
  }

  /**
   * The source is always "chat_window", and a null CTA type becomes "".
   */
  fun trackSystemMessageCTAClicked(type: String?) {
    execute {
      this.feature.trackEvent(
          SystemMessageCta(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
              memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
              isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
              source = SourceParam("chat_window"),
              ctaType = CtaTypeParam(type ?: "")
          )
      )
    }
  }

  /**
   * Member count is sent as a string, so 8 becomes "8", and it is "" rather than -1 when there is
   * no channel.
   */
  fun trackSearchTagSelected(
    mediaType: String,
    searchType: String,
    searchKeyword: String,
    resultCount: Int
  ) {
    execute {
      this.feature.trackEvent(
          SearchTag(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
              memberCount = MemberCountStrParam(chatChannel?.getMemberCount()?.toString() ?: ""),
              isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
              mediaType = MediaTypeParam(mediaType),
              searchKeyword = SearchKeywordParam(searchKeyword),
              resultCount = ResultCountParam(resultCount),
              searchType = SearchTypeParam(searchType)
          )
      )
    }
  }

  /**
   * Uses the isAdmin argument rather than the channel's operator flag. The feature takes source
   * before isAdmin.
   */
  fun sendUrlClickEvent(url: String, isAdmin: Boolean, source: String) {
    execute {
      this.feature.urlClick(url, source, isAdmin)
    }
  }

  /**
   * Sends the channel name (which may be null), the operator flag, source, type, count and URL, in
   * that order.
   */
  fun sendGroupShareEvent(source: String) {
    execute {
      this.feature.groupShare(
          chatChannel?.getChannelName(), chatChannel?.isUserOperator()
              ?: false, source, chatChannel?.getChannelType() ?: "",
          chatChannel?.getMemberCount() ?: -1, chatChannel?.getChannelUrl() ?: ""
      )
    }
  }

  /**
   * Only the source is passed on.
   */
  fun trackFullProfileEvent(source: String) {
    execute { this.feature.fullProfile(source) }
  }

  /**
   * The mute flag is passed straight through with no channel data.
   */
  fun sendMuteEvent(mute: Boolean) {
    execute { this.feature.mute(mute) }
  }

  /**
   * Sends with the fixed context "group_chat". A non-numeric userId is sent as -1.
   */
  fun sendUserRemovedEvent(userId: String) {
    execute { this.feature.userRemoved(
        "group_chat", userId.toLongOrNull() ?: -1L,
        chatChannel?.getChannelUrl() ?: "", chatChannel?.getMemberCount() ?: -1,
        chatChannel?.getChannelType() ?: "", chatChannel?.isUserOperator() ?: false
    ) }
  }

  /**
   * Mirrors sendUserRemovedEvent with the same arguments, but for the start of a removal.
   */
  fun sendUserRemoveInitiatedEvent(userId: String) {
    execute { this.feature.userRemoveInitiated(
        "group_chat", userId.toLongOrNull() ?: -1L,
        chatChannel?.getChannelUrl() ?: "", chatChannel?.getMemberCount() ?: -1,
        chatChannel?.getChannelType() ?: "", chatChannel?.isUserOperator() ?: false
    ) }
  }

    /**
     * A null rank or tour id is sent as 0, a null status as "", and a null rank change as "".
     * Otherwise the RankChange constant's name is sent.
     */
    fun trackGroupLeaderboardButtonClicked(
        source: String,
        glRank: Int?,
        glStatus: String?,
        tourId: Int?,
        rankChange: RankChange?,
        slotPosition: Int,
        selection: String
    ) {
        execute {
          this.feature.trackEvent(
              GroupLeaderboard(
                  channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
                  channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
                  memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
                  glRank = RankParam(glRank ?: 0),
                  status = StatusStrParam(glStatus ?: ""),
                  isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
                  rankChange = RankChangeParam(rankChange?.name ?: ""),
                  selectedValue = SelectionParam(selection),
                  slotPosition = SlotParam(slotPosition),
                  source = SourceParam(source),
                  tourId = TourIdParam(tourId ?: 0)
              )
          )
        }

    }

    /**
     * Carries only the channel URL and member count.
     */
    fun trackGlPodiumClicked() {
        execute {
            this.feature.trackEvent(
                PodiumClicked (
                    channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
                    memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1)
                )
            )
        }
    }

    /**
     * Same two channel fields as trackGlPodiumClicked.
     */
    fun trackViewAllClicked() {
        execute {
            this.feature.trackEvent(
                ViewAll (
                    channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
                    memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1)
                )
            )
        }
    }

    /**
     * Same two channel fields as trackGlPodiumClicked.
     */
    fun trackScrolledEvent() {
        execute {
            this.feature.trackEvent(
                ChatScrolled (
                    channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
                    memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1)
                )
            )
        }
    }

    /**
     * Sends the caller's filled-slot count and view-all flag with the channel URL, but not the
     * member count.
     */
    fun trackGlBandLoaded(SlotsFilled: Int, viewAllLoaded: Boolean) {
        execute {
            this.feature.trackEvent(
              BandLoaded (
                  channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
                  slotsFilled = SlotsFilledParam(SlotsFilled),
                  viewAll = ViewAllParam(viewAllLoaded)
              )
          )
        }
    }

    /**
     * Only the selected value and channel URL ("" without a channel) are sent.
     */
    fun trackMessageRequestInteractedEvent(
        selectedValue: String
      ) {
        execute {
          this.feature.messageRequestInteracted(
              selectedValue = selectedValue,
              channelUrl = this.chatChannel?.getChannelUrl() ?:""
          )
        }
    }

    /**
     * Uses the same feature method as sendGroupAdminConfirmationPopupEvent, but takes the source
     * from the caller.
     */
    fun trackMessageRequestConfirmationPopUpEvent(
        selectedValue: String,
        confirmationType: String,
        source: String
    ) {
        execute {
            this.feature.confirmationPopUp(
                selectedValue = selectedValue,
                source = source,
                channelUrl = this.chatChannel?.getChannelUrl() ?: "",
                confirmationType = confirmationType
            )
        }
    }

  /**
   * The connection status may be null and is passed through unchanged.
   */
  fun sendMessageCTAClickedEvent(
    status: MyConnectionStatus?,
    flow: String
  ) {
    execute {
      this.feature.messageCtaClicked(status, flow)
    }
  }

  /**
   * Records a follow tap with fixed values: selection "DM_Accepted", entry number 0 and current
   * status FOLLOWING.
   */
  fun trackFollowButtonClickedEvent(userType: String) {
    execute {
      // The other user's id is the raw string for a one-to-one channel and null for a group
      // channel or no channel.
      val otherUserId = if (chatChannel?.isGroupChannel() == false) {
        (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()
      } else {
        null
      }
      this.feature.followClicked(
          selectedValue = "DM_Accepted",
          otherUserId = otherUserId,
          channelUrl = chatChannel?.getChannelUrl(),
          memberCount = chatChannel?.getMemberCount(),
          channelType = chatChannel?.getChannelType(),
          adminFlag = chatChannel?.isUserOperator() ?: false,
          entryNo = 0,
          currentStatus = SocialHelper.ConnectionStatus.FOLLOWING.name,
          userType = userType
      )
    }
  }

  /**
   * A raw MediaLoaded event with no category or channel data. The media id fills the media_url
   * property.
   */
  fun sendGifLoadingFailedEvent(mediaId: String, reason: String) {
    execute {
      this.feature.trackEvent(
          NewEvents("MediaLoaded").apply {
            addProperty("result", "failed")
            addProperty("media_type", "gifs")
            addProperty("media_url", mediaId)
            addProperty("errorMessage", reason)
          }
      )
    }
  }

  /**
   * isNoTeamCreated may be null and is passed through as is.
   */
  fun trackCreateContestButtonTappedEvent(
    source: String,
    isNoTeamCreated: Boolean?
  ) {
    execute {
        this.feature.createContestTapped(source, isNoTeamCreated)
    }
  }

  /**
   * Reuses feature.confirmationPopUp with the source fixed to "chat_window".
   */
  fun sendGroupAdminConfirmationPopupEvent(selection: String, confirmationType: String) {
      execute { this.feature.confirmationPopUp(
          selectedValue = selection,
          source = "chat_window",
          channelUrl = chatChannel?.getChannelUrl() ?: "",
          confirmationType = confirmationType
      ) }
  }

  /**
   * The feature receives the other user's id first, then the selection.
   */
  fun sendGroupAdminChangedEvent(selection: String, otherUserId: String) {
      execute { this.feature.adminChanged(otherUserId, selection) }
  }

  /**
   * errorCode and otherUserId are parsed with toInt() and toLong(), which throw
   * NumberFormatException on non-numeric text, so callers must pass digit strings.
   * sendChatReactionFailedEvent uses toIntOrNull instead.
   */
  fun sendGroupAdminFlowErrorEvent(
      selection: String,
      otherUserId: String,
      errorCode: String,
      errorMessage: String
  ) {
      execute {
          this.feature.trackEvent(
              AdminFlowError(
                  channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
                  httpCode = HttpCodeParam(errorCode.toInt()),
                  errorMessage = MessageParam(message = errorMessage),
                  selectedUserId = OtherUserIdParam(otherUserId.toLong()),
                  errorType = SelectionParam(selection),
                  source = SourceParam("chat_window")
              )
          )
      }
  }

  /**
   * Includes the channel opponent's id (-1 when the channel is not one-to-one) and the message
   * sender's id (-1 when null or non-numeric). Member count defaults to 0.
   */
  fun sendMessageLongPressEvent(messageId: Long, messageType: String, senderId: String?) {
    execute {
      feature.trackEvent(
          LongPress(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
              memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: 0),
              isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
              messageId = MessageIdParam(messageId),
              messageType = MessageTypeParam(messageType),
              otherUserId = OtherUserIdParam(
                  (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull() ?: -1L
              ),
              senderId = SenderIdParam(senderId?.toLongOrNull() ?: -1L)
          )
      )
    }
  }

  /**
   * Same fields as sendMessageLongPressEvent, except there is no other user id.
   */
  fun sendMessageDoubleTappedEvent(messageId: Long, messageType: String, senderId: String?) {
    execute {
      feature.trackEvent(
          DoubleTapped(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
              memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: 0),
              isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
              messageId = MessageIdParam(messageId),
              messageType = MessageTypeParam(messageType),
              senderId = SenderIdParam(senderId?.toLongOrNull() ?: -1L)
          )
      )
    }
  }

  /**
   * Carries the URL and admin flag but not the channel type or member count. The sender id is
   * parsed with -1 on failure.
   */
  fun sendChatReactionSelectedEvent(
    messageId: Long,
    messageType: String,
    senderId: String?,
    reactionId: String
  ) {
    execute {
      feature.trackEvent(
        ReactionSelected(
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
          isAdmin = OperatorFlag(chatChannel?.isUserOperator() ?: false),
          messageId = MessageIdParam(messageId),
          messageType = MessageTypeParam(messageType),
          reactionId = ReactionIdParam(reactionId),
          senderId = SenderIdParam(senderId?.toLongOrNull() ?: -1L)
        )
      )
    }
  }

  /**
   * Only the channel URL is sent.
   */
  fun sendReactionMenuDismissedEvent() {
    execute {
      feature.trackEvent(
        ReactionMenuDismissed(
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: "")
        )
      )
    }
  }

  /**
   * The count is the reaction count given by the caller, not read from the channel.
   */
  fun sendChatReactionAddedEvent(
    messageId: Long,
    reactionCount: Int,
    senderId: String?,
    reactionId: String,
    source: String
  ) {
    execute {
      feature.trackEvent(
        ReactionAdded(
          channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
          messageId = MessageIdParam(messageId),
          count = CountParam(reactionCount),
          reactionId = ReactionIdParam(reactionId),
          senderId = SenderIdParam(senderId?.toLongOrNull()?:-1L),
          source = SourceParam(source)
        )
      )
    }
  }

  /**
   * Mirrors sendChatReactionAddedEvent field for field.
   */
  fun sendChatReactionRemovedEvent(
    messageId: Long,
    reactionCount: Int,
    senderId: String?,
    reactionId: String,
    source: String
  ) {
    execute {
      feature.trackEvent(
          ReactionRemoved(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              messageId = MessageIdParam(messageId),
              count = CountParam(reactionCount),
              reactionId = ReactionIdParam(reactionId),
              senderId = SenderIdParam(senderId?.toLongOrNull()?:-1L),
              source = SourceParam(source)
          )
      )
    }
  }

  /**
   * A null previous reaction id is sent as "".
   */
  fun sendChatReactionEditedEvent(
    messageId: Long,
    senderId: String?,
    prevReactionId: String?,
    newReactionId: String,
    source: String
  ) {
    execute {
      feature.trackEvent(
          ReactionEdited(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              messageId = MessageIdParam(messageId),
              newReactionId = NewReactionParam(newReactionId),
              prevReactionId = PrevReactionParam(prevReactionId ?:""),
              senderId = SenderIdParam(senderId?.toLongOrNull()?:-1L),
              source = SourceParam(source)
          )
      )
    }
  }

  /**
   * The error code is parsed leniently, so "500" gives 500 and "timeout" gives -1. The selection
   * is reported as the operation type.
   */
  fun sendChatReactionFailedEvent(
    messageId: Long,
    selection: String,
    reactionId: String,
    source: String,
    errorCode: String,
    errorMessage: String
  ) {
    execute {
      feature.trackEvent(
          ReactionFailed(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              httpCode = HttpCodeParam(errorCode.toIntOrNull() ?: -1),
              errorMessage = MessageParam(errorMessage),
              messageId = MessageIdParam(messageId),
              reactionId = ReactionIdParam(reactionId),
              operationType = SelectionParam(selection),
              source = SourceParam(source)
          )
      )
    }
  }

  /**
   * Only the URL, message id and parsed sender id are sent.
   */
  fun sendChatReactionLongPressEvent(
    messageId: Long,
    senderId: String?
  ) {
    execute {
      feature.trackEvent(
          ReactionLongPress(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              messageId = MessageIdParam(messageId),
              senderId = SenderIdParam(senderId?.toLongOrNull()?:-1L)
          )
      )
    }
  }

  /**
   * Derives the message type from the runtime class of the message, and sends the opponent id only
   * for non-group channels.
   */
  fun sendMesageCopiedEvent(iMessage: IMessage) {
    execute {
      feature.trackEvent(
          MessageCopied(
              channelUrl = ChannelUrlParam(chatChannel?.getChannelUrl() ?: ""),
              channelType = ChannelTypeParam(chatChannel?.getChannelType() ?: ""),
              memberCount = MemberCountParam(chatChannel?.getMemberCount() ?: -1),
              isAdmin = OperatorFlag(isChannelAdmin() ?: false),
              messageType = MessageTypeParam(
                  when {
                      // Checked first, so any FileMessage is reported as "image" before the text
                      // checks run.
                      iMessage is FileMessage -> "image"
                      // A TextMessage counts as "url" only if it has a link preview and its text
                      // does not contain "****". A null text makes the comparison false, so such a
                      // message falls through to "text".
                      iMessage is TextMessage && iMessage.getLinkPreview() != null && iMessage.getMessage()?.contains("****") == false -> "url"
                      // Any other TextMessage is "text", and every remaining message type gets "".
                      iMessage is TextMessage -> "text"
                      else -> ""
                  }
              ),
              otherUserId = OtherUserIdParam(
                  if (chatChannel?.isGroupChannel() == false) {
                    (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull() ?: -1L
                  } else {
                    -1L
                  }
              ),
              senderId = SenderIdParam(iMessage.getSenderId()?.toLongOrNull() ?: -1L)
          )
      )
    }
  }

  /**
   * The contest id is sent as the given string, not parsed, and no channel data is added.
   */
  fun sendStrInfoClickedEvent(
    contestId: String,
    tooltipMessage: String
  ) {
    execute {
      feature.trackEvent(
        StrInfoClicked(
          contestId = StrContestIdParam(contestId),
          tooltip = TooltipParam(tooltipMessage)
        )
      )
    }
  }

  /**
   * Returns null for a group channel, no channel, a channel that is not IOneToOneChatChannel, or a
   * non-numeric id. For example, "1234" gives 1234L.
   */
  internal fun getOtherUserId(): Long? =
    if (chatChannel?.isGroupChannel() == false) {
      (chatChannel as? IOneToOneChatChannel)?.getOpponent()?.getUserId()?.toLongOrNull()
    } else {
      null
    }

  /**
   * These getters return null when no channel is assigned, and callers choose their own defaults.
   */
  fun getChannelUrl(): String? = chatChannel?.getChannelUrl()

  fun getChannelMemberCount(): Int? = chatChannel?.getMemberCount()

  fun getChannelType(): String? = chatChannel?.getChannelType()

  fun isChannelAdmin(): Boolean? = chatChannel?.isUserOperator()
}
