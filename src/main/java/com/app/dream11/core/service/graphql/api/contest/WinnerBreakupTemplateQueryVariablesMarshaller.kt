package com.app.dream11.core.service.graphql.api.contest

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class WinnerBreakupTemplateQueryVariablesMarshaller(
  private val query: GetWinnerBreakupTemplateQuery
) : InputFieldMarshaller {

  override fun marshal(writer: InputFieldWriter) {
    // contestSize and prizeAmount are always sent; prizeAmount goes as a Double, unlike the Int
    // contestSize.
    writer.writeInt("contestSize", query.contestSize)
    writer.writeDouble("prizeAmount", query.prizeAmount)
    // The optional behaviour is only sent when it was set; a set null is written as null.
    if (query.behaviour.defined) {
      val value = query.behaviour.value
      writer.writeString("behaviour", value?.rawValue)
    }
  }
}
