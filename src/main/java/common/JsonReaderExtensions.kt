/*
 * Converts a JsonReader's token stream into plain Kotlin values: objects become mutable maps,
 * arrays become mutable lists, and scalars become strings, numbers, booleans or null. readValue
 * recurses into nested containers and consumes each begin and end token, so the reader ends up
 * just past the value. The two factory extensions wrap an okio source or a map in a reader.
 */
package common

import com.apollographql.apollo.api.json.JsonReader
import okio.BufferedSource

fun BufferedSource.fromBufferedSource(): JsonReader = BufferedSourceJsonReader(this)

fun Map<String, Any?>.fromMap(): JsonReader = MapJsonReader(this)

fun JsonReader.readValue(): Any? {
    // Any other token, such as END_DOCUMENT or a bare NAME, throws IllegalStateException.
    return when (val token = this.peek()) {
        JsonReader.Token.BEGIN_OBJECT -> {
            this.beginObject()
            val map = mutableMapOf<String, Any?>()
            while (this.hasNext()) {
                map.put(this.nextName(), readValue())
            }
            this.endObject()
            map
        }
        JsonReader.Token.BEGIN_ARRAY -> {
            this.beginArray()
            val list = mutableListOf<Any?>()
            while (this.hasNext()) {
                list.add(readValue())
            }
            this.endArray()
            list
        }
        JsonReader.Token.STRING -> this.nextString()
        // Both numeric tokens share readNumber, so 7 comes back as an Int and 1.5 as a Double.
        JsonReader.Token.NUMBER, JsonReader.Token.LONG -> readNumber()
        JsonReader.Token.BOOLEAN -> this.nextBoolean()
        JsonReader.Token.NULL -> this.nextNull()
        else -> throw IllegalStateException("unknown token $token")
    }
}

// Tries int, then long, then double, and falls back to the raw number.
private fun JsonReader.readNumber(): Any? = try {
    nextInt()
} catch (e: Exception) {
    try {
        nextLong()
    } catch (e: Exception) {
        try {
            nextDouble()
        } catch (e: Exception) {
            nextNumber()
        }
    }
}
