/*
 * Relays events from a source bus only when KotlinChecks.areEqual says they differ from the last
 * forwarded one, so back-to-back repeats collapse into a single post.
 */
package com.instabug.library.core.eventbus.instabugeventbus.operators;

import com.instabug.library.core.eventbus.instabugeventbus.AbstractOperatorEventBus;
import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus;

import o.KotlinChecks;

public final class Distinct<T> extends AbstractOperatorEventBus<T, T> {

    private T lastEvent;

    public Distinct(InstabugEventBus<T> source) {
        super(source);
    }

    @Override
    public void handleEvent(T event) {
        // drop events equal to the last one posted
        if (KotlinChecks.areEqual(event, this.lastEvent)) {
            event = null;
        }
        // A null event, or one nulled above, is not posted and leaves lastEvent unchanged.
        if (event != null) {
            this.lastEvent = event;
            post(event);
        }
    }
}
