package common;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The signed-in user's session settings that the profile screen reads. */
public class UserSession {
    /** Whether the career stats open as the JavaScript app's screen (CareerStats) rather than the native page. */
    public boolean isReactCareerStatsEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("react_career_stats_enabled");
    }
}
