/*
 * Runs a connect step while holding the owner's lock. It stores the task source on the owner,
 * bumps a shared counter and logs when a connection already existed. It then hands nextTask to the
 * owner to execute.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

final class positionSelectorLikeFocusCompat extends drawSelectorCompat {
    final setDefaultNavigationContentDescription owner;
    final TaskCompletionSource taskSource;
    final drawSelectorCompat nextTask;

    positionSelectorLikeFocusCompat(
            setDefaultNavigationContentDescription owner,
            TaskCompletionSource source,
            TaskCompletionSource taskSource,
            drawSelectorCompat nextTask) {
        this.owner = owner;
        this.taskSource = taskSource;
        this.nextTask = nextTask;
        super(source);
    }

    @Override
    public final void invoke() {
        synchronized (setDefaultNavigationContentDescription.ICustomTabsCallback(this.owner)) {
            setDefaultNavigationContentDescription.setTaskSource(this.owner, taskSource);
            // getAndIncrement returns the old count, so only the first caller sees 0; every later
            // caller logs, and all of them still execute nextTask.
            if (setDefaultNavigationContentDescription.extraCallbackWithResult(this.owner).getAndIncrement() > 0) {
                setDefaultNavigationContentDescription.invokeSuspend(this.owner).log("Already connected to the service.");
            }
            setDefaultNavigationContentDescription.executeTask(this.owner, this.nextTask);
        }
    }
}
