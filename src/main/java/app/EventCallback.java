/*
 * Single-method callback that receives each Event passed to onEvent.
 */
package app;

public interface EventCallback {
    void onEvent(Event event);
}
