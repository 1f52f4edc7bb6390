/*
 * Maps a response reader into a RefundTag using Apollo's ResponseFieldMapper contract, with
 * RefundTag.invoke doing all the reading and construction.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.RefundTag
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RefundTagMapper : ResponseFieldMapper<RefundTag> {
    override fun map(responseReader: ResponseReader): RefundTag = RefundTag.invoke(responseReader)
}
