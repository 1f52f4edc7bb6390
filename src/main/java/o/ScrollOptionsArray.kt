package o

import org.json.JSONArray
import org.json.JSONObject

/**
 * Scroll options array.
 *
 * Encodes the provided arguments into a stringified JSON array.
 */
class ScrollOptionsArray(
    /**
     * The options object.
     */
    json: JSONObject,

    /**
     * The options objects.
     */
    options: Collection<ScrollOption>
) {
    /**
     * The array.
     */
    private val result =
        JSONArray().apply {
            // The array always holds exactly two elements, even when options is empty: the object
            // at index 0 and the encoded options at index 1.
            put(json)
            put(ScrollOptionsEncoder.encode(options))
        }

    /**
     * Stringifies the array.
     *
     * @see JSONArray.toString
     * @return the stringified array
     */
    override fun toString(): String {
        return result.toString()
    }
}
