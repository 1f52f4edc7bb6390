package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * Adapts invoke to FieldMapper; keep both entry points on invoke.
 */
fun HallOfFameUsersFragment.OfficialTick.Companion.mapper(): FieldMapper<HallOfFameUsersFragment.OfficialTick> = FieldMapper { reader ->
  HallOfFameUsersFragment.OfficialTick.invoke(reader)
}
