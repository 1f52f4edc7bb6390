package shared;

import com.facebook.react.bridge.PromiseImpl;

import java.util.HashMap;
import java.util.Map;

/** The callbacks that native flows wait on until the JavaScript app answers them (by key). */
public final class RnCallbackRegistry {
    public static final RnCallbackRegistry INSTANCE = new RnCallbackRegistry();
    private final Map<RnCallbackKey, PromiseImpl> callbacks = new HashMap<>();

    private RnCallbackRegistry() {
    }

    public synchronized void register(RnCallbackKey key, PromiseImpl promise) {
        callbacks.put(key, promise);
    }

    /** Answers the callback waiting under the key (once); nothing waits under no key. */
    public synchronized void resolve(RnCallbackKey key, Result result) {
        PromiseImpl promise = key.getKey() == null ? null : callbacks.remove(key);
        if (promise == null) {
            return;
        }
        if (result instanceof Result.Success) {
            promise.resolve(((Result.Success) result).getValue());
        } else {
            promise.reject("callback_failed", String.valueOf(((Result.Failure) result).getMessage()));
        }
    }

    /** Answers the callback waiting under the id. */
    public void dispatch(String callbackId, Result result) {
        resolve(new RnCallbackKey(callbackId), result);
    }

    /** A callback's answer: its value, or why it failed. */
    public abstract static class Result {
        public static final class Success extends Result {
            private final Object value;

            public Success(Object value) {
                this.value = value;
            }

            public Object getValue() {
                return value;
            }
        }

        public static final class Failure extends Result {
            private final String message;

            public Failure(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }
    }

}
