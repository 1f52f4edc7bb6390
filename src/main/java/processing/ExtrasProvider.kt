/*
 * Contract for supplying an optional map of extra values keyed by string.
 */
package processing

interface ExtrasProvider {
    fun extras(): Map<String, Any>?

    companion object
}
