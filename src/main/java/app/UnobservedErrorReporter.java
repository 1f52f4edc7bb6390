/*
 * Reports a PendingTask's error to the global unobserved-exception handler when this object is
 * finalized. Calling clear() first drops the task reference, so finalization then reports nothing.
 */
package app;

import bolts.UnobservedTaskException;

class UnobservedErrorReporter {
    private PendingTask<?> task;

    public UnobservedErrorReporter(PendingTask<?> task) {
        this.task = task;
    }

    @Override
    protected void finalize() throws Throwable {
        // Nothing is reported when no handler is installed. The finally block keeps the superclass
        // finalizer running even if reporting throws.
        try {
            PendingTask<?> task = this.task;
            if (task != null && PendingTask.getUnobservedExceptionHandler() != null) {
                PendingTask.getUnobservedExceptionHandler().unobservedException(
                        task, new UnobservedTaskException(task.getError()));
            }
        } finally {
            super.finalize();
        }
    }

    public void clear() {
        this.task = null;
    }
}
