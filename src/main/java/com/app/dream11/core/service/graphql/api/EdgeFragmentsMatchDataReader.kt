/*
 * Wraps MatchData.invoke as a function object, usable wherever a ResponseReader-to-MatchData
 * lambda is expected, and keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.MatchData
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeFragmentsMatchDataReader : Function1<ResponseReader, MatchData>
{
    public override operator fun invoke(reader: ResponseReader): MatchData = MatchData.invoke(reader)
}
