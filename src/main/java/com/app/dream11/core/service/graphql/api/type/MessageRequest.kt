/*
 * Builds the GraphQL input object for sending a message, with an optional invite code and a
 * required message that is written as a nested object.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

data class MessageRequest(
  val inviteCode: Input<String> = Input.absent(),
  val message: SendbirdMessage
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (inviteCode.defined) {
      writer.writeString("inviteCode", inviteCode.value)
    }
    writer.writeObject("message", message.marshaller())
  }
}
