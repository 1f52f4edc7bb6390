/*
 * Reads one element of a MyTeam list: the list item reader opens the element as an object, and
 * MyTeamReader then parses that object into a MyTeam.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamsReader : Function1<ResponseReader.ListItemReader, MyTeam> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): MyTeam = reader.readObject(MyTeamReader)
}
