/*
 * Relays coachmark show and hide callbacks to the step's event listener as an event with no user
 * action, dismiss false and end-flow true. The listener then stops the timer and haptic and runs
 * the step's default action.
 */
package o;

import so.plotline.insights.FlowViews.CoachmarkViews.CoachmarkView;

public class FlowLayoutCallback extends CoachmarkView.Listener {
    public final TargetViewHandler handler;

    public FlowLayoutCallback(TargetViewHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onShow(CoachmarkView view) {
        super.onShow(view);
        if (this.handler.eventListener != null) {
            this.handler.eventListener.onEvent(this.handler.step.stepId, null, null, null, null, false, true);
        }
    }

    @Override
    public void onHide(CoachmarkView view) {
        super.onHide(view);
        if (this.handler.eventListener != null) {
            this.handler.eventListener.onEvent(this.handler.step.stepId, null, null, null, null, false, true);
        }
    }
}
