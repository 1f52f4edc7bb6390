package o

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The subscriptions that a screen holds until it goes: each added one is disposed with the rest. */
class ContentLoadingProgressBar {
    private val disposables = CompositeDisposable()

    fun Instrument(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun Instrument() {
        disposables.dispose()
    }
}
