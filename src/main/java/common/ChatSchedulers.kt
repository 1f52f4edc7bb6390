package common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The I/O threads, for a group's settings work. */
object IoScheduler {
    @JvmStatic
    fun get(): Scheduler = Schedulers.io()
}

/** The main thread, where a group's settings page shows the results. */
object MainScheduler {
    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
