/*
 * Tests whether a message replies to the given parent by comparing its parentMessageId with the
 * parent's messageId. A parent with id 42 matches every message whose parentMessageId is 42.
 */
package com.sendbird.android.collection

import com.sendbird.android.message.BaseMessage

internal class ParentMessageMatcher(private val parentMessage: BaseMessage) :
    (BaseMessage) -> Boolean {

    override fun invoke(message: BaseMessage): Boolean =
        message.parentMessageId == parentMessage.messageId
}
