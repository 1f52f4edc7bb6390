/*
 * Visitor for version-requirement metadata in which each method passes its arguments unchanged to
 * an optional delegate, and does nothing when no delegate is set. A subclass overrides the calls
 * it needs and calls super to keep later visitors in the chain receiving them.
 */
package app

import dagger.spi.internal.shaded.kotlinx.metadata.KmVersionRequirementLevel
import dagger.spi.internal.shaded.kotlinx.metadata.KmVersionRequirementVersionKind

@Deprecated("Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.")
abstract class RequirementVisitor(private val delegate: RequirementVisitor? = null) {
  open fun visitVersionRequirement(
    kmVersionRequirementVersionKind: KmVersionRequirementVersionKind,
    level: KmVersionRequirementLevel,
    i: Int?,
    str: String?
  ) {
    delegate?.visitVersionRequirement(
      kmVersionRequirementVersionKind,
      level,
      i,
      str
    )
  }

  /**
   * The three version numbers are passed on in their original order.
   */
  open fun visitVersion(i: Int, i2: Int, i3: Int) {
    delegate?.visitVersion(i, i2, i3)
  }

  open fun visitEnd() {
    delegate?.visitEnd()
  }
}
