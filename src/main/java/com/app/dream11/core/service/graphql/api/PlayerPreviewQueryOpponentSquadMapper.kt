/*
 * Implements Apollo's ResponseFieldMapper for PlayerPreviewQuery.OpponentSquad. The class holds no
 * state, and all field reading happens inside OpponentSquad.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.PlayerPreviewQuery.OpponentSquad

class PlayerPreviewQueryOpponentSquadMapper :
    ResponseFieldMapper<OpponentSquad> {
    override fun map(responseReader: ResponseReader):
        OpponentSquad = OpponentSquad.invoke(responseReader)
}
