/*
 * Maps input_type strings case-insensitively, with TEXT for null or unknown values, so "Email"
 * gives EMAIL.
 */
package com.sendbird.android.message

public enum class FormFieldInputType(val value: String) {
    TEXT("text"),
    PHONE("phone"),
    EMAIL("email"),
    PASSWORD("password");

    companion object {
        fun from(string: String?) =
            values().firstOrNull { it.value.equals(string, ignoreCase = true) } ?: TEXT
    }
}
