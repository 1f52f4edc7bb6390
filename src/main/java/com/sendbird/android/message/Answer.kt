package com.sendbird.android.message

/**
 * It is has a key-value type data of a form.
 *
 * @param formFieldKey The key [String] of a form.
 * @param value The value [String] of a form.
 */
public data class Answer(
    val formFieldKey: String,
    val value: String,
)
