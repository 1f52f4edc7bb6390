/*
 * Decides whether a spotlight overlay, and its skip control, should appear on a given screen. Some
 * screens read a boolean flag from AppService, and TEAM_PREVIEW and NEW_TEAM_CREATE always answer
 * true. The constructor pulls its services from the ServiceProvider and the Device from the app
 * data provider. The league-details check looks up the viewed-spotlight table through the device
 * on every call.
 */
package com.app.dream11.spotlight;

import com.app.dream11.model.IAppDataProvider;

import common.ViewedSpotlights;
import common.ServiceProvider;
import common.AppService;
import common.HttpClient;
import common.PlatformServices;
import common.DataHolder;
import common.Device;

public class OverlayFeature {
    private ViewedSpotlights sharedPrefTable;
    private HttpClient httpClient;
    private PlatformServices platformServices;
    private final DataHolder dataHolder;
    private AppService appService;
    private Device device;

    public OverlayFeature(ServiceProvider provider, IAppDataProvider dataHolder, DataHolder analyticsFactory) {
        httpClient = provider.getHttpClient();
        platformServices = provider.getPlatformServices();
        device = dataHolder.getDevice();
        this.dataHolder = analyticsFactory;
        // The table is captured once here, but isLeagueDetailsOverlayViewed fetches it from the
        // device again.
        sharedPrefTable = device.getSignupData().getSharedPrefTable();
        appService = provider.getAppService();
    }

    /**
     * A screen not listed returns false, and a null screen throws NullPointerException when the
     * switch runs.
     */
    boolean shouldShowOverlay(OverlayScreen screen) {
        switch (screen) {
            case LEAGUEDETAILS:
                return appService.getBoolean("show_leaderboard_overlay");
            case HOMEFEED:
                return appService.getBoolean("show_tab_overlay");
            case SHARE_TEAM_PREVIEW:
                return appService.getBoolean("show_team_share_overlay");
            case TEAM_PREVIEW:
            case NEW_TEAM_CREATE:
                return true;
            default:
                return false;
        }
    }

    boolean shouldShowSkip(OverlayScreen screen) {
        return (shouldShowOverlaySkip(screen));
    }

    public boolean isLeagueDetailsOverlayViewed() {
        return device.getSignupData().getSharedPrefTable().isViewed(OverlayScreen.LEAGUEDETAILS.getId());
    }

    /**
     * LEAGUEDETAILS always gets a skip, even though its overlay depends on a flag. HOMEFEED uses a
     * flag separate from its overlay flag, and SHARE_TEAM_PREVIEW gets none.
     */
    private boolean shouldShowOverlaySkip(OverlayScreen screen) {
        switch (screen) {
            case HOMEFEED:
                return appService.getBoolean("show_tab_skip_overlay");
            case TEAM_PREVIEW:
            case NEW_TEAM_CREATE:
            case LEAGUEDETAILS:
                return true;
            default:
                return false;
        }
    }
}
