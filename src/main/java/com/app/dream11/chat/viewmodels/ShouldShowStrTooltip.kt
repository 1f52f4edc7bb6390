/*
 * Decides tooltip visibility from the loading flag and contest resource: false while loading or
 * when hasError() is true; otherwise a missing tag or a null message still yields true, because
 * the null-safe chain gives null, which is not equal to true.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import kotlin.jvm.functions.Function1
import o.Resource

internal object ShouldShowStrTooltip : Function1<Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>, Boolean> {
  override fun invoke(it: Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>): Boolean {
    return if (it.first || it.second.hasError()) {
      false
    } else {
      // Hidden only when the refund tag message is present but empty.
      it.second.data?.contest?.sameTeamRefund?.refundTag?.message?.isEmpty() != true
    }
  }
}
