/*
 * Builds an EffectiveEntryFee from the reader's current object through Apollo's
 * ResponseFieldMapper interface; no fields are read here, since parsing is handed entirely to
 * EffectiveEntryFee.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.EffectiveEntryFee
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EffectiveEntryFeeMapper : ResponseFieldMapper<EffectiveEntryFee> {
    override fun map(responseReader: ResponseReader): EffectiveEntryFee = EffectiveEntryFee.invoke(responseReader)
}
