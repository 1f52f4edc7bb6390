package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/** The presenter of a view that works on its own (a banner): its page model and its view events. */
abstract class ScreenPresenter<T : Any> {
    private val pageVMs = BehaviorSubject.create<T>()
    private val viewEvents = PublishSubject.create<Any>()
    protected val disposables = CompositeDisposable()

    fun getPageVM(): T? = pageVMs.value

    fun pageVMUpdates(): Observable<T> = pageVMs

    fun viewEvents(): Observable<Any> = viewEvents

    protected fun postPageVM(pageVM: T) = pageVMs.onNext(pageVM)

    protected fun postViewEvent(event: Any) = viewEvents.onNext(event)

    /** The view shows: its work starts. */
    abstract fun start()

    /** The view is gone: its work stops. */
    open fun stop() = disposables.clear()
}

/**
 * Runs a view over its presenter: the view's layout is inflated into it and bound to the presenter's page model
 * (the binding variable), the presenter starts while the view is attached, and its view events reach onViewEvent.
 */
abstract class BaseViewDelegate<T : Any>(private val host: ViewGroup) {
    private var presenter: ScreenPresenter<T>? = null
    private val disposables = CompositeDisposable()
    private val binding: ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(host.context), getLayout(), host, true)

    abstract fun getScreenPresenter(): ScreenPresenter<T>

    abstract fun getBindingVariableId(): Int

    abstract fun getLayout(): Int

    open fun onViewEvent(viewEvent: Any) {
    }

    /** The view's presenter, made on first use. */
    fun getPresenter(): ScreenPresenter<T> = presenter ?: getScreenPresenter().also { presenter = it }

    init {
        host.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                val screenPresenter = getPresenter()
                disposables.add(screenPresenter.pageVMUpdates().observeOn(UiSchedulers.mainThread())
                    .subscribe { binding.setVariable(getBindingVariableId(), it) })
                disposables.add(screenPresenter.viewEvents().observeOn(UiSchedulers.mainThread()).subscribe { onViewEvent(it) })
                screenPresenter.start()
            }

            override fun onViewDetachedFromWindow(view: View) {
                disposables.clear()
                presenter?.stop()
            }
        })
    }
}
