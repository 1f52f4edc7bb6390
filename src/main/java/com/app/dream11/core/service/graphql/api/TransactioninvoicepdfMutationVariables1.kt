/*
 * Exposes the mutation's one variable, transactionId, to Apollo in two ways: as a map, and through
 * a marshaller that writes the same value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

public class TransactioninvoicepdfMutationVariables1(
  private val mutation: TransactioninvoicepdfMutation,
) : Operation.Variables() {
  /**
   * Each call builds a new map, and the mutation itself is not altered.
   */
  public override fun valueMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map["transactionId"] = mutation.transactionId
    return map
  }

  public override fun marshaller(): InputFieldMarshaller =
      TransactioninvoicepdfMutationVariables1MarshallerInlinedInvoke1(
    mutation
  )
}
