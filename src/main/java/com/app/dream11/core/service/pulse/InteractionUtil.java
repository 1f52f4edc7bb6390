/*
 * Turns a buffered window of events into PulseInteraction analytics events.
 * processInteractionWindow sorts the window by timestamp, and matchSequence walks it against the
 * configured steps, recording each matched step's time and emitting a complete or incomplete pulse
 * when a run ends. matchEvent, which Interaction also uses, compares names and then every property
 * rule. buildPulseInteraction copies user and device properties from the earliest buffered event
 * and, for complete runs, scores the duration against three limits. The singleton keeps no state
 * of its own.
 */
package com.app.dream11.core.service.pulse;

import com.app.dream11.model.NewEvents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import o.NullChecks;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class InteractionUtil {
    public static final InteractionUtil INSTANCE;

    static {
        InteractionUtil interactionUtil = new InteractionUtil();
        INSTANCE = interactionUtil;
    }

    private InteractionUtil() {
    }

    /**
     * The sort reorders the model's own list in place, so the buffered window stays ordered by
     * time afterward. Events with a null time sort as time zero, ahead of all positive times.
     */
    public final Results processInteractionWindow(InteractionModel interactionModel) {
        NullChecks.checkParameter(interactionModel, "");
        List<Event> actualEventSequence = interactionModel.getActualEventSequence();
        Function2<Event, Event, Integer> eventComparator = (event, event2) -> {
            NullChecks.checkParameter(event, "");
            NullChecks.checkParameter(event2, "");
            long secondTime = 0;
            long firstTime = event.eventTime != null ? event.eventTime.longValue() : 0L;
            if (event2.eventTime != null) {
                secondTime = event2.eventTime.longValue();
            }
            return Integer.valueOf(Long.compare(firstTime, secondTime));
        };
        Collections.sort(actualEventSequence, (first, second) -> ((Number) eventComparator.invoke(first, second)).intValue());
        return matchSequence(interactionModel);
    }

    // Walks the time-sorted events against the configured steps; every started run
    // produces a pulse event, complete or not.
    private final Results matchSequence(InteractionModel interactionModel) {
        List<Event> actualEventSequence = interactionModel.getActualEventSequence();
        List<InteractionEvent> eventSequence = interactionModel.getEventSequence();
        List<InteractionEvent> globalBlacklistedEvents = interactionModel.getGlobalBlacklistedEvents();
        List<Long> arrayList = new ArrayList<>();
        Results results = new Results();
        // actualIndex walks the buffered events and sequenceIndex walks the configured steps.
        // arrayList holds the step times of the current run, and started marks that at least one
        // normal step has matched.
        int actualIndex = 0;
        int sequenceIndex = 0;
        boolean started = false;
        while (true) {
            NullChecks.checkNotNull(actualEventSequence);
            if (actualIndex < actualEventSequence.size()) {
                // A globally blacklisted event ends the current run without a report and is
                // consumed.
                if (isGlobalBlacklistEvent(globalBlacklistedEvents, (Event) actualEventSequence.get(actualIndex))) {
                    arrayList = new ArrayList<>();
                    sequenceIndex = 0;
                    started = false;
                    actualIndex++;
                } else {
                    // A blacklisted step is tested against the event, but the event is consumed
                    // only if it matches.
                    Boolean isBlackListedEvent = isBlackListedEvent(eventSequence.get(sequenceIndex));
                    NullChecks.checkNotNull(isBlackListedEvent);
                    if (isBlackListedEvent) {
                        // Hitting a blacklisted step discards the current run with no pulse and
                        // consumes the event.
                        if (matchEvent((Event) actualEventSequence.get(actualIndex), eventSequence.get(sequenceIndex))) {
                            arrayList = new ArrayList<>();
                            actualIndex++;
                            sequenceIndex = 0;
                            started = false;
                        } else {
                            // Otherwise the blacklisted step is passed over, and the same event is
                            // tried against the next step. If that was the last step, a started
                            // run is reported as complete, while an unstarted one just consumes
                            // the event.
                            sequenceIndex++;
                            if (sequenceIndex == eventSequence.size()) {
                                if (started) {
                                    results.getPulseEvents().add(buildPulseInteraction(interactionModel, arrayList, true));
                                } else {
                                    actualIndex++;
                                }
                                arrayList = new ArrayList<>();
                                sequenceIndex = 0;
                                started = false;
                            }
                        }
                    } else {
                        // Example with steps A, B, C and sorted events A@100, B@250, A@300, B@400,
                        // C@700: A and B match, giving times [100, 250], and then A fails step C.
                        if (matchEvent((Event) actualEventSequence.get(actualIndex), eventSequence.get(sequenceIndex))) {
                            Event event = (Event) actualEventSequence.get(actualIndex);
                            arrayList.add(event.eventTime);
                            actualIndex++;
                            sequenceIndex++;
                            if (!started) {
                                started = true;
                            }
                            if (sequenceIndex == eventSequence.size()) {
                                results.getPulseEvents().add(buildPulseInteraction(interactionModel, arrayList, true));
                                arrayList = new ArrayList<>();
                                sequenceIndex = 0;
                                started = false;
                            }
                        } else {
                            // Because that A matches step one, an incomplete pulse for [100, 250]
                            // is sent and A is not consumed. A then starts the next run, which
                            // completes as [300, 400, 700].
                            if (started && isFirstEvent(eventSequence.get(0), (Event) actualEventSequence.get(actualIndex))) {
                                results.getPulseEvents().add(buildPulseInteraction(interactionModel, arrayList, false));
                                arrayList = new ArrayList<>();
                                sequenceIndex = 0;
                                started = false;
                            } else if (started) {
                                results.getPulseEvents().add(buildPulseInteraction(interactionModel, arrayList, false));
                                arrayList = new ArrayList<>();
                                sequenceIndex = 0;
                                started = false;
                                actualIndex++;
                            } else {
                                // Before any step matches, unrelated events are skipped.
                                actualIndex++;
                                sequenceIndex = 0;
                            }
                        }
                    }
                }
            } else {
                // When the window runs out, a run left part-way through the steps is reported as
                // incomplete.
                if (!(sequenceIndex == 0 || sequenceIndex == eventSequence.size())) {
                    results.getPulseEvents().add(buildPulseInteraction(interactionModel, arrayList, false));
                }
                return results;
            }
        }
    }

    /**
     * The names must be equal first. The properties are then checked against every rule of the
     * step, so a step without rules matches on its name alone.
     */
    public final boolean matchEvent(Event event, InteractionEvent interactionEvent) {
        NullChecks.checkParameter(event, "");
        NullChecks.checkParameter(interactionEvent, "");
        if (!NullChecks.compare(event.eventName, interactionEvent.eventName)) {
            return false;
        }
        return arePropsMatching(interactionEvent.getProps(), event.getProps());
    }

    private final boolean isFirstEvent(InteractionEvent interactionEvent, Event event) {
        return matchEvent(event, interactionEvent);
    }

    private final Boolean isBlackListedEvent(InteractionEvent interactionEvent) {
        return interactionEvent.getIsBlacklisted();
    }

    private final boolean isGlobalBlacklistEvent(List<InteractionEvent> list, Event event) {
        NullChecks.checkNotNull(list);
        for (InteractionEvent next : list) {
            if (matchEvent(event, next)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty rule list matches any event. Otherwise a null property map fails, and every
     * rule must hold.
     */
    private final boolean arePropsMatching(List<PropsMapping> list, Map<String, String> map) {
        if (list == null) {
            return true;
        }
        if (map == null) {
            return false;
        }
        for (PropsMapping propsMapping : list) {
            if (!matchProps(propsMapping, map)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A rule with no name, or one naming a property the event lacks, fails outright.
     */
    private final boolean matchProps(PropsMapping propsMapping, Map<String, String> map) {
        String propName = propsMapping.getPropName();
        String propValue = propsMapping.getPropValue();
        String operator = propsMapping.getOperator();
        if (propName == null || !map.containsKey(propName)) {
            return false;
        }
        return matchPropValue(propValue, operator, map.get(propName));
    }

    /**
     * Any null input fails. CONTAINS, NOTCONTAINS, STARTSWITH and ENDSWITH lowercase both sides
     * first, so "Home" contains "ho". EQUALS and NOTEQUALS compare the values as given.
     */
    private final boolean matchPropValue(String propValue, String operator, String actualValue) {
        if (propValue == null || operator == null || actualValue == null) {
            return false;
        }
        Locale locale = Locale.getDefault();
        NullChecks.checkExpression(locale, "");
        String upperCase = operator.toUpperCase(locale);
        NullChecks.checkExpression(upperCase, "");
        // Dispatch is on the hash of the uppercased operator, with equals confirming the text, so
        // a lowercase operator such as "contains" is also accepted.
        switch (upperCase.hashCode()) {
            case -1768228930:
                if (upperCase.equals("ENDSWITH")) {
                    return StringsKt.endsWith(actualValue.toLowerCase(Locale.getDefault()), propValue.toLowerCase(Locale.getDefault()), false);
                }
                break;
            case -1069493097:
                if (upperCase.equals("STARTSWITH")) {
                    return StringsKt.startsWith(actualValue.toLowerCase(Locale.getDefault()), propValue.toLowerCase(Locale.getDefault()), false);
                }
                break;
            case 215180831:
                if (upperCase.equals("CONTAINS")) {
                    return StringsKt.contains((CharSequence) actualValue.toLowerCase(Locale.getDefault()), (CharSequence) propValue.toLowerCase(Locale.getDefault()), false);
                }
                break;
            case 289247282:
                if (upperCase.equals("NOTEQUALS")) {
                    return !NullChecks.compare(actualValue, propValue);
                }
                break;
            case 1939878354:
                if (upperCase.equals("NOTCONTAINS")) {
                    return !StringsKt.contains((CharSequence) actualValue.toLowerCase(Locale.getDefault()), (CharSequence) propValue.toLowerCase(Locale.getDefault()), false);
                }
                break;
            case 2052813759:
                if (upperCase.equals("EQUALS")) {
                    return NullChecks.compare(actualValue, propValue);
                }
                break;
            default:
                break;
        }
        // Any operator text not listed above reaches this line and throws; Interaction catches and
        // logs the exception.
        throw new IllegalArgumentException("Unknown operator: " + operator);
    }

    /**
     * stepTimestamps must hold at least one entry, because its first and last values give the
     * duration and the reported eventTime.
     */
    private final NewEvents buildPulseInteraction(InteractionModel interactionModel, List<Long> stepTimestamps, boolean isComplete) {
        Double apdexScore;
        String userCategory;
        Long timeToComplete;
        List<Event> actualEventSequence = interactionModel.getActualEventSequence();
        NullChecks.checkNotNull(actualEventSequence);
        // User and device fields come from the first buffered event. After sorting, that is the
        // earliest event in the window, which is not necessarily the first event of this run.
        Map<String, String> props = ((Event) actualEventSequence.get(0)).getProps();
        String userId = props.get("userId");
        String advertiserId = props.get("advertiserId");
        String interactionName = interactionModel.getInteractionName();
        String appVersion = props.get("app_version");
        String platform = props.get("platform");
        String networkProvider = props.get("network_provider");
        String os = props.get("os");
        String osVersion = props.get("os_version");
        String state = props.get("state");
        int interactionConfigId = interactionModel.getInteractionConfigId();
        Long lastEventTime = stepTimestamps.get(stepTimestamps.size() - 1);
        Object lastTimestamp = stepTimestamps.get(stepTimestamps.size() - 1);
        NullChecks.checkNotNull(lastTimestamp);
        long lastTime = ((Number) lastTimestamp).longValue();
        Object firstTimestamp = stepTimestamps.get(0);
        NullChecks.checkNotNull(firstTimestamp);
        // Duration is the time from the run's first matched step to its last; for [300, 400, 700]
        // it is 400.
        long duration = lastTime - ((Number) firstTimestamp).longValue();
        // Example with limits 300, 600 and 1000: a duration of 200 scores 1.0 Excellent, 400
        // scores 1 - 100/700 (about 0.86) Good, 800 scores about 0.29 Average, and 1200 scores 0
        // Poor. Incomplete runs leave the score, category and time null.
        if (isComplete) {
            long uptimeLowerLimit = interactionModel.getUptimeLowerLimit();
            long uptimeMidLimit = interactionModel.getUptimeMidLimit();
            long uptimeUpperLimit = interactionModel.getUptimeUpperLimit();
            if (duration <= uptimeLowerLimit) {
                userCategory = "Excellent";
                apdexScore = 1.0d;
            } else if (duration <= uptimeMidLimit) {
                apdexScore = getUpTimeIndex(duration, uptimeLowerLimit, uptimeUpperLimit);
                userCategory = "Good";
            } else if (duration <= uptimeUpperLimit) {
                apdexScore = getUpTimeIndex(duration, uptimeLowerLimit, uptimeUpperLimit);
                userCategory = "Average";
            } else {
                apdexScore = 0.0d;
                userCategory = "Poor";
            }
            timeToComplete = Long.valueOf(duration);
        } else {
            apdexScore = null;
            userCategory = null;
            timeToComplete = null;
        }
        NewEvents newEvents = new NewEvents("PulseInteraction");
        newEvents.addProperty("userId", (Serializable) userId);
        newEvents.addProperty("advertiserId", (Serializable) advertiserId);
        newEvents.addProperty("interactionName", (Serializable) interactionName);
        newEvents.addProperty("app_version", (Serializable) appVersion);
        newEvents.addProperty("platform", (Serializable) platform);
        newEvents.addProperty("os_version", (Serializable) osVersion);
        newEvents.addProperty("network_provider", (Serializable) networkProvider);
        newEvents.addProperty("os", (Serializable) os);
        newEvents.addProperty("state", (Serializable) state);
        newEvents.addProperty("interactionConfigId", (Serializable) Integer.valueOf(interactionConfigId));
        newEvents.addProperty("eventTime", (Serializable) lastEventTime);
        newEvents.addProperty("stepWiseTimestamp", (Serializable) stepTimestamps);
        newEvents.addProperty("apdexScore", (Serializable) apdexScore);
        newEvents.addProperty("userCategory", (Serializable) userCategory);
        newEvents.addProperty("timeToCompleteInMs", (Serializable) timeToComplete);
        // isError is simply the inverse of isComplete.
        newEvents.addProperty("isError", (Serializable) Boolean.valueOf(!isComplete));
        return newEvents;
    }

    /**
     * The score falls linearly from 1 at lowerLimit to 0 at upperLimit, and the Good and Average
     * bands both use this same line.
     */
    private final double getUpTimeIndex(long duration, long lowerLimit, long upperLimit) {
        return 1.0d - ((duration - lowerLimit) * 1.0d / (upperLimit - lowerLimit));
    }
}
