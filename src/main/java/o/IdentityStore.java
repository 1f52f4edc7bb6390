/*
 * Keeps the current user id, device id and push token in memory, and stores the user and device
 * ids in PrefsUtil user preferences. identify fills the ids: it restores or records the user id,
 * creates a random 12-character device id when none is stored, and reapplies a saved locale.
 * syncFcmToken compares the held token with the stored one to decide whether to send it.
 */
package o;

import android.content.Context;

public class IdentityStore {
    public String userId = "";
    public String deviceId = "";
    public String fcmToken = "";

    public void resetDeviceId(Context context){
        this.deviceId = ScrollKt.randomString(12);
        PrefsUtil.setUserPref(context, "deviceId", this.deviceId);
    }

    public void setFcmToken(String fcmToken){
        this.fcmToken = fcmToken;
    }

    public void identify(Context context, String userId){
        String existingUserId = PrefsUtil.getUserPref(context, "userId", "");
        if(userId.isEmpty()){
            this.userId = existingUserId;
        }else{
            this.userId = userId;
            PrefsUtil.setUserPref(context, "userId", userId);
            // Changing from one non-empty stored user to a different one gives a new device id; a
            // first sign-in keeps the existing one.
            if(!existingUserId.isEmpty() && !existingUserId.equals(userId)){
                resetDeviceId(context);
            }
        }
        // Read back from prefs so that a device id just rotated above, or one stored earlier, is
        // picked up.
        this.deviceId = PrefsUtil.getUserPref(context, "deviceId", "");
        if(this.deviceId.isEmpty()){
            this.deviceId = ScrollKt.randomString(12);
            PrefsUtil.setUserPref(context, "deviceId", this.deviceId);
        }

        String existingLocale = PrefsUtil.getUserPref(context, "locale", "");
        if (!existingLocale.isEmpty()) {
            SdkClient.setLocale(context, existingLocale);
        }
    }

    public void syncFcmToken(Context context) {
        String existingToken = PrefsUtil.getUserPref(context, "fcmToken", "");
        // Syncs only when a token is held and the stored one is empty or different; held and
        // stored tokens that are equal cause no call.
        if (!(this.fcmToken.isEmpty()) && (existingToken.isEmpty() || !existingToken.equals(this.fcmToken))) {
            FcmTokenApi.syncToken(context, this.fcmToken);
        }
    }

    public String getUserOrDeviceId(){
        if(!getUserId().isEmpty()){
            return getUserId();
        }
        return getDeviceId();
    }

    public void identifyAnonymous(Context context){
        identify(context, "");
    }

    public String getUserId(){
        return userId;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public boolean isUserOrDevice(String someDeviceOrUserId){
        // Null returns false before equals is reached; matching either the user id or the device
        // id counts.
        if(someDeviceOrUserId == null) return false;
        return someDeviceOrUserId.equals(this.userId) || someDeviceOrUserId.equals(this.deviceId);
    }
}
