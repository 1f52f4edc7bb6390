/*
 * Receives the result of loading a step's resources. On success it shows the step through
 * showStep, with a FlowBinder wrapping this presenter. On failure it logs, clears the
 * campaign-showing flag that handleStep set, and tells the listener the flow finished.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import so.plotline.insights.Helpers.DebugCode;

public class FlowPresenter implements ResourceLoader.Callback {
    public final Activity activity;
    public final FlowStep step;
    public final ContentFlowController.FlowListener listener;

    public FlowPresenter(
            Activity activity, FlowStep flowStep, ContentFlowController.FlowListener listener) {
        this.activity = activity;
        this.step = flowStep;
        this.listener = listener;
    }

    @Override
    public void onLoaded() {
        // The original activity may no longer be resumed after the load and the step delay. If it
        // is a FragmentActivity in that state, the framework is NATIVE, and the session knows a
        // current activity, that activity is used instead; otherwise the original is kept.
        Activity activity =
                (this.activity instanceof FragmentActivity
                                        && ((FragmentActivity) this.activity)
                                                        .getLifecycle()
                                                        .getCurrentState()
                                                != Lifecycle.State.RESUMED
                                        && FlowSession.getInstance()
                                                .getFramework()
                                                .equals("NATIVE")
                                        && FlowSession.getInstance().getCurrentActivity()
                                                != null)
                        ? FlowSession.getInstance().getCurrentActivity()
                        : this.activity;
        ContentFlowController.showStep(activity, this.step, this.listener, new FlowBinder(this));
    }

    @Override
    public void onError(String error) {
        FlowLogger.logInfo();
        FlowLogger.logEvent(
                DebugCode.PL_E_RESOURCE_LOADING_FAILED,
                FlowLogParams.build(
                        "stepId",
                        this.step.stepId,
                        "flowId",
                        FlowSession.getInstance().getFlowData().flowId));
        // Without this reset, handleStep would keep refusing every later step.
        FlowSession.getInstance().setCampaignShowing(false);
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
