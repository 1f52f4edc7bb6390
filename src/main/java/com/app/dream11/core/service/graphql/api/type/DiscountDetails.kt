/*
 * Declares the GraphQL object type "DiscountDetails" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class DiscountDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("DiscountDetails").build()
  }
}
