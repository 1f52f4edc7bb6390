package com.alralin.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;
import com.alralin.misc.R;

import kotlin.jvm.internal.Intrinsics;

import o.CancelConfirmListener;
import o.WebViewScriptRunner;
import o.DpayActivityWebViewBinding;
import o.DpayUserNameInputBinding;
import o.DpayPasswordInputBinding;
import o.CancelDialogNoListener;

/**
 * Base activity for WebView-based screens used in AlraLin transactions.
 *
 * <p>
 * This abstract class provides:
 * <ul>
 *     <li>Centralized WebView setup and configuration</li>
 *     <li>Showing and hiding of the loading overlay</li>
 *     <li>Showing and hiding of the username and password inputs</li>
 *     <li>A cancel confirmation AlertDialog (Yes / No)</li>
 *     <li>Execution of JavaScript in the WebView via {@link o.WebViewScriptRunner}</li>
 * </ul>
 * </p>
 *
 * <p>
 * Subclasses supply the title, the WebViewClient and the WebChromeClient.
 * </p>
 */
public abstract class BaseWebViewActivity extends AppCompatActivity implements WebViewScriptRunner {

    private DpayActivityWebViewBinding binding;
    protected DpayUserNameInputBinding userNameBinding;
    protected DpayPasswordInputBinding passwordBinding;

    /**
     * Throws if read before onCreate has set the binding; the null return is never reached.
     */
    public final DpayUserNameInputBinding getUserNameBinding() {
        DpayUserNameInputBinding connection = this.userNameBinding;
        if (connection != null) {
            return connection;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nbUserNameBinding");
        return null;
    }

    protected final void setUserNameBinding(DpayUserNameInputBinding connection) {
        Intrinsics.checkNotNullParameter(connection, "<set-?>");
        this.userNameBinding = connection;
    }

    /**
     * Throws if read before onCreate has set the binding; the null return is never reached.
     */
    public final DpayPasswordInputBinding getPasswordBinding() {
        DpayPasswordInputBinding connection = this.passwordBinding;
        if (connection != null) {
            return connection;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nbPasswordBinding");
        return null;
    }

    protected final void setPasswordBinding(DpayPasswordInputBinding connection) {
        Intrinsics.checkNotNullParameter(connection, "<set-?>");
        this.passwordBinding = connection;
    }

    /**
     * Subclass hooks (getTitleText, isBuiltInZoomEnabled, shouldRequestFocus and both client
     * factories) run from here, once per onCreate, so they must not rely on state a subclass sets
     * only after calling super.onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same root view goes to both input bindings and to setContentView; both bindings must
        // be set before setUserNameVisible and setPasswordVisible run below, or their getters
        // throw.
        binding = DpayActivityWebViewBinding.inflateLayout(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        setUserNameBinding(DpayUserNameInputBinding.bindIncluded(binding.rootLayout()));
        setPasswordBinding(DpayPasswordInputBinding.bindIncluded(binding.rootLayout()));
        setContentView(binding.rootLayout());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // The flag is added before the status bar colour is applied.
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.dpay_colorPrimaryDark));

        setTitle(getTitleText());
        setupWebView();
        // Both inputs start hidden; subclasses show at most one of them later.
        setUserNameVisible(false);
        setPasswordVisible(false);
    }

    /**
     * Returns the title to be displayed in the action bar.
     *
     * @return title text
     */

    public abstract String getTitleText();

    /**
     * Returns whether built-in zoom controls should be enabled.
     * Defaults to {@code true}.
     *
     * @return boolean flag for built-in zoom
     */

    protected boolean isBuiltInZoomEnabled() {
        return true;
    }

    /**
     * Returns whether the WebView should explicitly request focus when set up.
     *
     * @return boolean flag to request focus from touch
     */

    public abstract boolean shouldRequestFocus();

    /**
     * Creates the WebViewClient for this activity.
     * Subclasses must return a non-null implementation.
     *
     * @return WebViewClient instance
     */

    public abstract WebViewClient createWebViewClient();

    /**
     * Creates the WebChromeClient for this activity.
     * Subclasses must return a non-null implementation.
     *
     * @return WebChromeClient instance
     */

    public abstract WebChromeClient createWebChromeClient();

    /**
     * Configures the WebView with common settings:
     * <ul>
     *     <li>JavaScript and DOM storage enabled</li>
     *     <li>Optional built-in zoom controls</li>
     *     <li>WebViewClient and WebChromeClient assigned</li>
     * </ul>
     */

    private void setupWebView() {
        // The uninitialized-property call throws, so the dereference below never runs on a null
        // binding.
        DpayActivityWebViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        AlraLinWebView webView = binding.webView;

        // Zoom follows the overridable hook, while JavaScript and DOM storage are always on for
        // every subclass.
        webView.getSettings().setBuiltInZoomControls(isBuiltInZoomEnabled());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        if (shouldRequestFocus()) {
            webView.requestFocusFromTouch();
        }

        // Each factory is called once per setup, so a subclass should return a fresh client rather
        // than rely on it being cached.
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createWebChromeClient());
    }

    /**
     * Shows the loading overlay.
     */
    public void showLoading() {
        DpayActivityWebViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.loadingOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading overlay.
     */
    public void hideLoading() {
        DpayActivityWebViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.loadingOverlay.setVisibility(View.GONE);
    }

    /**
     * Returns the main WebView instance.
     *
     * @return AlraLinWebView object
     */
    public final AlraLinWebView getWebView() {
        DpayActivityWebViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        AlraLinWebView alraLinWebView = binding.webView;
        Intrinsics.checkNotNullExpressionValue(alraLinWebView, "binding.webView");
        return alraLinWebView;
    }

    /**
     * The result callback is null, so any value the script returns is dropped. Like any WebView
     * call, this must run on the UI thread.
     */
    @Override
    public void runScript(String js) {
        Intrinsics.checkNotNullParameter(js, "javaScript");
        getWebView().evaluateJavascript(js, null);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The action bar up arrow behaves exactly like the back key and is consumed here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows/hides username text input; showing it hides the password input
     * @param shown true shows
     */
    public final void setUserNameVisible(boolean shown) {
        if (shown) {
            getUserNameBinding().userNameInput.setVisibility(View.VISIBLE);
            getPasswordBinding().passwordInput.setVisibility(View.GONE);
        } else {
            getUserNameBinding().userNameInput.setVisibility(View.GONE);
        }
    }

    /**
     * Shows/hides password text input; showing it hides the username input
     * @param shown true shows
     */
    public final void setPasswordVisible(boolean shown) {
        if (shown) {
            getPasswordBinding().passwordInput.setVisibility(View.VISIBLE);
            getUserNameBinding().userNameInput.setVisibility(View.GONE);
        } else {
            getPasswordBinding().passwordInput.setVisibility(View.GONE);
        }
    }

    /**
     * A new dialog is built on each call and is not shown here; the caller must call show().
     * Nothing is finished until Yes is pressed.
     */
    protected final AlertDialog createConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Yes", new CancelConfirmListener(this));
        builder.setNegativeButton("No", new CancelDialogNoListener(this));
        builder.setTitle("Are you sure?");
        builder.setMessage("Your transaction will be cancelled");
        AlertDialog alertDialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(this).apply {\n  …lled\")\n        }.create()");
        return alertDialog;
    }

    private static final void finishWithCancel(BaseWebViewActivity this$0, DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Without the isFinishing guard, a second Yes tap could post a second cancel result to an
        // activity that is already finishing. Dismissing first keeps the dialog from outliving its
        // window.
        if (!this$0.isFinishing()) {
            dialog.dismiss();
            ExtensionsKt.finishWithErrorResult(this$0, ErrorResult.Companion.userCancelled());
        }
    }

    private static final void dismissIfActive(BaseWebViewActivity this$0, DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Once the activity is finishing, No does nothing.
        if (!this$0.isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Handles the "Yes" button of the confirm dialog.
     */
    public static void onCancelConfirmed(BaseWebViewActivity activity, DialogInterface dialog) {
        finishWithCancel(activity, dialog);
    }

    /**
     * Handles the "No" button of the confirm dialog.
     */
    public static void onCancelDeclined(BaseWebViewActivity activity, DialogInterface dialog) {
        dismissIfActive(activity, dialog);
    }
}
