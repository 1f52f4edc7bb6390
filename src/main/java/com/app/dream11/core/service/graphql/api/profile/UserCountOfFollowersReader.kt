/*
 * A function object that reads ProfileQuery.CountOfFollowers through the same invoke that
 * CountOfFollowersMapper uses, but typed as a Function1.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserCountOfFollowersReader : Function1<ResponseReader, ProfileQuery.CountOfFollowers> {
  public override fun invoke(reader: ResponseReader): ProfileQuery.CountOfFollowers =
      ProfileQuery.CountOfFollowers.invoke(reader)
}
