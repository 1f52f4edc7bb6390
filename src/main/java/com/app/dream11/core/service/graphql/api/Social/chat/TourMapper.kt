/*
 * Maps a response reader into DynamicContestChatCardQuery.Tour through Apollo's
 * ResponseFieldMapper, delegating all field reads to Tour.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.Tour
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TourMapper : ResponseFieldMapper<Tour> {
    override fun map(responseReader: ResponseReader): Tour = Tour.invoke(responseReader)
}
