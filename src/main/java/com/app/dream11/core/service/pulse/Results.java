/*
 * Collects the PulseInteraction events produced from one processed window. The list starts empty
 * and is filled directly through getPulseEvents, because the getter returns the live list.
 */
package com.app.dream11.core.service.pulse;

import com.app.dream11.model.NewEvents;

import java.util.ArrayList;
import java.util.List;

import o.NullChecks;

public final class Results {
    private List<NewEvents> pulseEvents = new ArrayList();

    public final List<NewEvents> getPulseEvents() {
        return this.pulseEvents;
    }

    public final void setPulseEvents(List<NewEvents> pulseEvents) {
        NullChecks.checkParameter(pulseEvents, "");
        this.pulseEvents = pulseEvents;
    }

    @Override
    public String toString() {
        return "Results{pulseEvents=" + this.pulseEvents + "}";
    }
}
