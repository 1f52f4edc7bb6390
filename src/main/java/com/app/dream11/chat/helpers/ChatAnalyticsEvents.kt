/*
 * Turns chat actions into analytics events and hands them to IChatFeature.trackChatEvents. Each
 * ChatFeature method fills, through event(), a NewEvents of category CHAT under a fixed event
 * name, with one property per argument. The typed classes at the end do the same through
 * ChatAnalyticsEvent. Their slots are EventParam wrappers that callers fill by name and may leave
 * out. execute queues a block on one shared background thread, and callers use it to move tracking
 * off their own thread. UserPropertyBlob wraps the JSON that getUserPropertyBlob reads from device
 * storage under its KEY.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * The chat's analytics: events that ChatEventHelper builds (typed events with one parameter class per property, or
 * plain NewEvents) go to the chat feature's tracker. Analytics is sent off the caller's path (execute); a failure
 * there is logged, never passed on.
 */
class ChatFeature(private val chatFeature: IChatFeature) {
    /**
     * Hands the event to the chat feature on the caller's own thread, without going through
     * execute. A caller that wants it off the main thread wraps the call in execute itself.
     */
    fun trackEvent(event: NewEvents, vararg trackers: EventTracker) = chatFeature.trackChatEvents(event)

    /** The signed-in user's properties that the backend sent at login (kept in the app's storage), if any. */
    fun getUserPropertyBlob(): UserPropertyBlob? =
        storage().getString(UserPropertyBlob.KEY, null)?.let { UserPropertyBlob(JSONObject(it)) }

    /**
     * Reached afresh on each call through the DataHolderFactory singleton. getUserPropertyBlob
     * returns null when nothing is stored under KEY. A stored string that is not valid JSON makes
     * the JSONObject constructor throw JSONException.
     */
    private fun storage() = DataHolderFactory.getInstance().getProvider().getDevice().getStorage()

    /**
     * Adds the pairs in the order given, each value unchanged, nulls included; ChatAnalyticsEvent
     * instead leaves out a slot whose parameter is null. For example, event("Mute", "mute" to
     * true) tracks Mute with the single property mute = true.
     */
    private fun event(name: String, vararg properties: Pair<String, Any?>) =
        trackEvent(NewEvents(name, EventCategory.CHAT).apply { properties.forEach { addProperty(it.first, it.second) } })

    /**
     * screenName goes out under the key source, and a null memberCount is sent as null. The other
     * arguments go out under their own names, in this order.
     */
    fun createContest(
        contestId: Long, tourId: Int, roundId: Int, screenName: String, channelUrl: String, category: String,
        type: String, selection: String, contestCreationSource: String, teamsCount: Int, startTime: Long,
        entryFee: Int, memberCount: Int?,
    ) = event(
        "ContestCreated", "contestId" to contestId, "tourId" to tourId, "roundId" to roundId, "source" to screenName,
        "channelUrl" to channelUrl, "contestCategory" to category, "contestType" to type, "selection" to selection,
        "contestCreationSource" to contestCreationSource, "teamsCount" to teamsCount, "startTime" to startTime,
        "entryFee" to entryFee, "memberCount" to memberCount,
    )

    /**
     * Reads only the message's id and sender id. messageReported and reportCategorySelected put
     * the same two keys first, so the three report events carry the same message keys.
     */
    fun messageReportInitiated(message: IMessage, isAdmin: Boolean) =
        event("MessageReportInitiated", "messageId" to message.messageId, "senderId" to message.senderId, "isAdmin" to isAdmin)

    fun communityGuidelinesOpened(source: String) = event("CommunityGuidelinesOpened", "source" to source)

    fun messageReported(message: IMessage, isAdmin: Boolean, reason: String) = event(
        "MessageReported", "messageId" to message.messageId, "senderId" to message.senderId, "isAdmin" to isAdmin,
        "reason" to reason,
    )

    fun reportCategorySelected(message: IMessage, reason: String) =
        event("ReportCategorySelected", "messageId" to message.messageId, "senderId" to message.senderId, "reason" to reason)

    /**
     * Sends all 24 arguments, each under a key equal to its parameter name. The Any? arguments
     * (prizeAmount, entryFee, contestSize, isConfirmed, isMultiEntry) and the nullable ones go out
     * as given, null included.
     */
    fun contestCardClicked(
        roundId: Int, tourId: Int, prizeAmount: Any?, contestId: String?, error: String, channelUrl: String,
        otherUserId: Long?, isAdmin: Boolean?, memberCount: Int, channelType: String, entryFee: Any?, contestType: String,
        contestCategory: String, sportType: String, source: String, contestSize: Any?, teamId: Long, isTeamSelected: Boolean,
        inviteCode: String, isConfirmed: Any?, isMultiEntry: Any?, spotsLeft: Int, maxTeamsAllowed: Int, teamsJoined: Int,
    ) = event(
        "ContestCardClicked", "roundId" to roundId, "tourId" to tourId, "prizeAmount" to prizeAmount,
        "contestId" to contestId, "error" to error, "channelUrl" to channelUrl, "otherUserId" to otherUserId,
        "isAdmin" to isAdmin, "memberCount" to memberCount, "channelType" to channelType, "entryFee" to entryFee,
        "contestType" to contestType, "contestCategory" to contestCategory, "sportType" to sportType, "source" to source,
        "contestSize" to contestSize, "teamId" to teamId, "isTeamSelected" to isTeamSelected, "inviteCode" to inviteCode,
        "isConfirmed" to isConfirmed, "isMultiEntry" to isMultiEntry, "spotsLeft" to spotsLeft,
        "maxTeamsAllowed" to maxTeamsAllowed, "teamsJoined" to teamsJoined,
    )

    /**
     * Has the card event's keys except error and otherUserId, plus onboardingFlag, contestPage and
     * leagueJoinSource. That makes 25 properties, each under its parameter name.
     */
    fun contestJoinClicked(
        roundId: Int, tourId: Int, prizeAmount: Any?, contestId: String?, channelUrl: String, isAdmin: Boolean?,
        memberCount: Int, channelType: String, entryFee: Any?, contestType: String, contestCategory: String,
        sportType: String, source: String, contestSize: Any?, teamId: Long, isTeamSelected: Boolean, inviteCode: String,
        isConfirmed: Any?, isMultiEntry: Any?, spotsLeft: Int, maxTeamsAllowed: Int, teamsJoined: Int,
        onboardingFlag: Boolean, contestPage: String, leagueJoinSource: String,
    ) = event(
        "ContestJoinClicked", "roundId" to roundId, "tourId" to tourId, "prizeAmount" to prizeAmount,
        "contestId" to contestId, "channelUrl" to channelUrl, "isAdmin" to isAdmin, "memberCount" to memberCount,
        "channelType" to channelType, "entryFee" to entryFee, "contestType" to contestType,
        "contestCategory" to contestCategory, "sportType" to sportType, "source" to source, "contestSize" to contestSize,
        "teamId" to teamId, "isTeamSelected" to isTeamSelected, "inviteCode" to inviteCode, "isConfirmed" to isConfirmed,
        "isMultiEntry" to isMultiEntry, "spotsLeft" to spotsLeft, "maxTeamsAllowed" to maxTeamsAllowed,
        "teamsJoined" to teamsJoined, "onboardingFlag" to onboardingFlag, "contestPage" to contestPage,
        "leagueJoinSource" to leagueJoinSource,
    )

    /**
     * userIdViewed goes out under the all-lower-case key useridviewed; the other keys match their
     * parameters.
     */
    fun profilePictureClicked(channelUrl: String, isAdmin: Boolean?, source: String, userIdViewed: Int) = event(
        "ProfilePictureClicked", "channelUrl" to channelUrl, "isAdmin" to isAdmin, "source" to source,
        "useridviewed" to userIdViewed,
    )

    fun imageUploadInitiated(channelUrl: String, isAdmin: Boolean?, source: String) =
        event("ImageUploadInitiated", "channelUrl" to channelUrl, "isAdmin" to isAdmin, "source" to source)

    fun imageUploaded(
        channelUrl: String, hasCaption: Boolean, source: String, channelType: String, memberCount: Int,
        otherUserId: Long, isAdmin: Boolean,
    ) = event(
        "ImageUploaded", "channelUrl" to channelUrl, "hasCaption" to hasCaption, "source" to source,
        "channelType" to channelType, "memberCount" to memberCount, "otherUserId" to otherUserId, "isAdmin" to isAdmin,
    )

    /**
     * The screen name goes out as source, the participant count as memberCount and isAdminUser as
     * isAdmin. Unlike participantLeft, this method accepts a null chat URL and type.
     */
    fun participantLeaveInitiated(
        channelUrl: String?, channelType: String?, isAdminUser: Boolean, onScreenName: String, participantCount: Int,
        otherUserId: Long?,
    ) = event(
        "ParticipantLeaveInitiated", "channelUrl" to channelUrl, "channelType" to channelType, "isAdmin" to isAdminUser,
        "source" to onScreenName, "memberCount" to participantCount, "otherUserId" to otherUserId,
    )

    /**
     * Uses the same keys, in the same order, as participantLeaveInitiated, so the started and
     * finished leave events line up property for property.
     */
    fun participantLeft(
        channelUrl: String, channelType: String, isAdminUser: Boolean, onScreenName: String, participantCount: Int,
        otherUserId: Long?,
    ) = event(
        "ParticipantLeft", "channelUrl" to channelUrl, "channelType" to channelType, "isAdmin" to isAdminUser,
        "source" to onScreenName, "memberCount" to participantCount, "otherUserId" to otherUserId,
    )

    /**
     * A null otherUserId goes out as null.
     */
    fun mediaTypeSelected(
        mediaType: String, channelUrl: String, channelType: String, memberCount: Int, otherUserId: Long?, isAdmin: Boolean,
    ) = event(
        "MediaTypeSelected", "mediaType" to mediaType, "channelUrl" to channelUrl, "channelType" to channelType,
        "memberCount" to memberCount, "otherUserId" to otherUserId, "isAdmin" to isAdmin,
    )

    fun urlClick(url: String, source: String, isAdmin: Boolean) =
        event("UrlClick", "url" to url, "source" to source, "isAdmin" to isAdmin)

    fun groupShare(
        groupName: String?, isAdmin: Boolean, source: String, channelType: String, memberCount: Int, channelUrl: String,
    ) = event(
        "GroupShare", "groupName" to groupName, "isAdmin" to isAdmin, "source" to source, "channelType" to channelType,
        "memberCount" to memberCount, "channelUrl" to channelUrl,
    )

    /**
     * The event name, DmProfileInteracted, differs from the method's name; only the source goes
     * with it.
     */
    fun fullProfile(source: String) = event("DmProfileInteracted", "source" to source)

    /**
     * One event name covers both directions: the mute property tells muting (true) from unmuting
     * (false).
     */
    fun mute(mute: Boolean) = event("Mute", "mute" to mute)

    /**
     * userId is the member removed and goes out as otherUserId. userRemoveInitiated below sends
     * the same keys under its own event name.
     */
    fun userRemoved(
        source: String, userId: Long, channelUrl: String, memberCount: Int, channelType: String, isAdmin: Boolean,
    ) = event(
        "UserRemoved", "source" to source, "otherUserId" to userId, "channelUrl" to channelUrl,
        "memberCount" to memberCount, "channelType" to channelType, "isAdmin" to isAdmin,
    )

    fun userRemoveInitiated(
        source: String, userId: Long, channelUrl: String, memberCount: Int, channelType: String, isAdmin: Boolean,
    ) = event(
        "UserRemoveInitiated", "source" to source, "otherUserId" to userId, "channelUrl" to channelUrl,
        "memberCount" to memberCount, "channelType" to channelType, "isAdmin" to isAdmin,
    )

    fun messageRequestInteracted(selectedValue: String, channelUrl: String) =
        event("MessageRequestInteracted", "selectedValue" to selectedValue, "channelUrl" to channelUrl)

    fun confirmationPopUp(selectedValue: String, source: String, channelUrl: String, confirmationType: String) = event(
        "ConfirmationPopUp", "selectedValue" to selectedValue, "source" to source, "channelUrl" to channelUrl,
        "confirmationType" to confirmationType,
    )

    /**
     * Sends the status's raw value, or null when no status is given.
     */
    fun messageCtaClicked(status: MyConnectionStatus?, flow: String) =
        event("MessageCtaClicked", "connectionStatus" to status?.rawValue, "flow" to flow)

    /**
     * adminFlag goes out as isAdmin. otherUserId, channelUrl, memberCount and channelType may each
     * be null and then go out as null.
     */
    fun followClicked(
        selectedValue: String, otherUserId: String?, channelUrl: String?, memberCount: Int?, channelType: String?,
        adminFlag: Boolean, entryNo: Int, currentStatus: String, userType: String,
    ) = event(
        "FollowClicked", "selectedValue" to selectedValue, "otherUserId" to otherUserId, "channelUrl" to channelUrl,
        "memberCount" to memberCount, "channelType" to channelType, "isAdmin" to adminFlag, "entryNo" to entryNo,
        "currentStatus" to currentStatus, "userType" to userType,
    )

    /**
     * The event name holds spaces, unlike the camel-case names around it. isNoTeamCreated may be
     * null.
     */
    fun createContestTapped(source: String, isNoTeamCreated: Boolean?) =
        event("Create a Contest Button Tapped", "source" to source, "isNoTeamCreated" to isNoTeamCreated)

    /**
     * otherUserId is a String here, whereas userRemoved takes a Long.
     */
    fun adminChanged(otherUserId: String, selection: String) =
        event("GroupAdminChanged", "otherUserId" to otherUserId, "selection" to selection)
}

/** The user properties that the backend sends at login. */
class UserPropertyBlob(private val json: JSONObject) {
    /**
     * optInt gives 0 when the key is missing or its value can't be read as a number, so a blob
     * without the key reads as 0.
     */
    fun isMobileVerified(): Int = json.optInt("isMobileVerified", 0)

    companion object {
        // The storage key that getUserPropertyBlob reads.
        const val KEY = "user_property_blob"
    }
}

/**
 * One worker thread is shared by every execute call. Blocks run one at a time in the order queued,
 * so tracked events keep the order they were handed over in, and a slow block delays all that
 * follow.
 */
private val analyticsExecutor = Executors.newSingleThreadExecutor()

/** Runs the analytics work off the caller's path; a failure there is logged and goes no further. */
fun execute(block: () -> Unit) {
    analyticsExecutor.execute {
        // Only Exception is caught. Catching it here keeps a failed block from reaching the
        // executor, and the next queued block runs as usual.
        try {
            block()
        } catch (e: Exception) {
            // Logged at warning level under the tag ChatAnalytics, with the stack trace. Nothing
            // goes back to the caller, whose execute call has already returned.
            android.util.Log.w("ChatAnalytics", "event not tracked", e)
        }
    }
}

/** One property of a chat analytics event. */
open class EventParam(val value: Any?)

/** A chat analytics event: its name and, under their keys, the properties that were given. */
open class ChatAnalyticsEvent(name: String, vararg properties: Pair<String, EventParam?>) :
    NewEvents(name, EventCategory.CHAT) {
    /**
     * Slots are added in the order the subclass lists them, and a null parameter adds nothing. A
     * parameter that wraps null is still added. So MessageSent(channelUrl = ChannelUrlParam("u1"),
     * memberCount = MemberCountParam(null)) carries channelUrl = u1 and memberCount = null, and
     * nothing else.
     */
    init {
        properties.forEach { (key, param) -> if (param != null) addProperty(key, param.value) }
    }
}

/**
 * Each parameter class only wraps a value; its class decides which slots it fits, and the compiler
 * rejects it in any other slot. Two classes may serve one key. ChannelLinkParam fills channelUrl
 * in ContestTypeSelected and ExitGroupPopUp, and ChannelUrlParam fills it in the other events.
 */
class ChannelLinkParam(channelLink: Any?) : EventParam(channelLink)
class ChannelTypeParam(channelType: Any?) : EventParam(channelType)
class ChannelUrlParam(channelUrl: Any?) : EventParam(channelUrl)
class ContestChatTypeParam(contestChatType: Any?) : EventParam(contestChatType)
class ContestIdParam(contestId: Any?) : EventParam(contestId)
class CountParam(count: Any?) : EventParam(count)
class CtaTypeParam(ctaType: Any?) : EventParam(ctaType)
class DurationParam(duration: Any?) : EventParam(duration)
/**
 * Fills the httpCode key in LoadFailed, GroupOpenFailed and MuteFailed. SendFailed, AdminFlowError
 * and ReactionFailed use HttpCodeParam for that key.
 */
class ErrorCodeParam(errorCode: Any?) : EventParam(errorCode)
class ExitPopupParam(exitPopup: Any?) : EventParam(exitPopup)
class FlowParam(flow: Any?) : EventParam(flow)
class HasReplyParam(hasReply: Any?) : EventParam(hasReply)
class HttpCodeParam(httpCode: Any?) : EventParam(httpCode)
class LengthParam(length: Any?) : EventParam(length)
class MediaIdParam(mediaId: Any?) : EventParam(mediaId)
class MediaTypeParam(mediaType: Any?) : EventParam(mediaType)
class MemberCountParam(memberCount: Any?) : EventParam(memberCount)
/**
 * Fills participantCount in ExitGroupPopUp and memberCount in SearchTag. The other events'
 * memberCount takes MemberCountParam.
 */
class MemberCountStrParam(memberCountStr: Any?) : EventParam(memberCountStr)
class MessageCountParam(messageCount: Any?) : EventParam(messageCount)
class MessageIdParam(messageId: Any?) : EventParam(messageId)
/**
 * Fills request in SendFailed, LoadFailed, GroupOpenFailed and MuteFailed, and errorMessage in
 * AdminFlowError and ReactionFailed.
 */
class MessageParam(message: Any?) : EventParam(message)
class MessageTextParam(messageText: Any?) : EventParam(messageText)
class MessageTypeParam(messageType: Any?) : EventParam(messageType)
class MutedParam(muted: Any?) : EventParam(muted)
class NewReactionParam(newReaction: Any?) : EventParam(newReaction)
/**
 * Fills isAdmin in every typed event that has that key. ExitGroupPopUp's administrator key takes
 * OperatorStrParam instead.
 */
class OperatorFlag(operator: Any?) : EventParam(operator)
class OperatorStrParam(operatorStr: Any?) : EventParam(operatorStr)
class OpponentIdParam(opponentId: Any?) : EventParam(opponentId)
class OpponentScoreParam(opponentScore: Any?) : EventParam(opponentScore)
/**
 * Fills otherUserId in ChatOpenFailed only. The other events' otherUserId takes OtherUserIdParam.
 */
class OpponentUserIdParam(opponentUserId: Any?) : EventParam(opponentUserId)
class OtherUserIdParam(otherUserId: Any?) : EventParam(otherUserId)
class ParentSenderParam(parentSender: Any?) : EventParam(parentSender)
class ParentTypeParam(parentType: Any?) : EventParam(parentType)
class PrevReactionParam(prevReaction: Any?) : EventParam(prevReaction)
class ProfilePicParam(profilePic: Any?) : EventParam(profilePic)
class RankChangeParam(rankChange: Any?) : EventParam(rankChange)
class RankParam(rank: Any?) : EventParam(rank)
class ReactionIdParam(reactionId: Any?) : EventParam(reactionId)
class ResultCountParam(resultCount: Any?) : EventParam(resultCount)
class ScreenSourceParam(screenSource: Any?) : EventParam(screenSource)
class SearchKeywordParam(searchKeyword: Any?) : EventParam(searchKeyword)
class SearchTypeParam(searchType: Any?) : EventParam(searchType)
class SelectedValueParam(selectedValue: Any?) : EventParam(selectedValue)
/**
 * Fills more keys than selection in ChatClosed: also selectedValue in GroupLeaderboard, errorType
 * in AdminFlowError and operationType in ReactionFailed.
 */
class SelectionParam(selection: Any?) : EventParam(selection)
class SenderIdParam(senderId: Any?) : EventParam(senderId)
class SenderParam(sender: Any?) : EventParam(sender)
class SelfScoreParam(selfScore: Any?) : EventParam(selfScore)
/**
 * Fills messageId in MessageSent. The other events take MessageIdParam for that key.
 */
class SentMessageIdParam(sentMessageId: Any?) : EventParam(sentMessageId)
class SlotParam(slot: Any?) : EventParam(slot)
class SlotsFilledParam(slotsFilled: Any?) : EventParam(slotsFilled)
/**
 * GroupListPresenter.onPageSelected fills it with chat_tab for ChatTabPageSelectedEvent.
 */
class SourceParam(source: Any?) : EventParam(source)
class StatusParam(status: Any?) : EventParam(status)
class StatusStrParam(statusStr: Any?) : EventParam(statusStr)
/**
 * Fills contestId in StrInfoClicked. ChatOpened and MessageSent use ContestIdParam for that key.
 */
class StrContestIdParam(strContestId: Any?) : EventParam(strContestId)
class TooltipParam(tooltip: Any?) : EventParam(tooltip)
class TourIdParam(tourId: Any?) : EventParam(tourId)
class TypeParam(type: Any?) : EventParam(type)
class UrlParam(url: Any?) : EventParam(url)
class VerifiedParam(verified: Any?) : EventParam(verified)
class ViewAllParam(viewAll: Any?) : EventParam(viewAll)

/**
 * Every typed event below has only nullable, defaulted slots. A caller names the ones it has, and
 * the rest are left out of the event. The keys go in the order listed in the superclass call.
 */
class MessageReplyInitiated(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, flow: FlowParam? = null, isAdmin: OperatorFlag? = null, mediaType: MediaTypeParam? = null, otherUserId: OtherUserIdParam? = null, parentMessageSenderId: ParentSenderParam? = null, parentMessageType: ParentTypeParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("MessageReplyInitiated", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "flow" to flow, "isAdmin" to isAdmin, "mediaType" to mediaType, "otherUserId" to otherUserId, "parentMessageSenderId" to parentMessageSenderId, "parentMessageType" to parentMessageType, "source" to source)
class MediaSelectorOpened(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, otherUserId: OtherUserIdParam? = null) :
    ChatAnalyticsEvent("MediaSelectorOpened", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "otherUserId" to otherUserId)
/**
 * MessageSent has 17 slots; contestType takes ContestChatTypeParam, messageId SentMessageIdParam
 * and messageLength LengthParam. A send that gives only a URL and a length, MessageSent(channelUrl
 * = ChannelUrlParam("u1"), messageLength = LengthParam(12)), carries just those two keys.
 */
class MessageSent(contestType: ContestChatTypeParam? = null, messageId: SentMessageIdParam? = null, channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, contestId: ContestIdParam? = null, isAdmin: OperatorFlag? = null, hasReply: HasReplyParam? = null, mediaType: MediaTypeParam? = null, messageType: MessageTypeParam? = null, messageLength: LengthParam? = null, otherUserId: OtherUserIdParam? = null, messageText: MessageTextParam? = null, parentMessageSenderId: ParentSenderParam? = null, parentMessageType: ParentTypeParam? = null, source: SourceParam? = null, url: UrlParam? = null) :
    ChatAnalyticsEvent("MessageSent", "contestType" to contestType, "messageId" to messageId, "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "contestId" to contestId, "isAdmin" to isAdmin, "hasReply" to hasReply, "mediaType" to mediaType, "messageType" to messageType, "messageLength" to messageLength, "otherUserId" to otherUserId, "messageText" to messageText, "parentMessageSenderId" to parentMessageSenderId, "parentMessageType" to parentMessageType, "source" to source, "url" to url)
/**
 * ChatOpened sends the exit-popup flag as isExitPopUpShown and the picture flag as hasProfilePic.
 */
class ChatOpened(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, contestId: ContestIdParam? = null, isExitPopUpShown: ExitPopupParam? = null, hasProfilePic: ProfilePicParam? = null, isAdmin: OperatorFlag? = null, isMuted: MutedParam? = null, otherUserId: OtherUserIdParam? = null, screenSource: ScreenSourceParam? = null, source: SourceParam? = null, status: StatusParam? = null) :
    ChatAnalyticsEvent("ChatOpened", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "contestId" to contestId, "isExitPopUpShown" to isExitPopUpShown, "hasProfilePic" to hasProfilePic, "isAdmin" to isAdmin, "isMuted" to isMuted, "otherUserId" to otherUserId, "screenSource" to screenSource, "source" to source, "status" to status)
/**
 * ChatClosed names the other user opponentId, through OpponentIdParam, where most chat events use
 * otherUserId.
 */
class ChatClosed(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, messagesCount: MessageCountParam? = null, opponentId: OpponentIdParam? = null, selection: SelectionParam? = null, source: SourceParam? = null, status: StatusParam? = null, duration: DurationParam? = null) :
    ChatAnalyticsEvent("ChatClosed", "channelUrl" to channelUrl, "channelType" to channelType, "messagesCount" to messagesCount, "opponentId" to opponentId, "selection" to selection, "source" to source, "status" to status, "duration" to duration)
/**
 * phoneNumberVerified takes VerifiedParam, and no other event carries it.
 */
class ChatOpenFailed(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, phoneNumberVerified: VerifiedParam? = null, otherUserId: OpponentUserIdParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ChatOpenFailed", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "phoneNumberVerified" to phoneNumberVerified, "otherUserId" to otherUserId, "source" to source)
class ImageModerated(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, otherUserId: OtherUserIdParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ImageModerated", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "otherUserId" to otherUserId, "source" to source)
class ImageOpened(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, sender: SenderParam? = null) :
    ChatAnalyticsEvent("ImageOpened", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "sender" to sender)
class ImageUploadFailed(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, otherUserId: OtherUserIdParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ImageUploadFailed", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "otherUserId" to otherUserId, "source" to source)
class ContestTypeSelected(channelUrl: ChannelLinkParam? = null, source: SourceParam? = null, type: TypeParam? = null) :
    ChatAnalyticsEvent("ContestTypeSelected", "channelUrl" to channelUrl, "source" to source, "type" to type)
class JumpToBottom(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, otherUserId: OtherUserIdParam? = null) :
    ChatAnalyticsEvent("JumpToBottom", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "otherUserId" to otherUserId)
class SendFailed(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, httpCode: HttpCodeParam? = null, request: MessageParam? = null, isAdmin: OperatorFlag? = null, otherUserId: OtherUserIdParam? = null) :
    ChatAnalyticsEvent("SendFailed", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "httpCode" to httpCode, "request" to request, "isAdmin" to isAdmin, "otherUserId" to otherUserId)
/**
 * Same keys as SendFailed, in the same order; only the class behind httpCode differs.
 */
class LoadFailed(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, httpCode: ErrorCodeParam? = null, request: MessageParam? = null, isAdmin: OperatorFlag? = null, otherUserId: OtherUserIdParam? = null) :
    ChatAnalyticsEvent("LoadFailed", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "httpCode" to httpCode, "request" to request, "isAdmin" to isAdmin, "otherUserId" to otherUserId)
class GroupOpenFailed(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, httpCode: ErrorCodeParam? = null, request: MessageParam? = null, isAdmin: OperatorFlag? = null) :
    ChatAnalyticsEvent("GroupOpenFailed", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "httpCode" to httpCode, "request" to request, "isAdmin" to isAdmin)
class MuteFailed(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, httpCode: ErrorCodeParam? = null, request: MessageParam? = null, isAdmin: OperatorFlag? = null) :
    ChatAnalyticsEvent("MuteFailed", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "httpCode" to httpCode, "request" to request, "isAdmin" to isAdmin)
/**
 * ExitGroupPopUp uses its own key names: channelCustomType, participantCount and administrator,
 * each through its own parameter class.
 */
class ExitGroupPopUp(channelCustomType: ChannelTypeParam? = null, participantCount: MemberCountStrParam? = null, channelUrl: ChannelLinkParam? = null, administrator: OperatorStrParam? = null, selectedValue: SelectedValueParam? = null) :
    ChatAnalyticsEvent("ExitGroupPopUp", "channelCustomType" to channelCustomType, "participantCount" to participantCount, "channelUrl" to channelUrl, "administrator" to administrator, "selectedValue" to selectedValue)
class GroupExitBlockConfirmed(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, otherUserId: OtherUserIdParam? = null) :
    ChatAnalyticsEvent("GroupExitBlockConfirmed", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "otherUserId" to otherUserId)
class PopupCanceled(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, otherUserId: OtherUserIdParam? = null) :
    ChatAnalyticsEvent("PopupCanceled", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "otherUserId" to otherUserId)
class AutoPlay(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, mediaId: MediaIdParam? = null, isAdmin: OperatorFlag? = null, mediaType: MediaTypeParam? = null, otherUserId: OtherUserIdParam? = null) :
    ChatAnalyticsEvent("AutoPlay", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "mediaId" to mediaId, "isAdmin" to isAdmin, "mediaType" to mediaType, "otherUserId" to otherUserId)
class SystemMessageCta(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, source: SourceParam? = null, ctaType: CtaTypeParam? = null) :
    ChatAnalyticsEvent("SystemMessageCta", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "source" to source, "ctaType" to ctaType)
/**
 * SearchTag adds what was searched: the keyword, the search type and the number of results.
 */
class SearchTag(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountStrParam? = null, isAdmin: OperatorFlag? = null, mediaType: MediaTypeParam? = null, searchKeyword: SearchKeywordParam? = null, resultCount: ResultCountParam? = null, searchType: SearchTypeParam? = null) :
    ChatAnalyticsEvent("SearchTag", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "mediaType" to mediaType, "searchKeyword" to searchKeyword, "resultCount" to resultCount, "searchType" to searchType)
/**
 * GroupLeaderboard has 11 slots. Its status goes through StatusStrParam, and its rank and rank
 * change go out as glRank and rankChange.
 */
class GroupLeaderboard(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, glRank: RankParam? = null, status: StatusStrParam? = null, isAdmin: OperatorFlag? = null, rankChange: RankChangeParam? = null, selectedValue: SelectionParam? = null, slotPosition: SlotParam? = null, source: SourceParam? = null, tourId: TourIdParam? = null) :
    ChatAnalyticsEvent("GroupLeaderboard", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "glRank" to glRank, "status" to status, "isAdmin" to isAdmin, "rankChange" to rankChange, "selectedValue" to selectedValue, "slotPosition" to slotPosition, "source" to source, "tourId" to tourId)
class PodiumClicked(channelUrl: ChannelUrlParam? = null, memberCount: MemberCountParam? = null) :
    ChatAnalyticsEvent("PodiumClicked", "channelUrl" to channelUrl, "memberCount" to memberCount)
class ViewAll(channelUrl: ChannelUrlParam? = null, memberCount: MemberCountParam? = null) :
    ChatAnalyticsEvent("ViewAll", "channelUrl" to channelUrl, "memberCount" to memberCount)
class ChatScrolled(channelUrl: ChannelUrlParam? = null, memberCount: MemberCountParam? = null) :
    ChatAnalyticsEvent("ChatScrolled", "channelUrl" to channelUrl, "memberCount" to memberCount)
class BandLoaded(channelUrl: ChannelUrlParam? = null, slotsFilled: SlotsFilledParam? = null, viewAll: ViewAllParam? = null) :
    ChatAnalyticsEvent("BandLoaded", "channelUrl" to channelUrl, "slotsFilled" to slotsFilled, "viewAll" to viewAll)
/**
 * The selected user goes out as selectedUserId through an OtherUserIdParam, and the error kind as
 * errorType through SelectionParam.
 */
class AdminFlowError(channelUrl: ChannelUrlParam? = null, httpCode: HttpCodeParam? = null, errorMessage: MessageParam? = null, selectedUserId: OtherUserIdParam? = null, errorType: SelectionParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("AdminFlowError", "channelUrl" to channelUrl, "httpCode" to httpCode, "errorMessage" to errorMessage, "selectedUserId" to selectedUserId, "errorType" to errorType, "source" to source)
class LongPress(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, messageId: MessageIdParam? = null, messageType: MessageTypeParam? = null, otherUserId: OtherUserIdParam? = null, senderId: SenderIdParam? = null) :
    ChatAnalyticsEvent("LongPress", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "messageId" to messageId, "messageType" to messageType, "otherUserId" to otherUserId, "senderId" to senderId)
class DoubleTapped(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, messageId: MessageIdParam? = null, messageType: MessageTypeParam? = null, senderId: SenderIdParam? = null) :
    ChatAnalyticsEvent("DoubleTapped", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "messageId" to messageId, "messageType" to messageType, "senderId" to senderId)
class ReactionSelected(channelUrl: ChannelUrlParam? = null, isAdmin: OperatorFlag? = null, messageId: MessageIdParam? = null, messageType: MessageTypeParam? = null, reactionId: ReactionIdParam? = null, senderId: SenderIdParam? = null) :
    ChatAnalyticsEvent("ReactionSelected", "channelUrl" to channelUrl, "isAdmin" to isAdmin, "messageId" to messageId, "messageType" to messageType, "reactionId" to reactionId, "senderId" to senderId)
/**
 * The single-slot event: with no argument it carries no properties at all.
 */
class ReactionMenuDismissed(channelUrl: ChannelUrlParam? = null) :
    ChatAnalyticsEvent("ReactionMenuDismissed", "channelUrl" to channelUrl)
/**
 * ReactionAdded and ReactionRemoved share their six keys in the same order, count among them.
 */
class ReactionAdded(channelUrl: ChannelUrlParam? = null, messageId: MessageIdParam? = null, count: CountParam? = null, reactionId: ReactionIdParam? = null, senderId: SenderIdParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ReactionAdded", "channelUrl" to channelUrl, "messageId" to messageId, "count" to count, "reactionId" to reactionId, "senderId" to senderId, "source" to source)
class ReactionRemoved(channelUrl: ChannelUrlParam? = null, messageId: MessageIdParam? = null, count: CountParam? = null, reactionId: ReactionIdParam? = null, senderId: SenderIdParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ReactionRemoved", "channelUrl" to channelUrl, "messageId" to messageId, "count" to count, "reactionId" to reactionId, "senderId" to senderId, "source" to source)
/**
 * An edit carries both reaction ids, under newReactionId and prevReactionId.
 */
class ReactionEdited(channelUrl: ChannelUrlParam? = null, messageId: MessageIdParam? = null, newReactionId: NewReactionParam? = null, prevReactionId: PrevReactionParam? = null, senderId: SenderIdParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ReactionEdited", "channelUrl" to channelUrl, "messageId" to messageId, "newReactionId" to newReactionId, "prevReactionId" to prevReactionId, "senderId" to senderId, "source" to source)
/**
 * operationType, filled through SelectionParam, goes with the failure's code and message.
 */
class ReactionFailed(channelUrl: ChannelUrlParam? = null, httpCode: HttpCodeParam? = null, errorMessage: MessageParam? = null, messageId: MessageIdParam? = null, reactionId: ReactionIdParam? = null, operationType: SelectionParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ReactionFailed", "channelUrl" to channelUrl, "httpCode" to httpCode, "errorMessage" to errorMessage, "messageId" to messageId, "reactionId" to reactionId, "operationType" to operationType, "source" to source)
class ReactionLongPress(channelUrl: ChannelUrlParam? = null, messageId: MessageIdParam? = null, senderId: SenderIdParam? = null) :
    ChatAnalyticsEvent("ReactionLongPress", "channelUrl" to channelUrl, "messageId" to messageId, "senderId" to senderId)
class MessageCopied(channelUrl: ChannelUrlParam? = null, channelType: ChannelTypeParam? = null, memberCount: MemberCountParam? = null, isAdmin: OperatorFlag? = null, messageType: MessageTypeParam? = null, otherUserId: OtherUserIdParam? = null, senderId: SenderIdParam? = null) :
    ChatAnalyticsEvent("MessageCopied", "channelUrl" to channelUrl, "channelType" to channelType, "memberCount" to memberCount, "isAdmin" to isAdmin, "messageType" to messageType, "otherUserId" to otherUserId, "senderId" to senderId)
class StrInfoClicked(contestId: StrContestIdParam? = null, tooltip: TooltipParam? = null) :
    ChatAnalyticsEvent("StrInfoClicked", "contestId" to contestId, "tooltip" to tooltip)
/**
 * H2HClicked carries both scores: the user's as selfScore and the opponent's as opponentScore.
 */
class H2HClicked(channelUrl: ChannelUrlParam? = null, opponentId: OpponentIdParam? = null, opponentScore: OpponentScoreParam? = null, selfScore: SelfScoreParam? = null) :
    ChatAnalyticsEvent("H2HClicked", "channelUrl" to channelUrl, "opponentId" to opponentId, "opponentScore" to opponentScore, "selfScore" to selfScore)
