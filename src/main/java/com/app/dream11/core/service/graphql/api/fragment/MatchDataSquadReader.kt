/*
 * A Function1 singleton that delegates to MatchData.Squad's invoke. MatchDataSquadsReader uses it
 * for each squad list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataSquadReader : Function1<ResponseReader, MatchData.Squad> {
  override fun invoke(reader: ResponseReader): MatchData.Squad = MatchData.Squad.invoke(reader)
}
