/*
 * Runs on the main thread after FlowBinder.present to show the stored StepCallback. Only when a
 * listener exists does it report onNext and start the timer and haptic.
 */
package o;

public class FlowRunnable implements Runnable {
    public final StepTimer timer;
    public final HapticFeedback haptic;
    public final FlowBinder binder;

    public FlowRunnable(
            FlowBinder flowBinder,
            StepTimer timer,
            HapticFeedback haptic) {
        this.binder = flowBinder;
        this.timer = timer;
        this.haptic = haptic;
    }

    @Override
    public void run() {
        try {
            ContentFlowController.getInstance().stepCallback.show();
            FlowPresenter presenter = binder.presenter;
            if (presenter.listener != null) {
                presenter.listener.onNext(presenter.step.stepId);
                timer.start();
                haptic.perform();
            }
        } catch (Exception ex) {
            FlowSession.getInstance().setCampaignShowing(false);
            ContentFlowController.getInstance().stepCallback = null;
        }
    }
}
