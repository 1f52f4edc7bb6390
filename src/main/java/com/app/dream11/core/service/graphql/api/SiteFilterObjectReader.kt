/*
 * Exposes the Filter factory on ShmeUpcomingMatchesQuery as a singleton function, which
 * SiteFilterReader hands to readObject for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteFilterObjectReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Filter> {
  override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Filter =
      ShmeUpcomingMatchesQuery.Filter.invoke(reader)
}
