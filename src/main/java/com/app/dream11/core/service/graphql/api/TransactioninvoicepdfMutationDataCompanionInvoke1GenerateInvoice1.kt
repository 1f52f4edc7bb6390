/*
 * A stateless function object that builds a TransactioninvoicepdfMutation.GenerateInvoice from a
 * ResponseReader, for use wherever a reader-to-object lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransactioninvoicepdfMutationDataCompanionInvoke1GenerateInvoice1 :
    Function1<ResponseReader, TransactioninvoicepdfMutation.GenerateInvoice> {
  public override fun invoke(reader: ResponseReader):
      TransactioninvoicepdfMutation.GenerateInvoice = TransactioninvoicepdfMutation.GenerateInvoice(reader)
}
