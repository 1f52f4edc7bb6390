/*
 * Ties an image request to a view target and an optional lifecycle. Start registers this delegate
 * as a lifecycle observer and with the view's request manager. Dispose cancels the job and removes
 * both observers. Destroying the lifecycle hands cleanup to the view's manager.
 */
package app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class ViewTargetRequestDelegate(
    private val requestManager: ImageLoader,
    private val request: ImageRequest,
    private val target: ViewTarget<*>,
    private val lifecycle: Lifecycle?,
    private val job: Job
) : RequestDelegate, DefaultLifecycleObserver {

    /** Restart the current request. */
    fun restart() {
        requestManager.enqueue(request)
    }

    override fun assertActive() {
        // This local view shadows the target field for the rest of the method.
        val target = target.view()

        // Assert the view is attached to a window.
        if (!target.isAttachedToWindow) {
            // The delegate is registered with the detached view's manager before the cancellation
            // is thrown.
            ViewRequestManagers.get(target).setRequest(this)
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

    override fun start() {
        // With a null lifecycle, no observer is added and only the manager registration below
        // happens.
        lifecycle?.addObserver(this)

        if (target is LifecycleObserver && lifecycle != null) {
            lifecycle.removeAndAddObserver(target)
        }

        ViewRequestManagers.get(target.view()).setRequest(this)
    }

    override suspend fun awaitLifecycle() {
        if (lifecycle != null) {
            lifecycle.awaitStarted()
        }
    }

    /** Dispose this job and remove all lifecycle observers. */
    fun dispose() {
        // The job is cancelled first, then the target observer and this observer are removed from
        // the lifecycle.
        job.cancel()
        if (target is LifecycleObserver) lifecycle?.removeObserver(target)
        lifecycle?.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // This goes through the view's manager rather than calling this delegate's dispose
        // directly.
        ViewRequestManagers.get(target.view()).dispose()
    }
}
