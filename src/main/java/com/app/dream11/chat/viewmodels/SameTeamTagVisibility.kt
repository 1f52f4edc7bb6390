/*
 * Shows the same-team tag only when the pair is not loading, the resource has no error and the
 * contest data carries a non-null refund tag.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import kotlin.jvm.functions.Function1
import o.Resource

internal object SameTeamTagVisibility : Function1<Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>, Boolean> {
  override fun invoke(it: Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>): Boolean {
    return if (it.first || it.second.hasError()) {
      false
    } else {
      it.second.data?.contest?.sameTeamRefund?.refundTag != null
    }
  }
}
