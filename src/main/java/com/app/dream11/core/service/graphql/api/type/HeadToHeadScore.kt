/*
 * Declares the GraphQL object type "HeadToHeadScore" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class HeadToHeadScore {
  companion object {
    val type: ObjectType = ObjectType.Builder("HeadToHeadScore").build()
  }
}
