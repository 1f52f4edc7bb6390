/*
 * A Function1 that ignores its argument and returns setCustom.onCompletion applied to the
 * WebSocket captured at construction.
 */
package o;

import kotlin.jvm.functions.Function1;

import okhttp3.WebSocket;

public final class ComponentActivityNonConfigurationInstances implements Function1 {
    public final WebSocket webSocket;

    public ComponentActivityNonConfigurationInstances(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    @Override
    public final Object invoke(Object obj) {
        return setCustom.onCompletion(this.webSocket);
    }
}
