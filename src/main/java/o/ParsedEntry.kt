/*
 * Immutable record of parsed fields, with an empty companion object.
 */
package o

data class ParsedEntry(
    val objectValue: Boolean?,
    val arrayItems: String?,
    val containerData: String?,
    val namedContainer: List<String>,
) {
    companion object
}
