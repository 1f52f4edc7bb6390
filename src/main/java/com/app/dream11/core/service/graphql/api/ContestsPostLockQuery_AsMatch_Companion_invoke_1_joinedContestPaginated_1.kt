/*
 * Builds the joinedContestPaginated object for the AsMatch branch from a nested ResponseReader.
 * This branch yields JoinedContestPaginated, not the JoinedContestPaginated1 that the Match reader
 * builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_AsMatch_Companion_invoke_1_joinedContestPaginated_1 :
    Function1<ResponseReader, ContestsPostLockQuery.JoinedContestPaginated> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.JoinedContestPaginated =
      ContestsPostLockQuery.JoinedContestPaginated.invoke(reader)
}
