/*
 * Writes the query's single input, matchId, as an Int field on every call, with none of the
 * defined checks that optional inputs elsewhere use.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class FantasyPointsPreviewQueryVariablesMarshaller(
    private val query: FantasyPointsPreviewQuery,
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("matchId", query.matchId)
    }
}
