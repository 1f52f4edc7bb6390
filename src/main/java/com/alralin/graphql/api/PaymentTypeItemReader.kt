/*
 * Builds a PaymentType from a response reader by passing the reader straight to PaymentType's
 * constructor.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.PaymentType
import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentTypeItemReader : Function1<ResponseReader, PaymentType> {
  public override operator fun  invoke(reader: ResponseReader): PaymentType =
      PaymentType(reader)
}
