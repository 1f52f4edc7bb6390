package com.alralin.graphql.type

import o.GraphQLEnumType
import o.GraphQLTypes

/**
 * Payment related enum types
 */
enum class PaymentFlow(
  val rawValue: String
) {
  normal("normal"),
  subscription("subscription"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema lists only normal and subscription; UNKNOWN__ exists only on the client side.
     */
    val type: GraphQLEnumType = GraphQLEnumType("PaymentFlow", GraphQLTypes.toList("normal", "subscription"))

    /**
     * Any unmatched string, including an empty one, maps to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): PaymentFlow = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
