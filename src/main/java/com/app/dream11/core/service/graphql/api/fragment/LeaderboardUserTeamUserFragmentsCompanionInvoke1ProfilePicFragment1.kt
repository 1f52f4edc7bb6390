/*
 * Function object that builds a ProfilePicFragment from a reader by delegating to
 * ProfilePicFragment.invoke, with no parsing of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaderboardUserTeamUserFragmentsCompanionInvoke1ProfilePicFragment1 :
    Function1<ResponseReader, ProfilePicFragment> {
  override fun invoke(reader: ResponseReader): ProfilePicFragment =
      ProfilePicFragment.invoke(reader)
}
