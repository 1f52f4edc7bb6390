package o

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The subscriptions that a screen holds until it goes: each added one is disposed with the rest. */
class ScreenSubscriptions {
    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun disposeAll() {
        disposables.dispose()
    }
}
