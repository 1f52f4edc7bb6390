package common

import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import o.ScreenError

/**
 * The presenter of an MVP screen (BaseFragmentMVP): it builds the screen's page model (initializeVM) when the
 * screen starts for its flow, does the screen's work, and posts what the screen is to show: the page model, a flow
 * to go to, errors and messages, the progress bar and view events. What is posted while the screen is not
 * listening (before it resumes, or while it is paused) waits and is handed over when it listens again.
 */
abstract class BasePresenter<T> {
    /** The flow that the screen was started for (set when the screen starts). */
    var flowState: FlowState? = null

    /** The screen's running work: cleared when its view goes, disposed with the presenter. */
    val compositeDisposable = CompositeDisposable()

    private var vm: T? = null

    /** The screen's page model, built on first use. */
    open val pageVM: T
        get() = vm ?: initializeVM().also { vm = it }

    var performanceCommonParams: PerformanceParams? = null
        private set

    private var resultListener: FlowStateForResultListener? = null
    private val dataViewEvents = EventChannel<Any?>()
    private val flowStates = EventChannel<FlowState>()
    private val pageVMs = EventChannel<T>()
    private val errors = EventChannel<ScreenError>()
    private val successMessages = EventChannel<String>()
    private val warningMessages = EventChannel<String>()
    private val progress = EventChannel<Boolean>()
    private val viewEvents = EventChannel<Any?>()

    /** Builds the screen's page model. */
    abstract fun initializeVM(): T

    /** The screen's view exists: its view events (postViewEvent) go to the consumer until the disposable is disposed. */
    fun onCreateView(consumer: Consumer<Any?>): Disposable = dataViewEvents.listen(consumer)

    /** The screen starts (again) for its flow: the page model is built anew and handed to the screen (postPageVM). */
    open fun onStart(flowState: FlowState?) {
        this.flowState = flowState
        postPageVM(initializeVM())
    }

    /** The screen listens, until the returned disposable is disposed (when it pauses). */
    open fun onResume(
        flowStateConsumer: Consumer<FlowState>,
        pageVMConsumer: Consumer<T>,
        errorConsumer: Consumer<ScreenError>,
        successConsumer: Consumer<String>,
        warningConsumer: Consumer<String>,
        progressConsumer: Consumer<Boolean>,
        viewEventConsumer: Consumer<Any?>,
    ): Disposable = CompositeDisposable(
        flowStates.listen(flowStateConsumer),
        pageVMs.listen(pageVMConsumer),
        errors.listen(errorConsumer),
        successMessages.listen(successConsumer),
        warningMessages.listen(warningConsumer),
        progress.listen(progressConsumer),
        viewEvents.listen(viewEventConsumer),
    )

    open fun onPause() {
    }

    /** The screen's view is gone: its running work stops. */
    open fun unsubscribe() {
        compositeDisposable.clear()
    }

    open fun onDestroy() {
        compositeDisposable.dispose()
    }

    fun setFlowStateForResultListener(listener: FlowStateForResultListener?) {
        resultListener = listener
    }

    fun setPerformanceCommonParams(params: PerformanceParams?) {
        performanceCommonParams = params
    }

    /** Hands the page model to the screen again (after it changed as a whole). */
    open fun postPageVM(pageVM: T) {
        vm = pageVM
        pageVMs.post(pageVM)
    }

    /** Asks the screen to go to the flow. */
    fun postFlowState(flowState: FlowState) = flowStates.post(flowState)

    /** Starts the flow and gets its result (through the screen). */
    fun postFlowStateForGettingResult(flowState: FlowState): Single<FlowStateResult>? =
        resultListener?.postFlowStateForGettingResult(flowState)

    /** Hands the flow's result back to the screen that started this one, closing this one. */
    fun postFlowStateResult(result: FlowStateResult) {
        resultListener?.postFlowStateResult(result)
    }

    /** A view event for the screen (its onDataViewEvent). */
    fun postViewEvent(event: Any?) = dataViewEvents.post(event)

    /** A view event for the screen's data handler (onDataViewEvent), under the name some presenters use. */
    open fun postDataViewEvent(event: Any?) = postViewEvent(event)

    /** A view event for the screen's older handler (its onViewEvent). */
    fun postLegacyViewEvent(event: Any?) = viewEvents.post(event)

    fun postError(errorModel: ErrorModel) = errors.post(ScreenError(errorModel))

    /** An error with the message to show. */
    fun postError(message: String) = postError(ErrorModel(message))

    fun postError(throwable: Throwable) =
        errors.post(throwable as? ScreenError ?: ScreenError(ErrorModel(throwable)))

    fun postSuccessMessage(message: String) = successMessages.post(message)

    fun postWarningMessage(message: String) = warningMessages.post(message)

    fun showHideProgressBar(show: Boolean) = progress.post(show)

    /** The screen's side of the flows it starts for a result. */
    interface FlowStateForResultListener {
        fun postFlowStateForGettingResult(flowState: FlowState): Single<FlowStateResult>?

        fun postFlowStateResult(flowStateResult: FlowStateResult)
    }

    /** Hands each posted item to the one listener; keeps what is posted while nobody listens, in order. */
    private class EventChannel<E> {
        private val pending = ArrayList<E>()
        private var listener: Consumer<E>? = null

        fun post(item: E) {
            val current = listener
            if (current == null) pending.add(item) else current.accept(item)
        }

        fun listen(consumer: Consumer<E>): Disposable {
            listener = consumer
            val waiting = ArrayList(pending)
            pending.clear()
            waiting.forEach { post(it) }
            return object : Disposable {
                private var disposed = false
                override fun dispose() {
                    if (!disposed && listener === consumer) listener = null
                    disposed = true
                }

                override fun isDisposed() = disposed
            }
        }
    }
}
