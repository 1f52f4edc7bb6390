package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Same parsing as reader(), exposed through the ResponseFieldMapper interface instead.
 */
fun HallOfFameUsersFragment.ProfilePic.Companion.mapper(): ResponseFieldMapper<HallOfFameUsersFragment.ProfilePic> = ResponseFieldMapper { reader ->
  HallOfFameUsersFragment.ProfilePic.invoke(reader)
}
