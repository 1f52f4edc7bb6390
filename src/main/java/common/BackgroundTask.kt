package common

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Work that runs off the main thread (the contest presenters' analytics); a failure is logged, not thrown. */
class BackgroundTask private constructor(private val work: Callable<*>) {
    fun execute() {
        Completable.fromCallable(work)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { android.util.Log.e("BackgroundTask", it.message ?: it.toString()) })
    }

    /** The same, under the name the referral screen uses. */
    fun run() = execute()

    companion object {
        @JvmStatic
        fun fromCallable(work: Callable<*>): BackgroundTask = BackgroundTask(work)
    }
}
