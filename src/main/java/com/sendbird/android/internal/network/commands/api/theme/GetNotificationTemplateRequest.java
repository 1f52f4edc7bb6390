/*
 * Builds the GET request that fetches one notification template by its key. The constructor
 * URL-encodes the key and puts it into the template endpoint's URL, which it then keeps fixed.
 * Each other setting comes from the defaults of the GetRequest interface, except that the
 * current-user flag is held in a field.
 */
package com.sendbird.android.internal.network.commands.api.theme;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class GetNotificationTemplateRequest implements GetRequest {
    private final String url;
    /**
     * Nothing in this class assigns this flag, so it keeps Java's default false and the request is
     * not tied to a current user.
     */
    private boolean isCurrentUserRequired;

    public GetNotificationTemplateRequest(String templateKey) {
        // The key is URL-encoded before it is substituted into the endpoint's format string, so
        // characters such as '/' or spaces in a key cannot break the path; the one-element array
        // is the single format argument.
        String format = String.format(API.NOTIFICATIONS_TEMPLATES_TEMPLATEID.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(templateKey)}, 1));

        this.url = format;
    }

    /**
     * This getter and those below it return the GetRequest interface's default values unchanged,
     * so this request behaves like a plain GET in session, logging and connection handling.
     */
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

    public Map<String, String> getParams() {
        return GetRequest.DefaultImpls.getParams(this);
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

    public String getUrl() {
        return this.url;
    }

    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }
}
