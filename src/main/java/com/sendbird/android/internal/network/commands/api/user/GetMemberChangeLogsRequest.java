/*
 * Builds the GET request for member change logs of the current user's group channels. The user's
 * id is encoded into the URL path. The query holds exactly one cursor, either a "token" or a
 * "change_ts" timestamp, depending on which side of the Either was given. The parameter map is
 * kept mutable inside the class. Outside callers see it through a copying getter or through a
 * direct accessor that returns the live map.
 */
package com.sendbird.android.internal.network.commands.api.user;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class GetMemberChangeLogsRequest implements GetRequest {
    private final User currentUser;
    private final String url;
    private final boolean isCurrentUserRequired;
    private final Either<String, Long> tokenOrTimestamp;
    private final Map<String, String> mutableParams;

    public GetMemberChangeLogsRequest(Either<String, Long> tokenOrTimestamp, User currentUser) {
        this.tokenOrTimestamp = tokenOrTimestamp;
        this.currentUser = currentUser;
        // The user id is read through getCurrentUser, which works here only because currentUser
        // was assigned on the line above. With a null user, null is passed on to the encoder.
        String format = String.format(API.USERS_USERID_MYGROUPCHANNELS_CHANNELURL_MEMBERS_CHANGELOGS.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId())}, 1));

        this.url = format;
        // This is always true, unlike the interface default used by the other requests, because
        // the URL depends on the current user.
        this.isCurrentUserRequired = true;
        LinkedHashMap mutableParams = new LinkedHashMap();
        // A Left value gives e.g. {"token": "abc"}. A Right of 1500L gives {"change_ts": "1500"},
        // written as a plain decimal string. Any other Either subtype would leave the map empty,
        // so no cursor is sent.
        if (tokenOrTimestamp instanceof Either.Left) {
            mutableParams.put("token", ((Either.Left) tokenOrTimestamp).getValue());
        } else if (tokenOrTimestamp instanceof Either.Right) {
            mutableParams.put("change_ts", String.valueOf(((Number) ((Either.Right) tokenOrTimestamp).getValue()).longValue()));
        }

        this.mutableParams = (Map)mutableParams;
    }

    public boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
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

    public User getCurrentUser() {
        return this.currentUser;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    /**
     * This returns the live map itself, not a copy, so entries put through it change what later
     * getParams calls send.
     */
    public final Map<String, String> getMutableParams$sendbird_release() {
        return this.mutableParams;
    }

    public Map<String, String> getParams() {
        // Each call returns a fresh copy, so callers of getParams cannot change the stored
        // parameters.
        return MapsKt.toMap(this.mutableParams);
    }
}
