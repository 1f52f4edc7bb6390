/*
 * Declares the GraphQL object type "FilterOptionValues" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class FilterOptionValues {
  companion object {
    val type: ObjectType = ObjectType.Builder("FilterOptionValues").build()
  }
}
