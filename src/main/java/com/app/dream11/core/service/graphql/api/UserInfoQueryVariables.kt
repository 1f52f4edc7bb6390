/*
 * Builds the request variables for one UserInfoQuery from its gamerId and shortCode inputs.
 * valueMap and marshaller apply the same defined checks, so both views carry the same set of keys.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation

public class UserInfoQueryVariables(private val `query`: UserInfoQuery) : Operation.Variables() {
  public override fun valueMap(): Map<String, Any?> = run {
    val result = mutableMapOf<String, Any?>()
    // An undefined input is left out of the map rather than stored as null.
    if (query.gamerId.defined) result["gamerId"] = query.gamerId.value
    if (query.shortCode.defined) result["shortCode"] = query.shortCode.value
    result
  }

  public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
    if (query.gamerId.defined) it.writeInt("gamerId", query.gamerId.value)
    if (query.shortCode.defined) it.writeString("shortCode", query.shortCode.value)
  }
}
