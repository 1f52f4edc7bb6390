/*
 * Stateless function object that turns a ResponseReader into a RoundDetails value by forwarding
 * the reader to RoundDetails.invoke unchanged.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_GetContestListGroup_Companion_invoke_1_roundDetails_1 : Function1<ResponseReader, ContestListForGroupQuery.RoundDetails> {
  override fun invoke(reader: ResponseReader): ContestListForGroupQuery.RoundDetails = ContestListForGroupQuery.RoundDetails.invoke(reader)
}
