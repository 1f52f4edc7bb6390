/*
 * Builds a POST that records a rating, with an optional comment, for one message in a group
 * channel. The URL is built once from the public feedbacks endpoint, the encoded channel URL and
 * the message id. The rating and comment are held until getRequestBody turns them into JSON. The
 * rating is required and checked in the constructor, while the comment may be null.
 * isCurrentUserRequired is fixed false, and the remaining defaults come from
 * PostRequest.DefaultImpls.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.message.FeedbackRating;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

import o.Checks;

public final class SubmitFeedbackRequest implements PostRequest {
    private final FeedbackRating feedbackRating;
    /**
     * Nullable. It is passed to addIfNonNull instead of written directly.
     */
    private final String feedbackComment;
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

    public SubmitFeedbackRequest(String channelUrl, long messageId, FeedbackRating feedbackRating, String feedbackComment) {
        Checks.checkParameterIsNotNull(channelUrl, "channelUrl");
        Checks.checkParameterIsNotNull(feedbackRating, "feedbackRating");
        this.feedbackRating = feedbackRating;
        this.feedbackComment = feedbackComment;
        // Two arguments, the encoded channel URL and then the message id. No feedback id is
        // needed, because the server receives a new entry in the body.
        String url = String.format(API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(channelUrl), Long.valueOf(messageId)}, 2));
        Checks.checkExpressionValueIsNotNull(url, "format(this, *args)");
        this.url = url;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return false;
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject json = new JsonObject();
        // The rating goes out as the value from getValue$sendbird_release, not as the enum
        // constant's name.
        json.addProperty("rating", this.feedbackRating.getValue$sendbird_release());
        // The nullable comment goes through addIfNonNull. The rating, checked non-null in the
        // constructor, is added directly.
        JsonObjectExtensionsKt.addIfNonNull(json, "comment", this.feedbackComment);
        return JsonElementExtensionsKt.toRequestBody(json);
    }
}
