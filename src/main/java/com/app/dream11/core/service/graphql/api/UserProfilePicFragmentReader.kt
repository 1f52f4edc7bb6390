/*
 * Wraps UserProfilePicFragment parsing as a function object, so a reader can be turned into that
 * fragment on demand.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.UserProfilePicFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserProfilePicFragmentReader : Function1<ResponseReader, UserProfilePicFragment> {
  override fun invoke(p1: ResponseReader): UserProfilePicFragment {
    return UserProfilePicFragment.invoke(p1)
  }
}
