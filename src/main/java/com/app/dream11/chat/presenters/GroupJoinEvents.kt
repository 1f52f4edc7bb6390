package com.app.dream11.chat.presenters

import com.app.dream11.chat.PropertyEvent

/** Runs the group-join sheet's analytics off the caller's thread. */
object ThreadHelper {
    fun execute(block: () -> Unit) = com.app.dream11.chat.helpers.execute(block)
}

/** The action taken on the group-join preview ("join", "cancel"). */
class EventName(val action: String) : com.app.dream11.chat.EventProperty("action", action)

/** The previewed group's id. */
class EventProperty(groupId: String) : com.app.dream11.chat.EventProperty("groupId", groupId)

/** A group's invite link was opened (the preview shows). */
class GroupUrlEvent(groupId: EventProperty) : PropertyEvent("GroupUrlOpened", groupId)

/** The user acted on a group's join preview. */
class ChatEvent(action: EventName, groupId: EventProperty) : PropertyEvent("GroupJoinPreviewAction", action, groupId)
