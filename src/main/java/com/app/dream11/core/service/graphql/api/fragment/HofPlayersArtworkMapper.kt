package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * ResponseFieldMapper adapter over invoke; parsing is defined only in invoke.
 */
fun HofPlayers.Artwork.Companion.mapper(): ResponseFieldMapper<HofPlayers.Artwork> = ResponseFieldMapper { reader ->
  HofPlayers.Artwork.invoke(reader)
}
