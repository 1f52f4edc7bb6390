/*
 * Returns the same-team refund tag message for the tooltip, or an empty string while loading, when
 * hasError() is true, or when any field along the data path is null.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import kotlin.jvm.functions.Function1
import o.Resource

internal object SameTeamRefundToolTipMessage : Function1<Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>, String> {
  override fun invoke(it: Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>): String {
    return if (it.first || it.second.hasError()) {
      ""
    } else {
      it.second.data?.contest?.sameTeamRefund?.refundTag?.message
        ?: ""
    }
  }
}
