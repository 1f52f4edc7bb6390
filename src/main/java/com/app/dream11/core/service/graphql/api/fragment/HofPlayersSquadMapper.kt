package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * FieldMapper form of invoke for Squad, with no extra steps.
 */
fun HofPlayers.Squad.Companion.mapper(): FieldMapper<HofPlayers.Squad> = FieldMapper { reader ->
  HofPlayers.Squad.invoke(reader)
}
