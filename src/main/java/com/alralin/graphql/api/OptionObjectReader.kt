/*
 * Reads one Option from a list item by reading it as a nested object through OptionItemReader.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Option
import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionObjectReader : Function1<ResponseReader.ListItemReader, Option> {
  /**
   * The cast only narrows the type that readObject returns.
   */
  public override operator fun  invoke(reader: ResponseReader.ListItemReader): Option =
      reader.readObject(OptionItemReader) as Option
}
