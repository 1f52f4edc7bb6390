/*
 * Builds a GET for the current user's channel change log, restricted to feed channels. The caller
 * passes either a change-log token (Left) or a timestamp (Right). getParams turns whichever one is
 * present into the token or the change_ts query parameter, then adds fixed flags and a show_empty
 * value taken from the params object. The user id in the URL comes from the user passed in, which
 * getCurrentUser also returns, so the constructor must store that user before it builds the URL.
 * The query goes to the user's my-group-channels change-log endpoint with is_feed_channel added.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.CollectionExtensionsKt;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.params.FeedChannelChangeLogsParams;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import o.Checks;

public final class MyFeedChannelChangeLogRequest implements GetRequest {
    private final FeedChannelChangeLogsParams changeLogsParams;
    /**
     * Nullable. It replaces the interface default for getCurrentUser and supplies the user id in
     * the URL.
     */
    private final User currentUser;
    private final String url;
    private final Either<String, Long> tokenOrTimestamp;

    @Override
    public boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return GetRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return GetRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return GetRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return GetRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return GetRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public MyFeedChannelChangeLogRequest(Either<String, Long> tokenOrTimestamp, FeedChannelChangeLogsParams changeLogsParams, User user) {
        Checks.checkParameterIsNotNull(tokenOrTimestamp, "tokenOrTimestamp");
        Checks.checkParameterIsNotNull(changeLogsParams, "changeLogsParams");
        this.tokenOrTimestamp = tokenOrTimestamp;
        this.changeLogsParams = changeLogsParams;
        this.currentUser = user;
        // Reads back the field assigned just above. If this call came before that assignment it
        // would see null, and a null id would go into the URL.
        User current = getCurrentUser();
        // With no user, null is what reaches urlEncodeUtf8. Otherwise the user's id fills the
        // single placeholder.
        String url = String.format(API.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(current != null ? current.getUserId() : null)}, 1));
        Checks.checkExpressionValueIsNotNull(url, "format(this, *args)");
        this.url = url;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        // Returns a new empty map on each call, because this request sends no multi-valued
        // parameters.
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getParams() {
        // A plain HashMap, so the order of parameters in the query is not kept.
        HashMap<String, String> params = new HashMap<>();
        Either<String, Long> tokenOrTimestamp = this.tokenOrTimestamp;
        // At most one of token or change_ts is added. A Left value goes to putIfNonNull under the
        // key token. A Right value is written as a decimal long, so Right(1700000000000) becomes
        // change_ts=1700000000000. If the value is neither, both keys are left out.
        if (tokenOrTimestamp instanceof Either.Left) {
            CollectionExtensionsKt.putIfNonNull((Map) params, "token", ((Either.Left) tokenOrTimestamp).getValue());
        } else if (tokenOrTimestamp instanceof Either.Right) {
            params.put("change_ts", String.valueOf(((Number) ((Either.Right) tokenOrTimestamp).getValue()).longValue()));
        }
        params.put("show_member", "true");
        params.put("show_read_receipt", "true");
        params.put("show_delivery_receipt", "true");
        // The only flag that varies: getIncludeEmpty() returning false gives show_empty=false.
        params.put("show_empty", String.valueOf(this.changeLogsParams.getIncludeEmpty()));
        params.put("is_feed_channel", "true");
        return params;
    }
}
