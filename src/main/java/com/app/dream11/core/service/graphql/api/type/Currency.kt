/*
 * Declares the GraphQL object type "Currency" as a shared, field-less descriptor in its companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class Currency {
  companion object {
    val type: ObjectType = ObjectType.Builder("Currency").build()
  }
}
