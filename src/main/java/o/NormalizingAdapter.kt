package o

import com.apollographql.apollo.api.json.JsonReader
import java.io.IOException

/**
 * Wraps an adapter for type T so that its value is read and written as a JSON object.
 *
 * When [normalize] is set, reading goes through a normalizing reader, and writing goes through
 * a [BufferedJsonWriter] whose collected value is then written to the actual writer.
 */
internal class NormalizingAdapter<T>(private val adapter: JsonAdapter<T>, private val normalize: Boolean) : JsonAdapter<T> {
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): T {
    val objectJsonReader = if (normalize) Normalizers.Normalizer.create(reader) else reader
    // The wrapped adapter handles only the fields; the enclosing braces are consumed here.
    objectJsonReader.beginObject()
    val value = adapter.fromJson(objectJsonReader, customScalarAdapters)
    objectJsonReader.endObject()
    return value
  }

  @Throws(IOException::class)
  override fun toJson(writer: FlyweightWriter, customScalarAdapters: AdapterContext, value: T) {
    // A writer that already buffers is written directly, even when normalizing, so values are not
    // buffered twice.
    if (!normalize || writer is BufferedJsonWriter) {
      writer.beginObject()
      adapter.toJson(writer, customScalarAdapters, value)
      writer.endObject()
    } else {
      // The whole object is collected first, then replayed to the real writer.
      val interleavedWriter = BufferedJsonWriter()
      interleavedWriter.beginObject()
      adapter.toJson(interleavedWriter, customScalarAdapters, value)
      interleavedWriter.endObject()

      val bufferedValues = interleavedWriter.value()!!

      ValueWriter.write(writer, bufferedValues)
    }
  }
}
