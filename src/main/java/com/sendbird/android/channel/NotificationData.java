/*
 * Reads one notification's label, template key, template variables and tags from a JSON object,
 * replacing each missing value with an empty default.
 */
package com.sendbird.android.channel;

import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class NotificationData {
    private final String label;
    private final String templateKey;
    private final Map<String, String> templateVariables;
    private final List<String> tags;

    /**
     * An absent label or template_key becomes "", and absent template_variables are read from an
     * empty object.
     */
    public NotificationData(JsonObject obj) {
        this.label = JsonObjectExtensionsKt.getStringOrDefault(obj, "label", "");
        this.templateKey = JsonObjectExtensionsKt.getStringOrDefault(obj, "template_key", "");
        this.templateVariables = JsonObjectExtensionsKt.toStringMap(JsonObjectExtensionsKt.getJsonObjectOrDefault(obj, "template_variables", new JsonObject()));
        // The helper can return null, for example when the key is missing. That case becomes
        // Collections.emptyList(), which is immutable, so adding to the list then throws
        // UnsupportedOperationException.
        List<String> tagList = JsonObjectExtensionsKt.getAsStringListOrNull(obj, "tags");
        this.tags = (tagList == null ? Collections.<String>emptyList() : tagList);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTemplateKey() {
        return this.templateKey;
    }

    public final Map<String, String> getTemplateVariables() {
        return this.templateVariables;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public String toString() {
        return "NotificationData(label='" + this.label + "', templateKey='" + this.templateKey + "', templateVariables=" + this.templateVariables + ", tags=" + this.tags + ')';
    }
}
