package com.sendbird.android.params

/**
 * A parameters for retrieving list of [MessageTemplate].
 *
 * @property reverse Whether to sort this list in order of newness. The default value is `false`.
 * @property limit The maximum number of templates to be retrieved. The default value is `20`.
 * @property keys The list of template keys for which you want to retrieve the templates. The default value is `null`.
 */
public data class MessageTemplateListParams @JvmOverloads constructor(
  @get:JvmName("getReverse") public val reverse: Boolean = false,
  @get:JvmName("getLimit") public val limit: Int = 20,
  @get:JvmName("getKeys") public val keys: List<String>? = null
)
