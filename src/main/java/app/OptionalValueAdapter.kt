/*
 * Maps JSON null to Optional2.Absent and any other value to Present through the wrapped adapter.
 * On write, Absent is written as null.
 */
package app

import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException

class OptionalValueAdapter<T>(private val adapter: ValueAdapter<T>) : ValueAdapter<Optional2<T>> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: ScalarAdapters): Optional2<T> {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed, or the reader stays on it and the next read sees
            // it.
            reader.nextNull()
            return Optional2.Absent
        }
        return Optional2.Present(adapter.fromJson(reader, customScalarAdapters))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: Optional2<T>) {
        if (value is Optional2.Present) {
            adapter.toJson(writer, customScalarAdapters, value.first())
        } else {
            writer.writeNull()
        }
    }
}
