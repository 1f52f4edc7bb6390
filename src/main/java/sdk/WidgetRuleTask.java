/*
 * Reads a stored JSON array of widget rules by key on a background thread and hands the first rule
 * that passes filtering, or null, to the callback on the main thread. Rules are skipped when they
 * fail the experiment and target-group check, have expired against the entry's timestamp, or fail
 * holdout eligibility. For rules with experiments, the experiment list is narrowed to the eligible
 * ones. Two static sets, shared by every task instance, make the assignment event and the holdout
 * record happen once per widget id.
 */
package sdk;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class WidgetRuleTask extends AsyncTask<Void, Void, WidgetRule> {
    /**
     * Widget ids already passed to HoldoutTracker.record.
     */
    public static final HashSet<String> handledWidgetIds = new HashSet<>();
    /**
     * Widget ids whose target-group assignment event has been tracked.
     */
    public static final HashSet<String> assignedWidgetIds = new HashSet<>();
    public final String key;
    public final Callback callback;

    public interface Callback {
        void onResult(WidgetRule result);
    }

    public WidgetRuleTask(Context context, String key, Callback callback) {
        this.key = key;
        this.callback = callback;
        // Storage is initialized here, on the calling thread, so the database is ready when
        // doInBackground queries it.
        StorageManager.getInstance().init(context);
    }

    @Override
    public WidgetRule doInBackground(Void... inputs) {
        try {
            StorageEntry storageEntry = StorageManager.getInstance().getDatabase().entryDao().get(key);
            if (storageEntry == null) {
                return null;
            }
            JSONArray widgetsArray = new JSONArray(storageEntry.value);
            for (int i = 0; i < widgetsArray.length(); i++) {
                WidgetRule rule = new WidgetRule(widgetsArray.getJSONObject(i));
                boolean forced = rule.options != null && rule.options.forceShow;
                // Unless forced, a rule in the target group passes only when its experiments are
                // enabled.
                if (!forced && !rule.experimentConfig.enabled && rule.inTargetGroup)
                    continue;
                // Example: an entry stored 1000 ms ago with expiryMs 500 gives 1000 > 500, so the
                // rule is skipped.
                if (System.currentTimeMillis() - storageEntry.timestamp > rule.expiryMs) {
                    Logger.log();
                    continue;
                }
                Logger.log();

                if (HoldoutUtil.isEligible(rule.holdout)) {
                    // The event is tracked only for the DEFAULT group type.
                    if (rule.inTargetGroup && Objects.equals(rule.groupType, "DEFAULT") && !assignedWidgetIds.contains(rule.widgetId)) {
                        EventTracker.track("Plotline Target Group Assigned", new JSONObject().put("widgetId", rule.widgetId), rule.eventProperties);
                        assignedWidgetIds.add(rule.widgetId);
                    }

                    if (rule.experimentConfig.enabled) {
                        List<Experiment> matchedExperiments = new ArrayList<>();

                        for (Experiment experiment : rule.experimentConfig.experiments) {
                            if (HoldoutUtil.isEligible(experiment.holdout)) {
                                matchedExperiments.add(experiment);
                            }
                        }

                        // The list is replaced in place, so the returned rule carries only the
                        // eligible experiments. With none left, the next rule is tried.
                        rule.experimentConfig.experiments.clear();
                        rule.experimentConfig.experiments.addAll(matchedExperiments);

                        if (rule.experimentConfig.experiments.size() == 0) {
                            continue;
                        }

                        return rule;
                    }

                    if (rule.inTargetGroup) return rule;

                    // Rules outside the target group are recorded once and never returned
                    if (!handledWidgetIds.contains(rule.widgetId)) {
                        HoldoutTracker.record(rule.widgetId);
                        handledWidgetIds.add(rule.widgetId);
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or database error ends the loop, and null is returned.
            Logger.error(e);
        }
        return null;
    }

    @Override
    public void onPostExecute(WidgetRule rule) {
        super.onPostExecute(rule);
        // The callback may be null, and the rule passed to it may be null.
        if (callback != null) {
            callback.onResult(rule);
        }
    }
}
