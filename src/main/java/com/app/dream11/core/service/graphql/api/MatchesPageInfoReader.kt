/*
 * Reads a PageInfo from a response reader by forwarding it to that type's invoke factory, usable
 * as a plain function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchesPageInfoReader : Function1<ResponseReader, ShmeUpcomingMatchesQuery.PageInfo> {

    override operator fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.PageInfo = ShmeUpcomingMatchesQuery.PageInfo.invoke(reader)
}
