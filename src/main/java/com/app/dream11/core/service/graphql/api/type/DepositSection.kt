/*
 * Declares the GraphQL object type "DepositSection" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class DepositSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("DepositSection").build()
  }
}
