/*
 * Collects events for one configured interaction and turns them into pulse reports. Each
 * checkAndAdd first tests whether the gap since the last kept event exceeds the model's threshold.
 * If it does, the buffered window goes to InteractionUtil, each resulting pulse event is tracked
 * in-house and the buffer is cleared, and only then is the new event judged and buffered. check
 * runs the same gap test against the current clock, so an idle window still gets flushed. All
 * state lives in the InteractionModel, and failures are logged rather than thrown.
 */
package com.app.dream11.core.service.pulse;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.CrashlyticsWrapper;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.Iterator;
import java.util.List;

import o.NullChecks;

public final class Interaction {
    private InteractionModel interactionModel;

    public Interaction(InteractionModel interactionModel) {
        NullChecks.checkParameter(interactionModel, "");
        this.interactionModel = interactionModel;
    }

    public final InteractionModel getInteractionModel() {
        return this.interactionModel;
    }

    public final void setInteractionModel(InteractionModel interactionModel) {
        NullChecks.checkParameter(interactionModel, "");
        this.interactionModel = interactionModel;
    }

    /**
     * Order matters here: the flush runs before the event is added, so an event arriving after a
     * long gap opens the next window instead of joining the old one. The latest timestamp only
     * moves forward through max, and a null time counts as zero.
     */
    public final void checkAndAdd(Event event) {
        NullChecks.checkParameter(event, "");
        try {
            processInteraction(event.eventTime);
            if (evaluateEvent(event)) {
                List actualEventSequence = this.interactionModel.getActualEventSequence();
                if (actualEventSequence != null) {
                    actualEventSequence.add(event);
                }
                this.interactionModel.setLatestEventTimestamp((long) Math.max(this.interactionModel.getLatestEventTimestamp(), event.eventTime != null ? event.eventTime.longValue() : 0L));
            }
        } catch (Exception e) {
            // Any failure, including an unknown match operator thrown inside InteractionUtil, is
            // logged, and the event is then not buffered.
            CrashlyticsWrapper.logException((Throwable) e);
        }
    }

    private final void processInteraction(Long eventTime) {
        // With an empty buffer there is nothing to flush, so the gap is not measured and the
        // incoming time is not looked at.
        if (this.interactionModel.getActualEventSize() > 0) {
            NullChecks.checkNotNull(eventTime);
            // For example, with a threshold of 5000 and the latest kept event at 10000, a new time
            // of 16000 gives a gap of 6000, so the window is processed; at 14000 it stays open.
            if (eventTime.longValue() - this.interactionModel.getLatestEventTimestamp() > this.interactionModel.getInteractionThreshold()) {
                Iterator<NewEvents> it = InteractionUtil.INSTANCE.processInteractionWindow(this.interactionModel).getPulseEvents().iterator();
                while (it.hasNext()) {
                    ServiceFactory.getInstance().eventServicesManager.get().track(EventTracker.IN_HOUSE, it.next());
                }
                // Clearing empties the window for the next run. The latest timestamp keeps its
                // value and is compared again on the next call.
                List actualEventSequence = this.interactionModel.getActualEventSequence();
                if (actualEventSequence != null) {
                    actualEventSequence.clear();
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Flushes a stale window when no new event arrives, using the wall clock as the incoming time.
     */
    public final void check() {
        try {
            processInteraction(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            CrashlyticsWrapper.logException((Throwable) e);
        }
    }

    public final String getName() {
        return this.interactionModel.getInteractionName();
    }

    // An event is kept if it matches a step of the sequence or a globally blacklisted event.
    private final boolean evaluateEvent(Event event) {
        Iterator<InteractionEvent> it = this.interactionModel.getEventSequence().iterator();
        boolean matched = false;
        while (true) {
            if (it.hasNext()) {
                InteractionEvent next = it.next();
                InteractionUtil interactionUtil = InteractionUtil.INSTANCE;
                if (interactionUtil.matchEvent(event, next)) {
                    return true;
                }
            } else {
                // Globally blacklisted events are buffered too, so that matchSequence sees them
                // and can reset any run in progress.
                Iterator<InteractionEvent> it2 = this.interactionModel.getGlobalBlacklistedEvents().iterator();
                while (true) {
                    if (it2.hasNext()) {
                        InteractionEvent next2 = it2.next();
                        InteractionUtil interactionUtil2 = InteractionUtil.INSTANCE;
                        if (interactionUtil2.matchEvent(event, next2)) {
                            matched = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return matched;
            }
        }
    }
}
