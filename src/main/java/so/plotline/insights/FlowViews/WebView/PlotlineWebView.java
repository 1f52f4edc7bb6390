/*
 * A WebView that shows an HTML flow and passes its button clicks back to the app. The flow content
 * is loaded as inline markup or as a URL, with JavaScript and DOM storage turned on. Page scripts
 * call the "Plotline" bridge; each click goes through ActionCallback and notifyListener to
 * whatever FlowActions.ActionListener was last set, and is dropped if none is set. ChromeClient
 * shows fullscreen video in a dialog, saving the activity's system UI flags and requested
 * orientation on show and restoring them on hide.
 */
package so.plotline.insights.FlowViews.WebView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import internal.ContextUtils;
import internal.ErrorLogger;
import internal.FlowActions;
import internal.HtmlFlow;
import internal.R;
import internal.SdkConfig;

// This view handles HTML based flows.
@SuppressLint("ViewConstructor")
public class PlotlineWebView extends WebView {
    /**
     * Sets up JavaScript, the chrome client and the JS bridge, and starts loading the content, all
     * while the view is being built.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public PlotlineWebView(Context context, HtmlFlow ctasFlow) {
        super(context);
        // ChromeClient uses this activity for window and orientation calls, and any exception it
        // throws there is caught and logged.
        activity = ContextUtils.getActivity(context);

        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Lets page media start playing without a tap first.
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        chromeClient = new ChromeClient();
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        setWebChromeClient(chromeClient);
        // The content counts as a full document only if it contains both literal tags. For
        // example, "<HTML>...</HTML>" or "<html lang=\"en\">" without a plain "<html>" goes to
        // loadUrl instead.
        if (ctasFlow.content.contains("<html>") &&
                ctasFlow.content.contains("</html>")) {
            // The base URL lets relative links and resources in the inline markup resolve; the
            // history URL is left null.
            loadDataWithBaseURL(ctasFlow.config.baseUrl, ctasFlow.content, "text/html", "UTF-8", null);
        } else {
            loadUrl(ctasFlow.content);
        }

        // setWebContentsDebuggingEnabled is static, so it turns on remote debugging for every
        // WebView in the process, not just this one.
        if (SdkConfig.getInstance().isDebugEnabled()) {
            setWebContentsDebuggingEnabled(true);
        }
        // Page JavaScript reaches the bridge as the global object "Plotline"; its clicks are
        // routed through notifyListener.
        addJavascriptInterface(new JavascriptBridge(context, new ActionCallback() {
            @Override
            public void onEvent(String templateId, String actionType, String deepLink, String fycType,
                                String btnColour, boolean sid, boolean ecp) {
                notifyListener(templateId, actionType, deepLink, fycType, btnColour, sid, ecp);
            }
        }), "Plotline");

    }


    /**
     * Adds the current template id to the values the page sends, then forwards them all to the
     * view.
     */
    public interface ActionCallback {
        void onEvent(String templateId, String actionType, String deepLink, String fycType, String btnColour, boolean sid, boolean ecp);
    }

    public class JavascriptBridge {
        public ActionCallback callback;
        public Context context;

        public JavascriptBridge(Context context, ActionCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        /**
         * Called by page JavaScript on a WebView background thread, not the main thread. The
         * template id is read from FlowActions when the click happens, not taken from the page.
         */
        @JavascriptInterface
        public void onClick(String actionType, String deepLink, String fycType, String btnColour, boolean sid, boolean ecp) {
            try {
                if (this.callback != null) {
                    callback.onEvent(FlowActions.getTemplateId(),
                            actionType, deepLink, fycType, btnColour, sid, ecp);
                }
            } catch (final Exception e) {
                // Any error from the listener is logged here and not thrown back into the page.
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * The fields keep the fullscreen state between onShowCustomView and onHideCustomView.
     */
    public class ChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback callback;
        public int originalOrientation;
        public int originalUiVisibility;
        public AlertDialog dialog;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Returns a small blank bitmap in place of the platform's default video poster.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onHideCustomView() {
            // Order: close the dialog, restore the saved UI flags and orientation, and only then
            // tell the WebView via the callback. The last orientation call leaves the request at
            // the saved original orientation.
            try {
                if (this.dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }

                activity.getWindow().getDecorView().setSystemUiVisibility(originalUiVisibility);
                activity.setRequestedOrientation(originalOrientation);
                this.callback.onCustomViewHidden();
                activity.setRequestedOrientation(originalOrientation);
                // Clearing this lets the next onShowCustomView open a new dialog instead of being
                // treated as a second show.
                this.customView = null;
            } catch (final Exception e) {
                ErrorLogger.log(e);
            }
        }

        /**
         * If a custom view is already up, this call only hides the current one; the newly offered
         * view is not shown.
         */
        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback cb) {
            try {
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }

                this.customView = view;
                // The flags and orientation are saved before anything changes, so onHideCustomView
                // can put them back.
                originalUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                originalOrientation = activity.getRequestedOrientation();
                this.callback = cb;
                AlertDialog.Builder dlgBuilder =
                        new AlertDialog.Builder(activity, R.style.FullscreenDialog);
                // With the dialog not cancelable, back or an outside touch can't close it without
                // going through onHideCustomView.
                dlgBuilder.setCancelable(false);
                this.dialog = dlgBuilder.create();
                ((FrameLayout) this.dialog.getWindow().getDecorView())
                        .addView(this.customView, new FrameLayout.LayoutParams
                                (android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT));

                Window window =  this.dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    // FILL_PARENT is -1, so the dialog window fills the screen both ways.
                    layoutParams.width = android.view.ViewGroup.LayoutParams.FILL_PARENT;
                    layoutParams.height = android.view.ViewGroup.LayoutParams.FILL_PARENT;
                }
                // The flags below are set on the dialog's root view after show.
                this.dialog.show();
                // Hides the status and navigation bars and lays content out under them for
                // immersive playback.
                this.dialog.getWindow().getDecorView().getRootView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE);
                // Lets the user rotate freely while the video is fullscreen.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            } catch (final Exception e) {
                ErrorLogger.log(e);
            }

        }

    }

    /**
     * Set once in the constructor and used by ChromeClient.
     */
    public Activity activity;
    public ChromeClient chromeClient;
    /**
     * The bridge's boolean values are boxed into Boolean here. With no listener set, the event is
     * silently dropped.
     */
    public void notifyListener(String templateId, String actionType, String deepLink, String fycType, String btnColour,
                               Boolean sid, Boolean ecp) {
        if (this.actionListener != null) {
            this.actionListener.onAction(templateId, actionType, deepLink, fycType, btnColour, sid, ecp);
        }
    }
    /**
     * Replaces any earlier listener; only the latest one gets events.
     */
    public void setActionListener(FlowActions.ActionListener listener) {
        this.actionListener = listener;
    }

    public FlowActions.ActionListener actionListener;

}
