/*
 * Function object form of MyTeam.invoke; MyTeamsReader uses it to parse each element of a team
 * list into a MyTeam.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamReader : Function1<ResponseReader, MyTeam> {
    override operator fun invoke(reader: ResponseReader): MyTeam = MyTeam.invoke(reader)
}
