/*
 * Stateless function object that builds a SquadFirst from a ResponseReader by handing the reader
 * to SquadFirst.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_RoundDetails_Companion_invoke_1_squadFirst_1 : Function1<ResponseReader, ContestListForGroupQuery.SquadFirst> {
  override fun invoke(reader: ResponseReader): ContestListForGroupQuery.SquadFirst = ContestListForGroupQuery.SquadFirst.invoke(reader)
}
