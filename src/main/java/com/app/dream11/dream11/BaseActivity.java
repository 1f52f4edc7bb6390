package com.app.dream11.dream11;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.app.dream11.R;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.facebook.react.ReactActivity;

import common.FragmentHelper;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.SingleSubject;
import o.AppController;
import o.CoreComponent;
import o.CoreComponentProvider;

/**
 * The base of the app's native screens. A screen is started for a flow: the flow state travels in the intent
 * ("Flow_State"), and the screen shows it in handleFlowState. A flow that the screen does not show is started on
 * the screen that the flow names (its parent activity). The screen's own views go under a toolbar
 * (setChildsContent), its fragments into the content frame (getFragmentHelper). A screen whose React delegate
 * (createReactActivityDelegate) runs a JavaScript app shows the app's root view in the content frame, with no toolbar.
 */
public class BaseActivity extends ReactActivity implements common.IFlowStateListener {
    public static final String FLOW_STATE = "Flow_State";
    public static final String FLOW_STATE_RESULT = "Flow_State_Result";

    private View rootView;
    protected Toolbar toolbar;
    private ViewGroup contentFrame;
    private FragmentHelper fragmentHelper;
    /** The app's controller that screens ask about the user's state. */
    protected final AppController appController = new AppController();
    /** The screen's debug log. */
    protected final o.AppLogger logger = new o.AppLogger(this);
    /** The flow that this screen shows now (the last one it took). */
    public FlowState activityState;
    /** The screen's subscriptions, ended when the screen is destroyed. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldSetOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        toolbar = rootView.findViewById(R.id.toolbar);
        contentFrame = rootView.findViewById(R.id.base_fragment_parent);
        super.setContentView(rootView);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (!shouldShowDefaultToolbar()) {
            hideToolbar();
        }
        FrameLayout reactRoot = getReactActivityDelegate().getReactRootView();
        if (reactRoot != null) {
            // The delegate made the screen's content its React root; the root goes into this screen's frame.
            contentFrame.addView(reactRoot);
            hideToolbar();
        }
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /** Whether this screen shows a JavaScript app (its delegate made a React root). */
    private boolean hostsReactRoot() {
        return getReactActivityDelegate().getReactRootView() != null;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The screen has set itself up in onCreate; now it shows the flow it was started for.
        if (savedInstanceState == null) {
            FlowState flowState = getIntentFlowState(getIntent());
            if (flowState == null) {
                onEmptyFlowState();
            } else {
                performFlowOperation(flowState);
            }
        }
        postCreate();
    }

    /** Called once the screen has shown the flow it was started for. */
    public void postCreate() {
    }

    private static FlowState getIntentFlowState(Intent intent) {
        Object extra = intent == null ? null : intent.getSerializableExtra(FLOW_STATE);
        return extra instanceof FlowState ? (FlowState) extra : null;
    }

    /** Shows the flow on this screen; false when this screen does not show it. */
    public boolean handleFlowState(FlowState flowState) {
        return false;
    }

    /** The flow that this screen shows now. */
    public FlowState getActivityState() {
        return activityState;
    }

    /** Whether the screen shows the responsible-play message; screens before sign-in don't. */
    public boolean shouldCheckResponsiblePlayMessage() {
        return true;
    }

    /** Called when the screen was started without a flow. */
    public void onEmptyFlowState() {
    }

    /** Shows the flow here when this screen shows it, else starts the screen that the flow names. */
    public void performFlowOperation(FlowState flowState) {
        // A screen that does not show its own flow starts nothing, so a flow never loops back onto its screen.
        if (handleFlowState(flowState)) {
            activityState = flowState;
        } else if (flowState.getFlowState().getParentActivity() != getClass()) {
            startActivity(getIntentForFlowState(flowState));
            if (flowState.isActivityToBeFinished()) {
                finish();
            }
        }
    }

    /** Goes to the flow from a view of this screen (the follow lists' header), as performFlowOperation does. */
    public void executeActivityFlowState(FlowState flowState) {
        performFlowOperation(flowState);
    }

    /** The intent that starts the screen of the flow, carrying the flow and, each under its key, its extras. */
    public Intent getIntentForFlowState(FlowState flowState) {
        Intent intent = new Intent(this, flowState.getFlowState().getParentActivity());
        intent.putExtra(FLOW_STATE, flowState);
        o.UiHelpers.putExtras(flowState.getExtras(), intent);
        if (flowState.isTaskToBeCleared()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    private final SparseArray<SingleSubject<FlowStateResult>> pendingResults = new SparseArray<>();
    private int nextRequestCode = 0x7000;

    /**
     * Starts the screen of the flow and gets the result that it hands back (setResultAndFinish); a screen that
     * closes without one gives an unsuccessful result.
     */
    public Single<FlowStateResult> performFlowOperationForResult(FlowState flowState) {
        SingleSubject<FlowStateResult> result = SingleSubject.create();
        int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, result);
        startActivityForResult(getIntentForFlowState(flowState), requestCode);
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SingleSubject<FlowStateResult> result = pendingResults.get(requestCode);
        if (result != null) {
            pendingResults.remove(requestCode);
            Object extra = data == null ? null : data.getSerializableExtra(FLOW_STATE_RESULT);
            result.onSuccess(extra instanceof FlowStateResult ? (FlowStateResult) extra : new FlowStateResult(false));
        }
    }

    /** Hands the result back to the screen that started this one for it, and closes this one. */
    public void setResultAndFinish(FlowStateResult result) {
        setResultWithoutFinishing(result);
        finish();
    }

    public void setResultWithoutFinishing(FlowStateResult result) {
        Intent data = new Intent();
        data.putExtra(FLOW_STATE_RESULT, result);
        setResult(result.getSuccess() ? RESULT_OK : RESULT_CANCELED, data);
    }

    /** Takes the flow's fragment off the back stack, or closes the screen when it is the last one. */
    public void removeFragmentOrFinish(String tag) {
        if (getFragmentHelper().getBackStackCount() > 1) {
            getFragmentHelper().popFragment(tag);
        } else {
            finish();
        }
    }

    public FragmentHelper getFragmentHelper() {
        if (fragmentHelper == null) {
            fragmentHelper = new FragmentHelper(getSupportFragmentManager(), R.id.base_fragment_parent);
        }
        return fragmentHelper;
    }

    public BaseFragment getCurrentFragment() {
        return getFragmentHelper().getCurrentFragment();
    }

    @Override
    public void onBackPressed() {
        if (hostsReactRoot()) {
            // The JavaScript app takes back first (its navigator); when it does not, the screen closes.
            super.onBackPressed();
            return;
        }
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void setChildsContent(int layoutId) {
        setChildsContent(LayoutInflater.from(this).inflate(layoutId, contentFrame, false));
    }

    public void setChildsContent(View view) {
        contentFrame.addView(view);
    }

    /** The app's core component, from the Application that provides it. */
    public CoreComponent provideCoreComponent() {
        return ((CoreComponentProvider) getApplication()).provideCoreComponent();
    }

    public View getRootView() {
        return rootView;
    }

    /** A message bar under the view (a success or an error), under its title. */
    public void showSnackBar(View view, String title, String message, boolean success) {
        common.ViewUtils.showMessage(this, view, title, message, success);
    }

    public boolean shouldShowDefaultToolbar() {
        return true;
    }

    public boolean shouldSetOrientation() {
        return true;
    }

    public boolean shouldChildFragmentsShowChatNotification() {
        return false;
    }

    public String getActiveScreenName() {
        return getClass().getSimpleName();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public ImageView getToolbarImage() {
        return findViewById(R.id.toolbar_image);
    }

    public ImageView getToolBarProfilePic() {
        return findViewById(R.id.toolbar_profile_pic);
    }

    public ImageView getToolBarProfileHamburger() {
        return findViewById(R.id.toolbar_profile_hamburger);
    }

    /** A screen that set its own content (with a toolbar of its own): that toolbar becomes the screen's. */
    public void setToolbar() {
        Toolbar own = findViewById(R.id.toolbar);
        if (own != null && own != toolbar) {
            toolbar = own;
            setSupportActionBar(own);
        }
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showBackArrow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    public void hideBackArrow() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /** A close mark in place of the back arrow. */
    public void showCrossImageOnToolbar() {
        showBackArrow();
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_close);
    }

    public void showImage() {
        getToolbarImage().setVisibility(View.VISIBLE);
    }

    public void hideImage() {
        getToolbarImage().setVisibility(View.GONE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView titleView = rootView == null ? null : findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public void setTitleTxt(String title, boolean showBackArrow) {
        setTitle(title);
        if (showBackArrow) {
            showBackArrow();
        } else {
            hideBackArrow();
        }
    }

    public void setStatusBarColor(int colorRes) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void setToolbarBackgroundColor(int colorRes) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    private final SparseArray<common.PermissionCallback> permissionCallbacks = new SparseArray<>();

    /** Asks for a runtime permission (unless it is held) and tells the callback whether it was granted. */
    public void askPermission(String permission, common.PermissionCallback callback, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            callback.onGranted(requestCode);
            return;
        }
        permissionCallbacks.put(requestCode, callback);
        requestPermissions(new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        common.PermissionCallback callback = permissionCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        permissionCallbacks.remove(requestCode);
        if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            callback.onGranted(requestCode);
        } else {
            callback.onDenied(permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0]));
        }
    }

    /** An error's message, in a bar at the foot of the given view (else of the screen). */
    public void showError(View view, com.app.dream11.model.ErrorModel error) {
        String message = error == null || error.getError().getMsgText() == null ? getString(R.string.error)
                : error.getError().getMsgText();
        common.ViewUtils.showMessage(this, view != null ? view : rootView, "", message, false);
    }

    /** An error under the view: its message, else the general one. */
    public void showError(View view, Throwable error) {
        String message = error == null || error.getMessage() == null ? getString(R.string.error) : error.getMessage();
        common.ViewUtils.showMessage(this, view != null ? view : rootView, "", message, false);
    }

    public void showProgressBar(android.widget.ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar(android.widget.ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /** A screen that set its own content takes its toolbar (setToolbar). */
    public void initializeToolbar() {
        setToolbar();
    }

    /** Called once, the first time the screen starts (a screen's one-time work). */
    public void initOnFirstStart() {
    }

    /** Where the screen's events come from: the screen's name. */
    public String getEventSource() {
        return getActiveScreenName();
    }

    /** The dark toolbar, with light text. */
    public void setBlacktoolbar() {
        setToolbarBackgroundColor(R.color.toolbar_black);
        TextView titleView = findViewById(R.id.toolbar_title);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.toolbar_black_text));
    }
}
