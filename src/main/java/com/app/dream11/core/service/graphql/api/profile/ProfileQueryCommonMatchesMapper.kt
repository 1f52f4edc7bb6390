/*
 * Exposes ProfileQuery.CommonMatches.invoke through the public ResponseFieldMapper interface, so
 * callers that take a field mapper can parse CommonMatches from a reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class ProfileQueryCommonMatchesMapper : ResponseFieldMapper<ProfileQuery.CommonMatches> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CommonMatches =
      ProfileQuery.CommonMatches.invoke(responseReader)
}
