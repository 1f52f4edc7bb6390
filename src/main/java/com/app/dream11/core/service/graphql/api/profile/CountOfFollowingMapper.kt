/*
 * Does the same for CountOfFollowing: map forwards the ResponseReader unchanged to
 * ProfileQuery.CountOfFollowing.invoke and adds no reading or checks of its own.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CountOfFollowingMapper : ResponseFieldMapper<ProfileQuery.CountOfFollowing> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CountOfFollowing =
      ProfileQuery.CountOfFollowing.invoke(responseReader)
}
