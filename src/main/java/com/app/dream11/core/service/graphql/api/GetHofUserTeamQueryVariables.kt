/*
 * Supplies the six GetHofUserTeamQuery arguments to Apollo as Operation.Variables, both as a
 * name-to-value map and through GetHofUserTeamQueryVariablesMarshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class GetHofUserTeamQueryVariables(
  private val query: GetHofUserTeamQuery,
) : Operation.Variables() {
  /**
   * Keys here must match the names the marshaller writes, so a new query argument has to be added
   * in both places.
   */
  public override fun valueMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    result["site"] = query.site
    result["matchId"] = query.matchId
    result["userId"] = query.userId
    result["contestId"] = query.contestId
    result["teamId"] = query.teamId
    result["tourId"] = query.tourId
    return result
  }

  public override fun marshaller(): InputFieldMarshaller = GetHofUserTeamQueryVariablesMarshaller(query)
}
