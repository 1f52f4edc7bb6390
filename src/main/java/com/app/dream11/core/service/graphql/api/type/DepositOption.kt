/*
 * Declares the GraphQL object type "DepositOption" and lists ListingItem's type as its interface,
 * so ListingItem.type is read when this companion initializes.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType
import o.TypeRefs

class DepositOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("DepositOption").interfaces(TypeRefs.listOf(ListingItem.type)).build()
  }
}
