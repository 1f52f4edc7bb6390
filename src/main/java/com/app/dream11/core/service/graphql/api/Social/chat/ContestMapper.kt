/*
 * Turns the response reader's current object into a DynamicContestChatCardQuery.Contest through
 * Apollo's ResponseFieldMapper interface, leaving all field parsing to Contest.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.Contest
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestMapper : ResponseFieldMapper<Contest> {
    override fun map(responseReader: ResponseReader): Contest = Contest.invoke(responseReader)
}
