package common

import io.reactivex.Completable

/** Readies the native home: once run, the home state tells that the home is ready (HomeState.observeHomeReady). */
class HomeInitializer {
    fun init(): Completable = Completable.fromAction { HomeState.homeReady.onNext(true) }
}
