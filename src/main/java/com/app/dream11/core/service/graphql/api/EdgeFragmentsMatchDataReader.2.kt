/*
 * Wraps MatchData parsing as a stateless Function1 object that passes the ResponseReader to
 * MatchData.invoke and returns what that builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.MatchData
import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchDataEdgeFragmentsMatchDataReader : Function1<ResponseReader, MatchData> {
  public override fun invoke(reader: ResponseReader): MatchData = MatchData.invoke(reader)
}
