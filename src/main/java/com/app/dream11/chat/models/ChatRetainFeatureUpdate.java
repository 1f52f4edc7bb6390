/*
 * Feature update tagged with EventType.CURRENT_RETAIN_CHAT. It carries a channel URL, a profile
 * picture, a chat type and a source as immutable strings. The superclass receives only the event
 * type, and the four values are passed through unchecked.
 */
package com.app.dream11.chat.models;

import com.app.dream11.core.event.EventType;
import com.app.dream11.model.FeatureUpdate;

public final class ChatRetainFeatureUpdate extends FeatureUpdate {
    private final String channelUrl;
    private final String profilePic;
    private final String chatType;
    private final String source;

    public final String getChannelUrl() {
        return this.channelUrl;
    }

    public final String getProfilePic() {
        return this.profilePic;
    }

    public final String getChatType() {
        return this.chatType;
    }

    public final String getSource() {
        return this.source;
    }

    public ChatRetainFeatureUpdate(String channelUrl, String profilePic, String chatType, String source) {
        // The event type is fixed, so every instance reports the same event whatever values it
        // carries.
        super(EventType.CURRENT_RETAIN_CHAT);
        this.channelUrl = channelUrl;
        this.profilePic = profilePic;
        this.chatType = chatType;
        this.source = source;
    }
}
