/*
 * Suspending and refresh helpers for Lifecycle: awaitStarted suspends until onStart fires and
 * always detaches its temporary observer, and refreshObserver re-registers an observer.
 */
package app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.awaitStarted() {
    // Already started means no observer is added and no suspension happens.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> {
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    it.resume(Unit)
                }
            }
            addObserver(observer!!)
        }
    } finally {
        // Runs on resume and on cancellation alike, so the observer never outlives the wait.
        observer?.let { removeObserver(it) }
    }
}

fun Lifecycle.refreshObserver(observer: LifecycleObserver) {
    // Removing and re-adding the observer makes it receive the current lifecycle state again.
    removeObserver(observer)
    addObserver(observer)
}
