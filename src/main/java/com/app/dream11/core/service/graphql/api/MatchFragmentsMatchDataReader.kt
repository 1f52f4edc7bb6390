/*
 * Presents MatchData parsing as a single stateless function object that gives the ResponseReader
 * to MatchData.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.MatchData
import kotlin.jvm.functions.Function1
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchFragmentsMatchDataReader : Function1<ResponseReader, MatchData> {
  public override fun invoke(reader: ResponseReader): MatchData = MatchData.invoke(reader)
}
