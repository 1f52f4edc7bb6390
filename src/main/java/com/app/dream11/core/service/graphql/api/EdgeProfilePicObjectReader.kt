/*
 * Reads one ProfilePic list element: readObject opens the element's nested object and passes its
 * reader to EdgeProfilePicReader for construction.
 */
package com.app.dream11.core.service.graphql.api

internal object EdgeProfilePicObjectReader : Function1<com.apollographql.apollo.api.internal.ResponseReader.ListItemReader, GetWeeklyLeaderboardQuery.ProfilePic> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader.ListItemReader): GetWeeklyLeaderboardQuery.ProfilePic = reader.readObject(EdgeProfilePicReader)
}
