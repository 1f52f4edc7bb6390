/*
 * Function object that parses a ResponseReader into a Contest by delegating to Contest.invoke, for
 * callers that take reader lambdas.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.Contest
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataContestReader : Function1<ResponseReader, Contest> {
    override operator fun invoke(reader: ResponseReader): Contest = Contest.invoke(reader)
}
