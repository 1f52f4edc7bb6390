/*
 * Maps a ResponseReader to a GenerateInvoice. The mapper holds no state, so one instance can be
 * reused, and the GenerateInvoice constructor reads the fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class TransactioninvoicepdfMutationGenerateInvoiceCompanionMapperInlinedInvoke1() :
    ResponseFieldMapper<TransactioninvoicepdfMutation.GenerateInvoice> {
  override fun map(responseReader: ResponseReader): TransactioninvoicepdfMutation.GenerateInvoice
      = TransactioninvoicepdfMutation.GenerateInvoice(responseReader)
}
