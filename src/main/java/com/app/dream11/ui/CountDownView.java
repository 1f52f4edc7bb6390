/*
 * Text view that shows a live countdown to an expiry timestamp and tells a callback when it ends.
 * Each refresh sets the text and, while that text is non-empty, posts a tick that refreshes again
 * one second later; an empty text fires the callback instead. Setting a new expiry and attaching
 * to a window cancel any pending tick before refreshing, and detaching cancels it, so these paths
 * do not stack a second tick chain.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import o.CountdownCallback;
import o.DateTimeUtils;
import o.R;
import o.TypefaceProvider;

public class CountDownView extends AppCompatTextView {

    private String expiryTimestamp = "";
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();
    String fontFamily;
    private Context context;
    private CountdownCallback callback;

    public void setCallback(CountdownCallback callback) {
        this.callback = callback;
    }

    public CountDownView(Context context) {
        super(context);
        init(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        fontFamily = a.getString(R.styleable.CustomTextView_fontFamily);
        // A missing attribute or the literal string "null" falls back to the font_barlow_regular
        // string resource; only this constructor reads the attribute.
        if (fontFamily == null || fontFamily.equalsIgnoreCase("null")) {
            fontFamily = context.getString(R.string.font_barlow_regular);
        }
        a.recycle();
        init(context);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        this.setTag("");
        // The typeface lookup is skipped in the layout editor's preview mode.
        if (!isInEditMode()) {
            Typeface tf = TypefaceProvider.getTypeface(getContext(), fontFamily);
            try {
                setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Field initializers, including tickRunnable, run before any constructor body, so the
        // runnable already exists when this first refresh posts it.
        refreshCountdown();
    }

    public void setExpiryTimestamp(long expiryTimestamp) {
        // Formats with the same pattern that refreshCountdown parses, so the two pattern strings
        // must stay identical.
        setExpiryTimestamp(DateTimeUtils.formatTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", expiryTimestamp));
    }

    public void setExpiryTimestamp(String expiryTimestamp) {
        this.expiryTimestamp = expiryTimestamp;
        handler.removeCallbacks(tickRunnable);
        refreshCountdown();
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            refreshCountdown();
        }
    };


    // Shows the remaining time and re-schedules itself every second until the countdown text runs empty.
    public void refreshCountdown() {
        String text = DateTimeUtils.getCountdownText("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", expiryTimestamp);
        setText(text);
        if (text != null && !"".equalsIgnoreCase(text))
            handler.postDelayed(tickRunnable, 1000);
        else if (callback != null) {
            callback.onCountdownFinished();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(tickRunnable);
        CharSequence current = getText();
        // Restarts only when text is showing, so a countdown that has already ended does not fire
        // its callback again on reattach.
        if (current != null && current.length() > 0) {
            refreshCountdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tickRunnable);
        super.onDetachedFromWindow();
    }
}
