/*
 * Base for screens hosted by a BaseActivity. In onCreate it sets up an app controller and the data
 * provider, and it reports the screen name to that controller on create and on each resume. Unless
 * turned off, it logs a screen-loaded event on every start. The screen name and the send-event
 * flag survive recreation through the saved-state bundle. Toolbar, status bar, error and snackbar
 * calls are forwarded to the host activity or to shared helpers, and a user-log lifecycle observer
 * is attached to the host's lifecycle between attach and detach.
 */
package com.app.dream11.dream11;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.app.dream11.R;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.react.utils.UserLogLifecycleObserver;

import java.lang.annotation.Annotation;
import java.util.Map;

import o.ScreenLoadedLog;
import o.AppController;
import o.ScreenError;
import o.ErrorPresenter;
import o.ToolbarOwningContainer;
import o.AppLogger;
import o.FragmentScreenName;
import o.CoreComponent;
import o.CoreComponentProvider;
import o.UiHelpers;

public class BaseFragment extends Fragment implements CoreComponentProvider {
    /**
     * Bundle keys; onSaveInstanceState and restoreBundleParams use the same literal strings.
     */
    private static final String EXTRA_SCREEN_NAME = "screen_name";
    private static final String EXTRA_SHOULD_SEND_EVENT = "should_send_event";
    /**
     * Created anew in each onCreate and null before then, which setScreenName() checks for.
     */
    protected AppController appController;
    /**
     * Null until the first setFlowState call; whether it was already set decides if onNewFlowState
     * fires.
     */
    private FlowState flowState;
    protected AppLogger logger;
    /**
     * Empty means sendEvents falls back to the class's simple name.
     */
    private String mScreenName;
    private boolean mShouldSendEvent;
    protected IAppDataProvider provider;
    protected View rootView;
    /**
     * Named after the concrete subclass; added to the activity's lifecycle in onAttach and removed
     * in onDetach.
     */
    private final UserLogLifecycleObserver userLogObsvr;

    /**
     * Default returns false; subclasses override it to report that they handled the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Hook called by setFlowState for every flow state after the first; does nothing by default.
     */
    public void onNewFlowState(FlowState flowState) {
    }

    public boolean shouldShowChatNotification(String str) {
        return false;
    }

    /**
     * Defaults are an empty screen name and events on; restoreBundleParams may overwrite both in
     * onCreate.
     */
    public BaseFragment() {
        this.logger = new AppLogger(this);
        this.rootView = null;
        this.mScreenName = "";
        this.mShouldSendEvent = true;
        this.userLogObsvr = new UserLogLifecycleObserver(getClass().getSimpleName(), DreamApplication.valueOf());
    }

    /**
     * The bundle is restored before setScreenName reports to the newly created controller.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.appController = new AppController();
        this.provider = DreamApplication.valueOf().getAppDataProvider();
        restoreBundleParams(bundle);
        setScreenName();
    }

    /**
     * Sends the screen-loaded event on every start, not only the first.
     */
    public void onStart() {
        super.onStart();
        sendEvents();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity, because the cast in getBaseActivity fails otherwise.
        getBaseActivity().getLifecycle().addObserver(this.userLogObsvr);
    }

    public void setOverFlowIcon() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.overflow_help);
        if (!(getBaseActivity() == null || getBaseActivity().getToolbar() == null)) {
            getBaseActivity().getToolbar().setOverflowIcon(drawable);
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        // Only the two values that restoreBundleParams reads back are stored.
        if (bundle != null) {
            bundle.putBoolean("should_send_event", this.mShouldSendEvent);
            bundle.putString("screen_name", this.mScreenName);
        }
        super.onSaveInstanceState(bundle);
    }

    /**
     * A null bundle on first creation keeps the constructor defaults, and missing keys fall back
     * to the same values: an empty name and true.
     */
    private void restoreBundleParams(Bundle bundle) {
        if (bundle != null) {
            this.mScreenName = bundle.getString("screen_name", "");
            this.mShouldSendEvent = bundle.getBoolean("should_send_event", true);
        }
    }

    public BaseActivity getBaseActivity() {
        // Returns null while the fragment is detached, and the cast requires the host to be a
        // BaseActivity.
        return (BaseActivity) getActivity();
    }

    public void showError(View view, ErrorModel errorModel) {
        ErrorPresenter.getInstance().showError(view, errorModel);
    }

    public void showError(View view, ScreenError getaudiostream) {
        ErrorPresenter.getInstance().showError(view, getaudiostream);
    }

    public void showError(View view, ErrorModel errorModel, boolean z) {
        ErrorPresenter.getInstance().showError(view, errorModel, z);
    }

    public void showSnackBar(View view, String str, String str2, boolean z) {
        // The strings are passed on in swapped order: str2 comes right after the view and str
        // comes last.
        UiHelpers.showMessageBar(getContext(), view, str2, str, z);
    }

    public void showWarningSnackBar(View view, String str, String str2) {
        UiHelpers.showWarningBar(getContext(), view, str2, str);
    }

    /**
     * Wraps the two strings in an ErrorModel with an empty first field and routes through the
     * ErrorModel overload.
     */
    public void showError(View view, String str, String str2) {
        showError(view, new ErrorModel("", str, str2));
    }

    public void showError(View view, String str, String str2, boolean z) {
        showError(view, new ErrorModel("", str, str2), z);
    }

    /**
     * The shared ErrorPresenter turns the throwable into an ErrorModel before it is shown.
     */
    public void showError(View view, Throwable th) {
        showError(view, ErrorPresenter.getInstance().errorModelOf(th));
    }

    public void setToolbarBackgroundColor(int colorRes) {
        getBaseActivity().setToolbarBackgroundColor(colorRes);
    }

    public void setTitle(String str) {
        // Skipped entirely when the parent fragment is a ToolbarOwningContainer or there is no activity; the
        // toolbar is then left as it is. Missing title, timer or image views are tolerated.
        if ((getParentFragment() == null || !(getParentFragment() instanceof ToolbarOwningContainer)) && getBaseActivity() != null) {
            showToolBar();
            getBaseActivity().showBackArrow();
            CustomTextView customTextView = (CustomTextView) getBaseActivity().findViewById(R.id.toolbar_title);
            if (customTextView != null) {
                customTextView.setPadding(0, 0, 0, 0);
                customTextView.setVisibility(View.VISIBLE);
                customTextView.setText(str);
            }
            View findViewById = getBaseActivity().findViewById(R.id.timer);
            if (findViewById != null) {
                findViewById.setVisibility(View.GONE);
            }
            if (getBaseActivity().getToolbarImage() != null) {
                getBaseActivity().getToolbarImage().setVisibility(View.GONE);
            }
        }
    }

    public void showBackArrow() {
        getBaseActivity().showBackArrow();
    }

    public void hideBackArrow() {
        getBaseActivity().hideBackArrow();
    }

    /** The toolbar's image (the app's logo) shows in place of its title. */
    public void showImage() {
        getBaseActivity().showImage();
    }

    /** The toolbar's match count-down is hidden. */
    public void hideTimer() {
        View timer = getBaseActivity().findViewById(R.id.timer);
        if (timer != null) {
            timer.setVisibility(View.GONE);
        }
    }

    public void showToolBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().showToolbar();
        }
    }

    /** The match's count-down shows in the toolbar (in place of the screen's own header). */
    public void startTimer() {
        showToolBar();
    }

    /** The page is about a match: the toolbar shows with its count-down (startTimer). */
    public void setTeamAndTimer() {
        startTimer();
    }

    public boolean isNotAdded() {
        return !isAdded();
    }

    /** In the onboarding, the match the user was making a team for has started: told, the onboarding closes. */
    public void showRoundLockOnboarding(androidx.fragment.app.FragmentManager fragmentManager) {
        // With no activity nothing is shown. Otherwise the dialog cannot be cancelled, so only its
        // button, which finishes the activity, dismisses it.
        if (getActivity() == null) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setMessage(com.garmeza.fantasy.cricket.football.kabaddi.R.string.round_locked_message)
                .setPositiveButton(com.garmeza.fantasy.cricket.football.kabaddi.R.string.got_it,
                        (dialog, which) -> getActivity().finish())
                .setCancelable(false)
                .show();
    }

    public void hideToolBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideToolbar();
        }
    }

    public void onResume() {
        // Logs the subclass's name, then reports the screen name again so the controller sees it
        // on every return to this screen.
        StringBuilder sb = new StringBuilder();
        sb.append("resumed ");
        sb.append(getClass().getSimpleName());
        AppLogger.debug(sb.toString());
        super.onResume();
        setScreenName();
    }

    public void onPause() {
        StringBuilder sb = new StringBuilder();
        sb.append("paused ");
        sb.append(getClass().getSimpleName());
        AppLogger.debug(sb.toString());
        super.onPause();
    }

    private void setScreenName() {
        String simpleName = getClass().getSimpleName();
        // A screen-name annotation on the class overrides the class name
        try {
            // If more than one FragmentScreenName annotation matches, the last one wins. A
            // failure while reading annotations is printed and the class name is used instead.
            for (Annotation annotation : getClass().getAnnotations()) {
                if (annotation instanceof FragmentScreenName) {
                    simpleName = ((FragmentScreenName) annotation).valueOf();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only if onCreate has not run yet.
        AppController getdrawerarrowdrawable = this.appController;
        if (getdrawerarrowdrawable != null) {
            getdrawerarrowdrawable.onScreenShown(simpleName);
        }
    }

    protected void performFlowOperation(FlowState flowState2) {
        getBaseActivity().performFlowOperation(flowState2);
    }

    public void setFlowState(FlowState flowState2) {
        // A first call on a fresh fragment stores the state with no callback, and a second call
        // triggers onNewFlowState with the new value. After a null has been stored, the next call
        // also skips the callback.
        boolean z = this.flowState != null;
        this.flowState = flowState2;
        if (z) {
            onNewFlowState(flowState2);
        }
    }

    public void changeStatusBarColor(int i) {
        getBaseActivity().setStatusBarColor(i);
    }

    /** The status bar takes the colour given as text (#RRGGBB, as the profile pages' models carry it). */
    public void changeStatusBarColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        getBaseActivity().getWindow().setStatusBarColor(Color.parseColor(color));
    }

    /** The screen's toolbar and status bar take the colour. */
    public void setToolbarAndStatusBarBackgroundColor(int colorRes) {
        if (getBaseActivity() == null) {
            return;
        }
        if (getBaseActivity().getToolbar() != null) {
            // The toolbar gets the resolved colour value, while setStatusBarColor receives the
            // resource id itself.
            getBaseActivity().getToolbar().setBackgroundColor(ContextCompat.getColor(getBaseActivity(), colorRes));
        }
        getBaseActivity().setStatusBarColor(colorRes);
    }

    public FlowState getFlowState() {
        return this.flowState;
    }

    protected boolean shouldSendEvents() {
        return this.mShouldSendEvent;
    }

    public void sendEvents() {
        if (shouldSendEvents()) {
            // With no stored name, a subclass named MatchFragment logs as "MatchFragment", and a
            // name set through setScreenName is used instead. Extra fields come from
            // getExtraScreenLoadedParams.
            String simpleName = TextUtils.isEmpty(this.mScreenName) ? getClass().getSimpleName() : this.mScreenName;
            ScreenLoadedLog.log(simpleName, getExtraScreenLoadedParams());
        }
    }

    public void setShouldSendEvent(boolean z) {
        this.mShouldSendEvent = z;
    }

    public void setScreenName(String str) {
        this.mScreenName = str;
    }

    /**
     * Always the class name, unlike getScreenName, which returns the stored name and may be empty.
     */
    public String getActiveScreenName() {
        return getClass().getSimpleName();
    }

    public String getScreenName() {
        return this.mScreenName;
    }

    /** Tells the app's controller the screen that the user is on now (a page of a pager, when selected). */
    public void setScreenNameForAnalytics(String str) {
        appController.onScreenShown(str);
    }

    public void onDetach() {
        super.onDetach();
        // Pairs with onAttach, so the observer is registered only while the fragment is attached.
        getBaseActivity().getLifecycle().removeObserver(this.userLogObsvr);
    }

    public CoreComponent provideCoreComponent() {
        // The core component comes from the host activity, so this works only while attached.
        return getBaseActivity().provideCoreComponent();
    }

    public void onDestroyView() {
        // The view is detached from its parent before the framework tears it down.
        removeViewFragment();
        super.onDestroyView();
    }

    /**
     * Prefers the fragment's current view and leaves rootView untouched in that case. Only when
     * there is no view is rootView removed and cleared.
     */
    private void removeViewFragment() {
        View view = getView();
        if (view != null) {
            removeView(view);
            return;
        }
        View view2 = this.rootView;
        if (view2 != null) {
            removeView(view2);
            this.rootView = null;
        }
    }

    public View getRootView() {
        return this.rootView;
    }

    private void removeView(View view) {
        // A view with no parent is left alone.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }

    /**
     * Hook for extra screen-loaded event fields; null means none.
     */
    protected Map<String, Object> getExtraScreenLoadedParams() {
        return null;
    }
}
