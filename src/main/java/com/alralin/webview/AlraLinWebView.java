package com.alralin.webview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A customized {@link WebView} used for AlraLin transactions.
 *
 * <p>
 * When an input connection is created:
 * <ul>
 *     <li>an input type set through {@link #setInputTypeOverride()} is applied if the
 *     connection is created within {@code inputTypeWindowMs} of that call</li>
 *     <li>plain text inputs get the web password variation</li>
 * </ul>
 * </p>
 */
public final class AlraLinWebView extends WebView {

    private Integer pendingInputType = null;
    private long lastTouchTime = 0L;
    private int inputTypeWindowMs = 300;

    public AlraLinWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        resetInputState();
    }

    public AlraLinWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        resetInputState();
    }

    public AlraLinWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        resetInputState();
    }

    /**
     * Resets internal input-handling state.
     */
    public final void resetInputState() {
        pendingInputType = null;
        lastTouchTime = 0L;
        inputTypeWindowMs = 300;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");

        // The override is kept after use, so every connection created inside the window gets it.
        // Example: with the override set at 1000 ms, a connection at 1250 ms gets it (250 ≤ 300),
        // but one at 1301 ms does not. A wall-clock jump backwards gives a negative difference,
        // which also counts as inside the window.
        Integer override = pendingInputType;
        if (override != null) {
            int input = override;
            if (System.currentTimeMillis() - lastTouchTime <= inputTypeWindowMs) {
                editorInfo.inputType = input;
            }
        }

        // This matches only bare plain text with no variation or flags. A numeric override applied
        // above never matches, so it is left as set.
        if (editorInfo.inputType == InputType.TYPE_CLASS_TEXT) {
            editorInfo.inputType |= InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
        }

        return super.onCreateInputConnection(editorInfo);
    }

    private void updateLastTouch() {
        lastTouchTime = System.currentTimeMillis();
    }

    /**
     * Sets a numeric password override for the Android {@link EditorInfo#inputType},
     * applied to input connections created within {@code inputTypeWindowMs} of this call.
     */
    public final void setInputTypeOverride() {
        this.pendingInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        updateLastTouch();
    }
}
