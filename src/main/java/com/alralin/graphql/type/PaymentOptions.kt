package com.alralin.graphql.type

import o.GraphQLUnionType

/**
 * A union of five option descriptors; each member's companion initialises when this is first read.
 */
class PaymentOptions {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLUnionType = GraphQLUnionType("PaymentOptions", arrayOf(CardDetails.type,
        NetbankingBanks.type, WalletDetails.type, UPIDetails.type, BNPLDetails.type))
  }
}
