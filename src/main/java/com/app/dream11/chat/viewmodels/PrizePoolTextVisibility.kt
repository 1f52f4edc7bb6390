/*
 * Returns the negated loading flag, so the text shows only when not loading; the resource half of
 * the pair is never read.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import kotlin.jvm.functions.Function1
import o.Resource

internal object PrizePoolTextVisibility : Function1<Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>, Boolean> {
  override fun invoke(it: Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>): Boolean {
    return !it.first
  }
}
