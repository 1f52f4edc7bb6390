package common

import com.app.dream11.chat.BaseFeature
import com.app.dream11.chat.helpers.ChatAnalyticsEvent
import com.app.dream11.chat.helpers.EventParam
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** The chat group screens' analytics: the properties of the group picker's contest-invite event. */
class CategoryTag(category: Any?) : EventParam(category)
class ContestIdTag(contestId: Any?) : EventParam(contestId)
class ContestTypeTag(contestType: Any?) : EventParam(contestType)
class SourceTag(source: Any?) : EventParam(source)
class RoundIdTag(roundId: Any?) : EventParam(roundId)
class TourIdTag(tourId: Any?) : EventParam(tourId)

/** A contest's invite that the user was sharing into a chat, when the group picker is left without sending it. */
class ContestInviteEvent(
    category: CategoryTag,
    contestId: ContestIdTag,
    contestType: ContestTypeTag,
    source: SourceTag,
    roundId: RoundIdTag,
    tourId: TourIdTag,
) : ChatAnalyticsEvent(
    "ContestInviteBackPressed", "contestCategory" to category, "contestId" to contestId, "contestType" to contestType,
    "source" to source, "roundId" to roundId, "tourId" to tourId,
)

/** A picture's upload to a chat started (ImageUploadInitiated). */
fun BaseFeature.trackImageUploadInitiated(
    isAdmin: Boolean, channelUrl: String, memberCount: Int, otherUserId: Long?, channelType: String, source: String,
) = trackEvent(NewEvents("ImageUploadInitiated", EventCategory.CHAT)
    .addProperty("isAdmin", isAdmin).addProperty("channelUrl", channelUrl).addProperty("memberCount", memberCount)
    .addProperty("otherUserId", otherUserId).addProperty("channelType", channelType).addProperty("source", source))

/** A picture was sent to a chat (ImageUploaded). */
fun BaseFeature.trackChatImageUploaded(
    channelUrl: String, hasCaption: Boolean, source: String, channelType: String, memberCount: Int, otherUserId: Long,
    isAdmin: Boolean,
) = trackEvent(NewEvents("ImageUploaded", EventCategory.CHAT)
    .addProperty("channelUrl", channelUrl).addProperty("hasCaption", hasCaption).addProperty("source", source)
    .addProperty("channelType", channelType).addProperty("memberCount", memberCount)
    .addProperty("otherUserId", otherUserId).addProperty("isAdmin", isAdmin))

/** The properties of a group's admin-only-messages switch. */
class ChannelUrlTag(channelUrl: Any?) : EventParam(channelUrl)
class AdminOnlyFlag(adminOnly: Any?) : EventParam(adminOnly)

/** A group's admin turned its admin-only messages on or off (GroupAdminMessageToggled). */
class GroupAdminMessageToggleEvent(channelUrl: ChannelUrlTag, adminOnly: AdminOnlyFlag) :
    ChatAnalyticsEvent("GroupAdminMessageToggled", "channelUrl" to channelUrl, "isEnabled" to adminOnly)
