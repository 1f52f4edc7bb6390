/*
 * Base presenter that owns a page view model and two publish streams, one for view events and one
 * for flow states. onStart creates the view model lazily. onResume subscribes the given consumers
 * to both streams on the Android main thread and returns their combined Disposable, and onDestroy
 * disposes the presenter's own CompositeDisposable. Flow states that need a result go through a
 * FlowStateResultListener, which the hosting view sets on attach and clears on detach.
 */
package com.app.dream11.chat;

import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public abstract class CustomViewBasePresenter<T> {
    private FlowStateResultListener flowStateForResultListener;
    /**
     * PublishSubject emits only to current subscribers, so flow states posted while no onResume
     * subscription exists are lost.
     */
    private final PublishSubject<FlowState> flowStateSubject = PublishSubject.create();
    private T pageVM;
    private final PublishSubject<Object> viewEventSubject = PublishSubject.create();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public abstract T initializeVM();

    public T getPageVM() {
        return this.pageVM;
    }

    public void setPageVM(T t) {
        this.pageVM = t;
    }

    /**
     * A hook with no default action; onStart calls it with a non-null view model.
     */
    public void postPageVM(T vm) {
    }

    public final void onStart() {
        // initializeVM runs only while no view model is set, so a model that setPageVM set
        // earlier, or one kept from a previous start, is reused.
        if (getPageVM() == null) {
            setPageVM(initializeVM());
        }
        T currentPageVM = getPageVM();
        if (currentPageVM != null) {
            postPageVM(currentPageVM);
        }
    }

    protected final CompositeDisposable getCompositeDisposable() {
        // Once unSubscribe has disposed the container, a fresh one is created here, so subclasses
        // can add subscriptions again after a detach and reattach.
        if (this.compositeDisposable.isDisposed()) {
            this.compositeDisposable = new CompositeDisposable();
        }
        return this.compositeDisposable;
    }

    public final void unSubscribe() {
        try {
            if (!this.compositeDisposable.isDisposed()) {
                this.compositeDisposable.dispose();
            }
        } catch (Exception e) {
            // Failures while disposing go to RxJava's global error handler instead of propagating
            // to the caller.
            io.reactivex.plugins.RxJavaPlugins.onError(e);
        }
    }

    public final void setFlowStateForResultListener(FlowStateResultListener listener) {
        this.flowStateForResultListener = listener;
    }

    public final void postViewEvent(Object viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
        this.viewEventSubject.onNext(viewEvent);
    }

    public final void postFlowState(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        this.flowStateSubject.onNext(flowState);
    }

    /**
     * Returns null when no listener is set, for example while the hosting view is detached.
     */
    protected final Single<FlowStateResult> postFlowStateForResult(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        FlowStateResultListener flowStateResultListener = this.flowStateForResultListener;
        if (flowStateResultListener == null) {
            return null;
        }
        return flowStateResultListener.postFlowStateForGettingResult(flowState);
    }

    public void onDestroy() {
        unSubscribe();
    }

    public final Disposable onResume(Consumer<Object> viewEventConsumer, Consumer<FlowState> flowStateConsumer) {
        Intrinsics.checkNotNullParameter(viewEventConsumer, "viewEventConsumer");
        Intrinsics.checkNotNullParameter(flowStateConsumer, "flowStateConsumer");
        CompositeDisposable resumeDisposable = new CompositeDisposable();
        // observeOn moves delivery to the main thread, so events can be posted from any thread
        // while the consumers work with views. An error on either stream ends that subscription
        // and is passed to onErrorOnSubscribe.
        resumeDisposable.add(this.viewEventSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(viewEventConsumer, it -> onViewEventError(this, it)));
        resumeDisposable.add(this.flowStateSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(flowStateConsumer, it -> onFlowStateError(this, it)));
        return (Disposable) resumeDisposable;
    }

    private static void onViewEventError(CustomViewBasePresenter<?> customViewBasePresenter, Throwable it) {
        Intrinsics.checkNotNullParameter(customViewBasePresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        customViewBasePresenter.onErrorOnSubscribe(it);
    }

    private static void onFlowStateError(CustomViewBasePresenter<?> customViewBasePresenter, Throwable it) {
        Intrinsics.checkNotNullParameter(customViewBasePresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        customViewBasePresenter.onErrorOnSubscribe(it);
    }

    /**
     * Only checks for null, so the error is otherwise dropped.
     */
    protected final void onErrorOnSubscribe(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
