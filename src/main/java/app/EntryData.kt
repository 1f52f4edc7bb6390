/*
 * Holds one keyed, labeled entry with its value, enabled flag and extra fields.
 */
package app

data class EntryData(
  val key: String,
  val label: String,
  @JvmField val enabled: Boolean,
  val value: String,
  val extras: HashMap<String, Any?>
)
