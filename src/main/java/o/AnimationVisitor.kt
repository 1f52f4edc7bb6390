package o

@Deprecated("Visitor API is deprecated as excessive and cumbersome. Please use nodes (such as KmClass) and their properties.")
open class AnimationVisitor(private val parent: AnimationVisitor? = null) : EasingProvider {
  /**
   * Returns the shared [easeInOutCubic] instance.
   */
  final override fun invoke(): EaseInOutCubic = easeInOutCubic

  /**
   * Visits [elastic]. By default passes it to the parent,
   * if it's defined.
   *
   * @param elastic the value to visit.
   */
  open fun visit(elastic: EaseOutElastic) {
    // With no parent this is a no-op. Overrides must call super to keep forwarding to the parent.
    parent?.visit(elastic)
  }

  companion object {
    /**
     * Shared instance returned from the [invoke] method.
     */
    @JvmField
    val easeInOutCubic: EaseInOutCubic =
        EaseInOutCubic(AnimationVisitor::class)
  }
}
