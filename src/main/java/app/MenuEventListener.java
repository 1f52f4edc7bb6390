/*
 * Callback that receives a menu action's label and an event type string.
 */
package app;

public interface MenuEventListener {
    void onMenuEvent(String actionLabel, String eventType);
}
