/*
 * Builds an Action from a response reader by passing the reader straight to Action's constructor.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Action
import com.apollographql.apollo.api.internal.ResponseReader

internal object ActionItemReader : Function1<ResponseReader, Action> {
  public override operator fun  invoke(reader: ResponseReader): Action = Action(reader)
}
