package shared

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Tells the screens that follow it what to load again (e.g. "myteam" after a team is saved). */
class RefreshManager private constructor() {
    private val refreshes = PublishSubject.create<String>()

    fun postRefresh(key: String) = refreshes.onNext(key)

    fun observeRefresh(): Observable<String> = refreshes

    companion object {
        private val INSTANCE = RefreshManager()

        @JvmStatic
        fun getInstance(): RefreshManager = INSTANCE
    }
}
