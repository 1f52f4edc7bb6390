package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Holds no state; ProfileQuery.CountOfFollowers.invoke does all the field parsing.
 */
public class CountOfFollowersMapper : ResponseMapper<ProfileQuery.CountOfFollowers> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CountOfFollowers =
      ProfileQuery.CountOfFollowers.invoke(responseReader)
}
