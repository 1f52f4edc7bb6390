/*
 * Declares the chat list's analytics events. Each event class passes a fixed event name to
 * ChatAnalyticsEvent, with its properties paired to their names. The two track functions build
 * such an event inline and send it through the feature's trackEvent. logException hands failures
 * to reportError.
 */
package com.app.dream11.chat.chatlist

import com.app.dream11.chat.BaseFeature
import com.app.dream11.chat.helpers.ChatAnalyticsEvent
import com.app.dream11.chat.helpers.CountParam
import com.app.dream11.chat.helpers.EventParam
import com.app.dream11.chat.helpers.HttpCodeParam
import com.app.dream11.chat.helpers.MemberCountParam
import com.app.dream11.chat.helpers.MessageParam
import com.app.dream11.chat.helpers.SourceParam
import common.reportError

/** The chat list's analytics events (chat events, one parameter class per property). */
class PageName(page: Any?) : EventParam(page)

/**
 * Every parameter defaults to null, so callers name only the properties they have.
 */
class ChatListLoadErrorEvent(httpCode: HttpCodeParam? = null, errorMessage: MessageParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ChatListLoadError", "httpCode" to httpCode, "errorMessage" to errorMessage, "source" to source)

class ChatFabClickedEvent(chatCount: CountParam? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ChatFabClicked", "chatCount" to chatCount, "source" to source)

class ChatTabPageSelectedEvent(page: PageName? = null, source: SourceParam? = null) :
    ChatAnalyticsEvent("ChatTabPageSelected", "page" to page, "source" to source)

/**
 * chatListSize goes out as chatCount and groupSize as memberCount, so 12 chats and a 3-person
 * group send chatCount 12 and memberCount 3.
 */
fun trackGroupCreationInitiated(feature: BaseFeature, source: String, chatListSize: Int, groupSize: Int) =
    feature.trackEvent(ChatAnalyticsEvent("GroupCreationInitiated", "source" to SourceParam(source),
        "chatCount" to CountParam(chatListSize), "memberCount" to MemberCountParam(groupSize)))

fun trackStartDMInitiated(feature: BaseFeature, source: String, chatListSize: Int) =
    feature.trackEvent(ChatAnalyticsEvent("StartDMInitiated", "source" to SourceParam(source), "chatCount" to CountParam(chatListSize)))

/** A failure that the user is shown another way: logged. */
fun logException(throwable: Throwable) = throwable.reportError()
