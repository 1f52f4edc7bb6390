/*
 * Mutable data record describing one item; value defaults to 0.0.
 */
package app

data class ItemInfo(
    var key: String,
    var name: String,
    var type: String,
    var extra: String,
    var value: Double = 0.0
) {
    companion object
}
