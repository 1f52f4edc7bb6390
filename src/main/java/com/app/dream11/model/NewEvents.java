package com.app.dream11.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** An analytics event of the app: its name, category and properties (added one by one, chained). */
public class NewEvents {
    private final String eventName;
    private final EventCategory category;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public NewEvents(String eventName) {
        this(eventName, EventCategory.$UNKNOWN);
    }

    public NewEvents(String eventName, EventCategory category) {
        this.eventName = eventName;
        this.category = category;
    }

    public NewEvents addProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    /** Adds the launch properties, the screen that sends the event and the device id. */
    public NewEvents addProperties(Map<String, ?> launchProperties, android.content.Context screen, String deviceId) {
        if (launchProperties != null) {
            properties.putAll(launchProperties);
        }
        properties.put("screen", screen.getClass().getSimpleName());
        properties.put("deviceId", deviceId);
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public EventCategory getCategory() {
        return category;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return eventName + " " + properties;
    }
}
