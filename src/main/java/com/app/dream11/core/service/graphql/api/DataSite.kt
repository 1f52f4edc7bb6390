/*
 * Builds a Site from an object reader, and the Site constructor does all of the field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSite : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Site> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site(reader)
}
