/*
 * Declares the GraphQL object type "GroupMatchListResponse" as a shared, field-less descriptor in
 * its companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class GroupMatchListResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupMatchListResponse").build()
  }
}
