/*
 * Carries the presenter's two decisions; both default to true, but the presenter sets both on
 * every path before returning.
 */
package com.app.dream11.spotlight;

public class ScreenOverlayMapper {
    boolean shouldShowOverlay = true;
    boolean shouldShowSkip = true;

    public boolean isShouldShowOverlay() {
        return shouldShowOverlay;
    }

    public void setShouldShowOverlay(boolean shouldShowOverlay) {
        this.shouldShowOverlay = shouldShowOverlay;
    }

    public boolean isShouldShowSkip() {
        return shouldShowSkip;
    }

    public void setShouldShowSkip(boolean shouldShowSkip) {
        this.shouldShowSkip = shouldShowSkip;
    }
}
