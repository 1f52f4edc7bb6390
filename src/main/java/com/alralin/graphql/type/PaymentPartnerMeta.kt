package com.alralin.graphql.type

import o.GraphQLUnionType

/**
 * A union of the two partner meta descriptors; a new partner must be added to this array.
 */
class PaymentPartnerMeta {
  companion object {
    /**
     * Returns an object that describes the given type in the type system
     */
    val type: GraphQLUnionType = GraphQLUnionType("PaymentPartnerMeta", arrayOf(PhonePeMeta.type,
        AlraLinWalletMeta.type))
  }
}
