/*
 * Exposes ProfileQuery.CommonStat.invoke through the public ResponseFieldMapper interface, so
 * callers that take a field mapper can parse a CommonStat from a reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class ProfileQueryCommonStatMapper : ResponseFieldMapper<ProfileQuery.CommonStat> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.CommonStat =
      ProfileQuery.CommonStat.invoke(responseReader)
}
