package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Plotline SDK's controller (not in the tree, no registry serves it), with what
 * o.ActivityLifecycleTracker asks of it: the screen name, the platform (InsightsState's), the
 * back-press settings and the listeners for the app going to the background or pausing.
 */
public class SdkController {
    private static final SdkController instance = new SdkController();
    public static String screenName = "";
    public String customScreenName = "";
    public boolean backHandlingDisabled = false;
    public boolean backPassThrough = true;
    public Function0<Unit> backgroundListener;
    public Function1<Boolean, Unit> pauseListener;

    public static SdkController getInstance() {
        return instance;
    }

    public static void setScreenName(String name) {
        screenName = name;
    }

    public void onAppBackground() {
    }

    public Function0<Unit> getBackgroundListener() {
        return backgroundListener;
    }

    public Function1<Boolean, Unit> getPauseListener() {
        return pauseListener;
    }

    public String getPlatform() {
        return InsightsState.getInstance().getPlatform();
    }

    public String getCustomScreenName() {
        return customScreenName;
    }

    public boolean isBackHandlingDisabled() {
        return backHandlingDisabled;
    }

    public boolean isBackPassThrough() {
        return backPassThrough;
    }

    public boolean areNotificationsEnabled() {
        return false;
    }
}
