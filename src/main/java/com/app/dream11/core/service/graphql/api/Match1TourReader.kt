/*
 * Reads a Tour3 from a response reader by forwarding it to that type's invoke factory, usable as a
 * plain function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object Match1TourReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.Tour3> {

    override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Tour3 = ShmeUpcomingMatchesQuery.Tour3.invoke(reader)
}
