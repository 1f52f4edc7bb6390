/*
 * Writes the query's three variables into Apollo's InputFieldWriter when the request variables are
 * serialized. site is written as a string, and entryFee and contestSize as ints, each taken from
 * the held query.
 */
package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CalculatePrizeAmountQueryVariablesMarshaller(
  private val query: GetCalculatePrizeAmountQuery
) : InputFieldMarshaller {

  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("site", query.site)
    writer.writeInt("entryFee", query.entryFee)
    writer.writeInt("contestSize", query.contestSize)
  }
}
