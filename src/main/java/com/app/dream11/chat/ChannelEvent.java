/*
 * Carries one kind of chat channel event. Subclasses set the kind through the protected
 * constructor, and callers read it back with getEvent.
 */
package com.app.dream11.chat;

public class ChannelEvent {
    private Event event;

    public enum Event {
        GROUP_AUTHORIZED,
        MESSAGE_RECEIVED,
        MESSAGE_HISTORY_RECEIVED,
        MESSAGE_SENT,
        TYPING_STATUS_UPDATED,
        ERROR
    }

    protected ChannelEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return this.event;
    }
}
