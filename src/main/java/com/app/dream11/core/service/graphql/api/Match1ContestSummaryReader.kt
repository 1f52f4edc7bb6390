/*
 * Reads a ContestSummary2 from a response reader by forwarding it to that type's invoke factory,
 * usable as a plain function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Match1ContestSummaryReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.ContestSummary2> {

    override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary2 = ShmeUpcomingMatchesQuery.ContestSummary2.invoke(reader)
}
