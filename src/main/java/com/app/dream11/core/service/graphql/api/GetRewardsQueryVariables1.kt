/*
 * Supplies the variables of a GetRewardsQuery in two forms: valueMap returns them as a map, and
 * marshaller writes them through an InputFieldMarshaller built on the same query.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation.Variables

public class `GetRewardsQuery$variables$1`(
  private val query: GetRewardsQuery) : Variables() {
  public override fun valueMap(): Map<String, Any?> {
    val result = mutableMapOf<String, Any?>()
    // promotionStatus is added unconditionally, so the map holds at least this key and at most two
    // keys.
    result["promotionStatus"] = query.promotionStatus
    // the flag is only included when it was explicitly set on the query
    if (query.shouldFetchClaimable.defined) {
      result["shouldFetchClaimable"] = query.shouldFetchClaimable.value
    }
    return result
  }

  /**
   * A new marshaller is created on each call and reads the query's current values when marshal
   * runs.
   */
  public override fun marshaller(): InputFieldMarshaller =
      `GetRewardsQuery$variables$1$marshaller$$inlined$invoke$1`(query)
}
