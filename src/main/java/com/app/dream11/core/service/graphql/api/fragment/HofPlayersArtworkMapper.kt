package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * FieldMapper adapter over invoke; parsing is defined only in invoke.
 */
fun HofPlayers.Artwork.Companion.mapper(): FieldMapper<HofPlayers.Artwork> = FieldMapper { reader ->
  HofPlayers.Artwork.invoke(reader)
}
