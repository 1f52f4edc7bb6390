/*
 * A singleton function object that reads ProfileQuery.CommonMatches by passing the ResponseReader
 * to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecentCommonMatchesCommonMatchesReader : Function1<ResponseReader, ProfileQuery.CommonMatches> {
  public override fun invoke(reader: ResponseReader): ProfileQuery.CommonMatches =
      ProfileQuery.CommonMatches.invoke(reader)
}
