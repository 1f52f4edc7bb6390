/*
 * Applies each received reaction event to the one message it was built with.
 */
package com.app.dream11.chat.presenters

import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent

class ReactionEventApplier(private val baseMessage: BaseMessage) : (ReactionEvent) -> Unit {
    override fun invoke(event: ReactionEvent) {
        baseMessage.applyReactionEvent(event)
    }
}
