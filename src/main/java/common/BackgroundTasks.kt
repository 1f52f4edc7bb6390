package common

import io.reactivex.schedulers.Schedulers

/** Runs a screen's side work (tracking, clean-up) off the main thread, so that the screen does not wait for it. */
object BackgroundTasks {
    @JvmStatic
    fun execute(task: Runnable) {
        Schedulers.io().scheduleDirect(task)
    }
}
