package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.PaymentType
import o.ResponseReader

/**
 * Reads a nested PaymentType object; the cast throws if readObject returns null.
 */
internal object PaymentTypeObjectReader : Function1<ResponseReader.ObjectReader, PaymentType> {
  public override operator fun  invoke(reader: ResponseReader.ObjectReader): PaymentType =
      reader.readObject(PaymentTypeItemReader) as PaymentType
}
