/*
 * Supplies the deposit-offers query's variables in two forms, as a plain map and as a marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

class DepositOffersVariables(
  private val query: DepositOffersQuery,
) : Operation.Variables() {
  /**
   * When depositAmount is undefined the map is empty. When it is defined, the key is present even
   * if its value is null.
   */
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
    if (query.depositAmount.defined) {
      put("depositAmount", query.depositAmount.value)
    }
  }

  /**
   * The marshaller applies the same defined check, so both forms carry the same variables.
   */
  override fun marshaller(): InputFieldMarshaller = DepositOffersVariablesMarshaller(query)
}
