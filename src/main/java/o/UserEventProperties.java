package o;

import com.app.dream11.core.device.store.database.EventUserParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's properties that the app's events carry, from the blob that the backend sends at login (kept in
 * the app's storage); null while nobody has signed in.
 */
public class UserEventProperties {
    public static final String KEY = "user_property_blob";

    private final D11Storage storage;

    public UserEventProperties(D11Storage storage) {
        this.storage = storage;
    }

    public EventUserParams getUserPropertyBlob() {
        String blob = storage.getString(KEY, null);
        if (blob == null) return null;
        try {
            JSONObject json = new JSONObject(blob);
            return new EventUserParams(json.optInt("userCurrentBalance"), json.optString("registrationSource"),
                    json.optString("userLanguageSelected"), json.optString("appLanguageSelected"),
                    json.optInt("currentCashBonusBalance"), json.optDouble("currentDepositBalance", 0),
                    json.optInt("currentWinningsBalance"), json.optInt("allowSmsNotification"),
                    json.optInt("isCommEmailVerified"), json.optInt("isMobileVerified"),
                    json.optString("processArchitecture"));
        } catch (JSONException e) {
            return null;
        }
    }
}
