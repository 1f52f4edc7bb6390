package com.app.dream11.dream11;

/** The app's shared constants. */
public final class AppConstants {
    /** The name of the create-team settings that a create-team flow is started with. */
    public static final String CREATE_TEAM_CONFIG = "createTeamConfig";

    /** The key of the invite context in the referring data that the app was opened with (SplashActivity). */
    public static final String inviteContextBranch = "invite_context";

    /** The invite context that the app was opened with, once the start has read it. */
    public static String inviteContext;

    /** The tab of the contest listing that a match card opens. */
    public enum LEAGUE_START_VALUE {
        LEAGUE_PAGE
    }

    private AppConstants() {
    }
}
