/*
 * Wraps ProfileQuery.CountOfFollowers parsing as an Apollo ResponseFieldMapper; map passes the
 * reader straight to that type's invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CountOfFollowersMapper : ResponseFieldMapper<ProfileQuery.CountOfFollowers> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CountOfFollowers =
      ProfileQuery.CountOfFollowers.invoke(responseReader)
}
