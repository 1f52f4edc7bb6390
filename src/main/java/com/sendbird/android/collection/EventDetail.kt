/*
 * Names each kind of channel event as a closed set of variants: events with no extra data are
 * singleton objects, compared by identity, while events carrying a user, message, invitation or
 * metadata change are data classes whose equality compares their payloads.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

/**
 * Being sealed, all subtypes are declared here, so a when over EventDetail can be exhaustive
 * without an else branch.
 */
internal sealed class EventDetail {
    object ChannelChangelogs : EventDetail()

    object ChannelRefresh : EventDetail()

    object OnDeliveryStatusUpdated : EventDetail()

    object OnChannelChanged : EventDetail()

    object OnChannelDeleted : EventDetail()

    object OnChannelHidden : EventDetail()

    object OnReadStatusUpdated : EventDetail()

    object OnTypingStatusUpdated : EventDetail()

    object OnChannelFrozen : EventDetail()

    object OnChannelUnfrozen : EventDetail()

    object OnOperatorUpdated : EventDetail()

    object OnChannelMemberCountChanged : EventDetail()

    object OnPinnedMessageUpdated : EventDetail()

    data class OnUserBanned(val restrictedUser: RestrictedUser) : EventDetail()

    data class OnUserMuted(val restrictedUser: RestrictedUser) : EventDetail()

    data class OnUserUnbanned(val user: User) : EventDetail()

    data class OnUserUnmuted(val user: User) : EventDetail()

    data class OnUserJoined(val user: User) : EventDetail()

    data class OnUserLeft(val user: User) : EventDetail()

    data class OnMentionReceived(val message: BaseMessage) : EventDetail()

    /**
     * The inviter is nullable and invitees is a list, so one event can report several invited
     * users with no inviter given.
     */
    data class OnUserReceivedInvitation(
        val inviter: User?,
        val invitees: List<User>
    ) : EventDetail()

    data class OnUserDeclinedInvitation(
        val inviter: User?,
        val invitee: User
    ) : EventDetail()

    data class OnMetaDataCreated(val metaDataMap: Map<String, String>) : EventDetail()

    data class OnMetaDataUpdated(val metaDataMap: Map<String, String>) : EventDetail()

    /**
     * Deletions carry only the removed keys, unlike creations and updates, which carry key-value
     * maps.
     */
    data class OnMetaDataDeleted(val keys: List<String>) : EventDetail()

    data class OnMetaCountersCreated(val metaCounterMap: Map<String, Int>) : EventDetail()

    data class OnMetaCountersUpdated(val metaCounterMap: Map<String, Int>) : EventDetail()

    data class OnMetaCountersDeleted(val keys: List<String>) : EventDetail()

    /**
     * A payload-free variant that gives a non-null EventDetail value without naming any specific
     * event.
     */
    object None : EventDetail()
}
