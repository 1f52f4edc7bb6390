/*
 * Supplies the four ChallengeCtaQuery inputs to Apollo in two forms: as a plain map from valueMap,
 * and as a writer-driven marshaller. Both forms read the same fields of the wrapped query.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
class ChallengeCtaQueryVariables internal constructor(
  private val query: ChallengeCtaQuery,
) : Operation.Variables() {
  /**
   * Builds a fresh insertion-ordered map on every call with all four keys present. featureName and
   * settingName go in as the query's own values, not their rawValue strings.
   */
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
      Any?>().apply {
    put("myUserId", query.myUserId)
    put("otherUserId", query.otherUserId)
    put("featureName", query.featureName)
    put("settingName", query.settingName)
  }

  /**
   * Each call returns a new marshaller bound to the same query, so it always reflects the query's
   * current field values.
   */
  override fun marshaller(): InputFieldMarshaller = ChallengeCtaQueryVariablesMarshaller(query)
}
