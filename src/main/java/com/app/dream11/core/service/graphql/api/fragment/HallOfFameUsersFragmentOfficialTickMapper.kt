package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Adapts invoke to ResponseFieldMapper; keep both entry points on invoke.
 */
fun HallOfFameUsersFragment.OfficialTick.Companion.mapper(): ResponseFieldMapper<HallOfFameUsersFragment.OfficialTick> = ResponseFieldMapper { reader ->
  HallOfFameUsersFragment.OfficialTick.invoke(reader)
}
