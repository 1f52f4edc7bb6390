/*
 * Bridges an optional RxJava source into a data-binding field and re-emits each non-null value it
 * holds through a PublishSubject. The source is subscribed only while binding callbacks are
 * registered, tracked by the subscriptions count.
 */
package com.app.dream11.ui.databinding

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class RxObservableField<T>(private val source: io.reactivex.Observable<T>? = null, initialValue: T? = null) :
    ObservableField<T>() {

    /** A field that starts with the value given (set later as any field). */
    constructor(initialValue: T) : this(null, initialValue)

    /**
     * Declared before the init block because set in init already emits through it; a
     * PublishSubject replays nothing to later subscribers.
     */
    private val subject = PublishSubject.create<T>()
    private var subscriptions = 0
    var disposable: Disposable? = null

    init {
        if (initialValue != null) {
            set(initialValue)
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.addOnPropertyChangedCallback(callback)
        // Post-increment: only the callback that moves the count from 0 to 1 subscribes, and a
        // second callback just raises it to 2.
        if (subscriptions++ == 0) {
            disposable = source?.subscribe({
                setInternal(it)
            }, {
                // errors from the source are ignored
            })
        }
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        super.removeOnPropertyChangedCallback(callback)
        // Dropping back to 0 disposes the subscription, and the next added callback subscribes
        // again.
        if (--subscriptions == 0 && disposable?.isDisposed == false) disposable?.dispose()
    }

    override fun set(value: T) {
        if (source != null) {
            throw IllegalStateException("set cannot be called on a field that is initialized with source observable");
        }
        setInternal(value);
    }

    private fun setInternal(value: T) {
        super.set(value);
        if (value != null) {
            subject.onNext(value);
        }
    }

    fun asObservable(): io.reactivex.Observable<T> = subject;
}
