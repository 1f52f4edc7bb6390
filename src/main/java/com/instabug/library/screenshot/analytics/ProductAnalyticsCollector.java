/*
 * Wraps another analytics holder and adds product-level error counts, keyed by error code, that
 * record when a repro feature turns from on to off. Each OnConfigurationChanged event runs
 * handleConfigurations, which compares the current ReproConfigurationsProvider state with the
 * previous* flags and counts each on-to-off change. OnGeneric clears the counts and resets every
 * previous flag to true. getAnalytics merges the counts into the wrapped holder's report, or into
 * an empty report when repro screenshots are disabled.
 */
package com.instabug.library.screenshot.analytics;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.eventpublisher.Subscriber;
import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import runtime.ArgChecks;

public final class ProductAnalyticsCollector implements ScreenshotsAnalyticsHolder,
        Subscriber<AnalyticsEvent> {

    private final ReproConfigurationsProvider reproConfigurations;

    private final ScreenshotsAnalyticsHolder analyticsHolder;

    /**
     * Insertion-ordered map of error code to count; getProductErrors exposes this same live map.
     */
    private final Map<String, AtomicInteger> productErrors;

    private boolean previousIsFeatureAvailable;
    private boolean previousReproStepsEnabled;
    private boolean previousReproScreenshotsEnabled;
    private boolean previousReproScreenshotsAvailable;

    public ProductAnalyticsCollector(ScreenshotsAnalyticsHolder analyticsHolder,
                              ReproConfigurationsProvider reproConfigurations) {
        ArgChecks.notNull(analyticsHolder, "");
        ArgChecks.notNull(reproConfigurations, "");

        this.analyticsHolder = analyticsHolder;
        this.reproConfigurations = reproConfigurations;

        productErrors = new LinkedHashMap<>();

        // Starting from true means a feature that is already off at the first check is counted
        // once, as if it had just been turned off.
        previousIsFeatureAvailable = true;
        previousReproStepsEnabled = true;
        previousReproScreenshotsEnabled = true;
        previousReproScreenshotsAvailable = true;
    }

    @Override
    public ScreenshotAnalytics getAnalytics() {

        ScreenshotAnalytics screenshotReport;
        if (reproConfigurations.isReproScreenshotsEnabled()) {
            screenshotReport = analyticsHolder.getAnalytics();
        } else {
            // With screenshots disabled, the wrapped holder's numbers are ignored and only the
            // product error codes are reported.
            screenshotReport = new ScreenshotAnalytics(null, null, null, 7, null);
        }

        screenshotReport.adjustErrorCodes(productErrors);

        return screenshotReport;
    }

    public final Map<String, AtomicInteger> getProductErrors() {
        return productErrors;
    }

    // Counts the error code when a feature goes from enabled to disabled.
    private boolean updateFeatureState(boolean currentFeatureState, boolean previousFeatureState, String errorCode) {

        // Only an enabled-to-disabled step counts. For example, previous=true with current=false
        // adds 1 to the code, while false to false adds nothing, so a feature that stays off is
        // counted once. The returned current state becomes the caller's next previous value.
        if (!currentFeatureState && previousFeatureState) {
            AtomicInteger errorCount = productErrors.get(errorCode);
            if (errorCount == null) {
                errorCount = new AtomicInteger();
                productErrors.put(errorCode, errorCount);
            }
            errorCount.incrementAndGet();
        }
        return currentFeatureState;
    }

    private String adjustReproStepsDisabledSDKErrorCodes(int authId) {
        // An authId of 1 selects the first code; every other value selects the second. The two
        // helpers below follow the same rule.
        return authId == 1 ? "5881" : "5882";
    }

    private String adjustScreenShotDisabledSDKErrorCodes(int authId) {
        return authId == 1 ? "5861" : "5862";
    }

    private String adjustRSADisabledBEErrorCodes(int authId) {
        return authId == 1 ? "5851" : "5852";
    }

    public final void handleConfigurations() {

        previousIsFeatureAvailable = updateFeatureState(InstabugCore.isFeatureAvailable("REPRO_STEPS"),
                previousIsFeatureAvailable,
                "587");

        previousReproStepsEnabled = updateFeatureState(reproConfigurations.isReproStepsEnabledSDK(),
                previousReproStepsEnabled,
                adjustReproStepsDisabledSDKErrorCodes(reproConfigurations.getReproProxyAuthId()));

        // The screenshots-disabled code is counted only while repro steps are enabled, so turning
        // both off at once records only the repro-steps code.
        if (previousReproStepsEnabled) {
            updateFeatureState(reproConfigurations.isReproScreenShotsEnabledSDK(),
                    previousReproScreenshotsEnabled,
                    adjustScreenShotDisabledSDKErrorCodes(reproConfigurations.getReproProxyAuthId()));
        }
        // Stored outside the if, so the previous screenshots value stays current even while repro
        // steps are off; once steps are back on, only a later on-to-off change of screenshots is
        // counted.
        previousReproScreenshotsEnabled = reproConfigurations.isReproScreenShotsEnabledSDK();

        previousReproScreenshotsAvailable = updateFeatureState(reproConfigurations.isReproScreenshotsAvailable(),
                previousReproScreenshotsAvailable,
                adjustRSADisabledBEErrorCodes(reproConfigurations.getReproProxyAuthId()));

    }

    @Override
    public void onNewEvent(AnalyticsEvent event) {
        ArgChecks.notNull(event, "");

        if (event instanceof AnalyticsEvent.ScreenshotEvent.OnConfigurationChanged) {
            handleConfigurations();
        }
        if (event instanceof AnalyticsEvent.OnGeneric) {
            // Clears in place, so a map already returned by getProductErrors also becomes empty.
            productErrors.clear();
            previousIsFeatureAvailable = true;
            previousReproStepsEnabled = true;
            previousReproScreenshotsEnabled = true;
            previousReproScreenshotsAvailable = true;

        }

    }
}
