/*
 * Writes transactionId as a string input field. The value is read from the mutation when marshal
 * runs, not copied when the marshaller is built.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

internal class TransactioninvoicepdfMutationVariables1MarshallerInlinedInvoke1(
  private val mutation: TransactioninvoicepdfMutation,
) : InputFieldMarshaller {
  @Throws(IOException::class)
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("transactionId", mutation.transactionId)
  }
}
