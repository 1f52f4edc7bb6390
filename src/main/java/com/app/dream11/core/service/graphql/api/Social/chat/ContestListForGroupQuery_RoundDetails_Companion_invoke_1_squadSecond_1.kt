/*
 * Function object with no state: given a ResponseReader, it returns whatever SquadSecond.invoke
 * builds from that reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

object ContestListForGroupQuery_RoundDetails_Companion_invoke_1_squadSecond_1 : Function1<ResponseReader, ContestListForGroupQuery.SquadSecond> {
  override fun invoke(reader: ResponseReader): ContestListForGroupQuery.SquadSecond = ContestListForGroupQuery.SquadSecond.invoke(reader)
}
