/*
 * An item reader that builds one MatchData.FlagWithName. MatchDataSquadFlagWithNamesReader passes
 * it to readObject for every list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataSquadFlagWithNameItemReader : Function1<ResponseReader,
    MatchData.FlagWithName> {
  override fun invoke(reader: ResponseReader): MatchData.FlagWithName =
      MatchData.FlagWithName.invoke(reader)
}
