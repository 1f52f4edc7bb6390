/*
 * Adds a presenter-driven view flow to the base screen. onCreate takes the subclass's presenter
 * and restores the flow state, and onCreateView inflates or reuses a data-binding layout and
 * starts the presenter with that state. Between onResume and onPause the fragment subscribes to
 * the presenter's streams for flow changes, page models, errors, messages, progress and view
 * events. View-level subscriptions and the result listener are released in onDestroyView, and the
 * presenter and binding are dropped in onDestroy.
 */
package com.app.dream11.dream11;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import common.BasePresenter;
import common.ErrorFeatureResponse;
import common.PerformanceParams;
import common.ProgressHelper;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import o.ScreenError;

public abstract class BaseFragmentMVP<T> extends BaseFragment implements BasePresenter.FlowStateForResultListener {
    /**
     * Bundle key shared by onSaveInstanceState and updateFlowStateIfNull.
     */
    private static final String FLOW_STATE = "flowState";
    /**
     * Comes from presenter.onCreateView and lives from view creation until onDestroyView.
     */
    private Disposable dataDisposable;
    /**
     * Set in onResume and disposed in onPause, so onPause relies on an earlier onResume.
     */
    Disposable disposable;
    /**
     * Pending deeplink. Only a group-invite state is acted on in onCreateView, and it is cleared
     * once handled.
     */
    private FlowState deeplinkflowState = null;
    /**
     * Kept across view recreation until onDestroy, so onCreateView can reuse it.
     */
    ViewDataBinding binding = null;
    ProgressHelper progressable;
    BasePresenter<T> presenter;

    public void onDataViewEvent(Object obj) {
    }

    @Deprecated
    public void onViewEvent(Object obj) {
    }

    public boolean shouldTrackPerformanceEvents() {
        return false;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.progressable = new ProgressHelper(getContext());
        this.progressable.setEnabled(false);
        // Runs before getPresenter so a saved flow state is available; a state set before creation
        // takes precedence over the saved one.
        updateFlowStateIfNull(bundle);
        this.presenter = getPresenter();
        setPerformanceCommonParamsToPresenter();
        this.binding = null;
    }

    public void setDeeplinkflowState(FlowState flowState) {
        this.deeplinkflowState = flowState;
    }

    public void setPerformanceCommonParamsToPresenter() {
        // Off by default. When on, the load id comes from getLoadInstanceIdComponentName, the
        // previous screen from the flow state's sources and the active screen from the class name.
        if (shouldTrackPerformanceEvents()) {
            this.presenter.setPerformanceCommonParams(new PerformanceParams(PerformanceParams.newLoadInstanceId(getLoadInstanceIdComponentName()), getPrevScreenNameFromFlowState(), getActiveScreenName()));
        }
    }

    private void updateFlowStateIfNull(Bundle bundle) {
        // Fills the flow state only while none is set; onCreate and onCreateView both call this.
        if (bundle != null && (bundle.getSerializable("flowState") instanceof FlowState) && getFlowState() == null) {
            setFlowState((FlowState) bundle.getSerializable("flowState"));
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        boolean z;
        // The first inflation sets z to true, and a binding kept from an earlier view gives false;
        // postViewCreated receives the value.
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(layoutInflater, getFragmentLayout(), viewGroup, false);
            this.binding.setLifecycleOwner(this);
            z = true;
        } else {
            z = false;
        }
        // The listener and the data subscription are renewed for each view and released in
        // onDestroyView.
        this.presenter.setFlowStateForResultListener(this);
        this.dataDisposable = this.presenter.onCreateView(this::onDataViewEvent);
        updateFlowStateIfNull(bundle);
        this.rootView = this.binding.getRoot();
        postViewCreated(z, bundle);
        // The presenter starts only after postViewCreated, so subclasses can set up views first.
        this.presenter.onStart(getFlowState());
        postPresenterStart();
        FlowState flowState = this.deeplinkflowState;
        // A pending group-invite deeplink opens the invite popup once
        if (flowState != null && flowState.getFlowState() == FlowStates.GROUP_INVITE && getFlowState().getFlowState() != FlowStates.GROUP_INVITE) {
            String string = this.deeplinkflowState.getString("groupId");
            // An empty group id leaves the deeplink pending. A handled one is cleared, so a
            // recreated view does not open the popup again.
            if (!TextUtils.isEmpty(string)) {
                getBaseActivity().handleFlowState(new GroupInvitePopupFlowState(string));
                this.deeplinkflowState = null;
            }
        }
        return this.rootView;
    }

    public void postPresenterStart() {
    }

    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            bundle.putSerializable("flowState", getFlowState());
        }
        super.onSaveInstanceState(bundle);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // If the release throws, the handle is dropped and the trace printed, and
        // presenter.unsubscribe still runs afterwards.
        try {
            this.presenter.setFlowStateForResultListener(null);
            Disposable setbuttontintmode = this.dataDisposable;
            if (setbuttontintmode != null && !setbuttontintmode.isDisposed()) {
                this.dataDisposable.dispose();
            }
        } catch (Exception e) {
            this.dataDisposable = null;
            e.printStackTrace();
        }
        this.presenter.unsubscribe();
        this.rootView = null;
    }

    public void onStart() {
        super.onStart();
    }

    public void onPause() {
        super.onPause();
        // The presenter is paused before the subscriptions made in onResume are disposed.
        this.presenter.onPause();
        this.disposable.dispose();
    }

    public void onResume() {
        super.onResume();
        showToolBar();
        // Callbacks are passed to the presenter in this order: flow change, page model, error,
        // success message, warning message, progress, view event.
        this.disposable = this.presenter.onResume(this::onFlowStateChange, this::onPageVMUpdate, this::onError, this::onSuccessMessage, this::onWarningMessage, this::showHideProgressBar, this::onViewEvent);
    }

    public void onStop() {
        super.onStop();
    }

    public void showHideProgressBar(Boolean bool) {
        // True starts the progress helper and false stops it; a null Boolean throws on unboxing.
        if (bool.booleanValue()) {
            this.progressable.start();
        } else {
            this.progressable.stop();
        }
    }

    protected void setProgressbarMessage(String str) {
        this.progressable.setMessage(str);
    }

    public void onError(ScreenError getaudiostream) {
        showError(this.rootView, getaudiostream);
    }

    /** An error that a part of the screen shows (its pages' error layout shows it in place of the content). */
    public void onError(ErrorFeatureResponse errorFeatureResponse) {
        showError(this.rootView, errorFeatureResponse.getErrorModel());
    }

    public ViewDataBinding getRootBinding() {
        return this.binding;
    }

    public abstract int getFragmentLayout();

    public abstract BasePresenter<T> getPresenter();

    public void onFlowStateChange(FlowState flowState) {
        getBaseActivity().performFlowOperation(flowState);
    }

    public abstract void onPageVMUpdate(T t);

    public void onSuccessMessage(String str) {
        showSnackBar(this.binding.getRoot(), "", str, true);
    }

    public void onWarningMessage(String str) {
        showWarningSnackBar(this.binding.getRoot(), "", str);
    }

    public void postViewCreated(boolean z, Bundle bundle) {
    }

    public void onDestroy() {
        // After this the presenter and binding are null, so no presenter-backed method may run
        // later on this instance.
        this.presenter.onDestroy();
        this.presenter = null;
        this.binding = null;
        super.onDestroy();
    }

    public View getRootView() {
        return this.rootView;
    }

    public void postFlowStateResult(FlowStateResult flowStateResult) {
        getBaseActivity().setResultAndFinish(flowStateResult);
    }

    public Single<FlowStateResult> postFlowStateForGettingResult(FlowState flowState) {
        return getBaseActivity().performFlowOperationForResult(flowState);
    }

    public String getLoadInstanceIdComponentName() {
        return getActiveScreenName();
    }

    /**
     * Needs a flow state to be set. The lookup order is the source flow state's name, then the
     * text of the "sources" extra, then the "source" argument, then getDefaultSource. For example,
     * no source state with sources "home" gives "home", and with none of these the result is "".
     */
    public String getPrevScreenNameFromFlowState() {
        Serializable serializable = (Serializable) getFlowState().getExtras().get("sources");
        FlowState flowState = (FlowState) getFlowState().getExtras().get("sourcestate");
        if (!(flowState == null || TextUtils.isEmpty(flowState.getFlowState().getString()))) {
            return flowState.getFlowState().getString();
        }
        if (!(serializable == null || TextUtils.isEmpty(serializable.toString()))) {
            return serializable.toString();
        }
        if (getArguments() != null && getArguments().containsKey("source")) {
            return requireArguments().getString("source");
        }
        return getDefaultSource();
    }

    public String getDefaultSource() {
        return "";
    }
}
