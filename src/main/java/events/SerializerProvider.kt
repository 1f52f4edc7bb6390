package events

import com.google.gson.Gson

/**
 * The JSON form in which the pipeline stores events (Gson).
 */
object SerializerProvider {
    class Serializer(private val gson: Gson) {
        fun serialize(value: Any?): String? = value?.let { gson.toJson(it) }

        fun <T> deserialize(json: String, type: Class<T>): T = gson.fromJson(json, type)
    }

    private val serializer = Serializer(Gson())

    fun serializer(): Serializer = serializer
}
