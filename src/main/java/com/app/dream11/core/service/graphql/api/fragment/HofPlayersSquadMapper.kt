package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * ResponseFieldMapper form of invoke for Squad, with no extra steps.
 */
fun HofPlayers.Squad.Companion.mapper(): ResponseFieldMapper<HofPlayers.Squad> = ResponseFieldMapper { reader ->
  HofPlayers.Squad.invoke(reader)
}
