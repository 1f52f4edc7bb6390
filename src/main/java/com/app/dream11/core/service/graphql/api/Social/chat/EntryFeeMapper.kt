/*
 * Implements Apollo's ResponseFieldMapper for EntryFee by handing the reader straight to
 * EntryFee.invoke, which reads the fields and builds the object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.EntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EntryFeeMapper : ResponseFieldMapper<EntryFee> {
    override fun map(responseReader: ResponseReader): EntryFee = EntryFee.invoke(responseReader)
}
