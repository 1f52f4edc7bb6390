package o;

import java.util.Map;

/** Reads the attribution SDK's first-launch data (AppController.getDeeplinkData). */
public final class AttributionDeepLink {
    /** The attribution data's key of the deep link that the app was installed through. */
    public static final String DEEP_LINK = "af_dp";

    private AttributionDeepLink() {
    }

    /** The deep link of the data, or "" when it names none. */
    public static String toString(Map<String, ?> data) {
        Object link = data == null ? null : data.get(DEEP_LINK);
        return link == null ? "" : link.toString();
    }
}
