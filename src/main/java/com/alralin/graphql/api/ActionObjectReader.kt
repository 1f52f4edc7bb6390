/*
 * Reads one Action from a list item by reading it as a nested object through ActionItemReader.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Action
import com.apollographql.apollo.api.internal.ResponseReader

internal object ActionObjectReader : Function1<ResponseReader.ListItemReader, Action> {
  /**
   * The cast only narrows the type that readObject returns.
   */
  public override operator fun  invoke(reader: ResponseReader.ListItemReader): Action =
      reader.readObject(ActionItemReader) as Action
}
