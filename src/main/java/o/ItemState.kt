/*
 * Holds seven mutable fields with defaults; isEnabled is always false.
 */
package o

class ItemState {
    var name = ""
    var count = 0
    var selectedIndex = -1
    var total = 0
    val isEnabled = false
    var type = 0
    var label = ""
    var level = 0
}
