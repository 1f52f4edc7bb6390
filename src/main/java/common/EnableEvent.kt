/*
 * Holds an enabled flag and an EventModel and compares, hashes and prints instances by both
 * fields.
 */
package common

class EnableEvent(
  private val isEnabled: Boolean,
  val eventModel: EventModel,
) {
  override fun toString(): String {
    return "EnableEvent(isEnabled=$isEnabled, eventModel=$eventModel)"
  }

  /**
   * Combines the two field hashes with the multiplier 31, so instances that are equal also hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = isEnabled.hashCode()
    result = 31 * result + eventModel.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EnableEvent) return false

    if (isEnabled != other.isEnabled) return false
    if (eventModel != other.eventModel) return false

    return true
  }
}
