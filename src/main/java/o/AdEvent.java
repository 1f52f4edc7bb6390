/*
 * Wraps one ad event for the React Native bridge. The constructor stores the name, request id, ad
 * unit id and payload, and toWritableMap copies them into a new map under the keys body,
 * requestId, adUnitId and eventName.
 */
package o;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public class AdEvent implements BridgeEvent {
    private String adUnitId;
    private WritableMap body;
    private String eventName;
    private int requestId;

    public AdEvent(String eventName, int requestId, String adUnitId, WritableMap body) {
        this.eventName = eventName;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.body = body;
    }

    @Override
    public String eventName() {
        return this.eventName;
    }

    @Override
    public WritableMap toWritableMap() {
        // A new map is built on every call, and the payload is nested under the body key rather
        // than merged with the other keys.
        WritableMap createMap = Arguments.createMap();
        createMap.putMap("body", this.body);
        createMap.putInt("requestId", this.requestId);
        createMap.putString("adUnitId", this.adUnitId);
        createMap.putString("eventName", this.eventName);
        return createMap;
    }
}
