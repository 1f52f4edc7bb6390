/*
 * Declares the GraphQL object type "GroupLeaderboardSquad" as a shared, field-less descriptor in
 * its companion.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ObjectType

class GroupLeaderboardSquad {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupLeaderboardSquad").build()
  }
}
