package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * Wraps invoke so FieldMapper callers share the single parsing path.
 */
fun HofPlayers.Companion.mapper(): FieldMapper<HofPlayers> = FieldMapper { reader ->
  HofPlayers.invoke(reader)
}
