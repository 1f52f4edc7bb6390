/*
 * Hosts a data-binding layout inside a given ViewGroup and connects it to a
 * CustomViewBasePresenter. The constructor inflates the layout, gets the presenter from the
 * subclass, adds the bound root to the container and starts the presenter. After that, attaching
 * and detaching the container starts and stops the event streams. Events from the presenter come
 * back to onViewEvent, and flow states go to the enclosing BaseActivity, found by unwrapping the
 * container's context. Subclasses supply the layout, the presenter and the binding variable id.
 */
package com.app.dream11.chat;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements FlowStateResultListener so that the presenter can ask this helper to run a flow state
 * through the activity and get a result back.
 */
public abstract class ComponentHelper<T> implements FlowStateResultListener {
    private final ViewGroup component;
    /**
     * Holds the subscriptions that the presenter's onResume returns while attached, and onDetached
     * disposes them.
     */
    private Disposable disposable;
    private CustomViewBasePresenter<T> presenter;
    private ViewDataBinding rootBinding;

    public abstract CustomViewBasePresenter<T> getScreenPresenter();

    public abstract int getBindingVariableId();

    public abstract int getLayout();

    public ComponentHelper(ViewGroup component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.component = component;
        // initView must run before the root is added because it sets rootBinding.
        // getScreenPresenter is an abstract call made from the constructor, so subclass fields are
        // not yet initialised when it runs.
        initView();
        this.presenter = getScreenPresenter();
        component.addView(this.rootBinding == null ? null : this.rootBinding.getRoot());
        CustomViewBasePresenter<T> customViewBasePresenter = this.presenter;
        if (customViewBasePresenter != null) {
            // onStart creates the page view model if the presenter has none, before any attach
            // event binds it to the layout.
            customViewBasePresenter.onStart();
        }
        // The listener sits on the container itself, so the container's attach and detach, not
        // this helper's lifetime, drive the presenter.
        component.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewDetachedFromWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                ComponentHelper.this.onDetached();
            }

            public void onViewAttachedToWindow(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                ComponentHelper.this.onAttached();
            }
        });
    }

    protected final ViewDataBinding getRootBinding() {
        return this.rootBinding;
    }

    protected final void setRootBinding(ViewDataBinding viewDataBinding) {
        this.rootBinding = viewDataBinding;
    }

    public final CustomViewBasePresenter<T> getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(CustomViewBasePresenter<T> customViewBasePresenter) {
        this.presenter = customViewBasePresenter;
    }

    public final Disposable getDisposable$app_proPlaystoreRelease() {
        return this.disposable;
    }

    public final void setDisposable$app_proPlaystoreRelease(Disposable disposable) {
        this.disposable = disposable;
    }

    /**
     * Registers as the result listener first, then binds the current view model, then subscribes
     * to the presenter's subjects. Those are PublishSubjects, so events posted before this
     * subscription are not replayed.
     */
    protected final void onAttached() {
        CustomViewBasePresenter<T> customViewBasePresenter = this.presenter;
        if (customViewBasePresenter != null) {
            customViewBasePresenter.setFlowStateForResultListener(this);
        }
        CustomViewBasePresenter<T> customViewBasePresenter2 = this.presenter;
        onPageVMUpdate(customViewBasePresenter2 == null ? null : customViewBasePresenter2.getPageVM());
        CustomViewBasePresenter<T> customViewBasePresenter3 = this.presenter;
        Disposable resumeDisposable = customViewBasePresenter3 == null ? null : customViewBasePresenter3.onResume(it -> onViewEventReceived(this, it), it -> onFlowStateReceived(this, it));
        // Kept so that onDetached can dispose both subscriptions when the container leaves the
        // window.
        this.disposable = resumeDisposable;
    }

    private static void onViewEventReceived(ComponentHelper<?> componentHelper, Object it) {
        Intrinsics.checkNotNullParameter(componentHelper, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        componentHelper.onViewEvent(it);
    }

    private static void onFlowStateReceived(ComponentHelper<?> componentHelper, FlowState it) {
        Intrinsics.checkNotNullParameter(componentHelper, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        componentHelper.onFlowStateChange(it);
    }

    protected final void onFlowStateChange(FlowState flowState) {
        BaseActivity baseActivity;
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        // The container's context may be a wrapper around the activity, so it is unwrapped before
        // the type check.
        Context context = this.component.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "component.context");
        Context unwrapContext = unwrapContext(context);
        if (unwrapContext instanceof BaseActivity) {
            baseActivity = (BaseActivity) unwrapContext;
        } else {
            baseActivity = null;
        }
        // When no BaseActivity is found, the flow state is dropped without any action.
        if (baseActivity != null) {
            baseActivity.performFlowOperation(flowState);
        }
    }

    // Walks down the ContextWrapper chain until the hosting BaseActivity is reached.
    public final Context unwrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context ctx = context;
        // The loop stops at the first BaseActivity or at the first context that is not a
        // ContextWrapper.
        while (!(ctx instanceof BaseActivity) && (ctx instanceof ContextWrapper)) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "context as ContextWrapper).baseContext");
        }
        return (BaseActivity) ctx;
    }

    public final void initView() {
        this.rootBinding = DataBindingUtil.inflate(LayoutInflater.from(this.component.getContext()), getLayout(), null, false);
    }

    public final ViewDataBinding getRootViewBinding() {
        return this.rootBinding;
    }

    public void onPageVMUpdate(T pageVM) {
        // A binding variable id of zero or less means the subclass binds no view model, so
        // setVariable is skipped.
        if (getBindingVariableId() > 0) {
            ViewDataBinding viewDataBinding = this.rootBinding;
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(getBindingVariableId(), pageVM);
            }
        }
    }

    /**
     * Does nothing by default, and subclasses override it to handle events posted through the
     * presenter's postViewEvent.
     */
    public void onViewEvent(Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
    }

    /**
     * Called through the presenter's postFlowStateForResult; it returns null instead of a Single
     * when no BaseActivity hosts the container, so callers must check for null.
     */
    public Single<FlowStateResult> postFlowStateForGettingResult(FlowState flowState) {
        BaseActivity baseActivity;
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        Context context = this.component.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "component.context");
        Context unwrapContext = unwrapContext(context);
        if (unwrapContext instanceof BaseActivity) {
            baseActivity = (BaseActivity) unwrapContext;
        } else {
            baseActivity = null;
        }
        if (baseActivity == null) {
            return null;
        }
        return baseActivity.performFlowOperationForResult(flowState);
    }

    /**
     * Results are ignored unless a subclass overrides this.
     */
    public void postFlowStateResult(FlowStateResult result) {
    }

    /**
     * Clears the listener first so the presenter can no longer request results through a detached
     * view. onDestroy disposes the presenter's own CompositeDisposable, while the resume
     * subscriptions held here are disposed separately below.
     */
    protected void onDetached() {
        CustomViewBasePresenter<T> customViewBasePresenter = this.presenter;
        if (customViewBasePresenter != null) {
            customViewBasePresenter.setFlowStateForResultListener(null);
        }
        CustomViewBasePresenter<T> customViewBasePresenter2 = this.presenter;
        if (customViewBasePresenter2 != null) {
            customViewBasePresenter2.onDestroy();
        }
        Disposable currentDisposable = this.disposable;
        if (currentDisposable != null) {
            currentDisposable.dispose();
        }
    }
}
