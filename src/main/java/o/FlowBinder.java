/*
 * Implements StepBinder. It first releases any earlier popup. When the callback is usable, it
 * stores the callback on the controller, posts FlowRunnable to the main thread to show it, and
 * arms a timeout task when the step has a positive timeout. When the callback is null, or the SDK
 * or the step type is disabled, it clears the campaign-showing flag and logs why.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import so.plotline.insights.Helpers.DebugCode;

public class FlowBinder implements ContentFlowController.StepBinder {
    public final FlowPresenter presenter;

    public FlowBinder(FlowPresenter flowPresenter) {
        this.presenter = flowPresenter;
    }

    @Override
    public void present(
            final ContentFlowController.StepCallback stepCallback,
            final StepTimer timer,
            final HapticFeedback haptic) {
        // Runs on every call, including the ones that end in failure.
        ContentFlowController.getInstance().dismissPopup();
        if (stepCallback != null && !FlowSession.getInstance().isDisabled()
                && !FlowSession.getDisabledStepTypes().contains(this.presenter.step.type)) {
            ContentFlowController.getInstance().stepCallback = stepCallback;
            new Handler(Looper.getMainLooper()).post(new FlowRunnable(this, timer, haptic));
            // For example, a timeout of 5 schedules, after 5 scheduler units, an event with no
            // user action and both flags true. The controller's listener turns that into the
            // step's defaultAction. A zero or negative timeout arms nothing.
            if (this.presenter.step.timeout.intValue() > 0) {
                final FlowStep step = this.presenter.step;
                ContentFlowController.getInstance().autoDismissTask =
                        new ScheduledTask(
                                () -> {
                                    // The shared callback is read when the task fires. If a later
                                    // step has replaced it, the event still carries this step's
                                    // id, which the listener ignores unless this step is
                                    // persistent.
                                    if (ContentFlowController.getInstance().stepCallback != null) {
                                        ContentFlowController.getInstance()
                                                .stepCallback
                                                .onEvent(
                                                        step.stepId,
                                                        null,
                                                        null,
                                                        null,
                                                        null,
                                                        Boolean.valueOf(true),
                                                        Boolean.valueOf(true));
                                    }
                                },
                                this.presenter.step.timeout);
                FlowScheduler.schedule(ContentFlowController.getInstance().autoDismissTask);
                return;
            }
            return;
        }
        FlowSession.getInstance().setCampaignShowing(false);
        FlowLogger.logEvent(
                DebugCode.PL_E_PLOTLINE_DISABLED_OR_STEP_TYPE_DISABLED,
                FlowLogParams.build(
                        "stepId",
                        FlowStep.getStepId(this.presenter.step),
                        "flowId",
                        FlowSession.getInstance().getFlowData().flowId));
    }
}
