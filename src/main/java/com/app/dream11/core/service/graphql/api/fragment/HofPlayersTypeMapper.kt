package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * Adapts invoke to FieldMapper; keep parsing changes inside invoke.
 */
fun HofPlayers.Type.Companion.mapper(): FieldMapper<HofPlayers.Type> = FieldMapper { reader ->
  HofPlayers.Type.invoke(reader)
}
