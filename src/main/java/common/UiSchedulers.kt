package common

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler of the main (UI) thread, where views are touched. */
object UiSchedulers {
    private val main: Scheduler by lazy {
        val handler = Handler(Looper.getMainLooper())
        Schedulers.from { command -> handler.post(command) }
    }

    @JvmStatic
    fun mainThread(): Scheduler = main

    /** The same scheduler, under the name the contest presenters use. */
    @JvmStatic
    fun main(): Scheduler = main
}
