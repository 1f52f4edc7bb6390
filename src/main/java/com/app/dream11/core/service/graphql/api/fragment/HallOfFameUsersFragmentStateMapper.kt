package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * ResponseFieldMapper form of invoke for State; no logic of its own.
 */
fun HallOfFameUsersFragment.State.Companion.mapper(): ResponseFieldMapper<HallOfFameUsersFragment.State> = ResponseFieldMapper { reader ->
  HallOfFameUsersFragment.State.invoke(reader)
}
