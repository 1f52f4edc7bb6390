package common;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus (greenrobot's EventBus): screens register for the events they subscribe to. */
public class AppEventBus extends EventBus {
    /** The app's one bus (the same as getDefault()). */
    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
