/*
 * Mutable holder for connection status, endpoint, display name and user.
 */
package o

data class ConnectionState(
    var state: Boolean? = null,
    var server: String? = null,
    var port: Int? = null,
    var name: String = "",
    var user: ConnectionUser? = null,
) {
    companion object
}
