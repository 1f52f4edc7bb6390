/*
 * Extension functions that turn add-participants and user-search actions into analytics events.
 * The SocialFeature ones either forward their arguments to GroupAnalytics or build a CHAT-category
 * NewEvents for the feature's trackEvent. The search ones go through
 * UserSearchPresenter.trackEvent. The rest are small conversions.
 */
package common

import com.app.dream11.core.service.graphql.api.fragment.UserProfilePicFragment
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import o.GroupAnalytics

// The add-participants page's events and the small conversions its pages call.

fun SocialFeature.trackContactsAddedToGroupEvent(
    source: String, channelUrl: String, newOrExisting: String, isAdmin: Boolean, numberOfContactsSelected: Int,
) = GroupAnalytics.trackContactsAddedToGroup(this, channelUrl, newOrExisting, isAdmin, numberOfContactsSelected, source)

/**
 * Source is passed second here but last in the contacts-added call above; each call keeps the
 * argument order its GroupAnalytics function takes.
 */
fun SocialFeature.trackGroupMemberAddedEvent(
    source: String, screenName: String, channelUrl: String, newOrExisting: String, isAdmin: Boolean,
    groupMemberAddedType: String, groupAddedWhoId: String, groupMemberAddedId: String,
) = GroupAnalytics.trackGroupMemberAdded(
    this, source, screenName, channelUrl, newOrExisting, isAdmin, groupMemberAddedType, groupAddedWhoId, groupMemberAddedId,
)

/**
 * Message and code go in as given. formatError turns " No access " into "No_access" for the form
 * the analytics take.
 */
fun SocialFeature.trackAddContactsToGroupErrorEvent(errorMessage: String, errorCode: String) = trackEvent(
    NewEvents("AddContactsToGroupFailed", EventCategory.CHAT).addProperty("errorMessage", errorMessage)
        .addProperty("errorCode", errorCode)
)

/**
 * A null errorMessage is passed on as it is, and screenName is logged under the key "screen".
 */
fun SocialFeature.trackAddParticipantContinueClickedEvent(
    errorMessage: String?, selectedTab: String, screenName: String, alreadyAdded: Int, newlySelected: Int,
    totalSelected: Int,
) = trackEvent(
    NewEvents("AddParticipantContinueClicked", EventCategory.CHAT).addProperty("errorMessage", errorMessage)
        .addProperty("selectedTab", selectedTab).addProperty("screen", screenName)
        .addProperty("alreadyAdded", alreadyAdded).addProperty("newlySelected", newlySelected)
        .addProperty("totalSelected", totalSelected)
)

/** A search sent (its first page): whether it found anyone. */
fun UserSearchFeature.trackSearchEvent(screen: String, isUserDiscoverable: Int, page: Int, searchText: String, success: Boolean) =
    UserSearchPresenter.trackEvent(
        NewEvents("UserSearched").addProperty("screen", screen).addProperty("isUserDiscoverable", isUserDiscoverable)
            .addProperty("page", page).addProperty("searchText", searchText).addProperty("success", success)
    )

/** A further page of a search scrolled to: whether it came. */
fun UserSearchFeature.trackScrollEvent(screen: String, isUserDiscoverable: Boolean, page: Int, searchText: String, success: Boolean) =
    UserSearchPresenter.trackEvent(
        NewEvents("UserSearchScrolled").addProperty("screen", screen).addProperty("isUserDiscoverable", isUserDiscoverable)
            .addProperty("page", page).addProperty("searchText", searchText).addProperty("success", success)
    )

/**
 * Gives 1 for true and 0 for false, the Int form trackSearchEvent takes for isUserDiscoverable.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0

/** A message in the form the analytics take it: its words joined by underscores. */
fun String.formatError(): String = trim().replace(' ', '_')

/** The profile's picture (its first), else its artwork's. */
fun UserProfilePicFragment.toProfilePicUrl(): String? =
    profilePic?.firstOrNull { it != null }?.src ?: artwork.firstOrNull { it != null }?.src

/**
 * True only for a non-null collection with at least one element; null and empty both give false.
 */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * Only null becomes 0.0; any other value, NaN included, is returned unchanged.
 */
fun Double?.orZero(): Double = this ?: 0.0
