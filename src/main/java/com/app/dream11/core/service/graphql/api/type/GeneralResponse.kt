/*
 * Declares the GraphQL object type "GeneralResponse" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class GeneralResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("GeneralResponse").build()
  }
}
