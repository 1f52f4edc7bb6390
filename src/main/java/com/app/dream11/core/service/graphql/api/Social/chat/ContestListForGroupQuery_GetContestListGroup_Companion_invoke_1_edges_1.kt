/*
 * Reads a single list element as an object, handing its ResponseReader to
 * ContestListForGroupQuery_GetContestListGroup_Companion_invoke_1_edges_1_1 to build the Edge; the
 * declared result is a nullable Edge.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_GetContestListGroup_Companion_invoke_1_edges_1 : Function1<ResponseReader.ListItemReader, ContestListForGroupQuery.Edge?> {
  override fun invoke(reader: ResponseReader.ListItemReader): ContestListForGroupQuery.Edge? = reader.readObject<ContestListForGroupQuery.Edge>(
      ContestListForGroupQuery_GetContestListGroup_Companion_invoke_1_edges_1_1
    )
}
