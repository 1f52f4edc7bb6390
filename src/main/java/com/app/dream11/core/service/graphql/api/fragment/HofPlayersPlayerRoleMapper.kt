package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Exposes invoke as a ResponseFieldMapper; same behaviour as reader().
 */
fun HofPlayers.PlayerRole.Companion.mapper(): ResponseFieldMapper<HofPlayers.PlayerRole> = ResponseFieldMapper { reader ->
  HofPlayers.PlayerRole.invoke(reader)
}
