package shared;

import com.facebook.react.bridge.PromiseImpl;

import java.util.HashMap;
import java.util.Map;

/** The callbacks that native flows wait on until the JavaScript app answers them (by key). */
public final class SpringAnimation {
    public static final SpringAnimation INSTANCE = new SpringAnimation();
    private final Map<Force, PromiseImpl> callbacks = new HashMap<>();

    private SpringAnimation() {
    }

    public synchronized void register(Force key, PromiseImpl promise) {
        callbacks.put(key, promise);
    }

}
