/*
 * Supplies the query's variables to Apollo in two ways: valueMap builds a name-to-value map, and
 * marshaller returns a writer-based marshaller that reads the same query fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

public class ContestDetailsBaseQueryVariables1 internal constructor(
  private val query: ContestDetailsBaseQuery,
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    // The four identifying variables are put in every map, even when their values are null.
    result["site"] = query.site
    result["tourId"] = query.tourId
    result["matchId"] = query.matchId
    result["contestId"] = query.contestId
    // Optional flags follow Input semantics: when undefined, the key is left out, while a defined
    // null stores an explicit null; the next three blocks repeat this rule.
    if (query.isJoined.defined) {
      result["isJoined"] = query.isJoined.value
    }
    if (query.isLoggedIn.defined) {
      result["isLoggedIn"] = query.isLoggedIn.value
    }
    if (query.isNetworkInContestNeeded.defined) {
      result["isNetworkInContestNeeded"] = query.isNetworkInContestNeeded.value
    }
    if (query.isInvitationInfoNeeded.defined) {
      result["isInvitationInfoNeeded"] = query.isInvitationInfoNeeded.value
    }
    return result
  }

  override fun marshaller(): InputFieldMarshaller {
    return ContestDetailsBaseQueryVariables1MarshallerInlinedInvoke1(query)
  }
}
