/*
 * Maps a response reader into the Fragments holder nested in MyTeam through Apollo's
 * ResponseFieldMapper; MyTeam.Fragments.invoke reads the fragment data and builds the object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamFragmentsMapper : ResponseFieldMapper<MyTeam.Fragments> {
    override fun map(responseReader: ResponseReader): MyTeam.Fragments = MyTeam.Fragments.invoke(responseReader)
}
