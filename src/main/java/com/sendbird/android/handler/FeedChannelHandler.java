/*
 * Base listener for feed channel events. It passes null to its parent constructor and gives many
 * channel callbacks empty bodies, so a subclass overrides only the events it cares about and every
 * other listed event is dropped silently. It also adds a read-status hook typed to FeedChannel.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.FeedChannel;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.message.ThreadInfoUpdateEvent;
import com.sendbird.android.user.RestrictedUser;
import com.sendbird.android.user.User;

import java.util.List;
import java.util.Map;

public abstract class FeedChannelHandler extends BaseChannelHandler {
    public FeedChannelHandler() {
        super(null);
    }

    /**
     * Freeze and unfreeze events do nothing unless a subclass overrides these.
     */
    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onChannelFrozen(BaseChannel channel) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onChannelUnfrozen(BaseChannel channel) {
    }

    /**
     * Meta counter creation, deletion and update all fall through to no-ops. Override each one
     * separately, because they are not routed to a shared method.
     */
    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onMetaCountersCreated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onMetaCountersDeleted(BaseChannel channel, List<String> keys) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onMetaCountersUpdated(BaseChannel channel, Map<String, Integer> metaCounterMap) {
    }

    /**
     * Metadata changes are ignored by default in the same way, with one empty method per kind of
     * change.
     */
    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onMetaDataDeleted(BaseChannel channel, List<String> keys) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onOperatorUpdated(BaseChannel channel) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
    }

    /**
     * This is not an override: the hook takes a FeedChannel rather than a BaseChannel and does
     * nothing by default.
     */
    public void onReadStatusUpdated(FeedChannel channel) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
    }

    /**
     * Ban, mute, unban and unmute events are discarded unless overridden.
     */
    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onUserBanned(BaseChannel channel, RestrictedUser restrictedUser) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onUserMuted(BaseChannel channel, RestrictedUser restrictedUser) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onUserUnbanned(BaseChannel channel, User user) {
    }

    @Override  // com.sendbird.android.handler.BaseChannelHandler
    public void onUserUnmuted(BaseChannel channel, User user) {
    }
}
