/*
 * Builds a GET request that fetches one feed channel by its URL, for the network layer to send
 * through the GetRequest interface. The constructor encodes the channel URL into the channel
 * endpoint once and stores it. The isInternal flag picks the internal or public variant of that
 * endpoint, and the same flag turns logging off for internal calls. Each getParams call returns a
 * new map of fixed query flags, including is_feed_channel, so the group-channel endpoint is
 * queried for a feed channel. Overrides not tied to these fields hand off to
 * GetRequest.DefaultImpls.
 */
package com.sendbird.android.internal.network.commands.api.channel.feed;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import o.Checks;

public final class GetFeedChannelRequest implements GetRequest {
    private final String channelUrl;
    private boolean isCurrentUserRequired;
    /**
     * Read twice: by the constructor to choose the endpoint variant, and to derive logEnabled.
     */
    private final boolean isInternal;
    private final boolean logEnabled;
    private final String url;

    @Override
    public boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return GetRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return GetRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return GetRequest.DefaultImpls.getParamsWithListValue(this);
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
    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public GetFeedChannelRequest(String channelUrl, boolean isInternal) {
        Checks.checkParameterIsNotNull(channelUrl, "channelUrl");
        this.channelUrl = channelUrl;
        this.isInternal = isInternal;
        // The channel URL is encoded before it fills the template's single placeholder, and
        // isInternal decides which template variant url() returns. The one-element array copy only
        // supplies the varargs. Because the URL is fixed here, getUrl always returns the same
        // string for this instance.
        String url = String.format(API.GROUPCHANNELS_CHANNELURL.url(this.isInternal), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(this.channelUrl)}, 1));
        Checks.checkExpressionValueIsNotNull(url, "format(this, *args)");
        this.url = url;
        // Derived after isInternal is assigned: an internal request (true) reports logging off,
        // and a public one (false) reports it on.
        this.logEnabled = !this.isInternal;
    }

    public final String getChannelUrl() {
        return this.channelUrl;
    }

    public final boolean isInternal() {
        return this.isInternal;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean getLogEnabled() {
        return this.logEnabled;
    }

    @Override
    public Map<String, String> getParams() {
        // A LinkedHashMap keeps the query flags in insertion order. A fresh map per call means a
        // caller that edits the result does not change what later calls return.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("member", "true");
        params.put("show_read_receipt", "true");
        params.put("show_delivery_receipt", "true");
        // Sent with the other flags to the group-channel endpoint so the query asks for a feed
        // channel.
        params.put("is_feed_channel", "true");
        return params;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }
}
