/*
 * Adapts ProfileQuery.RecentPerformance parsing to ResponseFieldMapper; map forwards the
 * ResponseReader to that type's invoke and keeps no state between calls.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RecentPerformanceMapper : ResponseFieldMapper<ProfileQuery.RecentPerformance> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.RecentPerformance =
      ProfileQuery.RecentPerformance.invoke(responseReader)
}
