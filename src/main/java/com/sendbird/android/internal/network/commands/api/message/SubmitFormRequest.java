/*
 * Builds a POST that submits answers to a form attached to a message, in either an open or a group
 * channel. The constructor picks the open-channel submit-form endpoint when channelType is OPEN
 * and the group-channel one for any other type. It then fills that endpoint with the encoded
 * channel URL and the message id. getRequestBody wraps the form key and the answer map into a
 * one-element forms array. Interface defaults come from PostRequest.DefaultImpls.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

import o.Checks;
import o.ConfigHolder;

public final class SubmitFormRequest implements PostRequest {
    /**
     * The constructor stores this reference as given. It is converted to a JSON object on each
     * getRequestBody call, so the map's contents at send time are what get submitted.
     */
    private final Map<String, String> answers;
    private boolean isCurrentUserRequired;
    private final long messageId;
    private final String formKey;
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

    public SubmitFormRequest(ChannelType channelType, String channelUrl, long messageId, String formKey, Map<String, String> answers) {
        Checks.checkParameterIsNotNull(channelType, "channelType");
        Checks.checkParameterIsNotNull(channelUrl, "channelUrl");
        Checks.checkParameterIsNotNull(formKey, "formKey");
        Checks.checkParameterIsNotNull(answers, "answers");
        this.messageId = messageId;
        this.formKey = formKey;
        this.answers = answers;
        // Only OPEN selects the open-channel template, and GROUP or any other ChannelType value
        // falls to the group-channel one. Both templates take the same two arguments, the encoded
        // channel URL and then the message id.
        String url = String.format(channelType == ChannelType.OPEN ? API.OPENCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM.publicUrl() : API.GROUPCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(channelUrl), Long.valueOf(this.messageId)}, 2));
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
        // The local named answers holds one form entry, {"form_key": key, "data": {...}}. The
        // field's answer map becomes the data object.
        JsonObject answers = new JsonObject();
        answers.addProperty("form_key", this.formKey);
        answers.add("data", JsonObjectExtensionsKt.toJsonObject(this.answers));
        JsonObject json = new JsonObject();
        JsonArray forms = new JsonArray();
        // The entry is wrapped in an array even though there is only one form. With formKey "f1"
        // and answers {"q1": "yes"} the body is {"forms":[{"form_key":"f1","data":{"q1":"yes"}}]}.
        forms.add(answers);
        ConfigHolder.INSTANCE.getClass();
        json.add("forms", forms);
        return JsonElementExtensionsKt.toRequestBody(json);
    }
}
