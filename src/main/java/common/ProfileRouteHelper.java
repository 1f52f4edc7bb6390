package common;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.GameConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import o.AppController;

/**
 * Where the profile flows go (the JavaScript app's profile screens or the native pages) and what those screens are
 * given: the signed-in user's id and the site (game) the user is on.
 */
public class ProfileRouteHelper {
    /** Whether a user's profile (MY_PROFILE) opens as the JavaScript app's ThirdPersonProfile screen. */
    public boolean isThirdPersonEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("third_person_profile_react_enabled");
    }

    /** Whether the signed-in user's own profile (FIRST_PERSON_PROFILE) opens as the JavaScript app's Profile screen. */
    public boolean isMyProfileRedirect() {
        return FirebaseRemoteConfig.getInstance().getBoolean("my_profile_react_redirect");
    }

    public int getSelfUserId() {
        return new AppController().getUserId();
    }

    /** The site of the game the user is on (the app's first game, cricket, before one is chosen). */
    public String getCurrentSlug() {
        GameConfig game = DreamApplication.getInstance().getAppComponent().getActiveGameConfig();
        return game != null ? game.getWlsSlug() : "cricket";
    }

    /** The sites whose matches the profile shows: the user's current one. */
    public ArrayList<String> getSites() {
        ArrayList<String> sites = new ArrayList<>();
        sites.add(getCurrentSlug());
        return sites;
    }
}
