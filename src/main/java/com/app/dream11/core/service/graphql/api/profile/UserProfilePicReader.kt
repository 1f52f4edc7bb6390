package com.app.dream11.core.service.graphql.api.profile

import o.`RatingCompat$StarStyle`
import o.`ViewDataBinding$4`

/**
 * Each element is built by MiniProfileQuery.ProfilePic from its own item reader.
 */
internal object UserProfilePicReader : `ViewDataBinding$4`<`RatingCompat$StarStyle`.values, MiniProfileQuery.ProfilePic> {
  override operator fun invoke(reader: `RatingCompat$StarStyle`.values) = reader.`$values`<MiniProfileQuery.ProfilePic>(
      object : `ViewDataBinding$4`<`RatingCompat$StarStyle`, MiniProfileQuery.ProfilePic> {
        // Per-item step, run once for every list entry.
        override operator fun invoke(reader: `RatingCompat$StarStyle`) =
            MiniProfileQuery.ProfilePic.invoke(reader)
      })
}
