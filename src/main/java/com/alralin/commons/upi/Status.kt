/*
 * Maps raw status strings to SUCCESS, PENDING or FAILURE, and @Keep stops shrinking from removing
 * the enum Gson deserializes.
 */
package com.alralin.commons.upi

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class Status(val rawValue: String) {
    @SerializedName("SUCCESS")
    SUCCESS("SUCCESS"),

    @SerializedName("PENDING")
    PENDING("PENDING"),

    @SerializedName("FAILURE")
    FAILURE("FAILURE");

    companion object {
        // Unknown values fall back to FAILURE
        fun safeValueOf(type: String?): Status {
            // The match is exact and case-sensitive, so "success" or null yields FAILURE.
            for (value in values()) if (value.rawValue == type) return value
            return FAILURE
        }
    }
}
