/*
 * An item reader that builds one MatchData.Flag from a reader. MatchDataSquadFlagsReader applies
 * it to each list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataSquadFlagItemReader : Function1<ResponseReader, MatchData.Flag> {
  override fun invoke(reader: ResponseReader): MatchData.Flag = MatchData.Flag.invoke(reader)
}
