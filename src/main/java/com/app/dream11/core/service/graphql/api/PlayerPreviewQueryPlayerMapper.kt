/*
 * A stateless ResponseFieldMapper for PlayerPreviewQuery.Player whose map passes the reader to
 * Player.invoke, the same work PlayerPreviewQueryDataPlayerReader does behind a function
 * interface.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.Player

class PlayerPreviewQueryPlayerMapper : ResponseFieldMapper<Player> {
  override fun map(responseReader: ResponseReader): Player = Player.invoke(responseReader)
}
