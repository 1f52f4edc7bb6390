/*
 * Pairs a loading flag with a contest chat card query resource, so the single-argument mappers in
 * this package can read both from one value.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import kotlin.jvm.functions.Function2
import o.Resource

internal object ContestDataPairFunction : Function2<Boolean, Resource<DynamicContestChatCardQuery.Data>, Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>> {
  override fun invoke(
    loading: Boolean,
    data: Resource<DynamicContestChatCardQuery.Data>,
  ): Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>> {
    return Pair(loading, data)
  }
}
