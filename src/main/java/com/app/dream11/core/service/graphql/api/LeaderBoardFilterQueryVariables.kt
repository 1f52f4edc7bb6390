/*
 * Exposes the query's arguments as Apollo operation variables, both as a name-to-value map and as
 * a marshaller that writes them to the request.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class LeaderBoardFilterQueryVariables internal constructor(
  private val query: LeaderBoardFilterQuery,
) : Operation.Variables() {
  public override fun valueMap() = mutableMapOf<String, Any?>().also {
    with(query) {
    it["site"] = site
    // tourId goes into the map only when its input is defined, so an unset tourId is left out
    // rather than sent as null.
    if (tourId.defined)
    {
      it["tourId"] = tourId.value
    }
    it["matchId"] = matchId
    it["contestId"] = contestId
  } }

  public override fun marshaller(): InputFieldMarshaller =
      LeaderBoardFilterQueryVariablesMarshaller(query)
}
