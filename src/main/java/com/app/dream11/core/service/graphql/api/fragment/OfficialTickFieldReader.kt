/*
 * Reads one OfficialTick from a list element by opening the element as a nested object and passing
 * its reader to OfficialTickReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OfficialTickFieldReader : (ResponseReader.ListItemReader) ->
    GRecommendedFriends.OfficialTick {
  override fun invoke(reader: ResponseReader.ListItemReader):
      GRecommendedFriends.OfficialTick = reader.readObject<GRecommendedFriends.OfficialTick> {
    OfficialTickReader.invoke(it)
  }
}
