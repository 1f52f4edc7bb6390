/*
 * Lets code that expects Apollo's ResponseFieldMapper read a Player object, by handing the reader
 * to the Player parse in TourPillsQuery.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlayerMapper : ResponseFieldMapper<TourPillsQuery.Player> {
  override fun map(responseReader: ResponseReader): TourPillsQuery.Player = TourPillsQuery.Player.invoke(responseReader)
}
