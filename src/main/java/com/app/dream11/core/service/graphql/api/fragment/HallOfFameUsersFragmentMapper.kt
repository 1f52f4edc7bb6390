package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * ResponseFieldMapper adapter over invoke; field parsing lives only in invoke.
 */
fun HallOfFameUsersFragment.Companion.mapper(): ResponseFieldMapper<HallOfFameUsersFragment> = ResponseFieldMapper { reader ->
  HallOfFameUsersFragment.invoke(reader)
}
