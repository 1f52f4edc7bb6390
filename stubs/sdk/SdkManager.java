package sdk;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's manager of the version that sdk.SurveyDialog is (not in the tree, no registry serves
 * it): whether a survey is showing, the sheet's settings (not compact, no landscape height), the host's callback
 * listener (no file hands one in, so there is none), the campaigns by study id, the events the host tracks (to InternalEvents) and the user's attributes.
 */
public class SdkManager {
    private static final SdkManager instance = new SdkManager();

    /** The host's receiver of a survey's CALLBACK effects. */
    public interface CallbackListener {
        void onCallback(HashMap<String, String> data);
    }

    public static class CampaignStore {
        public final Map<String, Campaign> campaigns = new HashMap<>();
    }

    private Boolean active = false;
    private final CampaignStore campaignStore = new CampaignStore();
    private final JSONObject userAttributes = new JSONObject();

    public static SdkManager getInstance() {
        return instance;
    }

    public static void trackEvent(String event, JSONObject properties) throws JSONException {
        InternalEvents.track(event, properties, null);
    }

    public static void identify(JSONObject attributes) throws JSONException {
        Iterator<String> keys = attributes.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            instance.userAttributes.put(key, attributes.get(key));
        }
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public boolean isCompactMode() {
        return false;
    }

    public int getLandscapeHeight() {
        return -1;
    }

    public CallbackListener getCallbackListener() {
        return null;
    }

    public CampaignStore getCampaignStore() {
        return campaignStore;
    }
}
