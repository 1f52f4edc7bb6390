/*
 * Builds an Edge from a ResponseReader via Edge.invoke; the edges_1 list-item function passes this
 * object to readObject for each element it reads.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_GetContestListGroup_Companion_invoke_1_edges_1_1 : Function1<ResponseReader, ContestListForGroupQuery.Edge> {
  override fun invoke(reader: ResponseReader): ContestListForGroupQuery.Edge = ContestListForGroupQuery.Edge.invoke(reader)
}
