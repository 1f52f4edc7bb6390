/*
 * A singleton function object that parses an OpponentSquad by passing the reader to
 * OpponentSquad.invoke, for use wherever a (ResponseReader) -> OpponentSquad function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.OpponentSquad

object PlayerPreviewQueryOpponentSquadReader :
    Function1<@JvmSuppressWildcards ResponseReader, OpponentSquad> {
  override fun invoke(reader: ResponseReader): OpponentSquad = OpponentSquad.invoke(reader)
}
