/*
 * Carries a template's type, key, variables and keyed lists of SimpleTemplateData.
 */
package com.sendbird.android.channel

internal data class TemplateMessageData(
    val type: String,
    val key: String,
    val variables: Map<String, String>,
    val viewVariables: Map<String, List<SimpleTemplateData>>,
)
