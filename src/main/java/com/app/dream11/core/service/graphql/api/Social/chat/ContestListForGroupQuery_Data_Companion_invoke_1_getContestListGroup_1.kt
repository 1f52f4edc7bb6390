/*
 * Function object that builds a GetContestListGroup from a ResponseReader by handing the reader to
 * GetContestListGroup.invoke and returning its result unchanged.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_Data_Companion_invoke_1_getContestListGroup_1 : Function1<ResponseReader, ContestListForGroupQuery.GetContestListGroup> {
  override fun invoke(reader: ResponseReader): ContestListForGroupQuery.GetContestListGroup = ContestListForGroupQuery.GetContestListGroup.invoke(reader)
}
