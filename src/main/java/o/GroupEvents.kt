/*
 * Typed parameter wrappers feed four ChatAnalyticsEvent classes, each passing its event name and
 * property-name pairs to the base class. GroupAnalytics builds NewEvents of the chat category by
 * chained addProperty calls and hands each one to SocialFeature.trackEvent. No event in this file
 * is sent unless its caller does so.
 */
package o

import com.app.dream11.chat.helpers.ChatAnalyticsEvent
import com.app.dream11.chat.helpers.EventParam
import com.app.dream11.chat.reaction.ChannelId
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import common.SocialFeature

/** The group form's analytics (CreateGroupPresenter): a group made, its save tapped, a group's edit begun and saved. */
class ContestId(value: String) : EventParam(value)
/**
 * Each parameter class only wraps one value in EventParam. The event constructors therefore take
 * them by type, and two strings such as a group name and a description can't be swapped without a
 * compile error.
 */
class ContestName(value: String) : EventParam(value)
class GroupDescription(value: String) : EventParam(value)
class GroupName(value: String) : EventParam(value)
class HasDescription(value: Boolean) : EventParam(value)
class HasProfilePhoto(value: Boolean) : EventParam(value)
class IsAdmin(value: Boolean) : EventParam(value)
class IsDisabled(value: Boolean) : EventParam(value)
class ModifiedField(value: String) : EventParam(value)
class NewGroupDescription(value: String) : EventParam(value)
class NewGroupName(value: String) : EventParam(value)
class Screen(value: String) : EventParam(value)
class ScreenOpenedFrom(value: String) : EventParam(value)
class SelectedCount(value: Int) : EventParam(value)

/**
 * The ChannelId goes out under the property name channelUrl, the same name GroupAnalytics uses for
 * its plain channel URL string.
 */
class GroupCreatedEvent(
    channelId: ChannelId, hasDescription: HasDescription, hasProfilePhoto: HasProfilePhoto,
    screenOpenedFrom: ScreenOpenedFrom, screen: Screen,
) : ChatAnalyticsEvent(
    "GroupCreated", "channelUrl" to channelId, "hasDescription" to hasDescription,
    "hasProfilePhoto" to hasProfilePhoto, "screenOpenedFrom" to screenOpenedFrom, "screen" to screen,
)

/**
 * isDisabled and selectedCount are sent together with the names and the contest, so the event
 * records the form's state at the tap.
 */
class CreateGroupConfirmClickedEvent(
    selectedCount: SelectedCount, contestName: ContestName, groupDescription: GroupDescription, groupName: GroupName,
    isDisabled: IsDisabled, contestId: ContestId, screen: Screen,
) : ChatAnalyticsEvent(
    "CreateGroupConfirmClicked", "selectedCount" to selectedCount, "contestName" to contestName,
    "groupDescription" to groupDescription, "groupName" to groupName, "isDisabled" to isDisabled,
    "contestId" to contestId, "screen" to screen,
)

class GroupEditInitiatedEvent(channelId: ChannelId, isAdmin: IsAdmin) :
    ChatAnalyticsEvent("GroupEditInitiated", "channelUrl" to channelId, "isAdmin" to isAdmin)

/**
 * modifiedField names what changed, yet both new values are always sent, since every constructor
 * parameter is required.
 */
class GroupEditedEvent(
    channelId: ChannelId, newGroupDescription: NewGroupDescription, newGroupName: NewGroupName,
    modifiedField: ModifiedField, isAdmin: IsAdmin,
) : ChatAnalyticsEvent(
    "GroupEdited", "channelUrl" to channelId, "newGroupDescription" to newGroupDescription,
    "newGroupName" to newGroupName, "modifiedField" to modifiedField, "isAdmin" to isAdmin,
)

/** The groups' member events: people added to a group (all at once, and each one), and an add that failed. */
object GroupAnalytics {
    /**
     * count carries the size of the batch. For example, three contacts added in one step give
     * count 3 in a single event.
     */
    fun trackContactsAddedToGroup(
        socialFeature: SocialFeature, channelUrl: String, groupType: String, isAdmin: Boolean, count: Int, source: String,
    ) = socialFeature.trackEvent(
        NewEvents("ContactsAddedToGroup", EventCategory.CHAT).addProperty("channelUrl", channelUrl)
            .addProperty("groupType", groupType).addProperty("isAdmin", isAdmin).addProperty("count", count)
            .addProperty("source", source)
    )

    /**
     * selfId and addedUserId record who added whom, and groupMemberAddedType records how the
     * member came in.
     */
    fun trackGroupMemberAdded(
        socialFeature: SocialFeature, source: String, screen: String, channelUrl: String, groupType: String,
        isAdmin: Boolean, groupMemberAddedType: String, selfId: String, addedUserId: String,
    ) = socialFeature.trackEvent(
        NewEvents("GroupMemberAdded", EventCategory.CHAT).addProperty("source", source).addProperty("screen", screen)
            .addProperty("channelUrl", channelUrl).addProperty("groupType", groupType).addProperty("isAdmin", isAdmin)
            .addProperty("groupMemberAddedType", groupMemberAddedType).addProperty("selfId", selfId)
            .addProperty("addedUserId", addedUserId)
    )

    fun trackAddContactsError(socialFeature: SocialFeature, error: Throwable, channelUrl: String) {
        // The throwable is mapped first, so the event carries the app's error code and the message
        // text of the mapped error model, not the raw exception.
        val mapped = socialFeature.mapError(error)
        socialFeature.trackEvent(
            NewEvents("AddContactsToGroupFailed", EventCategory.CHAT).addProperty("channelUrl", channelUrl)
                .addProperty("errorCode", mapped.errorCode).addProperty("errorMessage", mapped.errorModel.error.msgText)
        )
    }
}
