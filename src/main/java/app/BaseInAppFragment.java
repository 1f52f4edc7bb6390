/*
 * Shows an in-app notification inside a fragment and sends its lifecycle and click events to an
 * InAppListener that is held by a weak reference. onAttach reads the notification and config from
 * the arguments and builds a ResourceProvider. It then calls the subclass's setup and keeps the
 * host as a PermissionRequester when it implements one. Clicks go from ButtonClickListener through
 * onButtonClicked. That method either hands a permission request to the host or has the listener
 * build a response bundle for dispatchEvent. dispatchEvent runs prepareForDispatch before
 * reporting the dismissal. Until setStateListener is called, every listener callback is skipped
 * and logged.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inapp.CTInAppAction;
import com.clevertap.android.sdk.inapp.CTInAppNotification;
import com.clevertap.android.sdk.inapp.CTInAppNotificationButton;
import com.clevertap.android.sdk.inapp.InAppActionType;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseInAppFragment extends Fragment {

    /**
     * Read from the "inApp" argument in onAttach and passed to every listener callback.
     */
    CTInAppNotification notification;

    /**
     * Read from the "config" argument. It can be null, in which case the ResourceProvider gets a
     * null logger.
     */
    CleverTapInstanceConfig config;

    Context hostContext;

    /**
     * Built only when arguments exist, so getResourceProvider returns null for a fragment attached
     * without them.
     */
    private ResourceProvider resourceProvider;

    CloseImageView closeButton = null;

    /**
     * Null until setStateListener runs; getState treats a null reference the same as a collected
     * listener.
     */
    private WeakReference<InAppListener> stateRef;

    AtomicBoolean handled = new AtomicBoolean();

    /**
     * Set only when the host context implements PermissionRequester. When it is null, permission
     * clicks fall through to dispatchEvent.
     */
    private PermissionRequester uiContext;

    /**
     * Captured once at attach time from the current resources configuration.
     */
    int orientation;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        // Without arguments none of the fields below are set, and setup is not called.
        Bundle bundle = getArguments();
        if(bundle != null) {
            notification = bundle.getParcelable("inApp");
            config = bundle.getParcelable("config");
            SdkLogger logger = config != null ? config.onActivityLayout() : null;
            resourceProvider = new ResourceProvider(context, logger);
            orientation = getResources().getConfiguration().orientation;
            // setup runs after notification, config, resourceProvider and orientation are set, but
            // before uiContext is assigned.
            setup();
            if (context instanceof PermissionRequester) {
                uiContext = (PermissionRequester) context;
            }
        }
    }

    /* ======================================================================= */
    /* LIFECYCLE EVENTS */
    /* ======================================================================= */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shown event carries no extra data and fires again each time a view is created for
        // this fragment.
        notifyShown(null);
    }

    /**
     * Subclass hook called from onAttach once the arguments have been read.
     */
    abstract void setup();

    /**
     * Subclass hook that runs at the start of every dispatchEvent, even when there is no listener.
     */
    abstract void prepareForDispatch();

    /* ======================================================================= */
    /* BUTTON ACTION HANDLING */
    /* ======================================================================= */
    void handleActionUrl(String actionUrl) {
        final CTInAppAction action = CTInAppAction.invokeSuspend(actionUrl);
        handleAction(action, null, null);
    }

    public void handleAction(CTInAppAction action, String url, Bundle data) {
        // Only OPEN_URL actions get their parameters parsed; other action types keep the url and
        // data exactly as passed.
        if (action.invokeSuspend() == InAppActionType.OPEN_URL) {
            Bundle keyValueMap = UrlParser.parseParams(action.FloatingActionButtonContentKtFloatingActionButtonContent41211(), false);
            String targetUrl = keyValueMap.getString("");
            keyValueMap.remove("");

            // putAll replaces entries with the same key, so the caller's data wins over the parsed
            // parameters.
            if (data != null) keyValueMap.putAll(data);

            if (targetUrl != null) {
                String[] splits = targetUrl.split("");
                // With exactly two parts, the first is URL-decoded as UTF-8 to become the target
                // and the second replaces the action. If decoding fails, the undecoded string
                // stays as the target, but the action is still replaced.
                if (splits.length == 2) {
                    try {
                        targetUrl = URLDecoder.decode(splits[0], "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException t) {
                        config.onActivityLayout();
                        SdkLogger.reportDecodeError();
                    }
                    action = CTInAppAction.invokeSuspend(splits[1]);
                }
            }
            // The merged bundle, not the caller's original, is what reaches the listener.
            data = keyValueMap;
            // An explicit url argument takes precedence over the parsed target.
            if (url == null) {
                url = targetUrl;
            }
        }
        // A null url is sent as an empty button text. dispatchEvent still runs with a null bundle
        // when no listener is set.
        final Bundle actionExtras = buildActionBundle(action, url != null ? url : "", data);
        dispatchEvent(actionExtras);
    }

    public void dispatchEvent(final Bundle notifResponse) {
        prepareForDispatch();
        final InAppListener callbackManager = this.getState();
        if (callbackManager != null) {
            callbackManager.onInAppDismissed(notification, notifResponse);
        }
    }

    void notifyShown(final Bundle notifResponse) {
        final InAppListener callbackManager = this.getState();
        if (callbackManager != null) callbackManager.onInAppShown(notification, notifResponse);
    }

    /**
     * Any throwable from reading the reference, including a null stateRef, is swallowed and
     * treated as having no listener.
     */
    InAppListener getState() {
        InAppListener state = null;
        try {
            state = stateRef.get();
        } catch (Throwable t) {
            // no-op
        }
        if (state == null) {
            config.onActivityLayout().log(config.invokeSuspend(), "InAppListener is null for notification: " + notification.onMinimized());
        }
        return state;
    }

    void setStateListener(InAppListener listener) {
        // Replacing the reference drops the previous listener for all later callbacks.
        stateRef = new WeakReference<>(listener);
    }

    /* ======================================================================= */
    /* HELPER */
    /* ======================================================================= */
    int toPixels(int dp) {
        final Resources r = getResources();
        // The float result is truncated by the cast; for example, 10 dp at density 2.75 gives
        // 27.5, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /* ======================================================================= */
    /* CLICK HANDLING */
    /* ======================================================================= */
    void onButtonClicked(final int which) {

        // Any failure, such as a bad index, a non-button element or a throwing listener, ends in
        // dispatchEvent(null), so the notification is still dismissed.
        try {
            final List<?> buttons = notification.invoke();
            final CTInAppNotificationButton button = (CTInAppNotificationButton) buttons.get(which);
            // The bundle is built before the permission checks, so the listener's click callback
            // fires even when the click becomes a permission request.
            final Bundle notifResponses = buildButtonBundle(button);

            // the first button may be handed to the permission requester instead
            if(which == 0 && notification.extraCommand()){
                if(uiContext != null){
                    uiContext.requestPermission(notification.create());
                    // Returning here skips dispatchEvent, so this click does not dismiss the
                    // notification.
                    return;
                }
            }

            final CTInAppAction action = button.FloatingActionButtonContentKtFloatingActionButtonContent41211();
            // Handle REQUEST_FOR_PERMISSIONS case
            if (action != null && InAppActionType.REQUEST_FOR_PERMISSIONS == action.invokeSuspend()) {
                if (uiContext != null) {
                    uiContext.requestPermission(action.extraCallback());
                    return;
                }
            }
            dispatchEvent(notifResponses);
        } catch (Throwable t) {
            config.onActivityLayout();
            t.getCause();
            SdkLogger.reportClickError();
            dispatchEvent(null);
        }
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    /**
     * Builds the bundle for a clicked button, using a default action when the button has none.
     *
     * @param button the clicked button
     * @return Bundle
     */
    private Bundle buildButtonBundle(final CTInAppNotificationButton button) {
        final CTInAppAction action = button.FloatingActionButtonContentKtFloatingActionButtonContent41211();
        // The default comes from CTInAppAction.invoke(), and the value of
        // extraCallbackWithResult() is passed as the button text.
        return buildActionBundle(action != null ? action : CTInAppAction.invoke(), button.extraCallbackWithResult(), null);
    }

    /**
     * Asks the listener to build the bundle for an action.
     *
     * @param action  CTInAppAction
     * @param bundle  additional data to pass along
     * @return the built Bundle, or null when no listener is set
     */
    private Bundle buildActionBundle(final CTInAppAction action, String buttonText, final Bundle bundle) {
        final InAppListener state = this.getState();
        if (state != null) {
            // getActivity() is null when the fragment is detached, and that null is passed through
            // to the listener.
            return state.onInAppButtonClick(notification, action, buttonText, bundle, getActivity());
        }
        return null;
    }

    /* ======================================================================= */
    /* UTILITY CLASSES */
    /* ======================================================================= */
    class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            // Each clickable view must carry its button index as an Integer tag. The cast and
            // unboxing happen outside onButtonClicked's try block.
            onButtonClicked((Integer) v.getTag());
        }
    }
}
