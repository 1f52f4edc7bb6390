/*
 * Declares the GraphQL object type "GlAmountInfo" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class GlAmountInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("GlAmountInfo").build()
  }
}
