/*
 * Adapts Match.invoke to ResponseFieldMapper: map passes its reader through unchanged and returns
 * the parsed Match, and with no fields any instance behaves the same.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.Match
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WatchAlneRenLiveQueryMatchCompanionMapperInlined1 : ResponseFieldMapper<Match> {
  override fun map(responseReader: ResponseReader): Match {
    val `Match`: Match = Match.invoke(responseReader)
    return `Match`
  }
}
