package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * Wraps invoke so callers needing a FieldMapper share the same parsing path.
 */
fun HallOfFameUsersFragment.Artwork.Companion.mapper(): FieldMapper<HallOfFameUsersFragment.Artwork> = FieldMapper { reader ->
  HallOfFameUsersFragment.Artwork.invoke(reader)
}
