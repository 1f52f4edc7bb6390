/*
 * Reads one OfficialTick list element by opening it as a nested object that
 * EdgeOfficialTickValueReader parses; the non-null cast throws if that read yields null.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeOfficialTickReader : Function1<ResponseReader.ListItemReader, OfficialTick> {
  override fun invoke(reader: ResponseReader.ListItemReader): OfficialTick =
      reader.readObject(EdgeOfficialTickValueReader) as OfficialTick
}
