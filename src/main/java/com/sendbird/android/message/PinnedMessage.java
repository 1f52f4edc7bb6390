/*
 * Wraps a single BaseMessage as a pinned entry and exposes it through getMessage.
 */
package com.sendbird.android.message;

public final class PinnedMessage {
    private final BaseMessage message;

    public PinnedMessage(BaseMessage baseMessage) {
        this.message = baseMessage;
    }

    public final BaseMessage getMessage() {
        return this.message;
    }
}
