/*
 * Feed channel handler that also acts as an internal channel handler by relaying internal events
 * to a wrapped BaseInternalChannelHandler given at construction. Each relaying method first
 * rejects null arguments, then calls the same method on the wrapped handler only when that handler
 * is not null, so a null delegate turns those events into no-ops. Two methods, the last-read
 * update and the notification status update, check their arguments and pass nothing on.
 */
package com.sendbird.android.internal.channel;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.FeedChannelHandler;
import com.sendbird.android.internal.caching.MessageUpsertResult;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.poll.PollVoteEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class InternalFeedChannelHandler extends FeedChannelHandler implements BaseInternalChannelHandler {
    /**
     * Delegate for internal events. It may be null because the constructor does not check it, and
     * every relaying method tests it before use.
     */
    private final BaseInternalChannelHandler internalChannelHandler;

    public InternalFeedChannelHandler(BaseInternalChannelHandler internalChannelHandler) {
        this.internalChannelHandler = internalChannelHandler;
    }

    @Override
    public void onMessageOffsetTimestampChanged(BaseChannel channel) {
        // Throws before anything is relayed if channel is null. The methods below follow the same
        // order: check, then relay.
        Intrinsics.checkNotNullParameter(channel, "channel");
        BaseInternalChannelHandler baseInternalChannelHandler = this.internalChannelHandler;
        if (baseInternalChannelHandler != null) {
            baseInternalChannelHandler.onMessageOffsetTimestampChanged(channel);
        }
    }

    @Override
    public void onLocalMessageUpserted(MessageUpsertResult upsertResult) {
        Intrinsics.checkNotNullParameter(upsertResult, "upsertResult");
        BaseInternalChannelHandler baseInternalChannelHandler = this.internalChannelHandler;
        if (baseInternalChannelHandler != null) {
            baseInternalChannelHandler.onLocalMessageUpserted(upsertResult);
        }
    }

    @Override
    public void onLocalMessageCancelled(BaseMessage canceledMessage) {
        Intrinsics.checkNotNullParameter(canceledMessage, "canceledMessage");
        BaseInternalChannelHandler baseInternalChannelHandler = this.internalChannelHandler;
        if (baseInternalChannelHandler != null) {
            baseInternalChannelHandler.onLocalMessageCancelled(canceledMessage);
        }
    }

    /**
     * Validates channel only. The timestamp is ignored and no call reaches the wrapped handler.
     */
    public void onMyLastReadUpdated(BaseChannel channel, long timestamp) {
        Intrinsics.checkNotNullParameter(channel, "channel");
    }

    @Override
    public void onMessageUpdateAckReceived(BaseChannel channel, BaseMessage message) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(message, "message");
        BaseInternalChannelHandler baseInternalChannelHandler = this.internalChannelHandler;
        if (baseInternalChannelHandler != null) {
            baseInternalChannelHandler.onMessageUpdateAckReceived(channel, message);
        }
    }

    @Override
    public void onPollVoteAckReceived(GroupChannel channel, PollVoteEvent event) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(event, "event");
        BaseInternalChannelHandler baseInternalChannelHandler = this.internalChannelHandler;
        if (baseInternalChannelHandler != null) {
            baseInternalChannelHandler.onPollVoteAckReceived(channel, event);
        }
    }

    /**
     * Checks that channel and messages are non-null and does nothing else; an empty list passes
     * the check.
     */
    public void onNotificationMessageStatusUpdated(BaseChannel channel, List<? extends BaseMessage> messages) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(messages, "messages");
    }

    @Override
    public void onFeedbackUpdated(BaseMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BaseInternalChannelHandler baseInternalChannelHandler = this.internalChannelHandler;
        if (baseInternalChannelHandler != null) {
            baseInternalChannelHandler.onFeedbackUpdated(message);
        }
    }
}
