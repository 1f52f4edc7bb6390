package common

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler that the contest presenters' network work runs on. */
object WorkerSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}
