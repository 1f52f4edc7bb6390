/*
 * Lets Apollo build a HomeMatch from a response reader by handing each map call to HomeMatch's own
 * parsing factory.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HomeMatchMapper : ResponseFieldMapper<HomeUpcomingMatchesQuery.HomeMatch> {
  override fun map(responseReader: ResponseReader): HomeUpcomingMatchesQuery.HomeMatch =
      HomeUpcomingMatchesQuery.HomeMatch.invoke(responseReader)
}
