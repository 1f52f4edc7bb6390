/*
 * Exposes ProfileQuery.CareerStat.invoke through the public ResponseFieldMapper interface, so
 * callers that take a field mapper can parse a CareerStat from a reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class ProfileQueryCareerStatMapper : ResponseFieldMapper<ProfileQuery.CareerStat> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CareerStat =
      ProfileQuery.CareerStat.invoke(responseReader)
}
