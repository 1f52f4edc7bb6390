/*
 * Reads one PaymentType from a list item by reading it as a nested object through
 * PaymentTypeItemReader.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.PaymentType
import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentTypeObjectReader : Function1<ResponseReader.ListItemReader, PaymentType> {
  /**
   * The cast only narrows the type that readObject returns.
   */
  public override operator fun  invoke(reader: ResponseReader.ListItemReader): PaymentType =
      reader.readObject(PaymentTypeItemReader) as PaymentType
}
