package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Wraps invoke so ResponseFieldMapper callers share the single parsing path.
 */
fun HofPlayers.Companion.mapper(): ResponseFieldMapper<HofPlayers> = ResponseFieldMapper { reader ->
  HofPlayers.invoke(reader)
}
