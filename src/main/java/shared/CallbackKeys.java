package shared;

import java.util.UUID;

/** Keys under which a native screen waits for the JavaScript app's answer. */
public final class CallbackKeys {
    private CallbackKeys() {
    }

    public static String newKey() {
        return UUID.randomUUID().toString();
    }
}
