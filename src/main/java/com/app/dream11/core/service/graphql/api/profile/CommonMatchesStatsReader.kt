/*
 * Wraps ProfileQuery.CommonStat.invoke as a reusable function object that builds one CommonStat
 * from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object CommonMatchesStatsReader : (ResponseReader) -> ProfileQuery.CommonStat {
  public override fun invoke(reader: ResponseReader): ProfileQuery.CommonStat =
      ProfileQuery.CommonStat.invoke(reader)
}
