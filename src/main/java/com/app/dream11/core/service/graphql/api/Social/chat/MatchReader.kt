/*
 * Function object that parses a ResponseReader into a Match by calling Match.invoke, usable
 * wherever a reader lambda is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchReader : Function1<ResponseReader, Match> {
    override operator fun invoke(reader: ResponseReader): Match = Match.invoke(reader)
}
