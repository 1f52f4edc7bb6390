/*
 * Wraps a ValueAdapter so that JSON null maps to Kotlin null in both directions, and passes every
 * other value to the wrapped adapter.
 */
package app

import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException

class NullableValueAdapter<T : Any>(private val wrappedAdapter: ValueAdapter<T>) : ValueAdapter<T?> {

    init {
        // Wrapping an adapter that is already a NullableValueAdapter makes check throw
        // IllegalStateException.
        check(wrappedAdapter !is NullableValueAdapter<*>) { "The adapter is already nullable" }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, scalarAdapters: ScalarAdapters): T? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed so the reader moves past it before the next read.
            reader.nextNull()
            return null
        }
        return wrappedAdapter.fromJson(reader, scalarAdapters)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, scalarAdapters: ScalarAdapters, value: T?) {
        if (value == null) {
            writer.writeNull()
            return
        }
        wrappedAdapter.toJson(writer, scalarAdapters, value)
    }
}
