package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; parsing rules live in ProfileQuery.CountOfFollowing.invoke.
 */
public class CountOfFollowingMapper : ResponseMapper<ProfileQuery.CountOfFollowing> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CountOfFollowing =
      ProfileQuery.CountOfFollowing.invoke(responseReader)
}
