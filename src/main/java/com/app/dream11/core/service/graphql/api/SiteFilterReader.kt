/*
 * Reads one Filter from a list item: readObject opens the nested object and SiteFilterObjectReader
 * builds the Filter from that reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteFilterReader : Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Filter> {
  override fun invoke(reader: ResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.Filter =
      reader.readObject(SiteFilterObjectReader)
}
