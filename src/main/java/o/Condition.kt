package o

/**
 * A named condition that may be inverted or strict; created through [Builder].
 */
public class Condition private constructor(
    public val name: String,
    public val inverted: Boolean,
    public val strict: Boolean,
) {

  /**
   * The constructor is internal, so builders can only be created within this module.
   */
  public class Builder internal constructor(private val name: String) {

    private var inverted: Boolean = false

    private var strict: Boolean = false

    /**
     * Sets whether built conditions are inverted.
     */
    public fun setInverted(inverted: Boolean): Builder = apply { this.inverted = inverted }

    /**
     * Sets whether built conditions are strict.
     */
    public fun setStrict(strict: Boolean): Builder = apply { this.strict = strict }

    /**
     * Each call returns a new Condition holding the builder's current flags.
     */
    public fun build(): Condition = Condition(name, inverted, strict)
  }
}
