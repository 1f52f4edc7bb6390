/*
 * Holds one stored event record, where only id can be reassigned after construction.
 */
package o

data class DBEvents(
    val payload: String,
    val timestamp: Long,
    val eventType: String,
    var id: String,
    val status: Int,
    val instanceId: String,
)
