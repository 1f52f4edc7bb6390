/*
 * Function-typed wrapper around Player.invoke, which MarqueePlayerObjectReader calls with each
 * list element's object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MarqueePlayerReader : Function1<ResponseReader, HomeUpcomingMatchesQuery.Player> {
  override operator fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.Player =
      HomeUpcomingMatchesQuery.Player.invoke(reader)
}
