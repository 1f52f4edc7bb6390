/*
 * Stateless function object that turns a ResponseReader into a PageInfo by delegating to
 * PageInfo.invoke and returning its result.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_GetContestListGroup_Companion_invoke_1_pageInfo_1 : Function1<ResponseReader, ContestListForGroupQuery.PageInfo> {
  override fun invoke(reader: ResponseReader): ContestListForGroupQuery.PageInfo = ContestListForGroupQuery.PageInfo.invoke(reader)
}
