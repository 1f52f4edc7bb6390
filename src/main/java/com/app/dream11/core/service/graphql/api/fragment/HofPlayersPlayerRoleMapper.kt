package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * Exposes invoke as a FieldMapper; same behaviour as reader().
 */
fun HofPlayers.PlayerRole.Companion.mapper(): FieldMapper<HofPlayers.PlayerRole> = FieldMapper { reader ->
  HofPlayers.PlayerRole.invoke(reader)
}
