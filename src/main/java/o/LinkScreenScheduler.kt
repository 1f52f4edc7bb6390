package o

import io.reactivex.Scheduler

/** The scheduler that a resolved link's screen is started on (the main thread). */
object LinkScreenScheduler {
    @JvmStatic
    fun scheduler(): Scheduler = SchedulerProvider.main()
}
