/*
 * A Config whose label and source both start out as null.
 */
package o

public class SlopeDefault : Config(), Configurable {

  private var label: String? = null

  override var source: Source? = null

  override fun setLabel(label: String) {
    this.label = label
  }
}
