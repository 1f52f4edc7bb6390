/*
 * Declares the GraphQL object type "GHUserTypeResponse" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class GHUserTypeResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("GHUserTypeResponse").build()
  }
}
