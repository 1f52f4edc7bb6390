/*
 * Adapts Apollo's ResponseFieldMapper to ProfilePic by passing the whole response reader to
 * GetWeeklyLeaderboardQuery.ProfilePic.invoke, which builds the object.
 */
package com.app.dream11.core.service.graphql.api

class ProfilePicFieldMapper : com.apollographql.apollo.api.internal.ResponseFieldMapper<GetWeeklyLeaderboardQuery.ProfilePic> {
  override fun map(responseReader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.ProfilePic = GetWeeklyLeaderboardQuery.ProfilePic.invoke(responseReader)
}
