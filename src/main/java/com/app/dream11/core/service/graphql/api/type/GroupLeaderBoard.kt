/*
 * Declares the GraphQL object type "GroupLeaderBoard" as a shared, field-less descriptor in its
 * companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class GroupLeaderBoard {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupLeaderBoard").build()
  }
}
