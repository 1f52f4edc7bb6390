package com.app.dream11.core.service.graphql.api.fragment

import o.FieldMapper

/**
 * Same parsing as reader(), exposed through the FieldMapper interface instead.
 */
fun HallOfFameUsersFragment.ProfilePic.Companion.mapper(): FieldMapper<HallOfFameUsersFragment.ProfilePic> = FieldMapper { reader ->
  HallOfFameUsersFragment.ProfilePic.invoke(reader)
}
