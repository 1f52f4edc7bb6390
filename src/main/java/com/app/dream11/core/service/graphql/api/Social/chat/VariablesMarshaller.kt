/*
 * Writes the four variables of a DynamicContestChatCardQuery into an input field writer under the
 * names site, matchId, tourId and contestId, taking each value from the query.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: DynamicContestChatCardQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter): Unit {
        writer.writeString("site", query.site)
        writer.writeInt("matchId", query.matchId)
        writer.writeInt("tourId", query.tourId)
        // contestId is written through the custom scalar type CustomType.ID rather than as a plain
        // string or int.
        writer.writeCustom("contestId", CustomType.ID, query.contestId)
    }

}
