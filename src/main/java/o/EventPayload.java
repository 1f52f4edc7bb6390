/*
 * Holds an event name and a React Native WritableMap given at construction. invokeSuspend returns
 * the name and getMap returns the map.
 */
package o;

import com.facebook.react.bridge.WritableMap;

public class EventPayload implements EventData {

    private String eventName;
    private WritableMap map;

    public EventPayload(String eventName, WritableMap map) {
        this.eventName = eventName;
        this.map = map;
    }

    @Override
    public String invokeSuspend() {
        return eventName;
    }

    @Override
    public WritableMap getMap() {
        return map;
    }
}
