/*
 * Serialises a MyTeam list into a response list writer, writing each team as one object through
 * that team's own marshaller, in list order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyTeamsWriter : Function2<List<MyTeam>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(list: List<MyTeam>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list leaves the writer untouched, and an empty list likewise writes no items.
        list?.forEach { it.let { listItemWriter.writeObject(it.marshaller()) } }
    }
}
