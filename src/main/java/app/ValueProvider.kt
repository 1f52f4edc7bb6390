package app

open class ValueProvider {
  lateinit var primary: PrimarySource
    private set
  lateinit var secondary: SecondarySource
    private set

  // The id is not consulted; the value comes from the primary source alone.
  fun primaryValue(id: String): Int {
    return primary.value()
  }

  /**
   * Unlike primaryValue, this passes the id on to the lookup.
   */
  fun resolvedValue(id: String): Int {
    return SourceLookup.resolve(primary, id)
  }
}
