/*
 * Builds the GET request for the UI kit configuration of one application. The URL is the fixed
 * configuration endpoint. The application id goes into an "app_id" query parameter instead of the
 * path. Both are computed once in the constructor and returned unchanged by the getters. Other
 * settings come from the GetRequest interface defaults.
 */
package com.sendbird.android.internal.network.commands.api.uikit;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class GetUIKitConfigurationRequest implements GetRequest {
    private final Map<String, String> params;
    private final String url;
    private boolean isCurrentUserRequired;
    /**
     * Holds the id exactly as the caller passed it, unencoded, for getAppId; only the query
     * parameter carries the encoded form.
     */
    private final String appId;

    public GetUIKitConfigurationRequest(String appId) {
        this.appId = appId;
        this.url = API.SDK_UIKIT_CONFIGURATION.publicUrl();
        String encodedAppId = StringExtensionsKt.urlEncodeUtf8(appId);
        // If URL-encoding yields null, the raw id is sent instead, so the "app_id" entry is still
        // present in the map. The single-pair map is read-only, so nothing added later can change
        // the parameters.
        this.params = MapsKt.mapOf(TuplesKt.to("app_id", encodedAppId == null ? appId : encodedAppId));
    }

    public boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    public User getCurrentUser() {
        return GetRequest.DefaultImpls.getCurrentUser(this);
    }

    public Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader(this);
    }

    public boolean getLogEnabled() {
        return GetRequest.DefaultImpls.getLogEnabled(this);
    }

    public OkHttpType getOkHttpType() {
        return GetRequest.DefaultImpls.getOkHttpType(this);
    }

    public Map<String, Collection<String>> getParamsWithListValue() {
        return GetRequest.DefaultImpls.getParamsWithListValue(this);
    }

    public boolean getWaitUntilConnected() {
        return GetRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    public boolean isAckRequired() {
        return GetRequest.DefaultImpls.isAckRequired(this);
    }

    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public final String getAppId() {
        return this.appId;
    }

    /**
     * Never assigned, so it stays false and this request does not require a logged-in user.
     */
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * This overrides the interface default, so the "app_id" entry is what gets sent as the query
     * string.
     */
    public Map<String, String> getParams() {
        return this.params;
    }
}
