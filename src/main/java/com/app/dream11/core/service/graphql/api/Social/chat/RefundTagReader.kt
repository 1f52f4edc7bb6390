/*
 * Exposes RefundTag.invoke as a function value that turns a ResponseReader into a RefundTag for
 * callers taking reader lambdas.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.RefundTag
import com.apollographql.apollo.api.internal.ResponseReader

internal object RefundTagReader : Function1<ResponseReader, RefundTag> {
    override operator fun invoke(reader: ResponseReader): RefundTag = RefundTag.invoke(reader)
}
