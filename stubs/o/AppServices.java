package o;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Plotline SDK's service holder that its video player reaches (not in the tree, no registry serves
 * it): the queue of the live players' mute and unmute tasks (the SDK's mute-all side is not in the tree), and the
 * length from which a video's progress is tracked as soon as it is ready (no file gives the SDK's value: 30 s here).
 */
public final class AppServices {
    private static final AppServices instance = new AppServices();
    private final RunnableQueue queue = new RunnableQueue();

    public static AppServices get() {
        return instance;
    }

    public RunnableQueue runnableQueue() {
        return queue;
    }

    public long progressThresholdSeconds() {
        return 30;
    }

    public static final class RunnableQueue {
        private final List<WeakReference<Runnable>> muteTasks = new ArrayList<>();
        private final List<WeakReference<Runnable>> unmuteTasks = new ArrayList<>();

        public void addMuteTask(WeakReference<Runnable> task) {
            muteTasks.add(task);
        }

        public void addUnmuteTask(WeakReference<Runnable> task) {
            unmuteTasks.add(task);
        }

        public void removeMuteTask(WeakReference<Runnable> task) {
            muteTasks.remove(task);
        }

        public void removeUnmuteTask(WeakReference<Runnable> task) {
            unmuteTasks.remove(task);
        }
    }
}
