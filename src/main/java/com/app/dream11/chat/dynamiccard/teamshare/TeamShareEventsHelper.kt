/*
 * Builds analytics events for team share cards in chat and sends them through
 * socialFeature.trackEvent inside FantasyLogger.execute blocks. The card-based methods first call
 * setTeamShareMessageProperties, which copies values from the message and its card into the
 * helper's lateinit fields; the event is then built from those fields. Each call overwrites the
 * values left by the previous one. The second useThisButtonClickedEvent overload builds its event
 * only from its arguments and neither reads nor changes that shared state.
 */
package com.app.dream11.chat.dynamiccard.teamshare

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import o.ButtonState
import o.ChannelType
import o.ChannelUrl
import o.ConstraintFlag
import o.CreationFlow
import o.EventKey
import o.FantasyLogger
import o.FitCode
import o.HasCaption
import o.MessageId
import o.RoundId
import o.RoundStatus
import o.Selection
import o.SenderId
import o.SnapshotId
import o.SocialFeature
import o.SportsName
import o.TeamCardClickedEvent
import o.TeamCardLoadedEvent
import o.TourId
import o.TriggerType
import o.UseThisButtonClickedEvent
import o.AttributesCode
import o.VelocityCode

class TeamShareEventsHelper(
  val socialFeature: SocialFeature,
  val chatChannel: IChatChannel? = null
) {

  /**
   * These fields are shared state, filled only by setTeamShareMessageProperties and
   * setTeamShareCardProperties. Reading any of them before the first such call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var messageId: MessageId
  private lateinit var roundId: RoundId
  private lateinit var sportsName: SportsName
  private lateinit var tourId: TourId
  private lateinit var senderId: SenderId
  private lateinit var buttonState: ButtonState
  private lateinit var snapshotId: SnapshotId
  private lateinit var isCaption: HasCaption
  private lateinit var creationFlow: CreationFlow
  private lateinit var roundStatus: RoundStatus

  /**
   * Computed once at construction from the optional chat channel; with no channel, or a null
   * channelUrl, every event gets an empty ChannelUrl("").
   */
  private val channelUrl = ChannelUrl(chatChannel?.channelUrl ?: "")
  /**
   * The flag is read once at construction, so getButtonState sees the same value for the whole
   * life of this helper.
   */
  private val isGetTeamButtonFeatureEnabled = socialFeature.onXdkEvent()

  private fun setTeamShareMessageProperties(
    message: IMessage,
    shouldRemoveButton: Boolean,
  ) {
    messageId = MessageId(message.messageId)
    // Sender id is converted to a number, -1 when it can't be read
    senderId = SenderId(FantasyLogger.toNumberOrDefault(message.senderId, -1L)?.toLong() ?: -1L)

    // The cast throws ClassCastException for any message that is not a TeamShareCardMessage, and
    // the !! below throws NullPointerException when teamShareCard is null.
    val card = (message as TeamShareCardMessage).teamShareCard
    buttonState = card!!.getButtonState(shouldRemoveButton)
    // Fills the remaining card-derived fields, so every lateinit field is set once this method
    // returns normally.
    setTeamShareCardProperties(message.teamShareCard!!)
  }

  private fun setTeamShareCardProperties(model: TeamShareCardModel) {
    val mCaption = model.caption.isNotEmpty()
    isCaption = HasCaption(mCaption)
    roundId = RoundId(model.match.id)
    // The tour id string is converted with -1 passed as the fallback, the same pattern used for
    // the sender id.
    tourId = TourId(FantasyLogger.toNumberOrDefault(model.match.tour.id, -1))
    sportsName = SportsName(model.match.site)
    snapshotId = SnapshotId(model.id)
    creationFlow = CreationFlow(model.creationFlow ?: "")
    // A missing match status is replaced by the raw value of MatchStatus.UNKNOWN__, so RoundStatus
    // never receives null.
    roundStatus = RoundStatus(model.match.matchStatus ?: MatchStatus.UNKNOWN__.rawValue)
  }

  /**
   * Returns ButtonState("") when the button is hidden, and "active" or "disabled" otherwise. For
   * example, with shouldRemoveButton false, the flag on and matchStatus null, the status becomes
   * UNKNOWN__ and the result is "active". With shouldRemoveButton true, the result is "" whatever
   * the status.
   */
  private fun TeamShareCardModel.getButtonState(shouldRemoveButton: Boolean): ButtonState {
    fun isButtonVisible(): Boolean {
      if (shouldRemoveButton) return false
      return isGetTeamButtonFeatureEnabled
    }

    fun getButtonText(): String {
      // A null status is turned into UNKNOWN__'s raw value before safeValueOf runs. Only
      // UP_COMING, NOT_STARTED and UNKNOWN__ give "active"; every other status gives "disabled".
      return when (MatchStatus.safeValueOf(match.matchStatus ?: MatchStatus.UNKNOWN__.rawValue)) {
        MatchStatus.UP_COMING, MatchStatus.NOT_STARTED,
        MatchStatus.UNKNOWN__ ->
          "active"
        else ->
          "disabled"
      }
    }

    return if (!isButtonVisible()) ButtonState("")
    else ButtonState(getButtonText())
  }

  /**
   * @param message: Team Share Card Message.
   * @param shouldRemoveButton: whether button is shown of not.
   */

  fun trackTeamCardLoadedEvent(message: IMessage, shouldRemoveButton: Boolean) {
    // This call must come first, because the event constructor below reads the lateinit fields it
    // sets.
    setTeamShareMessageProperties(message, shouldRemoveButton)

    FantasyLogger.execute {
      socialFeature.trackEvent(
        TeamCardLoadedEvent(
          channelUrl = channelUrl,
          creationFlow = creationFlow,
          isCaption = isCaption,
          messageId = messageId,
          roundId = roundId,
          status = roundStatus,
          senderId = senderId,
          snapshotId = snapshotId,
          sportsName = sportsName,
          tourId = tourId,
          buttonState = buttonState,
        )
      )
    }
  }

  /**
   * @param message: Team Share Card Message.
   * @param shouldRemoveButton: whether button is shown of not.
   */

  fun trackTeamCardClickedEvent(message: IMessage, shouldRemoveButton: Boolean) {
    // The shared fields are refreshed from this message first, so values from an earlier card are
    // not sent with this click.
    setTeamShareMessageProperties(message, shouldRemoveButton)

    FantasyLogger.execute {
      socialFeature.trackEvent(
        TeamCardClickedEvent(
          channelUrl = channelUrl,
          creationFlow = creationFlow,
          isCaption = isCaption,
          messageId = messageId,
          roundId = roundId,
          status = roundStatus,
          senderId = senderId,
          snapshotId = snapshotId,
          sportsName = sportsName,
          tourId = tourId,
          buttonState = buttonState,
        )
      )
    }
  }

  fun useThisButtonClickedEvent(
    message: IMessage,
    selection: String
  ) {
    // A null channel counts as not a group channel, so it yields "chat_window".
    val channelType = if (chatChannel?.isGroupChannel == true)
      "group_chat_window"
    else
      "chat_window"
    // The call passes false, so buttonState is still recomputed as if the button were shown, but
    // this event does not send buttonState. The call is needed for roundId, senderId, snapshotId,
    // sportsName and tourId.
    setTeamShareMessageProperties(message, false)

    FantasyLogger.execute {
      socialFeature.trackEvent(
        UseThisButtonClickedEvent(
          animationEndType = null,
          channelUrl = channelUrl,
          contentId = null,
          allowReinvite = ConstraintFlag(false),
          normalBlocked = EventKey(""),
          feedType = null,
          captainClicked = null,
          checkboxClicked = null,
          viceCaptainClicked = FitCode(0),
          vcExpClicked = AttributesCode(0),
          cardDismissEvents = null,
          contestType = null,
          eventLoadPoint = null,
          eventSelectionType = null,
          gadjId = null,
          gadjLabel = null,
          gcLabel = null,
          roundId = roundId,
          gciId = null,
          gid = null,
          gluid = null,
          layoutSelection = Selection(selection),
          isHoldAllowed = null,
          senderId = senderId,
          journeyId = null,
          snapshotId = snapshotId,
          triggerType = TriggerType(""),
          channelType = ChannelType(channelType),
          sportsName = sportsName,
          teamh = null,
          visibleHeaderDirection = VelocityCode(0),
          viewType = null,
          tourId = tourId
        )
      )
    }
  }

  /**
   * @param matchId : Match Id.
   * @param snapshotIdFromFlow : Team Snapshot Id.
   * @param channelUrlFromFlow : Chat Channel Url can be null.
   * @param senderIdFromFlow : Sender Id can be null.
   * @param site : sport site of the match.
   * @param tourIdFromFlow : Tour Id.
   * @param selection : Button symbol clicked
   * @param source: chat or group chat window.
   */

  fun useThisButtonClickedEvent(
    matchId: Int,
    snapshotIdFromFlow: String,
    channelUrlFromFlow: String?,
    senderIdFromFlow: String?,
    site: String,
    tourIdFromFlow: Int,
    selection: String,
    source: String
  ) {
    // A null channelUrlFromFlow becomes an empty ChannelUrl. A null or unreadable senderIdFromFlow
    // becomes -1. The source string is passed through unchanged as the channel type.
    FantasyLogger.execute {
      socialFeature.trackEvent(
        UseThisButtonClickedEvent(
          animationEndType = null,
          channelUrl = ChannelUrl(channelUrlFromFlow ?: ""),
          contentId = null,
          allowReinvite = ConstraintFlag(false),
          normalBlocked = EventKey(""),
          feedType = null,
          captainClicked = null,
          checkboxClicked = null,
          viceCaptainClicked = FitCode(0),
          vcExpClicked = AttributesCode(0),
          cardDismissEvents = null,
          contestType = null,
          eventLoadPoint = null,
          eventSelectionType = null,
          gadjId = null,
          gadjLabel = null,
          gcLabel = null,
          roundId = RoundId(matchId),
          gciId = null,
          gid = null,
          gluid = null,
          layoutSelection = Selection(selection),
          isHoldAllowed = null,
          senderId = SenderId(
            senderIdFromFlow?.let { FantasyLogger.toNumberOrDefault(it, -1L)?.toLong() } ?: -1L
          ),
          journeyId = null,
          snapshotId = SnapshotId(snapshotIdFromFlow),
          triggerType = TriggerType(""),
          channelType = ChannelType(source),
          sportsName = SportsName(site),
          teamh = null,
          visibleHeaderDirection = VelocityCode(0),
          viewType = null,
          tourId = TourId(tourIdFromFlow)
        )
      )
    }
  }
}
