/*
 * Exposes Match.invoke as a stateless Function1 singleton, so the Match parser can be passed to a
 * reader as a callback.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader

internal object WatchAlneRenLiveQueryDataCompanionInvoke1Match1 : Function1<ResponseReader, Match>
    {
  override operator fun invoke(reader: ResponseReader): Match {
    return Match.invoke(reader)
  }
}
