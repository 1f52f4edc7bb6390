/*
 * Maps any incoming reaction event to a new stream that adds the stored reaction key to the stored
 * message on the channel.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import io.reactivex.ObservableSource

class ReactionEventAdder(
    private val channel: IChatChannel,
    private val baseMessage: BaseMessage,
    private val newReactionKey: String
) : (ReactionEvent) -> ObservableSource<out ReactionEvent> {
    /**
     * The incoming event is unused; the cast assumes the channel's result is an ObservableSource.
     */
    override fun invoke(event: ReactionEvent): ObservableSource<out ReactionEvent> =
        channel.addMessageReaction(baseMessage, newReactionKey) as ObservableSource<out ReactionEvent>
}
