/*
 * Keeps the loaded campaigns, indexed by trigger, and walks one active flow of steps, showing each
 * step once its trigger conditions hold. loadCampaigns fills campaigns and triggerMap, and
 * startFlow replaces the step list with the active steps of a new flow. triggerStep decides
 * whether the current step may show, and showCurrentStep hands it to ScreenMonitor, whose
 * callbacks advance, reposition or clear the flow. stepIndex points into steps, and the flow
 * counts as running while stepIndex is below steps.size(). campaigns is a concurrent map, while
 * triggerMap and steps are plain collections changed from those callbacks.
 */
package o;

import android.app.Activity;
import android.content.Context;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.Helpers.DebugCode;

public class CampaignFlowManager {
    /**
     * Campaigns keyed by their id; a later campaign with the same id replaces the earlier one.
     */
    public Map<String, Campaign> campaigns;
    public ArrayList<FlowStep> steps;
    /**
     * Index of the step to show next; a value equal to steps.size() means every step has been
     * shown.
     */
    public Integer stepIndex;
    public String flowId;
    public String journeyId;
    /**
     * Maps a trigger name to the ids of the campaigns registered under it; the set ignores
     * duplicate ids.
     */
    public Map<String, Set<String>> triggerMap;

    public CampaignFlowManager() {
        this.campaigns = new ConcurrentHashMap<>();
        this.triggerMap = new HashMap<>();
        this.steps = new ArrayList<>();
        this.stepIndex = 0;
        this.flowId = "";
        this.journeyId = "";
    }

    /**
     * Returns the current step and then moves past it; at the end of the list it returns null
     * without moving, so this method never pushes stepIndex beyond steps.size().
     */
    public FlowStep nextStep() {
        FlowStep nxtStep = getCurrentStep();
        if (nxtStep == null) {
            return null;
        }
        this.stepIndex += 1;
        return nxtStep;
    }

    public void clearCampaigns() {
        if (this.campaigns != null && this.campaigns.size() > 0) {
            this.campaigns.clear();
        }
    }

    /**
     * Resetting stepIndex with the list makes getCurrentStep return null until a new flow adds
     * steps.
     */
    public void clearSteps() {
        this.steps.clear();
        this.stepIndex = 0;
    }

    /**
     * Yields null once the index runs off the end, e.g. with 3 steps and stepIndex 3.
     */
    public FlowStep getCurrentStep() {
        if (this.steps == null || this.stepIndex == null || steps.size() <= stepIndex) {
            return null;
        }
        return steps.get(stepIndex);
    }

    public Campaign getCampaign(String id) {
        return this.campaigns.get(id);
    }

    /**
     * Always checks step 0, whatever stepIndex currently is.
     */
    public boolean isFirstStepTrigger(String trigger) {
        if (steps != null && !steps.isEmpty()) {
            return steps.get(0).screenName.equals(trigger);
        }
        return false;
    }

    /**
     * Unlinks the campaign id from each of its trigger sets, but drops the campaign entry itself
     * only when its trigger list is empty; emptied trigger sets stay in triggerMap.
     */
    public void removeCampaign(String id) {
        if (id != null && campaigns.containsKey(id)) {
            Campaign campaign = campaigns.get(id);
            if (campaign != null && campaign.triggers != null) {
                for (String trigger: campaign.triggers) {
                    if (triggerMap.containsKey(trigger) && triggerMap.get(trigger).contains(campaign.id)) {
                        triggerMap.get(trigger).remove(campaign.id);
                    }
                }
                if (campaign.triggers.size() == 0) {
                    campaigns.remove(id);
                }
            }
        }
    }

    /**
     * Each entry is parsed on its own, so a JSONException is logged and skips only that entry.
     */
    public void loadCampaigns(JSONArray campaignsArray) {
        for (int idx = 0; idx < campaignsArray.length(); idx++) {
            try {
                JSONObject campaignObj = campaignsArray.getJSONObject(idx);
                Campaign campaign = new Campaign(campaignObj);
                // Rejects entries missing id, triggers, name or type, or with an empty id;
                // elementIds may be null only when the selector is empty.
                if (campaign.id == null ||
                        campaign.triggers == null ||
                        campaign.name == null ||
                        campaign.type == null ||
                        (campaign.elementIds == null && !StringUtils.isEmpty(campaign.selector)) ||
                        campaign.id.equals("")) continue;

                campaigns.put(campaign.id, campaign);

                for (String trigger: campaign.triggers) {
                    if (!triggerMap.containsKey(trigger)) {
                        triggerMap.put(trigger, new HashSet<String>());
                    }
                    triggerMap.get(trigger).add(campaign.id);
                }

                // DECISION campaigns are also handed to DecisionHandler, after they are
                // registered.
                if (campaign.type.equals("DECISION")) {
                    DecisionHandler.handle(campaign);
                }
            } catch (JSONException e) {
                DebugLogger.logException(e);
            }
        }
    }

    // Start a new flow
    public void startFlow(String flowId, String journeyId, JSONArray stepsArray) {
        // Refuses to start while areNotificationsEnabled reports true; the log code records this
        // as a campaign already showing.
        if (InsightsClient.getInstance().areNotificationsEnabled()) {
            DebugLogger.log(
                    DebugCode.PL_E_ACTIVE_CAMPAIGN_SHOWING,
                    LogParams.of("flowId", flowId, "journeyId", journeyId)
            );
            return;
        }

        // If its the same flow
        if (steps.size() > stepIndex && this.flowId.equals(flowId)) {
            DebugLogger.log(
                    DebugCode.PL_E_FLOW_ALREADY_ACTIVE,
                    LogParams.of("flowId", flowId, "journeyId", journeyId)
            );
            return;
        }

        // Clearing first resets stepIndex to 0, so the new flow starts at its first step.
        this.clearSteps();
        this.flowId = flowId;
        this.journeyId = journeyId;

        for (int idx = 0; idx < stepsArray.length(); idx++) {
            try {
                FlowStep newStep = new FlowStep(stepsArray.getJSONObject(idx));
                // Inactive steps are dropped, so stepIndex counts only active steps.
                if (!newStep.active) {
                    continue;
                }
                steps.add(newStep);
            } catch (JSONException e) {
                DebugLogger.logException(e);
            }
        }
        return;
    }

    /**
     * Checks run in a fixed order: untriggered element steps, then missing trigger screens, then a
     * forced show, then event triggers, and finally the current screen.
     */
    public void triggerStep(Context context, Set<String> triggers, boolean triggerController) {
        Activity activity = ContextUtils.getActivity(context);
        if (activity == null || InsightsClient.getInstance().areNotificationsEnabled()) {
            DebugLogger.log(DebugCode.PL_E_NULL_ACTIVITY_OR_ACTIVE_CAMPAIGN, null);
            return;
        }

        FlowStep currentStep = getCurrentStep();

        // No triggers set. Show on the current screen
        if (currentStep != null &&
                currentStep.triggerScreens.size() == 0 &&
                currentStep.elementIds.isEmpty() &&
                !StringUtils.isEmpty(currentStep.elementId) &&
                triggers == null) {
            showCurrentStep(activity);
            return;
        }

        // Past the previous check, any step left with no trigger screens cannot be triggered.
        if (currentStep == null || currentStep.triggerScreens.size() == 0) {
            DebugLogger.log(DebugCode.PL_E_EMPTY_STEP_OR_EMPTY_TRIGGERS, null);
            return;
        }

        // Forced trigger, shown without further checks
        if (triggerController) {
            showCurrentStep(activity);
            return;
        }

        // Triggering with event trigger
        if (triggers != null) {
            // Event triggers are accepted only for steps that have an elementId and no elementIds.
            if (!(currentStep.elementIds.isEmpty() && !StringUtils.isEmpty(currentStep.elementId))) {
                DebugLogger.log(
                        DebugCode.PL_E_NON_ELEMENT_HAS_ELEMENT_IDS,
                        LogParams.of("stepId", FlowStep.getStepId(currentStep), "flowId", flowId)
                );
                return;
            }
            // Compute intersection between trigger screens and current Event triggers.
            // If intersection is non empty, than attach to current screen
            Set<String> finalTriggers = new HashSet<>(currentStep.triggerScreens);
            finalTriggers.retainAll(triggers);
            if (finalTriggers.isEmpty()) {
                DebugLogger.log(
                        DebugCode.PL_E_TRIGGER_EVENT_MISMATCH,
                        LogParams.of("stepId", FlowStep.getStepId(currentStep), "flowId", flowId)
                );
                return;
            }
            showCurrentStep(activity);
            return;
        }

        // Triggering with current activity
        if (triggers == null) {
            // Screen-based triggering needs the opposite step shape from the event branch:
            // elementIds present or no elementId.
            if (currentStep.elementIds.isEmpty() && !StringUtils.isEmpty(currentStep.elementId)) {
                DebugLogger.log(
                        DebugCode.PL_E_MISSING_ELEMENT_ID_OR_SELECTOR,
                        LogParams.of("stepId", FlowStep.getStepId(currentStep), "flowId", flowId)
                );
                return;
            }

            if (!currentStep.triggerScreens.contains(InsightsClient.getInstance().getCurrentScreen())) {
                DebugLogger.log(
                        DebugCode.PL_E_PAGE_NOT_IN_STEP_TRIGGERS,
                        LogParams.of("stepId", FlowStep.getStepId(currentStep), "flowId", flowId)
                );
                return;
            }

            // The element lookup reports back through the callback; the step is shown only if an
            // element was found.
            ElementFinder.getInstance().getFinder().findElement(activity, currentStep.selector, currentStep.elementIds, currentStep.elementId,
                    element -> {
                        if (element == null) {
                            DebugLogger.log(
                                    DebugCode.PL_E_ELEMENT_NOT_VISIBLE,
                                    LogParams.of("stepId", FlowStep.getStepId(currentStep), "flowId", flowId)
                            );
                        } else {
                            showCurrentStep(activity);
                        }
                    }
            );
            return;
        }
    }

    /**
     * Watches the activity for the current step and moves the flow forward from the watcher's
     * callbacks.
     */
    public void showCurrentStep(Activity activity) {
        final FlowStep step = this.getCurrentStep();
        if (step == null) {
            DebugLogger.log(DebugCode.PL_E_NO_ACTIVE_STEP, null);
            return;
        }
        String stepScreen = step.screenName;
        DebugLogger.reset();
        ScreenMonitor.watch(activity, step, new ScreenMonitor.Callback() {
            @Override
            public void onReset() {
                // A reset from the watcher ends the whole flow.
                clearSteps();
            }

            @Override
            public void onMatched(String screenName) {
                // Compares against the first step's screen, not the matched step's.
                if (isFirstStepTrigger(screenName)) {
                    InsightsClient.getInstance().onStepMatched();
                }
                nextStep();
                DebugLogger.reset();
                EventTracker.trackEvent(
                        flowId,
                        screenName,
                        step,
                        journeyId,
                        "show",
                        "",
                        (stepIndex == steps.size()),
                        null,
                        null,
                        null
                );
            }

            // Moves the flow to the first step whose screen matches the given one
            @Override
            public void onStepReached(String screenName) {
                // If no step has this screen, stepIndex stays unchanged.
                for (int idx = 0; idx < steps.size(); idx++) {
                    FlowStep potentialStep = steps.get(idx);
                    if (potentialStep.screenName.equals(screenName)) {
                        stepIndex = idx;
                        return;
                    }
                }
            }
        });
    }
}
