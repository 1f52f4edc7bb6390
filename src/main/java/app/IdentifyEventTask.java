/*
 * Records user identify properties, either on an AsyncTask background thread or by calling
 * runIdentify directly. Before the client is initialized the properties are only queued.
 * Afterwards an empty object is filled with device, locale and user fields, keys outside the
 * allowed set are reported, and every key is inserted or updated in the identity store. Sending
 * then takes one of three paths: an immediate request when any key is auto-tracked, a queued event
 * with all properties in ALL mode, or a queued event with only the selected keys in SELECTED mode.
 */
package app;

import android.os.AsyncTask;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IdentifyEventTask extends AsyncTask<Void, Void, Void> {
    public final JSONObject properties;

    public IdentifyEventTask(JSONObject properties) {
        this.properties = JsonUtils.copy(properties);
        PropertyValidator.validate(properties);
    }

    @Override
    public Void doInBackground(Void[] voids) {
        return runIdentify();
    }

    public Void runIdentify() {
        // On this path the method stores and sends nothing itself; only the queue call runs.
        if (!AnalyticsClient.getInstance().isInitialized()) {
            AnalyticsClient.getInstance().queueIdentify(this.properties);
            return null;
        }
        AnalyticsClient instance = AnalyticsClient.getInstance();
        // Defaults are added only to an empty object; if one put throws, the fields added before
        // it stay and the rest are skipped.
        if (properties != null && properties.length() == 0) {
            try {
                properties.put("os", instance.getDeviceInfo().getOs());
                properties.put("deviceModel", instance.getDeviceInfo().getDeviceModel());
                properties.put("deviceManufacturer", instance.getDeviceInfo().getDeviceManufacturer());
                properties.put("appVersionCode", instance.getDeviceInfo().getAppVersionCode());
                properties.put("appVersion", instance.getDeviceInfo().getAppVersion());
                properties.put("androidVersion", instance.getDeviceInfo().getAndroidVersion());
                properties.put("sdkVersion", instance.getDeviceInfo().getSdkVersion());
                properties.put("locale", instance.getLocale());
                properties.put("userId", instance.getUser().getId());
            } catch (JSONException e) {
                Logger.logException(e);
            }
        }
        JSONArray invalidPropertyNames = new JSONArray();
        for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            // Every key missing from the allowed set is collected, and the report goes out only
            // when the client enables it and at least one key was found.
            Set<String> reservedIdentifyProperties = instance.getAllowedIdentifyProperties();
            if (!reservedIdentifyProperties.contains(key)) {
                invalidPropertyNames.put(key);
            }
        }
        if (instance.shouldReportInvalidProperties() && invalidPropertyNames.length() > 0) {
            ApiClient.reportInvalidProperties(invalidPropertyNames);
        }
        // Without a database the task ends after the report, so nothing is stored or sent.
        if (instance.getDatabase() == null) {
            return null;
        }
        try {
            IdentityPropertyDao identity = instance.getDatabase().identityPropertyDao();
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                // Upsert per key: a new row when none exists, otherwise an update; a JSONException
                // for one key is logged and the loop moves on to the next key.
                IdentityProperty old = identity.find(key);
                try {
                    if (old == null) {
                        IdentityProperty fromTo = new IdentityProperty();
                        fromTo.key = key;
                        fromTo.value = properties.getString(key);
                        identity.insert(fromTo);
                    } else {
                        identity.update(key, properties.getString(key));
                    }
                } catch (JSONException e) {
                    Logger.logException(e);
                }
            }
            String peopleAutoTrackingMode = instance.getPeopleAutoTrackingMode();
            Set<String> peopleAutoTrackingProperties = instance.getPeopleAutoTrackingProperties();
            Iterator<String> iterator = properties.keys();
            boolean hasAutoTrackingProperty = false;
            // The auto-tracking check takes precedence over the mode, so any auto-tracked key
            // sends all properties at once even in SELECTED mode.
            if (peopleAutoTrackingProperties != null && !peopleAutoTrackingProperties.isEmpty()) {
                while (iterator.hasNext()) {
                    if (peopleAutoTrackingProperties.contains(iterator.next())) {
                        hasAutoTrackingProperty = true;
                        break;
                    }
                }
            }
            if (hasAutoTrackingProperty) {
                JSONObject identifyMessage = new JSONObject()
                        .put("eventName", "$identify")
                        .put("properties", properties);
                JSONArray messages = new JSONArray().put(identifyMessage);
                // Errors are ignored; a response carrying a non-empty data.updatedWidgets array is
                // applied through WidgetUpdater, and parse failures are only logged.
                ApiClient.sendEvents(messages, new ApiCallback() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray updatedWidgets = response.getJSONObject("data").optJSONArray("updatedWidgets");
                            if (updatedWidgets != null && updatedWidgets.length() > 0) {
                                WidgetUpdater.applyUpdates(new WidgetUpdate(updatedWidgets, true, true));
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                });
            } else if (peopleAutoTrackingMode.equals("ALL")) {
                Logger.trace();
                EventQueue.enqueue(new Event("$identify", properties));
            } else if (peopleAutoTrackingMode.equals("SELECTED") && !AnalyticsClient.getInstance().getPeopleSelectedProperties().isEmpty()) {
                JSONObject selectedSetProperties = new JSONObject();
                iterator = properties.keys();
                while (iterator.hasNext()) {
                    String propertyName = iterator.next();
                    if (AnalyticsClient.getInstance().getPeopleSelectedProperties().contains(propertyName)) {
                        selectedSetProperties.put(propertyName, properties.getString(propertyName));
                    }
                }
                if (selectedSetProperties.length() > 0) {
                    EventQueue.enqueue(new Event("$identify", selectedSetProperties));
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        return null;
    }

}
