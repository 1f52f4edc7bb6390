package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Wraps invoke so callers needing a ResponseFieldMapper share the same parsing path.
 */
fun HallOfFameUsersFragment.Artwork.Companion.mapper(): ResponseFieldMapper<HallOfFameUsersFragment.Artwork> = ResponseFieldMapper { reader ->
  HallOfFameUsersFragment.Artwork.invoke(reader)
}
