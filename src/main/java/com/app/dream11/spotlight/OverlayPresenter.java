/*
 * Decides whether a screen's overlay and its skip button are shown. The overlay is wanted when
 * forced or when the feature says so, and skip always comes from the feature. TEAM_PREVIEW,
 * LEAGUEDETAILS and SHARE_TEAM_PREVIEW return those values directly. Any other screen gets them
 * only when the third flag is true; otherwise both are false, even if forced.
 */
package com.app.dream11.spotlight;

public class OverlayPresenter {
    OverlayFeature overlayFeature;

    public OverlayPresenter(OverlayFeature overlayFeature) {
        this.overlayFeature = overlayFeature;
    }

    public ScreenOverlayMapper shouldShowOverlay(OverlayScreen screenId, boolean forceShow, boolean shouldShowTeamPreview) {
        boolean shouldShowOverlay = false;
        // Forcing only sets the wanted value; it does not bypass the per-screen rule below.
        if (forceShow || overlayFeature.shouldShowOverlay(screenId)) {
            shouldShowOverlay = true;
        }
        boolean shouldShowSkip = overlayFeature.shouldShowSkip(screenId);

        ScreenOverlayMapper screenOverlayMapper = new ScreenOverlayMapper();
        switch (screenId) {
            case TEAM_PREVIEW:
                screenOverlayMapper.setShouldShowOverlay(shouldShowOverlay);
                screenOverlayMapper.setShouldShowSkip(shouldShowSkip);
                return screenOverlayMapper;
            case LEAGUEDETAILS:
                screenOverlayMapper.setShouldShowOverlay(shouldShowOverlay);
                screenOverlayMapper.setShouldShowSkip(shouldShowSkip);
                return screenOverlayMapper;
            case SHARE_TEAM_PREVIEW:
                screenOverlayMapper.setShouldShowOverlay(shouldShowOverlay);
                screenOverlayMapper.setShouldShowSkip(shouldShowSkip);
                return screenOverlayMapper;
        }

        // For example, a forced show of an unlisted screen with this flag false returns overlay
        // false and skip false.
        if (shouldShowTeamPreview) {
            screenOverlayMapper.setShouldShowOverlay(shouldShowOverlay);
            screenOverlayMapper.setShouldShowSkip(shouldShowSkip);
        } else {
            screenOverlayMapper.setShouldShowOverlay(false);
            screenOverlayMapper.setShouldShowSkip(false);
        }
        return screenOverlayMapper;
    }

    public boolean isLeagueDetailsOverlayViewed(){
        return overlayFeature.isLeagueDetailsOverlayViewed();
    }
}
