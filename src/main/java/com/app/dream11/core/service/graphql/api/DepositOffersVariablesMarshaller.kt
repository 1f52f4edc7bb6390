/*
 * Writes the query's optional depositAmount as a double.
 */
package com.app.dream11.core.service.graphql.api

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DepositOffersVariablesMarshaller(
  private val query: DepositOffersQuery,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // If depositAmount is undefined nothing is written. If it is defined as null, writeDouble
    // receives null.
    if (query.depositAmount.defined) {
      // The cast assumes the defined value is a Double or null.
      writer.writeDouble("depositAmount", query.depositAmount.value as Double?)
    }
  }
}
