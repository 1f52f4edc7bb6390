package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * FieldMapper adapter over invoke; field parsing lives only in invoke.
 */
fun HallOfFameUsersFragment.Companion.mapper(): FieldMapper<HallOfFameUsersFragment> = FieldMapper { reader ->
  HallOfFameUsersFragment.invoke(reader)
}
