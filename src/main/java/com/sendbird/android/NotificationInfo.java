/*
 * Parses the notification settings section of a JSON payload into immutable fields, falls back to
 * defaults for missing keys, and can write the values back with toJson under the same keys.
 * Construction has a side effect: an enabled payload sets a boolean flag in the shared
 * LocalCachePrefs store, so creating an instance is not purely a read. The getters expose the
 * parsed values, and hasFeedChannels$sendbird_release reports whether any feed channel entry was
 * parsed.
 */
package com.sendbird.android;

import com.sendbird.android.internal.pref.LocalCachePrefs;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.Map;

public final class NotificationInfo {
    private final boolean isEnabled;
    private final Map<String, String> feedChannels;
    private final String templateListToken;
    private final long settingsUpdatedAt;

    /**
     * Missing keys give enabled false, a map read from an empty object for feed channels, a null
     * template token and an update time of 0.
     */
    public NotificationInfo(JsonObject json) {
        this.isEnabled = JsonObjectExtensionsKt.getBooleanOrDefault(json, "enabled", false);
        this.feedChannels = JsonObjectExtensionsKt.toStringMap(JsonObjectExtensionsKt.getJsonObjectOrDefault(json, "feed_channels", new JsonObject()));
        this.templateListToken = JsonObjectExtensionsKt.getStringOrNull(json, "template_list_token");
        this.settingsUpdatedAt = JsonObjectExtensionsKt.getLongOrDefault(json, "settings_updated_at", 0L);
        // Only true is ever written here, so a disabled payload leaves any earlier stored value
        // untouched.
        if(this.isEnabled) {
            LocalCachePrefs.INSTANCE.putBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS", true);
        }
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final Map<String, String> getFeedChannels() {
        return this.feedChannels;
    }

    public final boolean hasFeedChannels$sendbird_release() {
        // XOR with true negates, so a map with one entry gives true and an empty map gives false.
        return this.feedChannels.isEmpty() ^ true;
    }

    public final String getTemplateListToken() {
        return this.templateListToken;
    }

    public final long getSettingsUpdatedAt() {
        return this.settingsUpdatedAt;
    }

    public final JsonObject toJson() {
        JsonObject obj = new JsonObject();
        obj.addProperty("enabled", Boolean.valueOf(this.isEnabled));
        JsonObjectExtensionsKt.addIfNotEmpty(obj, "feed_channels", this.feedChannels);
        JsonObjectExtensionsKt.addIfNonNull(obj, "template_list_token", this.templateListToken);
        obj.addProperty("settings_updated_at", ((Number)Long.valueOf(this.settingsUpdatedAt)));
        return obj;
    }

    public String toString() {
        return "NotificationInfo(isEnabled=" + this.isEnabled + ", feedChannels=" + this.feedChannels + ", templateListToken=" + this.templateListToken + ", settingsUpdatedAt=" + this.settingsUpdatedAt + ')';
    }
}
