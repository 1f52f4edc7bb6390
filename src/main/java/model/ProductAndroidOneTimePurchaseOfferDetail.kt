package model

/**
 * Android one-time purchase offer details
 */
data class ProductAndroidOneTimePurchaseOfferDetail(
  /**
   * Formatted price
   */
  public val formattedPrice: String,
  /**
   * Price in units of micro-currency
   */
  public val priceAmountMicros: String,
  /**
   * Currency code of the price
   */
  public val priceCurrencyCode: String
) {
  /**
   * Empty, so extension functions can be declared on this companion.
   */
  public companion object

  /**
   * Returns a Map<String, Any> representation of the current [Android one-time purchase offer
   * details][ProductAndroidOneTimePurchaseOfferDetail]
   */
  public fun asMap(): Map<String, Any> = mapOf<String, Any>(
    "__typename" to "ProductAndroidOneTimePurchaseOfferDetail",
    "formattedPrice" to formattedPrice,
    "priceAmountMicros" to priceAmountMicros,
    "priceCurrencyCode" to priceCurrencyCode
  )

  /**
   * Prints all three values in declaration order, under fixed labels that differ from the property
   * names; only asMap uses the real names.
   */
  override fun toString(): String =
    "getPriority(invokeSuspend=$formattedPrice, create=$priceAmountMicros, invoke=$priceCurrencyCode)"
}
