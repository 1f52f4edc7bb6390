/*
 * Clicked URLs are tested against Android's WEB_URL pattern. A match goes to UrlListener.onClick,
 * or nowhere without a listener. Anything else, or an exception from the test or the listener,
 * falls back to URLSpan's own click handling. notifyUrl reports the URL through onSelect.
 */
package com.app.dream11.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import o.KotlinChecks;

/**
 * URLSpan with optional underline. Web addresses go to the listener
 * instead of the default handling.
 */
public final class DreamUrlSpan extends URLSpan {
    private final UrlListener listener;
    private final boolean underline;

    public interface UrlListener {
        void onSelect(String str);

        void onClick(String str);
    }

    /** A view whose links report their clicks and long clicks. */
    public interface UrlClickListener {
        void onUrlClicked(String url);

        void onUrlLongClicked(String url);
    }

    /**
     * The view is checked for null but not stored.
     */
    public DreamUrlSpan(String str, View view, boolean z, UrlListener urlListener) {
        super(str);
        KotlinChecks.checkNotNullParameter(str, "url");
        KotlinChecks.checkNotNullParameter(view, "view");
        this.underline = z;
        this.listener = urlListener;
    }

    @Override
    public void onClick(View view) {
        KotlinChecks.checkNotNullParameter(view, "widget");
        try {
            if (android.util.Patterns.WEB_URL.matcher(getURL()).matches()) {
                UrlListener urlListener = this.listener;
                if (urlListener != null) {
                    String url = getURL();
                    KotlinChecks.checkNotNullExpressionValue(url, "url");
                    urlListener.onClick(url);
                }
            } else {
                super.onClick(view);
            }
        } catch (Exception unused) {
            // A listener that throws after handling the click still leads to the default click as
            // well.
            super.onClick(view);
        }
    }

    public final void notifyUrl() {
        UrlListener urlListener = this.listener;
        if (urlListener != null) {
            String url = getURL();
            KotlinChecks.checkNotNullExpressionValue(url, "url");
            urlListener.onSelect(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        KotlinChecks.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // Runs after the super call so it overrides the underline that the default styling sets.
        textPaint.setUnderlineText(this.underline);
    }
}
