package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * FieldMapper form of invoke for State; no logic of its own.
 */
fun HallOfFameUsersFragment.State.Companion.mapper(): FieldMapper<HallOfFameUsersFragment.State> = FieldMapper { reader ->
  HallOfFameUsersFragment.State.invoke(reader)
}
