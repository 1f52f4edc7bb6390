/*
 * Rebuilds stat objects from stored JSON strings and from maps of values. toDefaultStat and
 * toDailyRecordStat both parse the JSON, read its "type" field into a StatType, and let Gson
 * deserialize the whole string into the concrete class for that type. They split the types between
 * them: FEATURE_LOCAL_CACHE yields a daily record stat, and the other types yield default stats.
 * toBaseStat accepts only external types and builds a result only for NOTIFICATION_STATS, through
 * a strict field-by-field map reader.
 */
package com.sendbird.android.internal.stats;

import com.sendbird.android.internal.GsonHolder;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class BaseStatKt {
    public static final DefaultStat toDefaultStat(String json) {
        StatType.Companion companion;
        StatType statType;
        Intrinsics.checkNotNullParameter(json, "<this>");
        JsonObject parseAsJsonObject = JsonObjectExtensionsKt.parseAsJsonObject(json);
        DefaultStat stat = null;
        // Returns null when the string is not a JSON object, or when the "type" value is absent or
        // from$sendbird_release yields no StatType for it.
        if (parseAsJsonObject == null || (statType = (companion = StatType.Companion).from$sendbird_release(JsonObjectExtensionsKt.getStringOrNull(parseAsJsonObject, "type"))) == null) {
            return null;
        }
        try {
            switch (statType) {
                case WS_CONNECT:
                    stat = (DefaultStat) GsonHolder.INSTANCE.getGson().fromJson(json, WebSocketConnectionStat.class);
                    break;
                case API_RESULT:
                    stat = (DefaultStat) GsonHolder.INSTANCE.getGson().fromJson(json, ApiResultStat.class);
                    break;
                case NOTIFICATION_STATS:
                    stat = (DefaultStat) GsonHolder.INSTANCE.getGson().fromJson(json, NotificationStat.class);
                    break;
                // FEATURE_LOCAL_CACHE is read as a daily record by toDailyRecordStat, so here stat
                // stays null and null is returned.
                case FEATURE_LOCAL_CACHE:
                    break;
                case FEATURE_LOCAL_CACHE_EVENT:
                    stat = (DefaultStat) GsonHolder.INSTANCE.getGson().fromJson(json, LocalCacheEventStat.class);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return stat;
        } catch (Exception e) {
            Logger.d(e);
            return null;
        }
    }

    public static final DailyRecordStat toDailyRecordStat(String json) {
        StatType.Companion companion;
        StatType statType;
        Intrinsics.checkNotNullParameter(json, "<this>");
        JsonObject parseAsJsonObject = JsonObjectExtensionsKt.parseAsJsonObject(json);
        DailyRecordStat stat = null;
        // Same type lookup as toDefaultStat: malformed JSON or an unmapped type gives null.
        if (parseAsJsonObject == null || (statType = (companion = StatType.Companion).from$sendbird_release(JsonObjectExtensionsKt.getStringOrNull(parseAsJsonObject, "type"))) == null) {
            return null;
        }
        try {
            switch (statType) {
                case FEATURE_LOCAL_CACHE:
                    stat = (DailyRecordStat) GsonHolder.INSTANCE.getGson().fromJson(json, LocalCacheStat.class);
                    break;
                // These types are handled by toDefaultStat, so this method returns null for them.
                case WS_CONNECT:
                case API_RESULT:
                case NOTIFICATION_STATS:
                case FEATURE_LOCAL_CACHE_EVENT:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return stat;
        } catch (Exception e) {
            Logger.d(e);
            return null;
        }
    }

    public static final BaseStat toBaseStat(Map<String, ? extends Object> map, StatType type) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        // Non-external types are rejected before the switch, so only external types can reach the
        // cases below.
        if (!type.isExternal()) {
            return null;
        }
        // Of all the cases, only NOTIFICATION_STATS produces a value; every other type returns
        // null.
        switch (type) {
            case WS_CONNECT:
            case API_RESULT:
                return null;
            case NOTIFICATION_STATS:
                return toNotificationStat(map);
            case FEATURE_LOCAL_CACHE_EVENT:
                return null;
            case FEATURE_LOCAL_CACHE:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * All-or-nothing: each of the seven keys must be present with exactly the expected runtime
     * type, or null is returned. For example, message_id stored as Integer 5 fails the instanceof
     * Long test, and the result is null even if every other field is valid.
     */
    private static final NotificationStat toNotificationStat(Map<String, ? extends Object> map) {
        String action;
        String templateKey;
        String channelUrl;
        List tags;
        String source;
        Long messageId;
        Long messageTs;
        Object actionValue = map.get("action");
        if (actionValue instanceof String) {
            action = (String) actionValue;
        } else {
            action = null;
        }
        if (action == null) {
            return null;
        }
        Object templateKeyValue = map.get("template_key");
        if (templateKeyValue instanceof String) {
            templateKey = (String) templateKeyValue;
        } else {
            templateKey = null;
        }
        if (templateKey == null) {
            return null;
        }
        Object channelUrlValue = map.get("channel_url");
        if (channelUrlValue instanceof String) {
            channelUrl = (String) channelUrlValue;
        } else {
            channelUrl = null;
        }
        if (channelUrl == null) {
            return null;
        }
        Object tagsValue = map.get("tags");
        // Any List is accepted; its element types are not checked.
        if (tagsValue instanceof List) {
            tags = (List) tagsValue;
        } else {
            tags = null;
        }
        if (tags == null) {
            return null;
        }
        Object messageIdValue = map.get("message_id");
        // Only a boxed Long passes. Integer or Double values, such as those a JSON parser may
        // produce, are rejected.
        if (messageIdValue instanceof Long) {
            messageId = (Long) messageIdValue;
        } else {
            messageId = null;
        }
        if (messageId == null) {
            return null;
        }
        long longValue = messageId.longValue();
        Object sourceValue = map.get("source");
        if (sourceValue instanceof String) {
            source = (String) sourceValue;
        } else {
            source = null;
        }
        if (source == null) {
            return null;
        }
        Object messageTsValue = map.get("message_ts");
        // message_ts has the same strict Long rule as message_id, so a numeric value of any other
        // boxed type yields null.
        if (messageTsValue instanceof Long) {
            messageTs = (Long) messageTsValue;
        } else {
            messageTs = null;
        }
        if (messageTs == null) {
            return null;
        }
        long longValue2 = messageTs.longValue();
        return new NotificationStat(action, templateKey, channelUrl, tags, longValue, source, longValue2, null, 128, null);
    }
}
