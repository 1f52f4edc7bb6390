package shared;

import com.facebook.react.bridge.PromiseImpl;

/** A callback to register for the JavaScript app's answer: its key and the promise that the answer settles. */
public final class CallbackRegistration {
    private final RnCallbackKey key;
    private final PromiseImpl promise;

    public CallbackRegistration(RnCallbackKey key, PromiseImpl promise) {
        this.key = key;
        this.promise = promise;
    }

    public RnCallbackKey getKey() {
        return key;
    }

    public PromiseImpl getPromise() {
        return promise;
    }
}
