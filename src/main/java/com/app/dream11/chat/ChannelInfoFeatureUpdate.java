/*
 * Feature update announcing a chat channel, carrying the channel URL and its custom type for
 * whoever receives the update.
 */
package com.app.dream11.chat;

import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.model.FeatureUpdate;

import o.NullChecks;

public final class ChannelInfoFeatureUpdate extends FeatureUpdate {
    private final ChannelCustomType channelCustomType;
    private final String channelUrl;

    public ChannelInfoFeatureUpdate(String channelUrl, ChannelCustomType channelCustomType, EventType eventType) {
        // The superclass always receives CHAT_CHANNEL_CREATED. The eventType argument is only
        // checked for null and is neither stored nor forwarded.
        super(EventType.CHAT_CHANNEL_CREATED);
        NullChecks.checkParameterNotNull(channelUrl, "channelUrl");
        NullChecks.checkParameterNotNull(channelCustomType, "channelCustomType");
        NullChecks.checkParameterNotNull(eventType, "eventType");
        this.channelUrl = channelUrl;
        this.channelCustomType = channelCustomType;
    }

    public final ChannelCustomType getChannelCustomType() {
        return this.channelCustomType;
    }

    public final String getChannelUrl() {
        return this.channelUrl;
    }
}
