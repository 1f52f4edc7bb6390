/*
 * Builds an Option from a response reader by passing the reader straight to Option's constructor.
 */
package com.alralin.graphql.api

import com.alralin.graphql.api.PaymentSectionsQuery.Option
import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionItemReader : Function1<ResponseReader, Option> {
  public override operator fun  invoke(reader: ResponseReader): Option = Option(reader)
}
