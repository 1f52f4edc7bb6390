/*
 * Throws NullOrMissingField naming the field and the reader's current path; it never returns.
 */
package o

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.NullOrMissingField

@Suppress("NOTHING_TO_INLINE")
inline fun JsonReader.missingField(name: String): Nothing {
  throw NullOrMissingField(
      "Field '$name' is missing or null at path ${getPath()}")
}
