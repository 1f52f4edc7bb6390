/*
 * Function object that builds a ProfilePicFragment from a ResponseReader by delegating to the
 * fragment's own invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.fragment.ProfilePicFragment

internal object MeFragmentsProfilePicReader : Function1<ResponseReader, ProfilePicFragment> {
  override fun invoke(reader: ResponseReader): ProfilePicFragment =
      ProfilePicFragment.invoke(reader)
}
