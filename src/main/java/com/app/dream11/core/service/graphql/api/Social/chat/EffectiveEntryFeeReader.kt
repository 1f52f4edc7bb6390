/*
 * Function object form of EffectiveEntryFee.invoke, letting a ResponseReader be parsed into an
 * EffectiveEntryFee wherever a reader lambda is required.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.EffectiveEntryFee
import com.apollographql.apollo.api.internal.ResponseReader

internal object EffectiveEntryFeeReader : Function1<ResponseReader, EffectiveEntryFee> {
    override operator fun invoke(reader: ResponseReader): EffectiveEntryFee = EffectiveEntryFee.invoke(reader)
}
