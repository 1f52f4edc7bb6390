/*
 * Exposes ProfileQuery.CommonMatchesStats.invoke through the public ResponseFieldMapper interface,
 * so callers that take a field mapper can parse a CommonMatchesStats value from a reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class ProfileQueryCommonMatchesStatsMapper : ResponseFieldMapper<ProfileQuery.CommonMatchesStats> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CommonMatchesStats =
      ProfileQuery.CommonMatchesStats.invoke(responseReader)
}
