/*
 * Declares the GraphQL object type registered as "getUserResponse", starting lowercase unlike the
 * class.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class GetUserResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("getUserResponse").build()
  }
}
