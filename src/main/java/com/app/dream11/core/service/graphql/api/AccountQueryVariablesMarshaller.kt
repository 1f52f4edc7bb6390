/*
 * Writes the query's variables to Apollo's ResponseWriter, and the only variable it writes is
 * shouldShowIW.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AccountQueryVariablesMarshaller(private val query: AccountQuery) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    // When the input was never set, the key is left out entirely instead of being written as null.
    if (query.shouldShowIW.defined) {
      writer.writeBoolean("shouldShowIW", query.shouldShowIW.value as Boolean?)
    }
  }
}
