/*
 * Builds a POST that pins one message in a group channel. The constructor fills the public pin
 * endpoint with the encoded channel URL and the message id and keeps the result. All identifying
 * data travels in the URL, and the body is an empty JSON object. The remaining interface members
 * delegate to PostRequest.DefaultImpls, except isCurrentUserRequired, which reports a field of
 * this class.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

import o.Checks;

public final class PinMessageRequest implements PostRequest {
    private boolean isCurrentUserRequired;
    private final String url;

    @Override
    public boolean getAutoRefreshSession() {
        return PostRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return PostRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PostRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return PostRequest.DefaultImpls.getLogEnabled(this);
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

    public PinMessageRequest(String channelUrl, long messageId) {
        Checks.checkParameterIsNotNull(channelUrl, "channelUrl");
        // The encoded channel URL comes first, then the id boxed as Long. For channel "c" and
        // message 42 the arguments are {encoded "c", 42L}, matching the two placeholders in that
        // order.
        String url = String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(channelUrl), Long.valueOf(messageId)}, 2));
        Checks.checkExpressionValueIsNotNull(url, "format(this, *args)");
        this.url = url;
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
    public RequestBody getRequestBody() {
        // Builds a new {} body on each call, so this POST still carries a JSON body with nothing
        // in it.
        return JsonElementExtensionsKt.toRequestBody(new JsonObject());
    }
}
