/*
 * Adapts Apollo's ResponseFieldMapper to Users by passing the whole response reader to
 * GetWeeklyLeaderboardQuery.Users.invoke, which builds the object.
 */
package com.app.dream11.core.service.graphql.api

class UsersFieldMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<GetWeeklyLeaderboardQuery.Users> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.Users = GetWeeklyLeaderboardQuery.Users.invoke(responseReader)
}
