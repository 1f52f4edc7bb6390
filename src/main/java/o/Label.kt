/*
 * A process-wide mutable label that reads "Unknown" until reassigned.
 */
package o

object Label {
    @JvmStatic
    var value = "Unknown"
}
