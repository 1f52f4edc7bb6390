/*
 * Builds the GraphQL input object for a message, with required text and an optional custom type
 * and data, all written as strings by the marshaller.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

data class SendbirdMessage(
  val customType: Input<String> = Input.absent(),
  val `data`: Input<String> = Input.absent(),
  val text: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (customType.defined) {
      writer.writeString("customType", customType.value)
    }
    if (data.defined) {
      writer.writeString("data", data.value)
    }
    // Text has no Input wrapper, so it is written unconditionally.
    writer.writeString("text", text)
  }
}
