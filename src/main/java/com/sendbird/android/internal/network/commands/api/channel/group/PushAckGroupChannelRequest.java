/*
 * Builds a POST that reports a push delivery to the server, with the push tracking id and the
 * device token in a JSON body. The target URL is the internal push-delivery endpoint, fixed at
 * construction. An optional temporary session key is sent as a Session-Key header, and only when
 * it is non-empty. Session auto-refresh is turned off for this request instead of taken from the
 * defaults.
 */
package com.sendbird.android.internal.network.commands.api.channel.group;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Map;

import o.Checks;
import o.MapHelpers;
import o.Pairs;

public final class PushAckGroupChannelRequest implements PostRequest {
    private boolean isCurrentUserRequired;
    private final String pushToken;
    private final String pushTrackingId;
    /**
     * May be null. getCustomHeader treats null and empty alike.
     */
    private final String tempSessionKey;
    private final String url;

    @Override
    public boolean getAutoRefreshSession() {
        return false;
    }

    @Override
    public User getCurrentUser() {
        return PostRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PostRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PostRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return PostRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PostRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public PushAckGroupChannelRequest(String pushToken, String pushTrackingId, String tempSessionKey) {
        Checks.checkParameterIsNotNull(pushToken, "pushToken");
        Checks.checkParameterIsNotNull(pushTrackingId, "pushTrackingId");
        this.pushToken = pushToken;
        this.pushTrackingId = pushTrackingId;
        this.tempSessionKey = tempSessionKey;
        // Passes true, so the internal variant of the endpoint is used whatever the caller does.
        this.url = API.PUSH_DELIVERY.url(true);
    }

    public final String getPushTrackingId$sendbird_release() {
        return this.pushTrackingId;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public boolean getLogEnabled() {
        return PostRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        // With tempSessionKey null or "" the request carries no custom header. With "abc" it
        // carries exactly one header, Session-Key: abc. The null test must run first so that
        // length() is never called on null.
        String str = this.tempSessionKey;
        if (str == null || str.length() == 0) {
            return MapHelpers.empty();
        }
        return MapHelpers.singletonMap(Pairs.to("Session-Key", this.tempSessionKey));
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject json = new JsonObject();
        // The body is {"push_tracking_id": <tracking id>, "device_token": <token>}. Both values
        // were null-checked in the constructor, so neither property is null.
        json.addProperty("push_tracking_id", this.pushTrackingId);
        json.addProperty("device_token", this.pushToken);
        return JsonElementExtensionsKt.toRequestBody(json);
    }
}
