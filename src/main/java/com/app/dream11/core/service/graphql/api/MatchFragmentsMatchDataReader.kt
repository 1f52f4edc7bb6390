package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.MatchData
import kotlin.jvm.functions.Function1
import o.removeCancellable

/**
 * Body matches EdgeFragmentsMatchDataReader; changes to one don't reach the other.
 */
internal object MatchFragmentsMatchDataReader : Function1<removeCancellable, MatchData> {
  public override fun invoke(reader: removeCancellable): MatchData = MatchData.invoke(reader)
}
