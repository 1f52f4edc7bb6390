/*
 * Handles the located target view for anchored step types. It reads the target's bounds with the
 * step margins and gives up through binder.present(null, ...) when the view is missing, its bounds
 * are null, or it fails the margin filter. Otherwise it records the bounds as the controller's
 * targetRect and builds the type's presentation: a coachmark overlay on the window's decor view, a
 * badge on the target view, or an AnchoredStepView for tooltips, spotlights and banners. The
 * resulting StepCallback goes to the binder, and each presentation forwards user events to the
 * step's event listener.
 */
package o;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import so.plotline.insights.FlowViews.CoachmarkViews.CoachmarkView;
import so.plotline.insights.Helpers.DebugCode;

public class TargetViewHandler implements TargetViewCallback {
    /**
     * Everything showStep had at hand is captured so this callback can finish presentation after
     * the asynchronous view lookup; FlowLayoutCallback reads step and eventListener from here.
     */
    public final FlowStep step;
    public final Activity activity;
    public final ContentFlowController.StepBinder binder;
    public final StepTimer timer;
    public final ContentFlowController.FlowListener listener;
    public final ContentFlowController.StepEventListener eventListener;
    public final HapticFeedback haptic;

    public TargetViewHandler(
            FlowStep flowStep,
            ContentFlowController.StepBinder binder,
            StepTimer timer,
            HapticFeedback haptic,
            Activity activity,
            ContentFlowController.FlowListener listener,
            ContentFlowController.StepEventListener eventListener) {
        this.step = flowStep;
        this.binder = binder;
        this.timer = timer;
        this.haptic = haptic;
        this.activity = activity;
        this.listener = listener;
        this.eventListener = eventListener;
    }

    @Override
    public void onViewReady(TargetView targetView) {
        String flowId = FlowSession.getInstance().getFlowData().flowId;
        // A missing view abandons the step: FlowBinder, given a null callback, clears
        // campaign-showing and logs, and onFinish is not called.
        if (targetView == null) {
            FlowLogger.logEvent(
                    DebugCode.PL_E_ELEMENT_NOT_VISIBLE,
                    FlowLogParams.build(
                            "stepId",
                            FlowStep.getStepId(step),
                            "flowId",
                            flowId));
            binder.present(
                    null, timer, haptic);
        } else {
            // touchRect and anchorRect come from identical getBounds calls. touchRect drives the
            // screen check, the coachmark radius and targetRect; anchorRect drives the coachmark
            // rectangle and the anchored view's anchor.
            RectF touchRect =
                    targetView.getBounds(
                            step.margins.horizontal,
                            step.margins.vertical);
            RectF anchorRect =
                    targetView.getBounds(
                            step.margins.horizontal,
                            step.margins.vertical);
            // The screen check applies only when both rects exist. A target that fails it finishes
            // the flow before the step is abandoned, unlike the null-view and null-bounds cases.
            if (anchorRect != null && touchRect != null && !ScreenUtils.isRectOnScreen(
                    activity, touchRect, step.marginFilter)) {
                if (listener != null) {
                    listener.onFinish();
                }
                binder.present(
                        null, timer, haptic);
                FlowLogger.logEvent(
                        DebugCode.PL_E_ELEMENT_HIDDEN_BY_MARGIN_FILTER,
                        FlowLogParams.build(
                                "stepId",
                                FlowStep.getStepId(step),
                                "flowId",
                                flowId));
            } else if (anchorRect == null || touchRect == null) {
                binder.present(
                        null, timer, haptic);
                FlowLogger.logEvent(
                        DebugCode.PL_E_NULL_ANCHOR_RECTS,
                        FlowLogParams.build("stepId", FlowStep.getStepId(step), "flowId", flowId));
            } else {
                // Published before the presentation is built, so the controller holds the target
                // bounds while the step is on screen.
                ContentFlowController.getInstance().targetRect = touchRect;
                View targetViewForStep;
                switch (step.type) {
                    case "COACHMARK": {
                        // The highlight rectangle is the anchor bounds truncated to ints, and the
                        // title and description are empty. The radius is half the touch width run
                        // through ScreenUtils.toPixels; for example, a width of 120 passes 60 and
                        // the result is cast to int.
                        CoachmarkConfig config =
                                CoachmarkConfig.newInstance(
                                                new Rect(
                                                        (int) anchorRect.left,
                                                        (int) anchorRect.top,
                                                        (int) anchorRect.right,
                                                        (int) anchorRect.bottom),
                                                "",
                                                "")
                                        .setRadius(
                                                (int)
                                                        ScreenUtils.toPixels(
                                                                (touchRect.right - touchRect.left)
                                                                        / 2.0f))
                                        .withStep(
                                                step, activity)
                                        .setEventListener(
                                                eventListener);
                        // The overlay is added to the decor view so it covers the whole window,
                        // while the content view is passed to the coachmark separately. -1 for
                        // both sizes is MATCH_PARENT.
                        final ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                        final ViewGroup.LayoutParams layoutParams =
                                new ViewGroup.LayoutParams(-1, -1);
                        ViewGroup viewGroup2 = (ViewGroup) viewGroup.findViewById(android.R.id.content);
                        final CoachmarkView coachmark =
                                new CoachmarkView(
                                        activity,
                                        viewGroup,
                                        viewGroup2,
                                        config,
                                        new FlowLayoutCallback(this));
                        ContentFlowController.StepCallback create =
                                new ContentFlowController.StepCallback() {
                                    @Override
                                    public void show() {
                                        // The coachmark is attached only when FlowRunnable calls
                                        // show; dismiss hides it through the coachmark itself.
                                        viewGroup.addView(coachmark, layoutParams);
                                    }

                                    @Override
                                    public void dismiss() {
                                        coachmark.hide(true);
                                    }

                                    @Override
                                    public boolean isShowing() {
                                        return coachmark != null
                                                && coachmark.isVisible();
                                    }

                                    @Override
                                    public void onEvent(
                                            String stepId,
                                            String targetId,
                                            String userEvent,
                                            String userEventPayload,
                                            String userEventStep,
                                            Boolean dismissPopupWindow,
                                            Boolean shouldEndFlow) {
                                        if (eventListener != null) {
                                            eventListener.onEvent(
                                                    stepId,
                                                    targetId,
                                                    userEvent,
                                                    userEventPayload,
                                                    userEventStep,
                                                    dismissPopupWindow,
                                                    shouldEndFlow);
                                        }
                                    }
                                };
                        binder.present(
                                create, timer, haptic);
                        break;
                    }
                    case "BADGE":
                        // With badges disabled, binder.present is never called, so no popup is
                        // released and the campaign-showing flag is left unchanged.
                        if (!FlowSession.getInstance().areBadgesDisabled()) {
                            // The plain View is looked up again because BadgeStep attaches to the
                            // view itself. BadgeStep doubles as the StepCallback handed to the
                            // binder.
                            targetViewForStep =
                                    FlowEngine.getInstance()
                                            .getViewFinder()
                                            .getTargetView(
                                                    activity,
                                                    step.targetFragment,
                                                    step.targetId,
                                                    step.targetSelector);
                            BadgeStep badge =
                                    new BadgeStep(
                                            activity,
                                            targetViewForStep,
                                            step,
                                            eventListener);
                            binder.present(
                                    badge, timer, haptic);
                        }
                        break;
                    case "TOOLTIP":
                    case "SPOTLIGHT":
                    case "BANNER": {
                        // The built view doubles as the StepCallback, positioned from anchorRect
                        // and taking touches from touchRect.
                        AnchoredStepView stepView =
                                new AnchoredStepView.Builder(
                                                activity)
                                        .setStep(
                                                step)
                                        .setAnchorRect(anchorRect)
                                        .setTouchRect(touchRect)
                                        .setEventListener(
                                                eventListener)
                                        .build();
                        // Highlighting needs highlightTarget on and highlightDisabled off. When
                        // the second lookup finds no view, the step is still shown, just without
                        // the highlight.
                        if (step.highlightTarget && !step.highlightDisabled) {
                            targetViewForStep =
                                    FlowEngine.getInstance()
                                            .getViewFinder()
                                            .getTargetView(
                                                    activity,
                                                    step.targetFragment,
                                                    step.targetId,
                                                    step.targetSelector);
                            if (targetViewForStep != null) {
                                stepView.setTargetView(
                                        targetViewForStep);
                            }
                        }
                        binder.present(
                                stepView, timer, haptic);
                        break;
                    }
                    // Other types present nothing and leave the campaign-showing flag unchanged.
                    default:
                        break;
                }
            }
        }
    }
}
