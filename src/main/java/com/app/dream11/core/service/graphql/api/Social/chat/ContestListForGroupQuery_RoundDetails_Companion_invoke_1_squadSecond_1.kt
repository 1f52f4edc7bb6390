package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Reads the second squad object nested inside the round details.
 */
object ContestListForGroupQuery_RoundDetails_Companion_invoke_1_squadSecond_1 : Function1<StarStyle, ContestListForGroupQuery.SquadSecond> {
  override fun invoke(reader: StarStyle): ContestListForGroupQuery.SquadSecond = ContestListForGroupQuery.SquadSecond.invoke(reader)
}
