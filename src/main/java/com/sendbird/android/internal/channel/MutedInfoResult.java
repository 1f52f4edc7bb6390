/*
 * Read-only snapshot of a mute state parsed once from a JSON object, exposed through getters and a
 * readable toString.
 */
package com.sendbird.android.internal.channel;

import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class MutedInfoResult {
    private final String description;
    private final long endAt;
    private final boolean isMuted;
    private final long remainingDuration;
    private final long startAt;

    /**
     * Each key falls back to a default when absent: is_muted to false, description to null, and
     * the three time fields to -1. So {"is_muted":true} yields startAt, endAt and
     * remainingDuration of -1.
     */
    public MutedInfoResult(JsonObject obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        this.isMuted = JsonObjectExtensionsKt.getBooleanOrDefault(obj, "is_muted", false);
        this.description = JsonObjectExtensionsKt.getStringOrNull(obj, "description");
        this.startAt = JsonObjectExtensionsKt.getLongOrDefault(obj, "start_at", -1);
        this.endAt = JsonObjectExtensionsKt.getLongOrDefault(obj, "end_at", -1);
        this.remainingDuration = JsonObjectExtensionsKt.getLongOrDefault(obj, "remaining_duration", -1);
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getEndAt() {
        return this.endAt;
    }

    public final long getRemainingDuration() {
        return this.remainingDuration;
    }

    public final long getStartAt() {
        return this.startAt;
    }

    public final boolean isMuted() {
        return this.isMuted;
    }

    /**
     * Lists fields in a fixed order, for example MutedInfoResult(isMuted=false, description=null,
     * startAt=-1, endAt=-1, remainingDuration=-1) for an empty object.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MutedInfoResult(isMuted=");
        stringBuilder.append(this.isMuted);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", startAt=");
        stringBuilder.append(this.startAt);
        stringBuilder.append(", endAt=");
        stringBuilder.append(this.endAt);
        stringBuilder.append(", remainingDuration=");
        stringBuilder.append(this.remainingDuration);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
