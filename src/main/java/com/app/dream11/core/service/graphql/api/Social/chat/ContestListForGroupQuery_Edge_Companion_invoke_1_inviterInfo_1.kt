/*
 * Stateless function object that converts a ResponseReader into an InviterInfo by passing it to
 * InviterInfo.invoke and returning the result.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_Edge_Companion_invoke_1_inviterInfo_1 : Function1<ResponseReader, ContestListForGroupQuery.InviterInfo> {
  override fun invoke(reader: ResponseReader): ContestListForGroupQuery.InviterInfo = ContestListForGroupQuery.InviterInfo.invoke(reader)
}
