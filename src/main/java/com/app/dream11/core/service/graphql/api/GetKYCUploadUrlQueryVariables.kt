/*
 * Exposes GetKYCUploadUrlQuery's single KYCType argument as Apollo variables, with serialization
 * done by GetKYCUploadUrlQueryVariablesMarshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class GetKYCUploadUrlQueryVariables(
  private val query: GetKYCUploadUrlQuery,
) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    // The map holds the KYCType object itself, while the marshaller sends its rawValue string.
    result["KYCType"] = query.KYCType
    return result
  }

  public override fun marshaller(): InputFieldMarshaller =
      GetKYCUploadUrlQueryVariablesMarshaller(query)
}
