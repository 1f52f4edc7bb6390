package com.app.dream11.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** The app's shared executor for small delayed work. */
object AppExecutors {
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmStatic
    fun instance(): ScheduledExecutorService = scheduler
}
