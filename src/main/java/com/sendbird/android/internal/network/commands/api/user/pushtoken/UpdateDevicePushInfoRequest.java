/*
 * Builds the PUT request that updates the device details sent along with a user's push token. The
 * URL carries the user id, the token type and the token. The JSON body carries only the device's
 * manufacturer and OS version. The URL is fixed in the constructor, while the body is rebuilt from
 * the stored PushDeviceInfo each time getRequestBody is called. Any other setting comes from the
 * PutRequest interface defaults.
 */
package com.sendbird.android.internal.network.commands.api.user.pushtoken;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PutRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.user.PushData;
import com.sendbird.android.internal.user.PushDeviceInfo;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

public final class UpdateDevicePushInfoRequest implements PutRequest {
    private final User currentUser;
    /**
     * This is the only source of the body fields; PushData is used just to build the URL and is
     * not stored.
     */
    private final PushDeviceInfo pushDeviceInfo;
    private final String url;

    public UpdateDevicePushInfoRequest(PushData pushData, PushDeviceInfo pushDeviceInfo, User currentUser) {
        this.pushDeviceInfo = pushDeviceInfo;
        this.currentUser = currentUser;
        // The format gets three arguments in order: the encoded user id, then the token type
        // inserted without encoding, then the encoded token. Here currentUser must already be set,
        // since getCurrentUser reads that field.
        String format = String.format(API.USERS_USERID_PUSH_UPDATE.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId()), pushData.getTokenType(), StringExtensionsKt.urlEncodeUtf8(pushData.getToken())}, 3));

        this.url = format;
    }

    public boolean getAutoRefreshSession() {
        return PutRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    public Map<String, String> getCustomHeader() {
        return PutRequest.DefaultImpls.getCustomHeader(this);
    }

    public boolean getLogEnabled() {
        return PutRequest.DefaultImpls.getLogEnabled(this);
    }

    public OkHttpType getOkHttpType() {
        return PutRequest.DefaultImpls.getOkHttpType(this);
    }

    public boolean getWaitUntilConnected() {
        return PutRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    public boolean isAckRequired() {
        return PutRequest.DefaultImpls.isAckRequired(this);
    }

    public boolean isCurrentUserRequired() {
        // Uses the interface default, unlike the change-logs request, even though the URL includes
        // the current user's id.
        return PutRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    public boolean isSessionKeyRequired() {
        return PutRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public final PushDeviceInfo getPushDeviceInfo() {
        return this.pushDeviceInfo;
    }

    public User getCurrentUser() {
        return this.currentUser;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * A new body is made on each call, so a change to the PushDeviceInfo object shows up in any
     * body built after it.
     */
    public RequestBody getRequestBody() {
        JsonObject localJsonObject = new JsonObject();
        PushDeviceInfo pushDeviceInfo = this.pushDeviceInfo;
        // Gson's addProperty stores a null string as a JSON null, so a missing manufacturer or OS
        // version is still sent as a key.
        localJsonObject.addProperty("device_manufacturer", pushDeviceInfo.getManufacturer());
        localJsonObject.addProperty("device_os", pushDeviceInfo.getOsVersion());

        return JsonElementExtensionsKt.toRequestBody((JsonElement)localJsonObject);
    }
}
