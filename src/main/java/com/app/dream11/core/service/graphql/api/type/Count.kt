/*
 * Declares the GraphQL object type "Count" as a shared, field-less descriptor in its companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class Count {
  companion object {
    val type: ObjectType = ObjectType.Builder("Count").build()
  }
}
