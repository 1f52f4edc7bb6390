/*
 * Wraps one raw config value and computes typed views of it once, at construction. Strings and
 * booleans get a text form plus a trimmed lowercase form, and numbers are kept as they are. Lists
 * and JSON arrays become a list plus a copy in which string items are trimmed and lowercased.
 */
package app

import org.json.JSONArray

class ConfigValue(val raw: Any? = null, list: List<Any?>? = null) {
    var list: List<Any?>? = list
        private set
    var stringValue: String? = null
        private set
    var lowerString: String? = null
        private set
    var number: Number? = null
        private set
    var normalizedList: List<Any?>? = null
        private set

    init {
        // A list passed to the constructor is kept unless raw is a List or JSONArray, but
        // normalizedList stays null in that case.
        when (raw) {
            is String -> {
                stringValue = raw
                lowerString = raw.trim().lowercase()
            }
            is Boolean -> {
                stringValue = raw.toString()
                lowerString = raw.toString().trim().lowercase()
            }
            is Number -> number = raw
            is List<*> -> { this.list = raw; normalizedList = normalize(raw) }
            is JSONArray -> { this.list = JsonArrayUtils.toList(raw); normalizedList = this.list?.let { normalize(it) } }
        }
    }

    val hasList: Boolean
        get() = list != null

    private fun normalize(source: List<Any?>): List<Any?> {
        return source.map { value ->
            when (value) {
                is String -> value.trim().lowercase()
                else -> value
            }
        }
    }
}
