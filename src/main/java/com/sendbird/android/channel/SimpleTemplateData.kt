/*
 * Pairs a template key with a map of string variables, as a value type.
 */
package com.sendbird.android.channel

internal data class SimpleTemplateData(
    val key: String,
    val variables: Map<String, String>,
)
