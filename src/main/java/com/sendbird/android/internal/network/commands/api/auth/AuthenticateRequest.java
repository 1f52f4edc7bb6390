/*
 * Describes the POST request that logs a user in. It builds the login URL from the user ID, an
 * optional Access-Token header and a JSON body carrying session, service and cache options. The
 * request does not change after construction, except for four boolean flags that nothing here
 * sets, so they keep Java's default false. Several interface properties fall through to
 * PostRequest's default implementations.
 */
package com.sendbird.android.internal.network.commands.api.auth;

import com.sendbird.android.internal.constant.Service;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticateRequest implements PostRequest {
    private final String accessToken;
    private final String appId;
    private boolean autoRefreshSession;
    private final boolean expiringSession;
    private final String includeExtraData;
    private boolean isCurrentUserRequired;
    private boolean isSessionKeyRequired;
    private final List<Service> services;
    private final String url;
    private final boolean useLocalCache;
    private boolean waitUntilConnected;

    public AuthenticateRequest(String userId, String appId, String accessToken, boolean expiringSession, List<? extends Service> services, boolean useLocalCache, String includeExtraData) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(includeExtraData, "includeExtraData");
        this.appId = appId;
        this.accessToken = accessToken;
        this.expiringSession = expiringSession;
        this.services = (List<Service>) services;
        this.useLocalCache = useLocalCache;
        this.includeExtraData = includeExtraData;
        // The user ID is URL-encoded as UTF-8 and substituted into the login path template. It is
        // kept only inside the URL, not as a field of its own.
        String format = String.format(API.USERS_USERID_LOGIN.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(userId)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
    }

    @Override
    public User getCurrentUser() {
        return PostRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        // A LinkedHashMap keeps insertion order. The header is added only for a non-null,
        // non-empty token, so a null or "" token sends no Access-Token header and returns an empty
        // map.
        Map map = (Map) new LinkedHashMap();
        String str = this.accessToken;
        boolean isEmpty = true;
        if (str != null) {
            if (str.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                map.put("Access-Token", this.accessToken);
            }
        }
        return map;
    }

    @Override
    public boolean getLogEnabled() {
        return PostRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        // Returns the field's default false, since nothing in this class assigns it.
        return this.waitUntilConnected;
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("expiring_session", Boolean.valueOf(this.expiringSession));
        Iterable<Service> list = this.services;
        // Each Service is reduced to its value in list order, and the resulting list is placed
        // under the services key through addIfNotEmpty.
        Collection arrayList = new ArrayList(this.services.size());
        for (Service value : list) {
            arrayList.add(value.getValue());
        }
        JsonObjectExtensionsKt.addIfNotEmpty(jsonObject, "services", (Collection) (List) arrayList);
        // include_logi and uikit_config are always sent as true. expiring_session,
        // use_local_cache, include_extra_data and app_id come from the constructor.
        jsonObject.addProperty("include_logi", Boolean.TRUE);
        jsonObject.addProperty("include_extra_data", this.includeExtraData);
        jsonObject.addProperty("uikit_config", Boolean.TRUE);
        jsonObject.addProperty("use_local_cache", Boolean.valueOf(this.useLocalCache));
        jsonObject.addProperty("app_id", this.appId);
        // The JSON object is serialized into the OkHttp body at call time, so each call builds a
        // fresh body from the same fields.
        return JsonElementExtensionsKt.toRequestBody((JsonElement) jsonObject);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isAckRequired() {
        return PostRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public boolean isSessionKeyRequired() {
        return this.isSessionKeyRequired;
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PostRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public boolean getAutoRefreshSession() {
        return this.autoRefreshSession;
    }
}
