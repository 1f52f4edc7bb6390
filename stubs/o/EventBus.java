package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Plotline SDK's event bus (not in the tree, no registry serves it): hands each posted event to the
 * subscribers registered at the time, in order (o.StoryViewerDialog posts the group and story it shows).
 */
public final class EventBus {
    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static void register(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public static void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public static void post(Object event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
