/*
 * Reads one CommonStat list element by passing CommonMatchesStatsReader to readObject, so list
 * items reuse the single-object parsing path.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object CommonMatchesStatsValueReader : (ResponseReader.ListItemReader) -> ProfileQuery.CommonStat
    {
  public override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.CommonStat =
      reader.readObject(CommonMatchesStatsReader)
}
