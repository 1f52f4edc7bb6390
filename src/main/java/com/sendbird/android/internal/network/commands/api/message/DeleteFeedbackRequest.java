/*
 * Builds a DELETE request that removes one feedback entry from a message in a group channel. The
 * constructor fills the public feedback endpoint with the encoded channel URL, the message id and
 * the feedback id, in that order, and stores the result. The body sent is an empty JSON object and
 * isCurrentUserRequired is fixed false. Every other member delegates to
 * DeleteRequest.DefaultImpls.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.DeleteRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import o.Checks;

public final class DeleteFeedbackRequest implements DeleteRequest {
    private final String url;

    @Override
    public boolean getAutoRefreshSession() {
        return DeleteRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return DeleteRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return DeleteRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return DeleteRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return DeleteRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public Map<String, String> getParams() {
        return DeleteRequest.DefaultImpls.getParams(this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return DeleteRequest.DefaultImpls.getParamsWithListValue(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return DeleteRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return DeleteRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return DeleteRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public DeleteFeedbackRequest(String channelUrl, long messageId, long feedbackId) {
        Checks.checkParameterIsNotNull(channelUrl, "channelUrl");
        // The argument order must match the template's placeholder order. For channel "c", message
        // 42 and feedback 7 the array is {encoded "c", 42L, 7L}. The copy to length 3 only builds
        // the varargs array. Only channelUrl is null-checked, because the two ids are primitives.
        String url = String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(channelUrl), Long.valueOf(messageId), Long.valueOf(feedbackId)}, 3));
        Checks.checkExpressionValueIsNotNull(url, "format(this, *args)");
        this.url = url;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public RequestBody getRequestBody() {
        // An empty object {} is still sent as the DELETE body instead of no body.
        return JsonElementExtensionsKt.toRequestBody(new JsonObject());
    }

    @Override
    public boolean isCurrentUserRequired() {
        // Returns false outright instead of consulting DeleteRequest.DefaultImpls.
        return false;
    }
}
