/*
 * Function object form of SameTeamRefund.invoke, parsing a ResponseReader into a SameTeamRefund
 * wherever a reader lambda is required.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.SameTeamRefund
import com.apollographql.apollo.api.internal.ResponseReader

internal object SameTeamRefundReader : Function1<ResponseReader, SameTeamRefund> {
    override operator fun invoke(reader: ResponseReader): SameTeamRefund = SameTeamRefund.invoke(reader)
}
