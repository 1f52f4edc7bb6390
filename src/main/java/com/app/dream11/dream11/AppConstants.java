package com.app.dream11.dream11;

/** The app's shared constants. */
public final class AppConstants {
    /** The name of the create-team settings that a create-team flow is started with. */
    public static final String CREATE_TEAM_CONFIG = "createTeamConfig";

    private AppConstants() {
    }
}
