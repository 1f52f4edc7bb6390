/*
 * Dispatches an action within an action list toward a target, and registers typed callbacks.
 */
package app;

import java.util.List;

public interface Dispatcher {
    void dispatch(Action action, int index, List<Action> actions, Action target);

    <T> void register(T t, Callback<T> callback);
}
