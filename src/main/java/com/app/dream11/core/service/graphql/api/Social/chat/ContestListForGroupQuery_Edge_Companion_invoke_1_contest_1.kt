package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader as StarStyle

/**
 * Reads the contest object nested inside one edge, using the Contest companion factory.
 */
object ContestListForGroupQuery_Edge_Companion_invoke_1_contest_1 : Function1<StarStyle, ContestListForGroupQuery.Contest> {
  override fun invoke(reader: StarStyle): ContestListForGroupQuery.Contest = ContestListForGroupQuery.Contest.invoke(reader)
}
