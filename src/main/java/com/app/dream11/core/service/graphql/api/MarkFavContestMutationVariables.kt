/*
 * Presents the mutation's four arguments as Apollo variables: valueMap copies contestId, matchId,
 * favValue and site into a new map on each call, and marshaller hands writing to
 * MarkFavContestMutationVariablesMarshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class MarkFavContestMutationVariables internal constructor(
  private val mutation: MarkFavContestMutation,
) : Operation.Variables() {
  public override fun valueMap() = mutableMapOf<String, Any?>().also {
    with(mutation) {
    it["contestId"] = contestId
    it["matchId"] = matchId
    it["favValue"] = favValue
    it["site"] = site
  } }

  public override fun marshaller(): InputFieldMarshaller =
      MarkFavContestMutationVariablesMarshaller(mutation)
}
