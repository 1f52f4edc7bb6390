/*
 * Reads a DataStore preference and falls back to the given default when the key has no stored
 * value.
 */
package o

import androidx.datastore.preferences.core.Preferences

fun <T> getOrDefault(preferences: Preferences, key: Preferences.Key<T>, defaultValue: T): T {
  return preferences[key] ?: defaultValue
}
