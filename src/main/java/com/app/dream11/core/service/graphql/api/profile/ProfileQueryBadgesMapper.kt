/*
 * Exposes ProfileQuery.Badges.invoke through the public ResponseFieldMapper interface, so callers
 * that take a field mapper can parse Badges from a reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class ProfileQueryBadgesMapper : ResponseFieldMapper<ProfileQuery.Badges> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.Badges =
      ProfileQuery.Badges.invoke(responseReader)
}
