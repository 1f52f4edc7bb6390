/*
 * Stateless function object that reads the query's Contest type from a ResponseReader by
 * delegating straight to Contest.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_Edge_Companion_invoke_1_contest_1 : Function1<ResponseReader, ContestListForGroupQuery.Contest> {
  override fun invoke(reader: ResponseReader): ContestListForGroupQuery.Contest = ContestListForGroupQuery.Contest.invoke(reader)
}
