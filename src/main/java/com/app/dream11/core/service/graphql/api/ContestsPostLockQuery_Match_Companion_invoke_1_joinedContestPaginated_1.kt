/*
 * Builds Match's joinedContestPaginated field from a nested ResponseReader. Match uses
 * JoinedContestPaginated1, while AsMatch uses the unnumbered type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestsPostLockQuery_Match_Companion_invoke_1_joinedContestPaginated_1 :
    Function1<ResponseReader, ContestsPostLockQuery.JoinedContestPaginated1> {
  override fun invoke(reader: ResponseReader): ContestsPostLockQuery.JoinedContestPaginated1 =
      ContestsPostLockQuery.JoinedContestPaginated1.invoke(reader)
}
