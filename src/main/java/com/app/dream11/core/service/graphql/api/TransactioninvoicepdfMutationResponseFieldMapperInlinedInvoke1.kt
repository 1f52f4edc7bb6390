/*
 * Another Data mapper with the same body as the Data companion mapper: each call passes the reader
 * unchanged to the Data constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class TransactioninvoicepdfMutationResponseFieldMapperInlinedInvoke1() :
    ResponseFieldMapper<TransactioninvoicepdfMutation.Data> {
  override fun map(responseReader: ResponseReader): TransactioninvoicepdfMutation.Data =
      TransactioninvoicepdfMutation.Data(responseReader)
}
