/*
 * Exposes an Identifiable's attributes as a map of string keys to nullable values.
 */
package o

interface Attributes : Identifiable {

    companion object Key

    fun asMap(): Map<String, Any?>
}
