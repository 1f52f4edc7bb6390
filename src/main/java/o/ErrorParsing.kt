/*
 * Turns a GraphQL errors array read from a streaming JsonReader into Error objects. parseErrors
 * loops over the array and hands each element to readError. readError sends the standard keys to
 * readLocations, readPath or readValue and keeps any other key as a custom attribute. Each shown
 * reader ends its own object or array, so the caller's stream is left just past the value it read.
 */
package o

import com.apollographql.apollo.api.json.JsonReader

private fun readError(reader: JsonReader): Error {
    reader.beginObject()
    // message falls back to an empty string when the key is missing or nextString returns null.
    var message = ""
    var locations: List<Error.Location>? = null
    var path: List<Any?>? = null
    var extensions: MutableMap<String, Any?>? = null
    var customAttributes : MutableMap<String, Any?>? = null
    while (reader.hasNext()) {
        when (val name = reader.nextName()) {
            "message" -> message = reader.nextString() ?: ""
            "locations" -> locations = readLocations(reader)
            "path" -> path = readPath(reader)
            "extensions" -> {
                // A value that is not a map becomes null through the safe cast instead of
                // throwing.
                @Suppress("UNCHECKED_CAST")
                extensions = readValue(reader) as? MutableMap<String, Any?>
            }
            else -> {
                // Any field other than the standard ones is kept as a custom attribute
                if (customAttributes == null) {
                    // The map is created only on the first unknown key, so customAttributes stays
                    // null when every key is a standard one.
                    customAttributes = mutableMapOf()
                }
                customAttributes?.set(name, readValue(reader))
            }
        }
    }
    reader.endObject()
    return Error(
        message = message,
        locations = locations,
        path = path,
        extensions = extensions,
        customAttributes = customAttributes
    )
}

private fun readPath(reader: JsonReader): List<Any?>? {
    return if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull()
        null
    } else {
        buildList {
            reader.beginArray()
            while (reader.hasNext()) {
                // Numeric segments become Int and everything else is read as a string, so ["hero",
                // 0] gives listOf("hero", 0).
                val value = when (reader.peek()) {
                    JsonReader.Token.NUMBER, JsonReader.Token.LONG -> reader.nextInt()
                    else -> reader.nextString()!!
                }
                add(value)
            }
            reader.endArray()
        }
    }
}

private fun readLocations(reader: JsonReader): List<Error.Location>? {
    return if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull()
        null
    } else {
        buildList {
            reader.beginArray()
            while (reader.hasNext()) {
                add(readLocation(reader))
            }
            reader.endArray()
        }
    }
}

private fun readLocation(reader: JsonReader): Error.Location {
    // -1 stands for a line or column missing from the object, and any other key is skipped.
    var line = -1
    var column = -1
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.nextName()) {
            "line" -> line = reader.nextInt()
            "column" -> column = reader.nextInt()
            else -> reader.skipValue()
        }
    }
    reader.endObject()
    return Error.Location(
        line = line,
        column = column,
    )
}

internal fun parseErrors(reader: JsonReader): List<Error> {
    // A null errors value gives an empty list, while an absent locations or path gives null.
    return if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull()
        emptyList()
    } else {
        buildList {
            reader.beginArray()
            while (reader.hasNext()) {
                add(readError(reader))
            }
            reader.endArray()
        }
    }
}
