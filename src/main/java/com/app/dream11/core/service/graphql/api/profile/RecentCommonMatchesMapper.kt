/*
 * Adapts ProfileQuery.RecentCommonMatches parsing to ResponseFieldMapper; map does no reading
 * itself and forwards the reader to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RecentCommonMatchesMapper : ResponseFieldMapper<ProfileQuery.RecentCommonMatches> {
  public override fun map(responseReader: ResponseReader): ProfileQuery.RecentCommonMatches =
      ProfileQuery.RecentCommonMatches.invoke(responseReader)
}
