/*
 * Implements Apollo's ResponseFieldMapper for SameTeamRefund; the reader is forwarded unchanged to
 * SameTeamRefund.invoke, which reads the fields and returns the object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery.SameTeamRefund
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SameTeamRefundMapper : ResponseFieldMapper<SameTeamRefund> {
    override fun map(responseReader: ResponseReader): SameTeamRefund = SameTeamRefund.invoke(responseReader)
}
