/*
 * Wraps Tour.invoke as a function value that parses a ResponseReader into a Tour for APIs taking
 * reader lambdas.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.Tour
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourReader : Function1<ResponseReader, Tour> {
    override operator fun invoke(reader: ResponseReader): Tour = Tour.invoke(reader)
}
