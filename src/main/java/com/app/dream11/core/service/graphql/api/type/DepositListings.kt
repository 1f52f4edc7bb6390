/*
 * Declares the GraphQL object type "DepositListings" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class DepositListings {
  companion object {
    val type: ObjectType = ObjectType.Builder("DepositListings").build()
  }
}
