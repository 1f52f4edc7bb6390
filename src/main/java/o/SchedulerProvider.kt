package o

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The schedulers the screens' work runs on: the I/O pool, and the main thread for what they show. */
object SchedulerProvider {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()

    @JvmStatic
    fun main(): Scheduler = AndroidSchedulers.mainThread()

    @JvmStatic
    fun mainThread(): Scheduler = main()
}
