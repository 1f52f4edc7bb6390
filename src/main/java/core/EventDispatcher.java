/*
 * Routes each tracked event to the flows, studies and journeys it triggers, and shows whatever
 * campaign the server returns for them. trackEvent sanitizes the properties and adds
 * filter-derived event names to the event. It reports and syncs the events, then collects
 * candidate campaigns by event name and passes them to processCampaigns. From there,
 * dispatchCallbacks preloads the list, onCampaignsPreloaded hands a preloaded list to
 * handleCampaigns, and handleCampaigns asks the server which campaign applies and acts on the
 * reply. All of them share state through the SdkState singleton, and its campaign-showing flag
 * gates every display.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.Helpers.DebugCode;

public class EventDispatcher {

    /**
     * The set holds the event name plus any filter-matched names. If there is no active flow, or
     * none of its trigger events is in the set, dispatch happens on the calling thread. Otherwise
     * it is posted to the main looper so a campaign already on screen can be dismissed first.
     * Errors are logged and not rethrown.
     */
    public static void processCampaigns(List<Campaign> campaigns, String eventName, Set<String> set, JSONObject properties, Context context) {
        Handler handler;
        Runnable runnable;
        try {
            String activeFlowId = SdkState.getInstance().getFlowManager().activeFlowId;

            Campaign activeFlow = SdkState.getInstance().getFlowManager().getFlow(activeFlowId);
            // Collections.disjoint is true when there is no shared element, e.g. trigger events
            // {"checkout"} against {"login"} dispatch directly, while {"login"} against {"login"}
            // takes the main-thread path.
            if (activeFlow == null || Collections.disjoint(activeFlow.triggerEvents, set)) {
                dispatchCallbacks(campaigns, eventName, set, properties, context);
            } else {
                // The active flow reacts to one of these events, so continue on the main thread
                handler = new Handler(Looper.getMainLooper());
                // Dismissing before dispatch matters because handleCampaigns returns at once while
                // a campaign is showing. Without it, the events that the active flow reacts to
                // would be dropped.
                runnable = () -> {
                    try {
                        if (SdkState.getInstance().isCampaignShowing()) {
                            ActiveCampaign.dismiss();
                        }
                        dispatchCallbacks(campaigns, eventName, set, properties, context);
                    } catch (Exception e2) {
                        Logger.logException(e2);
                    }
                };
                handler.post(runnable);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Returns null when no Activity is found or when a FragmentActivity is neither STARTED nor
     * RESUMED. Other Activity types are returned whatever their state. A null context falls back
     * to the context stored in SdkState.
     */
    public static Activity getActivity(Context context) {

        Activity findActivity;
        if (context != null) {
            findActivity = findActivity(context);
        } else {
            findActivity = findActivity(SdkState.getInstance().getContext());
        }

        if (findActivity instanceof FragmentActivity) {
            FragmentActivity flactivity = (FragmentActivity) findActivity;

            if (flactivity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED && flactivity.getLifecycle().getCurrentState() != Lifecycle.State.STARTED) {
                findActivity = null;
            }
        }
        return findActivity;
    }

    /**
     * An empty list does nothing. Otherwise the event name, set, properties and context travel
     * with the preload callback so the later steps keep the triggering event.
     */
    public static void dispatchCallbacks(List<Campaign> campaigns, String eventName, Set<String> set, JSONObject properties, Context context) {
        if (campaigns.size() > 0) {
            campaigns.size();
            Logger.logDebug();
            Campaign.preload(campaigns, new CampaignPreloadCallback(eventName, set, properties, context));
        }
    }

    /**
     * An empty preloaded list stops here. Otherwise the list goes to handleCampaigns with
     * immediate set to false, and any exception is logged.
     */
    public static void onCampaignsPreloaded(String eventName, Set set, JSONObject properties, Context context, List campaigns) {
        if (campaigns.size() == 0) return;

        try {
            campaigns.size();
            Logger.logDebug();
            handleCampaigns(campaigns, eventName, set, properties, context, false);
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    public static void trackEvent(String eventName, JSONObject properties, Context context) {
        JSONObject sanitizedProperties = TrackingHelper.sanitizeProperties(properties);
        // Before initialization the sanitized event is only queued: nothing is reported, synced or
        // matched to campaigns on this call.
        if (!SdkState.getInstance().isInitialized()) {
            SdkState.getInstance().queueEvent(eventName, sanitizedProperties);
            return;
        }

        SdkState defaultPreference = SdkState.getInstance();
        // The set starts with the event itself, and filter-matched names are added to it later.
        // Every later step works on the whole set.
        Set<String> set = new HashSet();
        set.add(eventName);
        // Reporting needs tracking enabled and the name not excluded. Names beginning with "a:"
        // are reported only when auto tracking is on. Only property keys are sent, never values.
        // Exclusion affects reporting only, so campaign matching below still runs.
        if (defaultPreference.isEventTrackingEnabled() && !defaultPreference.getExcludedEvents().contains(eventName)) {
            if (SdkState.getInstance().isAutoEventTrackingEnabled() || !eventName.startsWith("a:")) {
                ArrayList propertyKeys = new ArrayList();
                if (sanitizedProperties != null) {
                    Iterator<String> keys = sanitizedProperties.keys();
                    while (keys.hasNext()) {
                        propertyKeys.add(keys.next());
                    }
                }
                ApiClient.sendEvent(eventName, propertyKeys, null, null);
            }
        }
        // Filters run only when properties exist and the event has a non-empty filter list. For
        // example, event "buy" with a filter that matches its properties might add "buy_large" to
        // the set.
        if (sanitizedProperties != null && defaultPreference.getEventFilters().size() > 0 && defaultPreference.getEventFilters().get(eventName) != null && defaultPreference.getEventFilters().get(eventName).size() > 0) {
            set.addAll(EventFilterMatcher.getMatchingEvents(defaultPreference.getEventFilters().get(eventName), sanitizedProperties));
        }
        // The flow manager sees the full set, not immediate, before any new campaign is looked up.
        SdkState.getInstance().getFlowManager().processEvents(context, set, false);
        String syncMode = SdkState.getInstance().getEventSyncMode();
        // The sync block runs when the mode is ALL or SELECTED, or when any widget events are
        // configured, even if the mode is neither.
        if (syncMode.equals("ALL") || syncMode.equals("SELECTED") || SdkState.getInstance().getWidgetEvents().size() > 0) {
            JSONArray widgetEvents = new JSONArray();
            try {
                for (String event : set) {
                    JSONObject eventJson = new JSONObject();
                    eventJson.put("eventName", event);
                    // Only the original event carries the properties; derived names are sent with
                    // their name alone.
                    if (sanitizedProperties != null && eventName.equals(event)) {
                        eventJson.put("properties", sanitizedProperties);
                    }
                    // Widget events take precedence. They are gathered into one batch request
                    // rather than queued one by one, even in ALL mode, so no event is both batched
                    // and queued.
                    if (SdkState.getInstance().getWidgetEvents().contains(event)) {
                        widgetEvents.put(eventJson);
                    } else if (syncMode.equals("ALL")) {
                        EventUploadQueue.enqueue(new EventUploadTask(eventJson));
                    } else if (syncMode.equals("SELECTED") && SdkState.getInstance().getSelectedEvents().contains(event)) {
                        EventUploadQueue.enqueue(new EventUploadTask(eventJson));
                    }
                }
            } catch (JSONException e) {
                Logger.logException(e);
            }
            if (widgetEvents.length() > 0) {
                // On success only data.updatedWidgets is read, and a non-empty array is applied on
                // the main thread. Parse errors and failures are silently ignored.
                ApiClient.sendWidgetEvents(widgetEvents, new ApiCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            JSONArray updatedWidgets = response.getJSONObject("data").optJSONArray("updatedWidgets");
                            if (updatedWidgets != null && updatedWidgets.length() > 0) {
                                MainThreadExecutor.post(new WidgetUpdateTask(updatedWidgets, true, true));
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                });
            }
        }
        // Listeners get the full set on the main thread before campaign lookup starts.
        MainThreadExecutor.post(new EventListenerTask(eventName, set, sanitizedProperties));
        // The three loops map every event in the set to study, flow and journey ids. The HashSets
        // remove duplicates when two events point to the same id.
        HashSet<String> studyIds = new HashSet<>();
        for (String event : set) {
            if (defaultPreference.getStudyManager().eventStudyIds.containsKey(event)) {
                Set<String> set2 = defaultPreference.getStudyManager().eventStudyIds.get(event);
                if (set2 != null) {
                    studyIds.addAll(set2);
                }
            }
        }
        Set flowIds = new HashSet<>();
        for (String event : set) {
            if (defaultPreference.getFlowManager().eventFlowIds.containsKey(event)) {
                Set<String> set3 = defaultPreference.getFlowManager().eventFlowIds.get(event);
                if (set3 != null) {
                    flowIds.addAll(set3);
                }
            }
        }
        Set journeyIds = new HashSet<>();
        for (String event : set) {
            if (defaultPreference.getJourneyManager().eventJourneyIds.containsKey(event)) {
                Set<String> set4 = defaultPreference.getJourneyManager().eventJourneyIds.get(event);
                if (set4 != null) {
                    journeyIds.addAll(set4);
                }
            }
        }
        // Candidates go in as flows, then studies, then journeys, though the order within each
        // group follows HashSet iteration and is unspecified. A flow is kept only if it has no
        // prerequisites and its display rule is not blocked; studies and journeys only need to
        // exist.
        List<Campaign> campaigns = new ArrayList<>();
        if (flowIds.size() > 0) {
            Iterator it = flowIds.iterator();
            while (it.hasNext()) {
                FlowCampaign activealert = defaultPreference.getFlowManager().flows.get((String) it.next());
                if (activealert != null && activealert.prerequisites.isEmpty() && !DisplayRuleChecker.isBlocked(activealert.displayRule)) {
                    campaigns.add(activealert);
                }
            }
        }
        if (studyIds.size() > 0) {
            Iterator<String> it2 = studyIds.iterator();
            while (it2.hasNext()) {
                StudyCampaign study = defaultPreference.getStudyManager().studies.get(it2.next());
                if (study != null) {
                    campaigns.add(study);
                }
            }
        }
        if (journeyIds.size() > 0) {
            Iterator it3 = journeyIds.iterator();
            while (it3.hasNext()) {
                JourneyCampaign promotionActiveAlert = defaultPreference.getJourneyManager().journeys.get((String) it3.next());
                if (promotionActiveAlert != null) {
                    campaigns.add(promotionActiveAlert);
                }
            }
        }
        processCampaigns(campaigns, eventName, set, sanitizedProperties, context);
    }

    /**
     * Properties and context are null here, so getActivity later falls back to the stored context.
     */
    public static void trackEvent(String eventName) {
        trackEvent(eventName, null, null);
    }

    /**
     * Context is null here, with the same fallback as the one-argument overload.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        trackEvent(eventName, properties, null);
    }

    /**
     * Walks down the base-context chain and returns the first Activity. It returns null when the
     * chain reaches a context that is not a ContextWrapper without passing an Activity.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void handleCampaigns(List<Campaign> list, String eventName, Set<String> set, JSONObject properties, Context context, boolean immediate) {
        // Nothing is requested while a campaign is showing. This is why processCampaigns dismisses
        // first on its main-thread path.
        if (list.isEmpty() || SdkState.getInstance().isCampaignShowing()) return;

        // In restricted mode only campaigns flagged as allowed remain, and the list is reassigned
        // so every later step sees the filtered list.
        if (SdkState.getInstance().isRestrictedMode()) {
            Logger.logDebug();
            ArrayList filtered = new ArrayList();
            for (Campaign campaign : list) {
                if (campaign.allowedInRestrictedMode) {
                    filtered.add(campaign);
                }
            }
            list = filtered;
        }
        // Checked again because filtering can remove every campaign.
        if (list.isEmpty()) return;

        // Timers start and campaigns are marked requested before the network call. The study and
        // flow branches stop the API timer, and a shown study reads the timer pair back.
        TrackingHelper.startTimers(list);

        TrackingHelper.markRequested(list);
        // A final copy is needed because list is reassigned above, and a lambda can only capture
        // effectively final variables.
        final List<Campaign> requestedCampaigns = list;
        ApiClient.fetchCampaign(list, eventName, properties, (JSONObject response) -> {
            try {
                JSONObject data = response.getJSONObject("data");
                String campaignType = data.getString("campaignType");
                Logger.logDebug();
                // Control-group events are tracked before the type is checked, so they are
                // recorded even for NONE or an unknown type.
                if (data.has("newJourneysNotEntered")) {
                    JSONArray newJourneysNotEntered = data.getJSONArray("newJourneysNotEntered");
                    for (int i = 0; i < newJourneysNotEntered.length(); i++) {
                        JSONObject journeyEvent = new JSONObject();
                        journeyEvent.put("journeyId", newJourneysNotEntered.getString(i));
                        TrackingHelper.trackInternalEvent("Plotline Control Group Assigned", journeyEvent, null);
                    }
                }
                if (data.has("newFlowsNotShown")) {
                    JSONArray newFlowsNotShown = data.getJSONArray("newFlowsNotShown");
                    for (int i2 = 0; i2 < newFlowsNotShown.length(); i2++) {
                        JSONObject flowEvent = new JSONObject();
                        flowEvent.put("flowId", newFlowsNotShown.getString(i2));
                        TrackingHelper.trackInternalEvent("Plotline Control Group Assigned", flowEvent, null);
                    }
                }
                // This first switch returns for any type other than JOURNEY, FLOW, NONE or STUDY.
                // Each case also checks equals, so a different string with the same hash code
                // still returns.
                switch (campaignType.hashCode()) {
                    case -701482080:
                        if (campaignType.equals("JOURNEY")) {
                            break;
                        }
                        return;
                    case 2160942:
                        if (campaignType.equals("FLOW")) {
                            break;
                        }
                        return;
                    case 2402104:
                        if (campaignType.equals("NONE")) {
                            break;
                        }
                        return;
                    case 79238569:
                        if (campaignType.equals("STUDY")) {
                            break;
                        }
                        return;
                    default:
                        return;
                }
                // JOURNEY, STUDY and FLOW each return inside their case. NONE has no case here, so
                // it falls through to the default break and reaches the reset loop below.
                switch (campaignType.hashCode()) {
                    case -701482080:
                        // The journey is entered and its target-group event carries the labels
                        // when the journey is known locally. Its next flow is passed to loadFlows
                        // as a one-element array.
                        JSONObject nextFlow = data.getJSONObject("journeyData").getJSONObject("nextFlow");
                        String journeyId = nextFlow.getString("journeyId");
                        Logger.logCode(DebugCode.PL_I_RESPONSE_RECEIVED, MapUtils.mapOf("journeyId", journeyId));
                        SdkState.getInstance().getJourneyManager().enterJourney(journeyId);
                        Campaign promotionActiveAlert = SdkState.getInstance().getJourneyManager().journeys.get(journeyId);
                        TrackingHelper.trackInternalEvent("Plotline Target Group Assigned", new JSONObject().put("journeyId", journeyId), promotionActiveAlert != null ? promotionActiveAlert.labels : null);
                        JSONArray flowsArray = new JSONArray();
                        flowsArray.put(nextFlow);
                        SdkState.getInstance().getFlowManager().loadFlows(flowsArray);
                        return;
                    case 79238569:
                        JSONObject studyData = data.getJSONObject("studyData");
                        String studyId = studyData.getString("studyId");
                        TrackingHelper.stopApiTimer(studyId);
                        Logger.logCode(DebugCode.PL_I_RESPONSE_RECEIVED, MapUtils.mapOf("studyId", studyId));
                        // The response text is used only when the flag is true; otherwise a fixed
                        // default text is shown.
                        Boolean showThankYouScreen = studyData.getBoolean("showThankYouScreen");
                        String thankYouText = showThankYouScreen ? studyData.getString("thankYouScreenText") : "Thanks for your input!";
                        List recommendedWith = QuestionParser.parse(studyData.getJSONArray("questions"));
                        // With no parsed questions nothing is shown. The return also skips the
                        // reset loop, and the showing flag has not been set yet.
                        if (recommendedWith.size() == 0) {
                            return;
                        }
                        final Boolean hidePlotline = (studyData.has("hidePlotline") && studyData.getBoolean("hidePlotline")) ? Boolean.TRUE : Boolean.FALSE;
                        // A missing delay makes getInt throw, which is caught at the outer
                        // JSONException handler and ends the callback.
                        int delay = studyData.getInt("delay");
                        if (studyData.has("labels")) {
                            Campaign study = SdkState.getInstance().getStudyManager().studies.get(studyId);
                            if (study != null) {
                                study.labels = studyData.getJSONObject("labels");
                            }
                        }
                        // The image defaults to an empty URL and width 0 unless
                        // thankYouImageSettings is a non-null object. For example, {"url":"x"}
                        // gives width 0.
                        String imageUrl = "";
                        int imageWidth;
                        if (studyData.has("thankYouImageSettings") && !studyData.isNull("thankYouImageSettings")) {
                            final JSONObject imageSettings = studyData.optJSONObject("thankYouImageSettings");
                            if (imageSettings != null) {
                                imageUrl = imageSettings.optString("url","");
                                imageWidth = imageSettings.optInt("width", 0);
                            } else {
                                imageWidth = 0;
                            }
                        } else {
                            imageWidth = 0;
                        }

                        final String thankYouImageUrl = imageUrl;
                        final int thankYouImageWidth = imageWidth;
                        // This runs on the main thread after the delay, so the activity and the
                        // showing flag are checked again because either may have changed in the
                        // meantime.
                        MainThreadExecutor.post(new DelayedTask(() -> {
                            Activity activity = getActivity(context);
                            if (activity == null || SdkState.getInstance().isCampaignShowing()) {
                                Logger.logCode(DebugCode.PL_E_ACTIVE_CAMPAIGN_SHOWING, MapUtils.mapOf("studyId", studyId));
                                return;
                            }
                            // From here on, every failure path sets the showing flag back to false
                            // so that later events are not blocked.
                            SdkState.getInstance().prepareCampaignDisplay();
                            try {
                                WidgetManager.getInstance().hideAll();
                                StudyDialog dialog = StudyDialog.newInstance(activity, studyId, recommendedWith, showThankYouScreen, thankYouText, hidePlotline, thankYouImageUrl, thankYouImageWidth);

                                // The flag is set before resources load, so events arriving during
                                // loading cannot start a second campaign.
                                SdkState.getInstance().setCampaignShowing(Boolean.TRUE);
                                ResourceLoader.load(activity, recommendedWith, thankYouImageUrl, new ResourceLoader.Callback() {
                                    @Override
                                    public void onLoaded() {
                                        try {
                                            dialog.show();
                                            Campaign shownStudy = SdkState.getInstance().getStudyManager().studies.get(studyId);
                                            JSONObject labels = shownStudy != null ? shownStudy.labels : null;
                                            JSONObject shownEvent = new JSONObject();
                                            shownEvent.put("studyId", studyId);
                                            // The pair holds the API time first and the load time
                                            // second, and each is added only when it is non-null.
                                            Pair<Object, Object> andRemoveTimer = TrackingHelper.getAndRemoveTimer(studyId);
                                            if(andRemoveTimer != null){
                                                if (andRemoveTimer.first != null)
                                                    shownEvent.put("apiTime",  andRemoveTimer.first);
                                                if (andRemoveTimer.second != null)
                                                    shownEvent.put("loadTime",  andRemoveTimer.second);
                                            }
                                            TrackingHelper.trackInternalEvent("Plotline Study Shown", shownEvent, labels);
                                        } catch (Exception e) {
                                            Logger.logException(e);
                                            SdkState.getInstance().setCampaignShowing(Boolean.FALSE);
                                        }
                                    }

                                    @Override
                                    public void onFailed(String error) {
                                        Logger.logDebug();
                                        Logger.logCode(DebugCode.PL_E_RESOURCE_LOADING_FAILED, MapUtils.mapOf("studyId", studyId));
                                        // After a failed load the dialog is never shown, and the
                                        // flag is cleared.
                                        SdkState.getInstance().setCampaignShowing(Boolean.FALSE);
                                    }
                                });
                            } catch (Exception e2) {
                                Logger.logException(e2);
                                SdkState.getInstance().setCampaignShowing(Boolean.FALSE);
                            }
                        }, delay));

                        return;
                    case 2160942:
                        JSONObject flowData = data.getJSONObject("flowData");
                        String flowId = flowData.getString("flowId");
                        TrackingHelper.stopApiTimer(flowId);
                        // triggerSource defaults to "FE". The flow is reset when a journeyId is
                        // present or the source is "BE", e.g. {"flowId":"f1"} alone gives no reset
                        // and a null journey id.
                        String triggerSource = flowData.optString("triggerSource", "FE");
                        String flowJourneyId = null;
                        if (flowData.has("journeyId") || triggerSource.equals("BE")) {
                            flowJourneyId = flowData.has("journeyId") ? flowData.optString("journeyId") : null;
                            SdkState.getInstance().getFlowManager().resetFlow(flowId);
                        }
                        Logger.logCode(DebugCode.PL_I_RESPONSE_RECEIVED, MapUtils.mapOf("journeyId", flowJourneyId, "flowId", flowId));
                        JSONArray flowSteps = flowData.getJSONArray("flowSteps");
                        // After the flow starts, the same event set is replayed with the caller's
                        // immediate flag so the new flow can act on the event that triggered it.
                        SdkState.getInstance().getFlowManager().startFlow(flowId, flowJourneyId, flowSteps);
                        SdkState.getInstance().getFlowManager().processEvents(context, set, immediate);
                        // The labels stay an empty object unless the response has labels and the
                        // flow is known locally, and in that case they are also stored on the
                        // flow.
                        JSONObject flowLabels = new JSONObject();
                        if (flowData.has("labels")) {
                            Campaign flow = SdkState.getInstance().getFlowManager().flows.get(flowId);
                            if (flow != null) {
                                JSONObject labelsJson = flowData.getJSONObject("labels");
                                flowLabels = labelsJson;
                                flow.labels = labelsJson;
                            }
                        }
                        JSONObject targetEvent = new JSONObject().put("flowId", flowId);
                        if (flowJourneyId != null) {
                            targetEvent.put("journeyId", flowJourneyId);
                        }
                        TrackingHelper.trackInternalEvent("Plotline Target Group Assigned", targetEvent, flowLabels);
                        return;
                    default:
                        break;
                }
            } catch (JSONException e) {
                Logger.logException(e);
                return;
            }
            // No campaign to show: reset the requested flows that still have a step to resume
            try {
                // Only requested ids that resolve to a flow with a non-empty resumeStepId are
                // reset. Other ids are left unchanged.
                for (Campaign requestedCampaign : requestedCampaigns) {
                    FlowCampaign activeFlow = SdkState.getInstance().getFlowManager().getFlow(requestedCampaign.id);
                    if (activeFlow != null && activeFlow.resumeStepId != null && !activeFlow.resumeStepId.isEmpty()) {
                        SdkState.getInstance().getFlowManager().resetFlow(requestedCampaign.id);
                    }
                }
            } catch (Exception e3) {
                Logger.logException(e3);
            }
        });
    }

}
