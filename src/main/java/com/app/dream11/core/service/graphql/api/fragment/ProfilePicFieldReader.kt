/*
 * Reads one ProfilePic from a list element by opening the element as a nested object and passing
 * that reader to ProfilePicReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfilePicFieldReader : (ResponseReader.ListItemReader) ->
    GRecommendedFriends.ProfilePic {
  override fun invoke(reader: ResponseReader.ListItemReader):
      GRecommendedFriends.ProfilePic = reader.readObject<GRecommendedFriends.ProfilePic> {
    ProfilePicReader.invoke(it)
  }
}
