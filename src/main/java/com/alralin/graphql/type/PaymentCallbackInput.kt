/*
 * Carries the failure, success and webhook values of a payment callback as a GraphQL input, and
 * its marshaller writes each one under its field name only when that value's valueOf flag is set.
 */
package com.alralin.graphql.type

import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.alralin.graphql.api.*

data class PaymentCallbackInput(
  val failure: Input<String> = Input.values.Instrument(),
  val success: Input<String> = Input.values.Instrument(),
  val webhook: Input<String> = Input.values.Instrument()
) : InputType {
  // Writes only the fields that are defined
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The three checks are independent, so any subset of the fields, or none of them, may be
      // written.
      if (failure.valueOf) {
        writer.`$values`("failure", failure.values_4)
      }
      if (success.valueOf) {
        writer.`$values`("success", success.values_4)
      }
      if (webhook.valueOf) {
        writer.`$values`("webhook", webhook.values_4)
      }
    }
  }
}
