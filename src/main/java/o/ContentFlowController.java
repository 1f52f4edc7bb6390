/*
 * Coordinates showing one campaign step at a time on an Android activity. handleStep marks a
 * campaign as showing and schedules resource loading. Once the resources are loaded, FlowPresenter
 * calls showStep, which builds the step's event listener, may wait for the target view, and then
 * gets a StepCallback for the step type to a StepBinder, either directly, through attachPresenter,
 * or through TargetViewHandler. The singleton holds the current step, the active StepCallback and
 * the auto-dismiss task, which the event listener reads to match events to the current step and to
 * tear it down. A separate path, driven by processFlag and attachWindowFocusListener, shows a
 * screen-name alert dialog on window focus changes.
 */
package o;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import so.plotline.insights.FlowViews.FloaterDialog;
import so.plotline.insights.FlowViews.FullPageDialog.FlowActivity;
import so.plotline.insights.Helpers.DebugCode;

public class ContentFlowController {
    /**
     * Created on the first getInstance call; the static helpers reach all shared step state
     * through this one object.
     */
    public static ContentFlowController instance;
    /**
     * Also acts as a first-call marker: while it is null, attachWindowFocusListener shows the
     * popup at once instead of removing an earlier listener.
     */
    public static ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;
    /**
     * Set by FlowBinder.present for the step being presented and shown by FlowRunnable; the step
     * event listener dismisses through it. FlowRunnable clears it to null when showing throws.
     */
    public StepCallback stepCallback = null;
    // The step currently being shown.
    public FlowStep currentStep = null;
    /**
     * Replaced through setPopup and released by dismissPopup, which FlowBinder.present calls
     * before every step, whether that step is shown or not.
     */
    public FlowPopupWindow popupWindow = null;
    // Ends the current step once its timeout has passed.
    public ScheduledTask autoDismissTask = null;
    /**
     * Bounds of the anchored step's target, published by TargetViewHandler once the bounds pass
     * its checks; handleStep resets it to null at the start of every step.
     */
    public RectF targetRect = null;
    public float offsetX = 0;
    public float offsetY = 0;

    /**
     * @return the shared controller instance
     */
    public static ContentFlowController getInstance() {
        if (instance == null) {
            instance = new ContentFlowController();
        }
        return instance;
    }

    public static void showPopupIfNeeded(Activity activity) {
        showPopup(activity);
    }

    /**
     * The field is cleared only after dismiss returns; if dismiss throws, the exception is logged
     * and the reference stays set.
     */
    public void dismissPopup() {
        try {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        } catch (Exception ex) {
            FlowLogger.logError(ex);
        }
    }

    public void setPopup(FlowPopupWindow popup) {
        popupWindow = popup;
    }

    /**
     * Returns an empty string instead of null when there is no current step or it has no id, so
     * the event listener can call equals on the result without a null check.
     */
    public static String getCurrentStepId() {
        FlowStep currentStep = getInstance().currentStep;
        if (currentStep != null && currentStep.stepId != null) {
            return currentStep.stepId;
        }
        return "";
    }

    /**
     * A missing flag or a false value does nothing. A true value turns the session flag on and
     * hooks the focus-driven popup to the session's current activity. A value that is not a
     * Boolean fails the cast and is only logged.
     */
    public static void processFlag(String flag) {
        try {
            JSONObject response = FlowSession.getInstance().getFlags();

            if (response != null && response.has(flag)) {
                final Boolean displayPopup = (Boolean) response.get(flag);
                if (displayPopup) {

                    FlowSession.getInstance().setFlag(Boolean.TRUE);

                    attachWindowFocusListener(FlowSession.getInstance().getCurrentActivity());
                }
            }
        } catch (Exception e) {
            FlowLogger.logError(e);
        }
    }

    /**
     * The steps run in this order: show the alert dialog if it is hidden, apply the full-screen or
     * default layout, wire the action button to dismissAndRun, then fill the screen-name label and
     * keep it updated. Any exception along the way, such as a missing label view, is logged and
     * the remaining steps are skipped.
     */
    public static void showPopup(Activity activity) {
        try {
            // The enabled check is read before the dialog is created and only decides which layout
            // call follows the show.
            boolean isFullScreen = FlowAlertDialog.isPopupEnabled();

            final FlowAlertDialog alertDialog = FlowAlertDialog.create(activity);

            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
            if (isFullScreen) {
                alertDialog.showFullScreen();
            } else {
                alertDialog.showDefault();
            }

            alertDialog.actionButton.setOnClickListener(new DismissClickListener(alertDialog, activity));

            final TextView textView = alertDialog.findViewById(R.id.screen_name);
            textView.setText(stripPrefix(FlowSession.getInstance().getCurrentScreen()));
            // The lambda keeps this dialog's label in step with later screen changes, applying the
            // same prefix stripping, without reopening the dialog.
            FlowSession.getInstance().setOnScreenChangeListener(desc -> textView.setText(stripPrefix(desc)));
        } catch (Exception ex) {
            FlowLogger.logError(ex);
        }
    }

    /**
     * Strip a:
     *
     * @param desc Description
     * @return Stripped String
     */
    public static String stripPrefix(String desc) {
        // Null becomes an empty string. Only a single leading "a:" is removed: "a:HomeScreen"
        // becomes "HomeScreen", "a:a:X" becomes "a:X", and "HomeScreen" is returned unchanged.
        if(desc == null){return "";}
        return desc.startsWith("a:") ? desc.substring(2) : desc;
    }

    /**
     * Does nothing unless screen popups are enabled. It starts the screen tracker and, on the
     * first call, shows the popup right away. On later calls it first removes the previously
     * stored listener from this activity's content view. It then registers a new listener bound to
     * the given activity and stores it in the static field.
     */
    public static void attachWindowFocusListener(final Activity activity) {
        if (FlowSession.getInstance().isScreenPopupEnabled()) {
            ScreenTracker.getInstance().start();

            if (windowFocusListener == null) {
                showPopup(activity);
            } else {
                activity.findViewById(android.R.id.content).getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusListener);
            }

            // The listener rechecks the enabled setting on every focus change, so turning the
            // setting off stops the popups without unregistering the listener.
            windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    if (FlowSession.getInstance().isScreenPopupEnabled()) {
                        // hasFocus is not checked, so both gaining and losing window focus run
                        // showPopup.
                        showPopupIfNeeded(activity);
                    }
                }
            };

            activity.findViewById(android.R.id.content).getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);

        }
    }

    /**
     * The dialog is dismissed before the capture chain is scheduled. The chain takes a screenshot,
     * collects the activity's views, then runs a ScreenCaptureTask with both; the runnable it
     * hands the task shows the same dialog again.
     */
    public static void dismissAndRun(final FlowAlertDialog dialog, final Activity activity) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        Runnable runnable = () -> {
            FlowEngine.getInstance()
                    .getScreenshotManager()
                    .capture(activity, screenshot -> {
                        FlowEngine.getInstance()
                                .getViewFinder()
                                .collectViews(activity, new ViewsCallback() {
                                    @Override
                                    public void onViewportReady(JSONArray views) {
                                        final ScreenCaptureTask task = new ScreenCaptureTask(activity, () -> dialog.show(), screenshot, views);
                                        task.execute();
                                    }
                                });
                    });
        };


        // The chain runs through the scheduler with a delay value of 1 instead of inline, so it
        // starts only after this method has returned.
        FlowScheduler.schedule(new ScheduledTask(runnable, 1));
    }

    /**
     * Finds a step's target view. With a non-empty target screen name under the NATIVE framework,
     * it searches visible fragments whose simple class name matches, then the current dialog
     * fragment. Otherwise it searches the activity's content view, but only when overlay targeting
     * is on, the dialog is not visible, or a selector is defined. Returns null for a null
     * activity, for no match, or, when view filtering is on, for a match judged obscured.
     */
    public static View findTargetView(final Activity activity, final String targetActivity,
                                      final String resId, final ViewSelector views) {

        FlowLogger.logInfo();
        if (activity == null) {
            return null;
        }
        View view = null;
        boolean isNav = false;

        // targetActivity must not be null, because equals is called on it before any other check.
        if (!targetActivity.equals("") && FlowSession.getInstance().getFramework().equals("NATIVE")) {
            try {
                for (Fragment fragment : ViewLookup.getFragments()) {
                    Fragment curr = fragment;
                    // Looks through a NavHostFragment to its primary navigation fragment. For
                    // example, a target of "HomeFragment" is compared against the host's current
                    // destination, while a target of "NavHostFragment" matches the host itself.
                    if ((fragment instanceof NavHostFragment) && !targetActivity.equals("NavHostFragment")) {
                        curr = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
                    }
                    // Fragments with another class name, hidden fragments, and fragments without a
                    // view are skipped; the first fragment whose subtree yields the view wins.
                    if (curr == null || !curr.getClass().getSimpleName().equals(targetActivity) || !curr.isVisible() || curr.getView() == null) {
                        continue;
                    }
                    view = ViewLookup.findViewIn(activity, curr.getView(), resId, views);
                    if (view != null) {
                        FlowLogger.logInfo();
                        break;
                    }
                }

                if (view == null) {
                    DialogFragment fragment = FlowEngine.getCurrentDialogFragment();
                    if (fragment != null && fragment.getClass().getSimpleName().equals(targetActivity)) {
                        view = ViewLookup.findViewIn(activity, fragment.getView(), resId, views);
                        // isNav records that the match came from the dialog fragment, which
                        // exempts it from the obscured check at the end.
                        isNav = true;
                    }
                }
            } catch (Exception ex) {
                // A failure mid-search is logged, and the method returns whatever view was found
                // before the failure, possibly null.
                FlowLogger.logError(ex);
            }
        } else {
            DialogFragment fragment = FlowEngine.getCurrentDialogFragment();
            // This branch also runs when the target name is empty but the framework is not NATIVE.
            // In that case fragments are never searched, only the content view.
            if ((FlowSession.getInstance().isOverlayTargetingEnabled() || !ViewLookup.isDialogVisible(fragment))
                    || ViewSelector.isDefined(views)) {
                view = ViewLookup.findViewIn(activity, activity.findViewById(android.R.id.content), resId, views);
            }
        }

        if (view != null && !isNav && FlowSession.getInstance().isViewFilterEnabled() && ViewLookup.isObscured(view, targetActivity, ViewLookup.getDefaults())) {
            return null;
        }
        return view;
    }

    /**
     * Entry point for a step. It refuses while another campaign is showing, logging and returning.
     * Otherwise it sets the campaign-showing flag, clears targetRect, and after step.delay loads
     * the step's resources. FlowPresenter then either calls showStep or clears the flag again on
     * load failure.
     */
    public static void handleStep(final Activity activity, final FlowStep step, final FlowListener listener) {
        if (FlowSession.getInstance().isCampaignShowing()) {
            FlowLogger.logEvent(DebugCode.PL_E_ACTIVE_CAMPAIGN_SHOWING, null);
            return;
        }
        // The flag is set before the delayed load, so calls made during step.delay are turned away
        // too.
        FlowSession.getInstance().setCampaignShowing(true);
        getInstance().targetRect = null;

        Runnable runnable = () -> ResourceLoader.load(activity, step, new FlowPresenter(activity, step, listener));

        FlowScheduler.schedule(new ScheduledTask(runnable, step.delay));
    }

    /**
     * Creates the step's timer and haptic, builds the event listener, records the step as current,
     * then picks a route. Anchored types on one of their listed screens go to TargetViewHandler.
     * Other steps with a targetId or selector wait for the view and check its bounds before
     * attachPresenter. Steps without a target go straight to attachPresenter.
     */
    public static void showStep(final Activity activity, final FlowStep step,
                                final FlowListener listener, final StepBinder binder) {
        final StepTimer timer = new StepTimer(activity, step);
        final HapticFeedback haptic = new HapticFeedback(activity, step);

        // Single handler for everything that happens on this step: user events from the views, the
        // timeout event from FlowBinder, and coachmark show and hide events. It applies defaults,
        // closes the step, runs the action and reports the event.
        final StepEventListener eventListener = new StepEventListener() {
            @Override
            public void onEvent(String stepId, String targetId, String userEvent, String userEventPayload, String userEventStep, Boolean dismissPopupWindow, Boolean shouldEndFlow) {
                String action = userEvent;
                // Null flags default to dismissing the popup without ending the flow.
                if (dismissPopupWindow == null)
                    dismissPopupWindow = true;
                if (shouldEndFlow == null)
                    shouldEndFlow = false;
                // Non-persistent steps only handle events whose stepId matches the current step,
                // so late events from a replaced step are ignored. Persistent steps handle every
                // event they receive, whatever its stepId.
                if ((stepId.equals(getCurrentStepId())) || step.persistent) {
                    if (getInstance().autoDismissTask != null) {
                        // Cancels the pending timeout on any handled event, so it cannot fire a
                        // second end-of-step event after the user has acted.
                        getInstance().autoDismissTask.cancel(true);
                    }
                    // Dismisses through whatever StepCallback FlowBinder stored last, not through
                    // a reference captured by this listener.
                    if ((getInstance().stepCallback != null) && dismissPopupWindow) {
                        try {
                            getInstance().stepCallback.dismiss();
                        } catch (Exception ex) {
                            FlowLogger.logError(ex);
                        }
                    }
                    // The timer and haptic stop only when the popup closes or the flow ends; an
                    // event with both flags false leaves them running.
                    if (dismissPopupWindow || shouldEndFlow) {
                        if (timer.running) {
                            timer.stop();
                        }
                    }
                    if (dismissPopupWindow || shouldEndFlow) {
                        haptic.cancel();
                    }

                    String flowId = FlowSession.getInstance().getFlowData().flowId;
                    String currentStepId = step.stepId;
                    String flowName = FlowSession.getInstance().getFlowData().flowName;
                    String orgUserEvent;

                    // Reached by FlowBinder's timeout event and by FlowLayoutCallback, both of
                    // which send a null userEvent with end-flow true. The step's defaultAction
                    // then supplies the action, payload, platform, and its own dismiss and
                    // end-flow flags, which default to true and false. step.defaultAction must be
                    // non-null on this path.
                    if (userEvent == null && shouldEndFlow) {
                        // No event given: fall back to the step's default action
                        FlowEvent step2Event = step.defaultAction;
                        action = step2Event.userEvent;
                        userEventPayload = step2Event.payload;
                        orgUserEvent = step2Event.platform;

                        Boolean defaultDismiss = step2Event.flag;
                        if (defaultDismiss != null) {
                            dismissPopupWindow = defaultDismiss;
                        } else {
                            dismissPopupWindow = true;
                        }

                        Boolean defaultEndFlow = step.defaultAction.endFlow;
                        if (defaultEndFlow != null) {
                            shouldEndFlow = defaultEndFlow;
                        } else {
                            shouldEndFlow = false;
                        }
                    } else {
                        // For explicit events, the platform used to gate REDIRECT, CALLBACK and
                        // REWARD comes from userEventStep.
                        orgUserEvent = userEventStep;
                    }


                    // Stays null except for REWARD; whatever it holds is sent to trackUserEvent as
                    // the reported payload.
                    String payload = null;
                    if (action != null) {
                        switch (action) {
                            case "SKIP":
                                // SKIP notifies the listener only when the payload is non-empty;
                                // an empty SKIP only closes the step.
                                if (userEventPayload != null && !userEventPayload.equals("")) {
                                    if (listener != null) {
                                        listener.onSkip(userEventPayload);
                                    }
                                }
                                break;
                            case "END":
                                if (listener != null) {
                                    listener.onFinish();
                                }
                                break;
                            // No break: REDIRECTANDEND finishes the flow, then falls through into
                            // REDIRECT so the link is still opened.
                            case "REDIRECTANDEND":
                                if (listener != null) {
                                    listener.onFinish();
                                }
                            case "REDIRECT":
                                // Opens only ANDROID-platform payloads. With no redirect handler
                                // registered, the payload is parsed as a URI and opened with an
                                // ACTION_VIEW intent; a launch failure is logged.
                                if (userEventPayload != null && orgUserEvent.equals("ANDROID")) {
                                    try {
                                        if (FlowSession.getInstance().getRedirectHandler() != null) {
                                            FlowSession.getInstance().getRedirectHandler();
                                        } else {
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(userEventPayload));
                                            activity.startActivity(intent);
                                        }
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }
                                break;
                            case "REDIRECT_TO_SETTINGS":
                                // The payload only has to be present; its content is not read
                                // before opening the notification settings.
                                if (userEventPayload != null) {
                                    try {
                                        PermissionHelper.openNotificationSettings(activity);
                                    } catch (Exception exc) {
                                        FlowLogger.logError(exc);
                                    }
                                }
                                break;
                            case "HAPTIC":
                                JSONObject hapticPayload;
                                try {
                                    // The payload must be a JSON object; it is parsed into a
                                    // HapticConfig and played once.
                                    hapticPayload = new JSONObject(userEventPayload);
                                    HapticConfig viewState = new HapticConfig(hapticPayload);
                                    HapticFeedback invocation = new HapticFeedback(activity, viewState);
                                    invocation.perform();
                                } catch (Exception ex) {
                                    FlowLogger.logError(ex);
                                }
                                // Returns instead of breaking, so for haptic events the
                                // campaign-showing reset and the event tracking below are skipped.
                                return;
                            case "TRACK_EVENT":
                                if (userEventPayload != null) {
                                    try {
                                        // Expects an object with "eventName" and an optional
                                        // "properties" object, which defaults to an empty object.
                                        // A missing eventName throws and is only logged.
                                        JSONObject trackEvent = new JSONObject(userEventPayload);
                                        String eventName = trackEvent.getString("eventName");
                                        JSONObject eventProps = new JSONObject();
                                        if (trackEvent.has("properties")) {
                                            eventProps = trackEvent.getJSONObject("properties");
                                        }
                                        FlowSession.trackEvent(eventName, eventProps);
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }
                                break;
                            // Like REDIRECTANDEND, this finishes the flow and then falls through
                            // into CALLBACK.
                            case "CALLBACKANDEND":
                                if (listener != null) {
                                    listener.onFinish();
                                }
                            case "CALLBACK":
                                if (userEventPayload != null && orgUserEvent.equals("ANDROID")) {
                                    try {
                                        // The payload must be a JSON object. Each value is read
                                        // with getString into a flat string map for the registered
                                        // callback listener. Without a registered listener the
                                        // payload is parsed but nothing is delivered.
                                        JSONObject jsondata = new JSONObject(userEventPayload);
                                        if (FlowSession.getInstance().getCallbackListener() != null) {
                                            HashMap<String, String> data = new HashMap<String, String>();
                                            Iterator<String> iterator = jsondata.keys();
                                            while (iterator.hasNext()) {
                                                String key = iterator.next();
                                                data.put(key, jsondata.getString(key));
                                            }
                                            FlowSession.getInstance().getCallbackListener().onCallback(data);
                                        }
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }
                                break;
                            case "IDENTIFY_USER":
                                if (userEventPayload != null) {
                                    try {
                                        JSONObject properties = new JSONObject(userEventPayload);
                                        FlowSession.identifyUser(properties);
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }
                                break;
                            case "COPY_TEXT":
                                if (userEventPayload != null) {
                                    try {
                                        // Expects "copyText" and "copyToast" keys. If copyToast is
                                        // missing, the clip has already been set when the lookup
                                        // throws, so the text is copied but no toast appears.
                                        JSONObject copyPayload = new JSONObject(userEventPayload);
                                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("Plotline", copyPayload.getString("copyText"));
                                        clipboard.setPrimaryClip(clip);
                                        int duration = Toast.LENGTH_LONG;
                                        Toast toast = Toast.makeText(activity, copyPayload.getString("copyToast"), duration);
                                        toast.show();
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }
                                break;
                            case "REQUEST_PUSH_PERMISSION":
                                if (userEventPayload != null) {
                                    try {
                                        // As with settings, the payload only has to be present;
                                        // its content is ignored.
                                        PermissionHelper.requestPushPermission(activity);
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }
                                break;
                            case "DISMISS_REWARDS_PAGE_POP":
                                // Closes the full-page activity and returns, skipping the flag
                                // reset and tracking, as HAPTIC does.
                                FlowActivity.close();
                                return;
                            case "REWARD":
                                if (userEventPayload != null && orgUserEvent.equals("ANDROID")) {
                                    // The reward is recorded for the campaign before the payload
                                    // is parsed, so it counts even when parsing fails. optString
                                    // stores an empty rewardId when the key is absent.
                                    RewardManager.getInstance().trackReward(step.campaignId);
                                    try {
                                        JSONObject jsonData = new JSONObject(userEventPayload);
                                        step.rewardId = jsonData.optString("rewardId");
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                    payload = userEventPayload;
                                }
                                break;
                            case "LAUNCH_CAMPAIGN":
                                if (userEventPayload != null) {
                                    try {
                                        JSONObject jsondata = new JSONObject(userEventPayload);
                                        // Expects "flowId" and an optional "userRewardId". The id
                                        // is resolved against the session's flow data, and the
                                        // flow is launched on the current activity with
                                        // userRewardId passed as a property. An empty id or an
                                        // unknown flow launches nothing.
                                        String launchFlowId = jsondata.getString("flowId");
                                        String userRewardId = null;
                                        if (jsondata.has("userRewardId")) {
                                            userRewardId = jsondata.getString("userRewardId");
                                        }
                                        if (!launchFlowId.isEmpty()) {
                                            FlowCampaign flow = FlowSession.getInstance().getFlowData().findFlow(launchFlowId);
                                            JSONObject properties = new JSONObject();
                                            if (userRewardId != null) {
                                                properties.put("userRewardId", userRewardId);
                                            }
                                            if (flow != null) {
                                                CampaignLauncher.launch(Arrays.asList(new Campaign[]{flow}), null, null, properties, FlowSession.getInstance().getCurrentActivity(), true);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }
                                break;
                        }
                    }
                    // The campaign-showing flag clears when the step closes or the flow ends,
                    // except for persistent steps, whose flag stays set and keeps handleStep
                    // refusing new steps.
                    if ((dismissPopupWindow || shouldEndFlow) && !step.persistent) {
                        FlowSession.getInstance().setCampaignShowing(false);
                    }

                    // Only events with an explicit userEvent are reported, so timeout and
                    // coachmark events are never tracked even after defaultAction has filled in
                    // the action. isEndEvent is true for END, REDIRECTANDEND and CALLBACKANDEND.
                    if (userEvent != null) {
                        boolean isEndEvent = userEvent.equals("END") || userEvent.equals("REDIRECTANDEND") || userEvent.equals("CALLBACKANDEND");
                        FlowEventTrigger.trackUserEvent(flowId, currentStepId, step, flowName, "click", targetId, Boolean.valueOf(isEndEvent), payload, step.campaignId, step.rewardId, userEvent, userEventPayload, null);
                    }
                }
            }
        };

        // Set before any view lookup, so events arriving while the lookup is pending still match
        // getCurrentStepId.
        getInstance().currentStep = step;

        // Anchored step types wait for their target view on the matching screen
        if (FlowStep.types.contains(step.type)) {
            List<String> screens = step.screens;
            // When screens is null or the current screen is not listed, an anchored type falls
            // through to the generic target path below.
            if (screens != null && screens.contains(FlowSession.getInstance().getCurrentScreen())) {
                FlowEngine.getInstance().getViewFinder().findView(activity, step.targetFragment, step.targetId,
                        step.targetSelector, new TargetViewHandler(step, binder, timer, haptic, activity, listener, eventListener));
                return;
            }
        }

        // targetId must be non-null. A step with either a target id or a defined selector waits
        // for its view; otherwise it is presented at once.
        if ((!step.targetId.isEmpty()) || ViewSelector.isDefined(step.targetSelector)) {
            FlowEngine.getInstance().getViewFinder().findView(activity, step.targetFragment, step.targetId,
                    step.targetSelector, new TargetViewCallback() {
                        @Override
                        public void onViewReady(TargetView view) {
                            String flowId = FlowSession.getInstance().getFlowData().flowId;
                            if (view == null) {
                                // Presenting a null callback makes FlowBinder clear the
                                // campaign-showing flag and log, so a missing view abandons the
                                // step without calling onFinish.
                                binder.present(null, timer, haptic);
                                FlowLogger.logEvent(DebugCode.PL_E_ELEMENT_NOT_VISIBLE, FlowLogParams.build("stepId", FlowStep.getStepId(step), "flowId", flowId));
                                return;
                            }
                            RectF actualRect = view.getBounds(step.margins.horizontal, step.margins.vertical);
                            RectF intentRect = view.getBounds(step.margins.horizontal, step.margins.vertical);

                            // A target that fails the margin filter finishes the whole flow as
                            // well as abandoning the step.
                            if (!ScreenUtils.isRectOnScreen(activity, actualRect, step.marginFilter)) {
                                if (listener != null) {
                                    listener.onFinish();
                                }
                                binder.present(null, timer, haptic);
                                FlowLogger.logEvent(DebugCode.PL_E_ELEMENT_HIDDEN_BY_MARGIN_FILTER, FlowLogParams.build("stepId", FlowStep.getStepId(step), "flowId", flowId));
                                return;
                            }

                            if (intentRect == null || actualRect == null) {
                                binder.present(null, timer, haptic);
                                FlowLogger.logEvent(DebugCode.PL_E_NULL_ANCHOR_RECTS, FlowLogParams.build("stepId", FlowStep.getStepId(step), "flowId", flowId));
                                return;
                            }
                            attachPresenter(step, activity, eventListener, binder, timer, haptic);
                        }
                    });
        } else {
            attachPresenter(step, activity, eventListener, binder, timer, haptic);
        }

    }

    /**
     * Builds the presentation for step.type and passes binder a StepCallback wrapping it; every
     * wrapper forwards onEvent to eventListener. When a view factory returns null, binder gets
     * nulls and the failure is logged. Types not listed here fall out of the switch without
     * calling the binder.
     */
    public static void attachPresenter(final FlowStep step, final Activity activity, final StepEventListener eventListener,
                                       final StepBinder binder, final StepTimer timer,
                                       final HapticFeedback haptic) {
        String flowId = FlowSession.getInstance().getFlowData().flowId;
        switch (step.type) {
            case "ACTIVITY":
                final Intent intent = new Intent(activity, FlowActivity.class);
                // The step and listener are handed to FlowActivity before the intent exists,
                // because the activity reads them statically when it starts. The activity itself
                // starts only when show runs.
                FlowActivity.setStep(step, eventListener);
                binder.present(
                        new StepCallback() {
                            @Override
                            public void show() {
                                activity.startActivity(intent);
                                // The flag clears as soon as the activity starts, so an open
                                // full-page activity does not block later steps the way the dialog
                                // types do.
                                FlowSession.getInstance().setCampaignShowing(false);
                            }

                            @Override
                            public void dismiss() {
                                FlowActivity.close();
                            }

                            @Override
                            public boolean isShowing() {
                                return FlowActivity.isShowing();
                            }

                            @Override
                            public void onEvent(String stepId, String targetId, String userEvent, String userEventPayload, String userEventStep, Boolean dismissPopupWindow, Boolean shouldEndFlow) {
                                if (eventListener != null) {
                                    eventListener.onEvent(stepId, targetId, userEvent, userEventPayload, userEventStep, dismissPopupWindow, shouldEndFlow);
                                }
                            }
                        },
                        timer,
                        haptic);
                break;
            case "PIPVIDEO":
                final PipVideoDialog popup = PipVideoDialog.create(activity, eventListener, step);
                if (popup != null) {
                    binder.present(
                            new StepCallback() {
                                @Override
                                public void show() {
                                    popup.show();
                                }

                                @Override
                                public void dismiss() {
                                    try {
                                        popup.dismiss();
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }

                                @Override
                                public boolean isShowing() {
                                    return popup != null && popup.isShowing();
                                }

                                @Override
                                public void onEvent(String stepId, String targetId, String userEvent, String userEventPayload, String userEventStep, Boolean dismissPopupWindow, Boolean shouldEndFlow) {
                                    if (eventListener != null) {
                                        eventListener.onEvent(stepId, targetId, userEvent, userEventPayload, userEventStep, dismissPopupWindow, shouldEndFlow);
                                    }
                                }
                            },
                            timer,
                            haptic);
                } else {
                    // Null timer and haptic are passed here because FlowBinder only uses them when
                    // the callback is non-null.
                    binder.present(null, null, null);
                    FlowLogger.logEvent(DebugCode.PL_E_VIEW_FACTORY_RETURNED_NULL, FlowLogParams.build("stepId", FlowStep.getStepId(step), "flowId", flowId));
                }
                break;
            case "BOTTOMSHEET":
                final BottomSheetStepDialog sheet = BottomSheetStepDialog.create(activity, step, eventListener);
                if (sheet != null) {
                    binder.present(
                            new StepCallback() {
                                @Override
                                public void show() {
                                    sheet.show();
                                }

                                @Override
                                public void dismiss() {
                                    try {
                                        sheet.dismiss();
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }

                                @Override
                                public boolean isShowing() {
                                    return sheet != null && sheet.isShowing();
                                }

                                @Override
                                public void onEvent(String stepId, String targetId, String userEvent, String userEventPayload, String userEventStep, Boolean dismissPopupWindow, Boolean shouldEndFlow) {
                                    if (eventListener != null) {
                                        eventListener.onEvent(stepId, targetId, userEvent, userEventPayload, userEventStep, dismissPopupWindow, shouldEndFlow);
                                    }
                                }
                            },
                            timer,
                            haptic);
                } else {
                    binder.present(null, null, null);
                    FlowLogger.logEvent(DebugCode.PL_E_VIEW_FACTORY_RETURNED_NULL, FlowLogParams.build("stepId", FlowStep.getStepId(step), "flowId", flowId));
                }

                break;
            case "FLOATER":
                final FloaterDialog floater = FloaterDialog.create(activity, step, eventListener);
                if (floater != null) {
                    binder.present(
                            new StepCallback() {
                                @Override
                                public void show() {
                                    floater.show();
                                }

                                @Override
                                public void dismiss() {
                                    try {
                                        floater.dismiss();
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }

                                @Override
                                public boolean isShowing() {
                                    return floater.isShowing();
                                }

                                @Override
                                public void onEvent(String stepId, String targetId, String userEvent, String userEventPayload, String userEventStep, Boolean dismissPopupWindow, Boolean shouldEndFlow) {
                                    if (eventListener != null) {
                                        eventListener.onEvent(stepId, targetId, userEvent, userEventPayload, userEventStep, dismissPopupWindow, shouldEndFlow);
                                    }
                                }
                            },
                            timer,
                            haptic);
                } else {
                    binder.present(null, null, null);
                    FlowLogger.logEvent(DebugCode.PL_E_VIEW_FACTORY_RETURNED_NULL, FlowLogParams.build("stepId", FlowStep.getStepId(step), "flowId", flowId));
                }

                break;
            case "MODAL":
                final ModalDialog dialog = ModalDialog.create(activity, step, eventListener);
                if (dialog != null) {
                    binder.present(
                            new StepCallback() {
                                @Override
                                public void show() {
                                    try {
                                        dialog.show();
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }

                                @Override
                                public void dismiss() {
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }

                                @Override
                                public boolean isShowing() {
                                    return dialog != null && dialog.isShowing();
                                }

                                @Override
                                public void onEvent(String stepId, String targetId, String userEvent, String userEventPayload, String userEventStep, Boolean dismissPopupWindow, Boolean shouldEndFlow) {
                                    if (eventListener != null) {
                                        eventListener.onEvent(stepId, targetId, userEvent, userEventPayload, userEventStep, dismissPopupWindow, shouldEndFlow);
                                    }
                                }
                            },
                            timer,
                            haptic);
                } else {
                    binder.present(null, null, null);
                    FlowLogger.logEvent(DebugCode.PL_E_VIEW_FACTORY_RETURNED_NULL, FlowLogParams.build("stepId", FlowStep.getStepId(step), "flowId", flowId));
                }
                break;
            // Both type names are presented with the same full-page dialog.
            case "FULLPAGECONTENT":
            case "FULLPAGEMODAL":
                final FullPageContentDialog contentDialog = FullPageContentDialog.create(activity, step, eventListener);
                if (contentDialog != null) {
                    binder.present(
                            new StepCallback() {
                                @Override
                                public void show() {
                                    contentDialog.show();
                                }

                                @Override
                                public void dismiss() {
                                    try {
                                        contentDialog.dismiss();
                                    } catch (Exception ex) {
                                        FlowLogger.logError(ex);
                                    }
                                }

                                @Override
                                public boolean isShowing() {
                                    return contentDialog != null && contentDialog.isShowing();
                                }

                                @Override
                                public void onEvent(String stepId, String targetId, String userEvent, String userEventPayload, String userEventStep, Boolean dismissPopupWindow, Boolean shouldEndFlow) {
                                    if (eventListener != null) {
                                        eventListener.onEvent(stepId, targetId, userEvent, userEventPayload, userEventStep, dismissPopupWindow, shouldEndFlow);
                                    }
                                }
                            },
                            timer,
                            haptic);
                } else {
                    binder.present(null, null, null);
                    FlowLogger.logEvent(DebugCode.PL_E_VIEW_FACTORY_RETURNED_NULL, FlowLogParams.build("stepId", FlowStep.getStepId(step), "flowId", flowId));
                }
                break;
        }
    }

    /**
     * Receives the StepCallback built for a step, or null when the step cannot be shown, together
     * with the step's timer and haptic.
     */
    public interface StepBinder {
        void present(StepCallback callback, StepTimer timer,
                     HapticFeedback haptic);
    }

    /**
     * The flags are nullable: the controller's listener treats a null dismissPopupWindow as true
     * and a null shouldEndFlow as false.
     */
    public interface StepEventListener {
        void onEvent(String stepId, String targetId, String userEvent, String userEventPayload,
                     String userEventStep, Boolean dismissPopupWindow, Boolean shouldEndFlow);
    }

    /**
     * Uniform handle over a step's presentation, used to show it, dismiss it, query whether it is
     * visible, and relay its events.
     */
    public interface StepCallback {
        void show();

        void dismiss();

        boolean isShowing();

        void onEvent(String stepId, String targetId, String userEvent, String userEventPayload, String userEventStep, Boolean dismissPopupWindow, Boolean shouldEndFlow);
    }

    /**
     * onNext is called after a step is shown, onFinish when a flow ends or is abandoned, and
     * onSkip with the SKIP payload.
     */
    public interface FlowListener {
        void onFinish();

        void onSkip(String msg);

        void onNext(String stepId);
    }

    public interface ReadyListener {
        void onReady(String errorCode);
    }

}
