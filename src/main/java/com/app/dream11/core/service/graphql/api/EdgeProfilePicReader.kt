/*
 * Builds a ProfilePic from an object-level response reader via ProfilePic.invoke;
 * EdgeProfilePicObjectReader calls it once for each list element.
 */
package com.app.dream11.core.service.graphql.api

internal object EdgeProfilePicReader : Function1<com.apollographql.apollo.api.internal.ResponseReader, GetWeeklyLeaderboardQuery.ProfilePic> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): GetWeeklyLeaderboardQuery.ProfilePic = GetWeeklyLeaderboardQuery.ProfilePic.invoke(reader)
}
