/*
 * Wraps EntryFee.invoke as a function value that turns a ResponseReader into an EntryFee for APIs
 * taking reader lambdas.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseReader

internal object EntryFeeReader : Function1<ResponseReader, EntryFee> {
    override operator fun invoke(reader: ResponseReader): EntryFee = EntryFee.invoke(reader)
}
