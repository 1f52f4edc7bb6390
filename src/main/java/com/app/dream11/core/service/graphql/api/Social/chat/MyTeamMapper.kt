/*
 * Implements Apollo's ResponseFieldMapper for MyTeam, passing the reader unchanged to
 * MyTeam.invoke, which performs the field parsing.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamMapper : ResponseFieldMapper<MyTeam> {
    override fun map(responseReader: ResponseReader): MyTeam = MyTeam.invoke(responseReader)
}
