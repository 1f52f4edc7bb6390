package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts invoke to ResponseFieldMapper; keep parsing changes inside invoke.
 */
fun HofPlayers.Type.Companion.mapper(): ResponseFieldMapper<HofPlayers.Type> = ResponseFieldMapper { reader ->
  HofPlayers.Type.invoke(reader)
}
